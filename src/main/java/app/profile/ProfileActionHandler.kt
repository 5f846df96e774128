/*
 * Performs one action by kind and returns Unit, except for the last kind, which returns the result
 * of m on d_2. Kind 0 shows a short toast from a string resource, kind 1 delivers a result and
 * closes the fragment, and kind 2 updates the recap cart and posts a Unit event.
 */
package app.profile

import android.widget.Toast
import app.booking2.OrderCart
import app.elraro.ElraRoFragment
import app.elraro.ElraRoResult
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapViewModel
import fr.quarevan.app.ui.module.profile.GpProfileFragment
import livedata.postEvent
import nl.adaptivity.xmlutil.d_2

internal class ProfileActionHandler(
    private val kind: Int,
    private val target: Any,
) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        return when (kind) {
            0 -> {
                Toast.makeText(
                    (target as GpProfileFragment).requireContext(),
                    2132018594,
                    Toast.LENGTH_SHORT,
                ).show()
                Unit
            }
            1 -> {
                val result = value as ElraRoResult
                (target as ElraRoFragment)
                    .listener
                    ?.onResult(result)
                // The listener may be null, so the result can be dropped, but the fragment is
                // dismissed in either case.
                target.dismiss()
                Unit
            }
            2 -> {
                val cart = value as OrderCart
                val viewModel = target as RecapViewModel
                viewModel.updateCart(cart)
                postEvent(viewModel.liveEvent, Unit)
                Unit
            }
            else -> {
                val id = value as Int
                (target as d_2).m(id)
            }
        }
    }
}
