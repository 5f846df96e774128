/*
 * Carries the state of UserDataRepository.syncDevice between suspensions, keeping the device
 * request and the user, and resumes it by calling syncDevice with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.repository

import app.booking2.User
import app.service.DeviceService
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of UserDataRepository.syncDevice
class DeviceContinuation(
    @JvmField val owner: UserDataRepository,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    @JvmField var provider: UserDataRepository? = null
    @JvmField var request: DeviceService.Request? = null
    @JvmField var user: User? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Takes the raw value, or the failure wrapper if the awaited call threw.
        this.result = result.value
        label = label or Int.MIN_VALUE
        return owner.syncDevice(null, this)
    }
}
