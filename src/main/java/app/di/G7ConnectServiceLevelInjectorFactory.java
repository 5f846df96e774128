/*
 * Builds a G7ConnectServiceLevelInjector whose factory is a ServiceLevelFactory over a
 * ServiceLevelModule. The module receives two things: a ServiceLevelProvider made from the
 * component's settings provider, and a Factory adapter around the component's logger provider. The
 * finished ServiceLevelFactory is wrapped with InstanceFactory.create and stored on the injector
 * before it is returned.
 */
package app.di;

import app.logging.Logger2;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import servicelevel.ui.ServiceLevelModule;
import servicelevel.ui.ServiceLevelProvider;
import fr.quarevan.app.ui.module.g7connect.servicelevel.G7ConnectServiceLevelBottomSheetDialogFragment;
import fr.quarevan.app.ui.module.g7connect.servicelevel.ServiceLevelFactory;

public final class G7ConnectServiceLevelInjectorFactory implements androidinjection.AndroidInjector.Factory {
    public final AppComponent component;

    public G7ConnectServiceLevelInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final androidinjection.AndroidInjector create(Object hostActivity) {
        G7ConnectServiceLevelBottomSheetDialogFragment fragment;
        AppComponent component;
        InstanceFactory settingsProvider;
        Provider<Logger2> loggerProvider;
        ServiceLevelProvider levelProvider;
        ServiceLevelModule levelModule;
        fragment = (G7ConnectServiceLevelBottomSheetDialogFragment) hostActivity;
        // A null host throws NullPointerException here, before any object is built.
        fragment.getClass();
        G7ConnectServiceLevelInjector injector = new G7ConnectServiceLevelInjector();
        component = this.component;
        settingsProvider = component.settingsProvider;
        levelProvider = new ServiceLevelProvider(settingsProvider);
        loggerProvider = component.loggerProvider;
        // The method reference is bound to the provider captured just above, and each get on the
        // adapter calls that provider's get, so the logger is fetched when asked for, not here.
        levelModule = new ServiceLevelModule(
            (dagger.internal.Factory) loggerProvider::get,
            levelProvider
        );
        // The cast narrows the result of create to InstanceFactory so that it fits the injector's
        // field type.
        injector.injectorProvider = (InstanceFactory) InstanceFactory.create(new ServiceLevelFactory(levelModule));
        return injector;
    }
}
