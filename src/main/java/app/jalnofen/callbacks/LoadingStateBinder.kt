package app.jalnofen.callbacks

import fr.quarevan.app.ui.module.jalnofen.JalnoFenFragment
import fr.quarevan.app.ui.module.jalnofen.JalnoFenUiModel
import fragments.getViewLifecycleScope
import fragments.repeatOnViewLifecycle
import kotlinx.coroutines.launch

class LoadingStateBinder(
    private val fragment: JalnoFenFragment,
) : (JalnoFenUiModel) -> Unit {
    override fun invoke(uiModel: JalnoFenUiModel) {
        fragment.binding.addressText.text = uiModel.address
        fragment.binding.validateButton.isEnabled = uiModel.isValidationEnabled
        if (uiModel.showLoading) {
            // requireContext throws if the fragment is not attached when loading is shown.
            fragment.loadingDialogHelper.show(fragment.requireContext())
        } else {
            fragment.loadingDialogHelper.dismiss()
        }
        // This runs on every ui model, so each update registers another MyLocationToggle and
        // launches another MarkerSync.
        fragment.repeatOnViewLifecycle(MyLocationToggle(fragment, uiModel.showMyLocation))
        fragment.getViewLifecycleScope().launch(
            block = MarkerSync(
                fragment = fragment,
                uiModel = uiModel,
            ),
        )
    }
}
