/*
 * Runs one callback chosen by type, casting owner to the sheet that branch needs, so a mismatched
 * owner and type fails only when invoked.
 */
package dropoff

import app.util.bundle.requireParcelable
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateAction
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.selectdate.SelectTripDateDialogFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select.SelectAction
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select.SelectOrderBriroTecDialogFragment
import java.time.LocalDate
import ui.base.ViewModelBottomSheet

/**
 * Shared body for the drop-off view model creation and the date and waiting option selections, picked by type.
 */
class ActionInvoker(
  val owner: ViewModelBottomSheet<*>,
  val type: Int
): (Any?) -> Any?
{
  override fun invoke(args: Any?): Any? = when(type)
  {
    0 ->
    {
      val ownerTyped = owner as ViewModelFragment

      // Reads the same "extra_args" key that ViewModelFragment's own view model initializer reads,
      // so both builds see the same DropOffInfoArgs.
      val dropOffArgs = ownerTyped.requireArguments().requireParcelable<DropOffInfoArgs>(
        "extra_args",
        null
      )

      ownerTyped.viewModelFactory.create(dropOffArgs)
    }
    1 ->
    {
      // args must be a LocalDate here, and any other value, null included, throws at this cast.
      val date = args as LocalDate

      (owner as SelectTripDateDialogFragment).viewModel.onAction(
        SelectTripDateAction.OnSelectTripDateSelected(date)
      )

      // Selections return Unit, and only type 0 returns a value, the new view model.
      Unit
    }
    else ->
    {
      // Every type other than 0 and 1 lands here, so args must be a non-null Boolean.
      val selected = args as Boolean

      (owner as SelectOrderBriroTecDialogFragment).getViewModel().onAction(
        SelectAction.OnOptionSelected(
          selected
        )
      )

      Unit
    }
  }
}
