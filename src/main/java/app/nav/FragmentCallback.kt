/*
 * Single function object whose kind number picks one of three fragment-specific actions. The
 * fragment is cast to the type that kind expects, so a mismatched pair throws ClassCastException
 * when invoked.
 */
package app.nav

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import bundle.requireParcelable
import detail.DetailArgs
import detail.DetailArgsReader
import detail.DetailFragment
import fr.quarevan.app.ui.module.g7connect.G7ConnectEvent
import fr.quarevan.app.ui.module.g7connect.G7ConnectFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment
import permission.PermissionsResult
import app.comparison.VehicleComparisonSheet

class FragmentCallback(
    val fragment: Fragment,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kind 0: p1 must be a PermissionsResult. The event carries true only when no entry is
        // false; for example, {scan=true, connect=false} gives false.
        0 -> {
            (fragment as G7ConnectFragment).viewModel.onEvent(G7ConnectEvent.BluetoothPermissionsResultEvent((p1 as PermissionsResult).results.containsValue(false).not()))
            Unit
        }
        // Kind 1 reads DetailArgs from the fragment's arguments under "ARGS" and returns the view
        // model that the fragment's factory builds from them.
        1 -> {
            val args = requireParcelable<DetailArgs>((fragment as DetailFragment).requireArguments(), "ARGS", DetailArgsReader())
            fragment.viewModelFactory.createViewModel(args)
        }
        else -> {
            // Any other kind opens the comparison sheet as a child of the recap fragment, passes
            // p1 under "ARGS", and returns Unit.
            val childFragmentManager = (fragment as OrderRecapFragment).childFragmentManager
            val sheet = VehicleComparisonSheet()
            sheet.arguments = bundleOf("ARGS" to p1)
            sheet.show(childFragmentManager, "vehicle-comparison")
            Unit
        }
    }
}
