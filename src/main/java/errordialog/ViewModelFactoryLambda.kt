package errordialog

import androidx.lifecycle.SavedStateHandle
import fr.quarevan.app.ui.module.error.G7ErrorDialog
import fr.quarevan.app.ui.module.error.G7ErrorViewModel

class ViewModelFactoryLambda(val dialog: G7ErrorDialog) : (SavedStateHandle) -> G7ErrorViewModel {
    override fun invoke(it: SavedStateHandle): G7ErrorViewModel {
        // The SavedStateHandle argument is ignored; the view model is built from the dialog's args.
        return dialog.viewModelFactory.create(dialog.args)
    }
}
