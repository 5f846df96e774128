/*
 * Starts the add-address flow for the action passed in the intent. onCreate first injects
 * dependencies, installs the fragment factory, applies the theme from the intent and registers the
 * logging callbacks, all before super.onCreate. Only on a fresh start does it read the
 * AddAddressArgs and NavigationStackMode extras and navigate once to AddAddress. The activity also
 * serves as the injector for its fragments.
 */
package fr.quarevan.app.ui.module.user.addresses

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentManager
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import fr.quarevan.grandpublic.R
import navigation.NavigationAction
import navigation.Navigator
import base.BaseActivity
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import model.Booking
import model.ProposedAddress
import model.UserAddressType
import stack.NavigationStackMode

/**
 * Hosts the add-address fragment navigation, started at creation from the intent arguments
 */
@Suppress("DEPRECATION")
internal class FavoriteAddressesHostActivity : BaseActivity(R.layout.activity_host), HasAndroidInjector {
    @Inject
    internal lateinit var fragmentFactory: FragmentFactory

    @Inject
    internal lateinit var loggingFragmentCallback: FragmentManager.FragmentLifecycleCallbacks

    @Inject
    internal lateinit var navigatorFactory: Navigator.Factory

    /**
     * Created lazily so navigatorFactory is read only after injection in onCreate.
     */
    private val navigator by lazy { navigatorFactory.create(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        // This is set before super.onCreate so that fragments restored during super use the
        // injected factory.
        supportFragmentManager.fragmentFactory = fragmentFactory

        // Set application theme
        setTheme(intent.getIntExtra("THEME_RES", R.style.Base_Theme_G7))

        // Set logging fragment handler
        supportFragmentManager.registerFragmentLifecycleCallbacks(
            loggingFragmentCallback,
            true
        )
        // Theme and callbacks come first so that fragments recreated here are themed and logged.
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores the stack, so navigating again would add
        // a duplicate screen.
        if (savedInstanceState == null) {
            val sdkInt = Build.VERSION.SDK_INT
            // From API 33 (TIRAMISU) the type-safe getParcelableExtra is used. Older versions use
            // the deprecated form with a safe cast, and requireNotNull throws when the extra is
            // missing or of another type.
            val addAddressArgs = requireNotNull(
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(KEY_ARGS, AddAddressArgs::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>(KEY_ARGS) as? AddAddressArgs
                }
            )
            val navigationStackMode = requireNotNull(
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra("extra_navigation_stack_mode", NavigationStackMode::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>("extra_navigation_stack_mode") as? NavigationStackMode
                }
            )

            // The nullable booking and proposed addresses are passed on unchanged.
            navigator.navigate(NavigationAction.AddAddress(addAddressArgs.bookingAddress, addAddressArgs.userAddressType, proposedAddress = addAddressArgs.proposedAddress, navigationStackMode = navigationStackMode))
        }
    }

    /**
     * Carries the address type and optional addresses through the intent as a single parcelable
     * extra.
     */
    @Parcelize
    data class AddAddressArgs(
        val userAddressType: UserAddressType,
        val proposedAddress: ProposedAddress?,
        val bookingAddress: Booking.Address?
    ) : Parcelable

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    @Inject
    internal lateinit var androidInjector: AndroidInjector<Any>

    companion object {
        // The extra key under which AddAddressArgs is read in onCreate.
        private const val KEY_ARGS = "ADD_ADDRESS_ARGS"
    }
}
