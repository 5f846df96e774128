/*
 * Runs one of two jobs chosen by kind. Kind 0 makes the inner view `d` of a TextInputLayout lay
 * out again. Any other kind stores a String payload in UserDataStore's shared preferences,
 * initializing the store first if it is not yet initialized.
 */
package app.background

import app.appevents.UserDataStore
import app.fensatix.FensaTix
import com.google.android.material.textfield.TextInputLayout

class RunnableTask(val payload: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (payload as TextInputLayout).d.requestLayout()
            else -> {
                // Any kind other than 0 needs a String payload, and this cast runs outside the
                // try.
                val value = payload as String
                // Does nothing while UserDataStore is guarded; any failure goes to FensaTix and
                // never leaves run.
                if (FensaTix.isGuarded(UserDataStore::class.java)) return
                try {
                    if (!UserDataStore.initialized.get()) {
                        UserDataStore.initialize()
                    }
                    // apply() commits in memory and writes to disk in the background, so run
                    // returns before the value is on disk.
                    UserDataStore.sharedPreferences.edit().putString("com.facebook.appevents.UserDataStore.internalUserData", value).apply()
                } catch (e: Throwable) {
                    FensaTix.reportCrash(UserDataStore::class.java, e)
                }
            }
        }
    }
}
