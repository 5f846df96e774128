/*
 * Fills the viewModel of a BriroTecDetailsFragment with a new DebugDesignSheetViewModel, built
 * from the logger drawn from the component's loggerProvider on each call of a.
 */
package app.di

import debug.compose.DebugDesignSheetViewModel
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.detail.BriroTecDetailsFragment
import androidinjection.b_2

class BriroTecMembersInjector(val component: AppComponentImpl) : b_2<BriroTecDetailsFragment> {
    override fun a(instance: BriroTecDetailsFragment) {
        with(instance) {
            viewModel = DebugDesignSheetViewModel(component.loggerProvider.get())
        }
    }
}
