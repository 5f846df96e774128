/*
 * Runs one of three actions on a captured target, chosen by kind. Kind 0 sends the string argument
 * to the RecentAddressesFragment view model as a SelectAddress action. Kind 1 applies the target
 * string to a semantics receiver through O0.z_2.g. Any other kind builds the
 * MeetingPointPickerDialogFragment view model from that fragment's arguments. Both target and p1
 * are cast without checks.
 */
package app.factory.recent

import android.os.Build
import androidx.lifecycle.SavedStateHandle
import app.meetingpoint.MeetingPointPickerArgs
import app.meetingpoint.MeetingPointPickerDialogFragment
import app.meetingpoint.readScreenArgs
import fr.quarevan.app.ui.module.address.recent.BeldaDorAction
import fr.quarevan.app.ui.module.address.recent.RecentAddressesFragment

class RecentAddressesLambda(
    val target: Any,
    val kind: Int
) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                val addressId = p1 as String
                (target as RecentAddressesFragment)
                    .viewModel
                    .onAction(BeldaDorAction.SelectAddress(addressId))
            }
            1 -> {
                val semantics = p1 as O0.SemanticsPropertyReceiver
                O0.z_2.g(semantics, target as String)
            }
            else -> { // 2
                p1 as SavedStateHandle
                (target as MeetingPointPickerDialogFragment).let { fragment ->
                    val arguments = fragment.requireArguments()
                    val factory = fragment.viewModelFactory
                    // On API 33 and above the args are read with readScreenArgs. Below that, the
                    // deprecated getParcelable looks them up under the "extra_args" key.
                    val args = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        arguments.readScreenArgs() as MeetingPointPickerArgs?
                    } else {
                        @Suppress("DEPRECATION")
                        arguments.getParcelable("extra_args") as MeetingPointPickerArgs?
                    }
                    // If no args are found, the factory is never called; an IllegalStateException
                    // is thrown instead.
                    factory
                        .create(args ?: throw IllegalStateException("Missing arguments"))
                }
            }
        }
    }
}
