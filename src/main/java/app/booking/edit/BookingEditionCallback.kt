/*
 * One callback serving three screens, chosen by kind: kind 0 fills a dialog builder for the
 * booking edition fragment, kind 1 sends a phone-field exit event to the profile view model, and
 * any other kind submits a user address list and then resumes the postponed enter transition. Both
 * owner and param are cast without checks in each branch, so a caller must pair each kind with the
 * matching owner and param types or the cast throws ClassCastException.
 */
package app.booking.edit

import fr.quarevan.app.R
import app.ui2.PhoneFieldKind
import app.profile.ProfileFragment
import app.profile.UiEvent
import app.useraddress.PanelUserAddressUiModel
import app.useraddress.UserAddressFragment
import app.useraddress.UserAddressLayoutListener
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import ui.base.ViewModelDialog

class BookingEditionCallback(
    private val owner: ViewModelDialog,
    private val kind: Int
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        param: Any?
    ) {
        when (kind) {
            0 -> {
                val builder = param as n7.b_2
                val frag = owner as BookingEditionFragment
                builder.b(R.string.booking_dialog_modify_booking_title)
                // The dismiss button gets a DismissDialogListener bound to the edition fragment,
                // so its handling lives there.
                builder.d(
                    R.string.booking_edition_dialog_dismiss,
                    DismissDialogListener(frag)
                )
                // A null listener here means this callback attaches no code of its own to cancel.
                builder.c(R.string.global_action_cancel, null)
            }
            1 -> {
                val fragment = owner as ProfileFragment
                val data = param as PhoneNumber

                val uiEvent = UiEvent.OnExitField(
                    data,
                    PhoneFieldKind.AboPhone
                )

                // The phone is always tagged as AboPhone, whatever field the number came from.
                fragment.getViewModel().onUiEvent(uiEvent)
            }
            else -> {
                // Every kind other than 0 and 1 lands here, so a wrong kind fails on this cast
                // instead of being ignored.
                val state = param as PanelUserAddressUiModel

                val fragment = owner as UserAddressFragment
                fragment.adapter.submitList(state.items)

                val recycler = fragment.getBinding().userAddressRecycler

                // Start the postponed transition once the list has been laid out
                val layout = recycler.isLaidOut && !recycler.isLayoutRequested
                // Example: a recycler already laid out with no layout request pending starts the
                // transition at once; one still waiting for layout gets a listener that acts after
                // the next layout.
                if (layout) {
                    fragment.startPostponedEnterTransition()
                } else {
                    val listener = UserAddressLayoutListener(fragment)
                    recycler.addOnLayoutChangeListener(listener)
                }
            }
        }
    }
}
