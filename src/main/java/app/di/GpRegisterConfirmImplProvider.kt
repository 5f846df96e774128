/*
 * Passes through the SmsCodeReaderFactory held by implFactory, casting it and checking it is
 * non-null, so callers receive the same object bound in implFactory on every get.
 */
package app.di

import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.SmsCodeReader
import dagger.internal.Factory
import dagger.internal.InstanceFactory
import dagger.internal.Preconditions

class GpRegisterConfirmImplProvider(val implFactory: InstanceFactory<*>) :
    Factory<SmsCodeReader.SmsCodeReaderFactory> {
    override fun get(): SmsCodeReader.SmsCodeReaderFactory {
        val impl = implFactory.get() as SmsCodeReader.SmsCodeReaderFactory
        Preconditions.checkNotNullFromProvides(impl)
        return impl
    }
}
