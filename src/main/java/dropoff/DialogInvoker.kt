/*
 * Only the type 1 and fallback branches return a view model, while type 0 returns Unit after
 * showing a dialog. Both view model branches read their sheet's arguments under "args", not the
 * "extra_args" key the drop-off fragment uses.
 */
package dropoff

import androidx.core.os.bundleOf
import app.tripdetail.EstimationDetailItem
import app.tripdetail.TripDetailFragment
import app.util.bundle.requireParcelable
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateDialogFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select.SelectOrderBriroTecArgs
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select.SelectOrderBriroTecDialogFragment
import ui.base.ViewModelBottomSheet

// Shared body for the trip detail dialog and the view model creation of the date and waiting option sheets, picked by type.
class DialogInvoker(private val owner: ViewModelBottomSheet<*>, private val type: Int):
  (Any?) -> Any?
{
  override fun invoke(args: Any?): Any?
  {
    return when(type)
    {
      0 ->
      {
        // args must be an EstimationDetailItem, and the dialog goes on the drop-off fragment's
        // child fragment manager, so it belongs to that fragment.
        val detailItem = args as EstimationDetailItem
        val fragmentManager = (owner as ViewModelFragment).childFragmentManager

        val fragment = TripDetailFragment()
        fragment.arguments = bundleOf("args" to detailItem)
        // Same dialog, argument key and "trip-duration" tag as
        // ViewModelFragment.showEstimationDetail.
        fragment.show(fragmentManager, "trip-duration")

        Unit
      }
      1 ->
      {
        val ownerTyped = owner as SelectTripDateDialogFragment

        // The parcelable's type is inferred from the factory's parameter.
        ownerTyped.viewModelFactory.create(
          ownerTyped.requireArguments().requireParcelable("args", null)
        )
      }
      else ->
      {
        val ownerTyped = owner as SelectOrderBriroTecDialogFragment

        val briroTecArgs = ownerTyped.requireArguments().requireParcelable<SelectOrderBriroTecArgs>(
          "args",
          null
        )

        // The option sheet's view model also receives the sheet's resultSharedViewModel alongside
        // its args.
        ownerTyped.viewModelFactory.create(
          briroTecArgs, ownerTyped.resultSharedViewModel
        )
      }
    }
  }
}
