package app.vehicles.eta

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ktx.assistedViewModels

/**
 * The picker's view model, made by [create] from the arguments the picker was opened with (under
 * "ARGS").
 */
internal fun VehiclesPickerDialogFragment.vmLoader(create: (VehiclesPickerArgs) -> VehicleEtaViewModel): Lazy<VehicleEtaViewModel> =
    assistedViewModels<VehicleEtaViewModel, VehiclesPickerArgs>("ARGS") { create(it) }

/**
 * Opens the sheet fully expanded.
 */
internal fun setUpBottomSheet(fragment: BottomSheetDialogFragment) {
    (fragment.dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
}
