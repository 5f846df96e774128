/*
 * Holds the state of UserDataRepository.savePeakHours across suspension, including one saved
 * value, and resumes it by calling savePeakHours with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.repository

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of UserDataRepository.savePeakHours
class LoadContinuation(
    @JvmField val owner: UserDataRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var provider: UserDataRepository? = null
    @JvmField var value: Any? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Only the sign bit changes, so label 3 becomes 0x80000003.
        label = label or Int.MIN_VALUE
        return owner.savePeakHours(null, this)
    }
}
