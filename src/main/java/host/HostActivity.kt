/*
 * Hosts the debug screen. It injects its dependencies, installs an injecting fragment factory and
 * adds DebugFragment to the landing container on first creation.
 */
package host

import android.os.Bundle
import androidinjection.AndroidInjection
import androidinjection.DispatchingAndroidInjector
import androidinjection.HasAndroidInjector
import app.debug2.DebugFragment
import app.di.providers2.InjectingFragmentFactory
import base.LayoutActivity
import fr.quarevan.app.R
import javax.inject.Inject

class HostActivity : LayoutActivity(R.layout.host_activity), HasAndroidInjector {

    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var fragmentFactory: InjectingFragmentFactory

    override fun androidInjector(): DispatchingAndroidInjector<Any> = fragmentInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        // Set before super.onCreate because that call restores saved fragments through the
        // fragment manager's factory.
        supportFragmentManager.fragmentFactory = fragmentFactory

        super.onCreate(savedInstanceState)
        // Skipped on recreation, where the restored fragment is already present.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.appLandingContainer, DebugFragment::class.java, null)
                commit()
            }
        }
    }
}
