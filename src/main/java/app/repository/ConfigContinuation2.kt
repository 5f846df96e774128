/*
 * Holds the suspended state of SessionRepository.trackSessionAtomic between suspension points. The
 * fields keep the locals the method needs after resuming, including retry bookkeeping, and
 * invokeSuspend re-enters the method with this object. The @file:Suppress allows it to extend the
 * internal ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.repository

import app.booking2.CustomerInfo
import app.booking2.Session
import app.booking2.SessionSettings
import app.booking2.SessionState
import app.booking2.SessionToken
import app.booking2.TrackingEvent
import app.booking2.User
import app.error.RequestException
import app.error.SessionException
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of SessionRepository.trackSessionAtomic
class ConfigContinuation2(
    @JvmField val owner: SessionRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var provider: SessionRepository? = null
    @JvmField var user: User? = null
    @JvmField var session: Session? = null
    @JvmField var info: String? = null
    @JvmField var token: String? = null
    @JvmField var sessionToken: SessionToken? = null
    @JvmField var settings: SessionSettings? = null
    @JvmField var appInstanceId: String? = null
    @JvmField var customerData: CustomerInfo.Data? = null
    @JvmField var eventKind: TrackingEvent.Kind? = null
    @JvmField var sessionState: SessionState? = null
    @JvmField var shouldRetry: Boolean = false
    @JvmField var retries: Int = 0
    /**
     * Raw outcome of the last resumption.
     */
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    @Throws(RequestException::class, SessionException::class)
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // result.value is the unboxed value, or the failure wrapper when the awaited step threw.
        this.result = result.value
        // OR-ing with Int.MIN_VALUE sets only the sign bit, so label 2 becomes 0x80000002 and
        // keeps its step number.
        label = label or Int.MIN_VALUE
        return owner.trackSessionAtomic(null, false, null, null, null, null, null, 0, null, null, null, null, this)
    }
}
