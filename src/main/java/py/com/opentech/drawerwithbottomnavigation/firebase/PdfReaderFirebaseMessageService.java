/*
 * Receives Firebase Cloud Messaging callbacks: incoming messages are ignored, and each newly
 * issued registration token is written to the debug log.
 */
package py.com.opentech.drawerwithbottomnavigation.firebase;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class PdfReaderFirebaseMessageService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

    }

    @Override
    public void onNewToken(String value) {
        Log.d("jdoe", value);
    }
}
