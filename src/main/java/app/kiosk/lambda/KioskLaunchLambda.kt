/*
 * Builds a KioskViewModel through the factory from the fragment's lazily resolved content and that
 * content's launchContext; the SavedStateHandle passed in is not used.
 */
package app.kiosk.lambda

import androidx.lifecycle.SavedStateHandle
import fr.quarevan.app.ui.module.kiosk.KioskArgs
import fr.quarevan.app.ui.module.kiosk.KioskFragment
import fr.quarevan.app.ui.module.kiosk.KioskViewModel

class KioskLaunchLambda(val factory: KioskViewModel.Factory, val fragment: KioskFragment) :
    Function1<SavedStateHandle, KioskViewModel> {
    override fun invoke(event: SavedStateHandle): KioskViewModel {
        return factory.create(
            fragment.lazyContent.value,
            fragment.lazyContent.value.launchContext
        )
    }
}
