/*
 * Suspends until Firebase Messaging's token task finishes and returns its result. Any failure
 * except cancellation is wrapped in a TokenFetchException.
 */
package app.token

import app.tasks3.TaskAwaiter
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.CancellationException

class FcmTokenFetcher {

    suspend fun fetchToken(): String? {
        return try {
            TaskAwaiter.await(FirebaseMessaging.getInstance().token, null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            throw TokenFetchException(e)
        }
    }

}
