// Stand-in for firebase-analytics-ktx (not served at the version on the class path); see README,
// "Stand-ins". It hands on to FirebaseAnalytics, as the ktx module does.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.ktx.app

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)
