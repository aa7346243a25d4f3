/*
 * Asks Firebase Messaging for the current token and passes it to the callback through
 * TaskCompleteListener.
 */
package notification

import com.google.firebase.messaging.FirebaseMessaging
import app.subscription.PushTokenHandler

class FirebaseTokenFetcher(private val firebaseMsg: FirebaseMessaging): PushTokenHandler {

    override fun fetchToken(callback: (token: String) -> Unit) {
        firebaseMsg.token.addOnCompleteListener(TaskCompleteListener(callback))
    }


}
