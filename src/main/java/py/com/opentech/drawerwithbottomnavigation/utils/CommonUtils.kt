package py.com.opentech.drawerwithbottomnavigation.utils

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import py.com.opentech.drawerwithbottomnavigation.App

object CommonUtils {
    fun trackingEvent(event: String) {
        FirebaseAnalytics.getInstance(App.application).logEvent(event, Bundle())
    }
}
