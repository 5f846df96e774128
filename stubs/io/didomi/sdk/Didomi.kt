// Stand-in for the Didomi consent SDK (io.didomi.sdk:android), which Maven Central does not serve.
// It answers as the SDK does on a fresh install whose consent notice configures no vendor or
// purpose: nothing is enabled, and since no consent is missing for anything, the user status is not
// partial; no notice or preferences screen is ever shown (there is no UI).
// initialize makes it ready and runs the onReady callbacks, as the SDK does once its config loads.
package io.didomi.sdk

import android.app.Application
import androidx.fragment.app.FragmentActivity
import io.didomi.sdk.functionalinterfaces.DidomiCallable
import io.didomi.sdk.functionalinterfaces.DidomiEventListener

class DidomiInitializeParameters(val apiKey: String)

class UserStatus(val purposes: Purposes, val vendors: Vendors) {
    class Ids(val enabled: Set<String>, val disabled: Set<String>)

    class Purposes(val consent: Ids, val legitimateInterest: Ids)

    class Vendors(val consent: Ids, val legitimateInterest: Ids) {
        val globalConsent: Ids get() = consent
    }
}

class Didomi private constructor() {
    private val listeners = mutableListOf<DidomiEventListener>()
    private val readyCallbacks = mutableListOf<DidomiCallable>()
    private var ready = false

    val isReady: Boolean get() = ready

    fun initialize(application: Application, parameters: DidomiInitializeParameters) {
        ready = true
        readyCallbacks.toList().also { readyCallbacks.clear() }.forEach { it.call() }
    }

    fun onReady(callable: DidomiCallable) {
        if (ready) callable.call() else readyCallbacks.add(callable)
    }

    fun addEventListener(listener: DidomiEventListener) {
        listeners.add(listener)
    }

    fun removeEventListener(listener: DidomiEventListener) {
        listeners.remove(listener)
    }

    fun getUserStatus(): UserStatus {
        val none = UserStatus.Ids(emptySet(), emptySet())
        return UserStatus(UserStatus.Purposes(none, none), UserStatus.Vendors(none, none))
    }

    fun isUserStatusPartial(): Boolean = false

    fun isNoticeVisible(): Boolean = false

    fun isPreferencesVisible(): Boolean = false

    fun setupUI(activity: FragmentActivity?) = Unit

    fun showNotice(activity: FragmentActivity?) = Unit

    fun hideNotice() = Unit

    fun showPreferences(activity: FragmentActivity?) = Unit

    companion object {
        private val instance = Didomi()

        @JvmStatic
        fun getInstance(): Didomi = instance
    }
}
