package app.didomi.bridge

import io.didomi.sdk.functionalinterfaces.DidomiCallable
import kotlinx.coroutines.channels.SendChannel

/**
 * Run once the SDK is ready: sends whether the stored consent status is already complete, since
 * ConsentStatusListener sends nothing before the first consent change.
 */
internal class ReadyStatusCallable(
    private val sink: SendChannel<Boolean>,
    private val holder: DidomiHolder,
) : DidomiCallable {
    override fun call() {
        sink.trySend(holder.didomi.isUserStatusPartial().not())
    }
}
