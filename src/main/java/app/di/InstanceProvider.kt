package app.di

import com.google.i18n.phonenumbers.PhoneNumberUtil
import dagger.internal.Factory
import dagger.internal.Preconditions

/**
 * Each call gets the value from PhoneNumberUtil.getInstance() and checks it is not null before returning it.
 */
class InstanceProvider : Factory<PhoneNumberUtil> {
    override fun get(): PhoneNumberUtil {
        val phoneNumberUtil = PhoneNumberUtil.getInstance()
        Preconditions.checkNotNullFromProvides(phoneNumberUtil)
        return phoneNumberUtil
    }

    object InstanceHolder {
        /**
         * Exposed as a static field so Java callers can reach the shared provider.
         */
        @JvmField
        val instance = InstanceProvider()
    }
}
