/*
 * Carries a suspended awaitDownloadState call on KioskDownloadController across suspension: the
 * PressTitle being requested and the mutable flow of KioskDownloadState stay in its fields. On
 * resumption it stores the unwrapped value, flags the label and re-enters awaitDownloadState with
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.repository

import app.flow.MutableFlow
import app.model.press.PressTitle
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class DownloadStateContinuation(
    private val controller: KioskDownloadController,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
    var owner: KioskDownloadController? = null
    var request: PressTitle? = null
    var store: MutableFlow<KioskDownloadState>? = null
    var result: Any? = null
    var state: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The sign bit marks the call as a resumption
        this.state = this.state or Int.MIN_VALUE
        return controller.awaitDownloadState(0, this)
    }
}
