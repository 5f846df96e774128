/*
 * Each call asks the factory for an SMS code reader tied to the fragment's lifecycle.
 */
package app.ui.glue

import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmRegisterFragment
import fr.quarevan.app.ui.module.auth.googlepay.register.confirm.SmsCodeReader

class LifecycleProvider(
    private val factory: SmsCodeReader.Factory,
    private val fragment: ConfirmRegisterFragment
) : () -> Any {
    override fun invoke(): Any = factory.create(fragment.lifecycle)
}
