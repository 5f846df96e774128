/*
 * Coroutine cancellation callback that cancels the Play services token source whatever the cause.
 */
package app.tasks3

import com.google.android.gms.tasks.CancellationTokenSource
import kotlin.Unit

class CancellationHandler(
    private val cancellationToken: CancellationTokenSource
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        cancellationToken.cancel()
    }
}
