package fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select;

import brirotec.SelectOrderBriroTecDependencies;
import app.brirotec.BriroTecViewModel;

/**
 * Creates the waiting-option selection view model. The BriroTecViewModel is supplied by the
 * caller, not the dependency bundle, so the caller decides which instance is shared with other
 * screens.
 */
public final class SelectOrderBriroTecPresenterFactory implements SelectOrderBriroTecViewModel.Factory {
    public final SelectOrderBriroTecDependencies dependencies;

    public SelectOrderBriroTecPresenterFactory(SelectOrderBriroTecDependencies selectOrderBriroTecDependencies) {
        this.dependencies = selectOrderBriroTecDependencies;
    }

    @Override	// fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select.SelectOrderBriroTecViewModel$Factory
    public final SelectOrderBriroTecViewModel create(SelectOrderBriroTecArgs args, BriroTecViewModel briroTecViewModel) {
        return new SelectOrderBriroTecViewModel(this.dependencies.loggerProvider.get(), this.dependencies.briroTecItemMapperProvider.get(), args, briroTecViewModel);
    }
}
