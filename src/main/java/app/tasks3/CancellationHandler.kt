package app.tasks3

import com.google.android.gms.tasks.CancellationTokenSource as CancellationToken
import kotlin.Unit

class CancellationHandler(
    private val cancellationToken: CancellationToken
) : (Throwable?) -> Unit {
    /**
     * The cause is ignored, so the token is cancelled for any cause, including null.
     */
    override fun invoke(cause: Throwable?) {
        cancellationToken.cancel()
    }
}
