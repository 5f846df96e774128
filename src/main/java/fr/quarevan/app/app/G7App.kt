package fr.quarevan.app.app

import android.app.Application
import javax.inject.Inject
import lifecycle.LifecycleCallbacks
import androidinjection.DispatchingAndroidInjector
import androidinjection.HasAndroidInjector
import app.ui.util2.getInitializerComponent

/**
 * onCreate and androidInjector are final, so subclasses cannot skip the injection step.
 */
open class G7App : Application(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var activityLifecycleCallbacks: LifecycleCallbacks

    /**
     * Returns a lateinit field, so calling this before onCreate has injected throws
     * UninitializedPropertyAccessException.
     */
    final override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    final override fun onCreate() {
        super.onCreate()
        // Fills the injected fields before they are used below.
        getInitializerComponent().injectApp(this)
        // Must come after inject: reading the lateinit field earlier throws
        // UninitializedPropertyAccessException.
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }
}
