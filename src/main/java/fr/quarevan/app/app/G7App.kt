package fr.quarevan.app.app

import android.app.Application
import javax.inject.Inject
import lifecycle.LifecycleCallbacks
import androidinjection.c_2
import androidinjection.d_2
import app.ui.util2.ResourceUtils

/**
 * onCreate and F are final, so subclasses cannot skip the injection step.
 */
open class G7App : Application(), d_2 {

    @Inject
    lateinit var dispatchingAndroidInjector: c_2<Any>

    @Inject
    lateinit var activityLifecycleCallbacks: LifecycleCallbacks

    /**
     * Returns a lateinit field, so calling this before onCreate has injected throws
     * UninitializedPropertyAccessException.
     */
    final override fun F(): c_2<Any> {
        return dispatchingAndroidInjector
    }

    final override fun onCreate() {
        super.onCreate()
        // Fills the injected fields before they are used below.
        ResourceUtils.getInitializerComponent(this).inject(this)
        // Must come after inject: reading the lateinit field earlier throws
        // UninitializedPropertyAccessException.
        registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
    }
}
