/*
 * Holds the credentials and user of UserDataRepository.updateSettings across suspension and
 * resumes the method by calling it again with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.repository

import app.booking2.Credentials
import app.booking2.User
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of UserDataRepository.updateSettings
class SettingsContinuation(
    @JvmField val owner: UserDataRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var provider: UserDataRepository? = null
    @JvmField var credentials: Credentials? = null
    @JvmField var user: User? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Keeps the raw outcome, and a thrown awaited call leaves a failure wrapper here.
        this.result = result.value
        // Label 1 becomes 0x80000001, with the step kept in the low bits.
        label = label or Int.MIN_VALUE
        return owner.updateSettings(null, this)
    }
}
