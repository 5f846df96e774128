/*
 * Stores the suspended state of UserDataRepository.saveSessionType, including a SemanticVersion,
 * and resumes it by calling saveSessionType with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.repository

import app.booking2.SemanticVersion
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of UserDataRepository.saveSessionType
class ProviderContinuation(
    @JvmField val owner: UserDataRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var provider: UserDataRepository? = null
    @JvmField var version: SemanticVersion? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Stores the raw outcome before re-entry; it is a failure wrapper when the awaited call
        // threw.
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.saveSessionType(null, this)
    }
}
