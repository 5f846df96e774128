/*
 * Packs two unrelated callbacks into one untyped function selected by kind, and casts target and
 * extra to suit each branch. Kind 0 turns a clicked list index into an order tracking marker. Any
 * other kind submits profile form fields to the fragment's view model and logs the click.
 */
package app.ordertracking.ui

import androidx.compose.ui.platform.ComposeView
import app.util.viewTag
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingContract
import fr.quarevan.app.ui.module.profile.GpProfileFragment
import fr.quarevan.app.ui.module.profile.ProfileEvent
import fr.quarevan.app.ui.module.profile.ProfileFormContent

class ListItemHandler(private val kind: Int, private val target: Any, private val extra: Any) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                // An index outside the events list throws here, before target is called.
                val marker = (extra as OrderTrackingContract.OrderTrackingState.OrderTrackingActive)
                    .events[it as Int].marker
                (target as (OrderTrackingContract.OrderTrackingEvent.OrderTrackingMarker) -> Unit)(marker)
            }
            else -> {
                val currentInputForm = it as ProfileFormContent.FormFields
                val fragment = target as GpProfileFragment
                fragment.viewModel.onEvent(ProfileEvent.SubmitForm(currentInputForm))
                // The log tag comes from the ComposeView passed as extra, so that branch needs a
                // ComposeView in that slot.
                val tag = viewTag(extra as ComposeView)
                fragment.logger.log(tag, "Validate clicked")
            }
        }
    }
}
