/*
 * Test screen: it logs the Firebase Messaging registration token once it is retrieved. Each tap on
 * showNoti schedules NotificationUtils.createCustomNotification 4000 ms later on the main thread,
 * so repeated taps produce repeated calls.
 */
package py.com.opentech.drawerwithbottomnavigation

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.messaging.FirebaseMessaging

import py.com.opentech.drawerwithbottomnavigation.utils.NotificationUtils

class TestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
        val button = findViewById<Button>(R.id.showNoti)
        // With the activity passed in, the listener is removed when the activity stops, so a token
        // arriving after that is not logged.
        FirebaseMessaging.getInstance().token.addOnSuccessListener(this) {
            Log.d("TAG", "onCreate: $it")
        }
        button.setOnClickListener {
            // Handler() with no looper binds to the current thread's looper, here the main thread.
            Handler().postDelayed({
                NotificationUtils(this@TestActivity).createCustomNotification()
            }, 4000)

        }

    }
}
