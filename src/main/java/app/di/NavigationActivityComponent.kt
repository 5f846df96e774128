/*
 * Injects every field of a NavigationActivity when inject is called. Each value comes from the app
 * component's providers or is constructed on the spot. The view model provider is built once per
 * component instance. The fragment factory and most other objects are built anew on each inject
 * call. The fragment factory maps each fragment class to the component's provider for it and wraps
 * the map with the logger. The one entry point is inject; fragmentFactory is also public and
 * builds a separate factory on each call.
 */
package app.di

import androidinjection.AndroidInjector
import app.brand.labels.BrandStringResolver
import androidx.fragment.app.Fragment
import app.di.providers2.InjectingFragmentFactory
import app.di.providers2.MapFactory
import app.ui.resources.ResourcesWrapper
import app.update.InAppUpdateController
import app.update.LightNotificationConditionChecker
import fr.quarevan.app.ui.NavigationActivity
import fr.quarevan.app.ui.NavigationViewModel
import fr.quarevan.app.ui.module.auth.gp.login.LoginFragment
import fr.quarevan.app.ui.module.launch.splash.SplashFragment
import dagger.internal.MapProviderFactory
import javax.inject.Provider
import mapper.ThemeMapper

/**
 * The members injector of one NavigationActivity, made by NavigationInjector. Bindings that are
 * not scoped to the application are built again for each activity.
 */
class NavigationActivityComponent(private val component: AppComponent) : AndroidInjector<Any> {

    /**
     * Created with the component, so every inject on this instance hands over the same Provider.
     * Each get() constructs a new NavigationViewModel and calls the component's providers at that
     * moment.
     */
    private val viewModelProvider: Provider<NavigationViewModel> =
        Provider {
            // The BrandStringResolver built here is a separate instance from the one assigned to
            // uiMapper in inject, though both use the same brand and the same skin-checker
            // provider.
            NavigationViewModel(
                component.observeUsersUseCaseProvider.get(),
                BrandStringResolver(component.appBrand, component.greenSkinCheckerProvider.get()),
                component.resources.get(),
                component.localeRepositoryProvider.get(),
            )
        }

    /**
     * Typed as Any to satisfy AndroidInjector<Any>. Fields are set one by one in order, so if a
     * provider throws midway, the fields above it stay set and the ones below stay unset.
     */
    override fun inject(instance: Any) {
        // Anything other than a NavigationActivity throws ClassCastException here, before any
        // field is written.
        val activity = instance as NavigationActivity
        // Asks the component on every injection; whether the same injector object comes back
        // depends on dispatchingAndroidInjector.
        activity.dispatchingAndroidInjector = component.dispatchingAndroidInjector()
        // The provider itself is handed over, not a view model, so the activity decides when and
        // how often one is built.
        activity.viewModelProvider = viewModelProvider
        // sessionStoreProvider.get() is called twice: once for LightNotificationConditionChecker
        // and once for the controller. Whether both receive the same store depends on that
        // provider's scoping.
        activity.inAppUpdateChecker =
            InAppUpdateController(
                component.application.get(),
                component.crashReporterProvider.get(),
                component.loggerProvider.get(),
                LightNotificationConditionChecker(component.sessionStoreProvider.get()),
                component.sessionStoreProvider.get(),
            )
        // fragmentFactory() builds a new class-to-provider map and a new MapFactory each time. Two
        // entries, the pre-order overlay and the menu, get providers built by passing
        // g7ConnectRepositoryProvider to the component. The result of MapFactory.get() is cast to
        // InjectingFragmentFactory, and a different type would throw ClassCastException.
        activity.fragmentFactory = fragmentFactory()
        activity.monitor = component.networkMonitorProvider.get()
        // A second BrandStringResolver, built the same way as the view model's but a distinct
        // object.
        activity.uiMapper = BrandStringResolver(component.appBrand, component.greenSkinCheckerProvider.get())
        activity.locationPermissionStateHolder = component.locationPermissionFlowProvider.get()
        activity.notificationPermissionStateHolder = component.locationSourceProvider.get()
        // Wraps the component's Resources for this activity; a new wrapper is made on each
        // injection.
        activity.uiModeProvider = ResourcesWrapper(component.resources.get())
        // Builds a provider around the application and reads it at once, so the activity holds the
        // manager itself, not the provider.
        activity.accessibilityManager = AccessibilityManagerProvider(component.application).get()
        // ThemeMapper takes no dependencies; each injected activity gets its own.
        activity.themeMapper = ThemeMapper()
    }

