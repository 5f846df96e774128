/*
 * Applies one of two updates chosen by kind. Kind 0 clears askSavePhoneNumberBeforeSubmitting on a
 * PhoneNumberState. Any other kind treats the argument as a K_2.a_2, hands it a new l_2 and
 * returns Unit.
 */
package app.elraro

import tj.K_2
import tj.l_2
import tj.o_2
import tj.u_2
import tj.x_2

class UiStateUpdate(
    private val kind: Int
): (Any) -> Any {
    override fun invoke(
        state: Any
    ): Any {
        return when (kind) {
            0 -> (state as PhoneNumberViewModel.PhoneNumberState).copy(
                askSavePhoneNumberBeforeSubmitting = false
            )
            else -> {
                // XML builder configuration: installs a serialization policy built from a format cache
                val builder = state as K_2.a_2
                val cacheSource = o_2()
                val formatCache = u_2(cacheSource)
                val config = x_2()
                val policyBuilder = l_2.a_2()
                // config runs on policyBuilder before policyBuilder is passed to l_2 together with
                // formatCache.
                config.invoke(policyBuilder)
                builder.d(l_2(formatCache, policyBuilder))
                Unit
            }
        }
    }
}
