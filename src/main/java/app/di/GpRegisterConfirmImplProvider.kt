package app.di

import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.SmsCodeReader
import pa.d_2
import pa.e_2
import pa.g_2

class GpRegisterConfirmImplProvider(val implFactory: e_2<*>) :
    d_2<SmsCodeReader.Impl> {
    override fun get(): SmsCodeReader.Impl {
        // Throws ClassCastException unless implFactory holds a SmsCodeReader.Impl.
        val impl = implFactory.b as SmsCodeReader.Impl
        g_2.c(impl)
        return impl
    }
}
