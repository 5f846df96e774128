/*
 * Sets a dialog fragment's viewModel to a new ScreenEventHandler with the component's logger and
 * fixes its appBrand to AppBrand.GP whenever inject runs.
 */
package app.di

import brand.AppBrand
import app.ui.dialog.ScreenEventHandler
import fr.quarevan.app.ui.module.g7connect.moreinfo.G7ConnectMoreInfoDialogFragment
import androidinjection.AndroidInjector

class G7ConnectMoreInfoMembersInjector(val component: AppComponent) : AndroidInjector<G7ConnectMoreInfoDialogFragment> {
    override fun inject(instance: G7ConnectMoreInfoDialogFragment) {
        instance.viewModel = ScreenEventHandler(component.loggerProvider.get())
        instance.appBrand = AppBrand.GP
    }
}
