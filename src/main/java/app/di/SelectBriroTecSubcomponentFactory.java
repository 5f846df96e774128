/*
 * Creates the injector for SelectOrderBriroTecDialogFragment. Each call builds a BriroTecMapper
 * and combines it with appConfig in SelectOrderBriroTecDependencies. It then stores a
 * SelectOrderBriroTecPresenterFactory, wrapped in an InstanceFactory, on a new
 * SelectBriroTecMembersInjector.
 */
package app.di;

import androidinjection.AndroidInjector;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select.SelectOrderBriroTecDialogFragment;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select.SelectOrderBriroTecPresenterFactory;
import java.util.Objects;
import dagger.internal.InstanceFactory;
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select.BriroTecMapper;
import brirotec.SelectOrderBriroTecDependencies;

public final class SelectBriroTecSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SelectBriroTecSubcomponentFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector create(Object o) {
        Objects.requireNonNull((SelectOrderBriroTecDialogFragment) o);
        SelectBriroTecMembersInjector injector = new SelectBriroTecMembersInjector();
        AppComponent component = this.component;
        // resources.get() is called here, at injector creation, so the mapper receives the
        // resolved resources object rather than its provider.
        BriroTecMapper briroTecMapper = new BriroTecMapper(component.resources.get());
        SelectOrderBriroTecDependencies dependencies = new SelectOrderBriroTecDependencies(component.appConfig, briroTecMapper);
        injector.bindingProvider = (InstanceFactory) InstanceFactory.create(new SelectOrderBriroTecPresenterFactory(dependencies));
        return injector;
    }
}
