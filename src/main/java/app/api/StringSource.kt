// app.api.StringSource: the push (Firebase Cloud Messaging) token source of the device registration (the component's key 16).
package app.api

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.tasks.await

/** Reads this installation's Firebase Cloud Messaging token, sent when the device is registered. */
class StringSource {
    suspend fun fetch(): String = FirebaseMessaging.getInstance().token.await()
}