    /**
     * The activity's fragment factory, over every fragment provider; HomeFragment hands it to its
     * child fragment manager too.
     */
    fun fragmentFactory(): InjectingFragmentFactory =
            MapFactory(
                MapProviderFactory.builder<Class<*>, Fragment>(2)
                    .put(SplashFragment::class.java, component.splashFragmentProvider)
                    .put(LoginFragment::class.java, component.loginFragmentProvider)
                    // start
                    .put(fr.quarevan.app.ui.module.launch.interstitial.InterstitialFragment::class.java, component.interstitialFragmentProvider)
                    // ui-core
                    .put(fr.quarevan.app.ui.module.common.country.PickCountryFragment::class.java, component.pickCountryFragmentProvider)
                    // data-net
                    // data-domain
                    // data-store
                    // home-map
                    .put(fr.quarevan.app.ui.module.home.HomeFragment::class.java, component.homeFragmentProvider)
                    .put(fr.quarevan.app.ui.module.home.map.HomeMapFragment::class.java, component.homeMapFragmentProvider)
                    .put(fr.quarevan.app.ui.module.home.overlays.recap.OrderRecapOverlayFragment::class.java, component.orderRecapOverlayFragmentProvider)
                    .put(fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragment::class.java, component.preOrderOverlayFragmentProvider(component.g7ConnectRepositoryProvider))
                    .put(fr.quarevan.app.ui.module.user.addresses.list.FavoriteAddressesFragment::class.java, component.favoriteAddressesFragmentProvider)
                    // home-map search
                    .put(fr.quarevan.app.ui.module.user.addresses.detail.FavoriteAddressFragment::class.java, component.favoriteAddressFragmentProvider)
                    .put(fr.quarevan.app.ui.module.address.recent.RecentAddressesFragment::class.java, component.recentAddressesFragmentProvider)
                    .put(app.di.module.CompletionAddressFragment::class.java, component.completionAddressFragmentProvider)
                    .put(app.useraddress.UserAddressFragment::class.java, component.userAddressFragmentProvider)
                    .put(poi.panel.PanelPoiFragment::class.java, component.panelPoiFragmentProvider)
                    // ordering
                    .put(fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment::class.java, component.dalroRaFragmentProvider)
                    .put(fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment::class.java, component.orderRecapFragmentProvider)
                    .put(fr.quarevan.app.ui.module.booking.bookings.BookingsFragment::class.java, component.bookingsFragmentProvider)
                    .put(fr.quarevan.app.ui.module.booking.detail.BookingDetailFragment::class.java, component.bookingDetailFragmentProvider)
                    .put(fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment::class.java, component.bookingEditionFragmentProvider)
                    // account
                    .put(fr.quarevan.app.ui.module.prelogin.PreLoginFragment::class.java, component.preLoginFragmentProvider)
                    .put(fr.quarevan.app.ui.module.auth.gp.register.form.RegisterFormFragment::class.java, component.registerFormFragmentProvider)
                    .put(fr.quarevan.app.ui.module.auth.googlepay.register.confirm.ConfirmRegisterFragment::class.java, component.confirmRegisterFragmentProvider)
                    .put(fr.quarevan.app.ui.module.user.forgotpassword.ForgotPasswordDialogFragment::class.java, component.forgotPasswordDialogFragmentProvider)
                    .put(fr.quarevan.app.ui.module.user.changepassword.ChangePasswordDialogFragment::class.java, component.changePasswordDialogFragmentProvider)
                    .put(accounts.AccountSwitcherBottomSheetFragment::class.java, component.accountSwitcherBottomSheetFragmentProvider)
                    .put(fr.quarevan.app.ui.module.personaldata.PersonalDataFragment::class.java, component.personalDataFragmentProvider)
                    .put(fr.quarevan.app.ui.module.terms.credits.CreditsFragment::class.java, component.creditsFragmentProvider)
                    .put(fr.quarevan.app.ui.module.terms.licenses.LicensesFragment::class.java, component.licensesFragmentProvider)
                    .put(fr.quarevan.app.ui.module.terms.termsofuse.TermsOfUseFragment::class.java, component.termsOfUseFragmentProvider)
                    .put(fr.quarevan.app.ui.module.profile.GpProfileFragment::class.java, component.gpProfileFragmentProvider)
                    // tracking
                    .put(fr.quarevan.app.ui.module.booking.rating.ratebooking.RateBookingFragment::class.java, component.rateBookingFragmentProvider)
                    .put(fr.quarevan.app.ui.module.ordertracking.OrderTrackingFragment::class.java, component.orderTrackingFragmentProvider)
                    .put(fr.quarevan.app.ui.module.walkingguide.WalkingGuideFragment::class.java, component.walkingGuideFragmentProvider)
                    .put(fr.quarevan.app.ui.module.tip.TipFragment::class.java, component.tipFragmentProvider)
                    // services
                    .put(fr.quarevan.app.ui.module.kiosk.KioskFragment::class.java, component.kioskFragmentProvider)
                    .put(fr.quarevan.app.ui.module.g7connect.G7ConnectFragment::class.java, component.g7ConnectFragmentProvider)
                    .put(fr.quarevan.app.ui.module.payment.PaymentTipFragment::class.java, component.paymentTipFragmentProvider)
                    .put(fr.quarevan.app.ui.module.jalnofen.JalnoFenFragment::class.java, component.jalnoFenFragmentProvider)
                    .put(paymentcard.PaymentCardFragment::class.java, component.paymentCardFragmentProvider)
                    .put(app.menu2.MenuFragment::class.java, component.menuFragmentProvider(component.g7ConnectRepositoryProvider))
                    .put(fr.quarevan.app.ui.module.support.SupportFragment::class.java, component.supportFragmentProvider)
                    .put(fr.quarevan.app.ui.module.music.CityPlaylistsFragment::class.java, component.cityPlaylistsFragmentProvider)
                    .put(fr.quarevan.app.ui.module.support.tutorial.SupportTutorialFragment::class.java, component.supportTutorialFragmentProvider)
                    .put(fr.quarevan.app.ui.module.subscriptionpromotion.discover.SubscriptionPromotionFragment::class.java, component.subscriptionPromotionFragmentProvider)
                    // debug-misc
                    .put(debug.design.DebugDesignButtonsFragment::class.java, component.debugDesignButtonsFragmentProvider)
                    .put(app.debug3.DebugDesignDialogsFragment::class.java, component.debugDesignDialogsFragmentProvider)
                    .put(app.dorlenex.DebugDesignFormsFragment::class.java, component.debugDesignFormsFragmentProvider)
                    .build(),
                component.loggerProvider,
            ).get() as InjectingFragmentFactory
}
