package errordialog

import androidx.lifecycle.d0_2
import fr.quarevan.app.ui.module.error.G7ErrorDialog
import fr.quarevan.app.ui.module.error.G7ErrorViewModel

class ViewModelFactoryLambda(val dialog: G7ErrorDialog) : (d0_2) -> G7ErrorViewModel {
    override fun invoke(it: d0_2): G7ErrorViewModel {
        // The d0_2 argument is ignored; the view model is built from the dialog's args.
        return dialog.viewModelFactory.create(dialog.args)
    }
}
