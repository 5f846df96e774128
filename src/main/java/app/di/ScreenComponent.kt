/*
 * Injects a HostActivity with the component's dispatching fragment injector and with a fragment
 * factory over eleven screen classes, each keyed to the component's provider for it. The map and
 * MapFactory are rebuilt on every inject call, so each activity gets its own factory. The three
 * design-screen providers for buttons, dialogs and forms are the same component providers used by
 * NavigationActivityComponent's map.
 */
package app.di

import androidinjection.AndroidInjector
import androidx.fragment.app.Fragment
import app.di.providers2.InjectingFragmentFactory
import app.di.providers2.MapFactory
import dagger.internal.MapProviderFactory
import host.HostActivity

/**
 * The members injector of one HostActivity (the debug screens' host), made by
 * HostSubcomponentFactory: its fragment injector and the factory of the screens AppNavigator shows.
 */
class ScreenComponent(private val component: AppComponent) : AndroidInjector<Any> {

    override fun inject(instance: Any) {
        // Any other instance type throws ClassCastException here, before either field is set.
        val activity = instance as HostActivity
        // Fragments of this activity are injected through the component's dispatching injector,
        // the same source NavigationActivityComponent uses.
        activity.fragmentInjector = component.dispatchingAndroidInjector()
        // The builder is sized 11, matching the eleven entries put below. MapFactory receives the
        // map and the logger provider, and its get() result is cast to InjectingFragmentFactory,
        // which throws ClassCastException if another type comes back.
        activity.fragmentFactory =
            MapFactory(
                MapProviderFactory.builder<Class<*>, Fragment>(11)
                    .put(app.debug2.DebugFragment::class.java, component.debugFragmentProvider)
                    .put(app.ui.overview.DebugDesignFragment::class.java, component.debugDesignFragmentProvider)
                    .put(debug.design.DebugDesignButtonsFragment::class.java, component.debugDesignButtonsFragmentProvider)
                    .put(app.debug3.DebugDesignDialogsFragment::class.java, component.debugDesignDialogsFragmentProvider)
                    .put(app.dorlenex.DebugDesignFormsFragment::class.java, component.debugDesignFormsFragmentProvider)
                    .put(app.provider.OptionsFragment::class.java, component.optionsFragmentProvider)
                    .put(app.provider3.BriroTecFragment::class.java, component.briroTecFragmentProvider)
                    .put(app.ui.feature.FeatureFragment::class.java, component.featureFragmentProvider)
                    .put(app.stopwatch.ComposeFragment::class.java, component.stopwatchFragmentProvider)
                    .put(caltalin.CaltaLinFragment::class.java, component.caltaLinFragmentProvider)
                    .put(renlazo.RenlaZoFragment::class.java, component.renlaZoFragmentProvider)
                    .build(),
                component.loggerProvider,
            ).get() as InjectingFragmentFactory
    }
}
