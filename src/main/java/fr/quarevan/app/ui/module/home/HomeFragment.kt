/*
 * Runs the home screen. It builds its view models from injected providers and factories, adds a
 * menu fragment and a map fragment as children, and fills the header and banners with Compose
 * content. Observers registered in onViewCreated send events from the account switcher, home,
 * banner, state and menu view models to dialogs, navigation, the drawer and the sliding banner.
 * The home view model is built from the "args" deep link and the navigation and search-address
 * view models, and the banner view model from the home state and home view models. An in-app
 * review flow runs alongside the view and is cancelled when the banner animation starts.
 */
package fr.quarevan.app.ui.module.home

import accounts.AccountSwitcherViewModel
import accounts.AccountSwitcherAction
import sync.MinimalDataSynchronizationParams
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import android.widget.LinearLayout
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory as viewModelFactoryOf
import app.analytics.AnalyticsTracker
import app.animation.AnimationStartInvoker
import app.di.context.InAppReviewLauncher
import app.home2.HomeBannerAction
import app.home2.HomeBannerUiModel
import app.home2.HomeStateViewModel as HomeBannerViewModel
import app.loading.DialogLifecycleObserver
import app.location.LocationSource
import app.logging.Logger2
import app.menu2.MenuFragment
import fr.quarevan.app.ui.module.home.map.HomeMapFragment
import app.menu2.MenuViewModel2
import app.searchaddress.SearchAddressResultViewModel
import ui.compose.disposeOnLifecycleDestroyed
import app.ui.insets.applySystemBarsPadding
import app.viewbinding.viewBinding
import event.Event
import booking.viewmodel.BookingsNavigationViewModel
import fr.quarevan.app.R
import fr.quarevan.app.databinding.FragmentHomeBinding
import fr.quarevan.app.ui.base.deeplink.DeepLink
import app.home.state.HomeStateViewModel
import fr.quarevan.app.ui.module.main.MainScreenArguments
import javax.inject.Provider
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.observeEvent
import ui.base.ViewModelDialog

/**
 * Key under which the screen's deep link is put into the arguments of the child MenuFragment.
 */
private const val ARG_DEEP_LINK = "DEEP_LINK"

/**
 * This class has only a constructor that takes arguments, so the system can recreate it only
 * through a FragmentFactory that supplies them.
 */
internal class HomeFragment(
    accountSwitcherViewModelProvider: Provider<AccountSwitcherViewModel>,
    viewModelFactory: HomeViewModel.HomeViewModelFactory,
    bannerViewModelFactory: HomeBannerViewModel.Factory,
    searchAddressResultViewModelProvider: Provider<SearchAddressResultViewModel>,
    homeStateOrchestratorViewModelProvider: Provider<HomeStateViewModel>,
    navigationSharedViewModelProvider: Provider<BookingsNavigationViewModel>,
    menuSharedViewModel: Provider<MenuViewModel2>,
    private val geoLocator: LocationSource,
    private val logger: Logger2,
    private val fragmentFactory: FragmentFactory,
    private val reviewLauncher: InAppReviewLauncher,
    private val tracker: AnalyticsTracker,
) : ViewModelDialog<HomeViewModel>() {
    /**
     * The factory runs the first time viewModel is read. It reads screenArguments, so the
     * arguments must already be set, and it resolves the navigation and search-address view
     * models. A deep link that is not a DeepLink.Command is passed as null.
     */
    override val viewModel: HomeViewModel by viewModels {
        viewModelFactoryOf { initializer { viewModelFactory.create(screenArguments.deeplink as? DeepLink.Command, navigationSharedViewModel, searchAddressViewModel, createSavedStateHandle()) } }
    }
    /**
     * Each provider is called only when this fragment's view model store has no instance yet. A
     * retained instance therefore outlives configuration changes instead of being replaced by a
     * fresh get().
     */
    val accountSwitcherViewModel: AccountSwitcherViewModel by viewModels {
        viewModelFactoryOf { initializer { accountSwitcherViewModelProvider.get() } }
    }
    private val navigationSharedViewModel: BookingsNavigationViewModel by viewModels {
        viewModelFactoryOf { initializer { navigationSharedViewModelProvider.get() } }
    }

    /**
     * Creating this view model also creates homeStateViewModel and viewModel, and they are the
     * same instances this fragment observes.
     */
    internal val bannerViewModel: HomeBannerViewModel by viewModels {
        viewModelFactoryOf { initializer { bannerViewModelFactory.create2(homeStateViewModel, viewModel) } }
    }
    private val searchAddressViewModel: SearchAddressResultViewModel by viewModels {
        viewModelFactoryOf { initializer { searchAddressResultViewModelProvider.get() } }
    }
    private val homeStateViewModel: HomeStateViewModel by viewModels {
        viewModelFactoryOf { initializer { homeStateOrchestratorViewModelProvider.get() } }
    }
    private val menuSubViewModel: MenuViewModel2 by viewModels {
        viewModelFactoryOf { initializer { menuSharedViewModel.get() } }
    }

    // Cancelled once the home banner has slid in.
    private var reviewJob: Job? = null

    /**
     * Created again for each view against the view lifecycle. Until onViewCreated sets it, it is
     * null and handleLoadingDialog does nothing.
     */
    private var lifecycleObserver: DialogLifecycleObserver? = null
    internal val binding by viewBinding(FragmentHomeBinding::bind)

    /**
     * One slot shared by showError and showSyncDialog. Each dismisses the dialog already there
     * before replacing it, so at most one of them is shown.
     */
    private var dialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate because super restores the child fragments, and MenuFragment
        // and HomeMapFragment must be built by this factory.
        childFragmentManager.fragmentFactory = fragmentFactory
        super.onCreate(savedInstanceState)

        // Runs in the fragment's scope rather than the view's, so it survives view recreation and
        // is cancelled only when the fragment is destroyed.
        lifecycleScope.launch {
            geoLocator.refresh()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?,
    ): View {
        return inflater.inflate(R.layout.fragment_home, viewGroup, false)
    }

    override fun onDestroy() {
        // Clearing the field afterwards means the fragment no longer holds a dialog it has
        // dismissed.
        this.dialog?.dismiss()
        this.dialog = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so coming back from another screen records HOME_MAP again.
        val analyticsScreen = AnalyticsTracker.AnalyticsScreen.HOME_MAP
        val requireActivity = requireActivity()
        this.tracker.trackScreen(analyticsScreen, requireActivity, this)
    }

    override fun onStart() {
        super.onStart()
        // Both view models are told the view is shown each time the fragment starts, not only the
        // first time.
        bannerViewModel.handleAction(HomeBannerAction.ViewIsDisplayed)
        this.viewModel.onAction(HomeEvent.ViewIsDisplayed)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        lifecycleObserver = DialogLifecycleObserver(viewLifecycleOwner.lifecycle)

        // Only the top system-bar inset is applied to the header. The insets are returned
        // unchanged, so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.header) { header, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            header.updatePadding(top = systemBars.top)
            insets
        }
        binding.overlayContainer.applySystemBarsPadding()

        // The child fragment is only added on first creation; it is restored afterwards.
        if (bundle == null) {
            // For example, with DeepLink.Accounts the menu gets the link under ARG_DEEP_LINK and
            // the switcher opens. Any other link only reaches the menu.
            val deeplink = screenArguments.deeplink
            childFragmentManager.commit {
                add(
                    R.id.homeMenuContainer,
                    MenuFragment::class.java,
                    Bundle().apply { putParcelable(ARG_DEEP_LINK, deeplink) },
                )
                add(R.id.homeMapContainer, HomeMapFragment::class.java, null)
            }
            // The accounts link opens the account switcher, as the header does.
            if (deeplink == DeepLink.Accounts) accountSwitcherViewModel.handleAction(AccountSwitcherAction.OpenAccountSwitcher)
        }

        binding.header.disposeOnLifecycleDestroyed()
        binding.header.setContent {
            HomeHeader(viewModel) { accountSwitcherViewModel.handleAction(AccountSwitcherAction.OpenAccountSwitcher) }
        }

        binding.loyaltyBanner.disposeOnLifecycleDestroyed()
        binding.loyaltyBanner.setContent {
            LoyaltyBanner(viewModel)
        }

        binding.creditCardWarningBannerCompose.disposeOnLifecycleDestroyed()
        binding.creditCardWarningBannerCompose.setContent {
            CreditCardWarningBanner(viewModel)
        }

        // Every observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and registered again when the view is recreated.
        accountSwitcherViewModel.loading.observe(viewLifecycleOwner, ::handleLoadingDialog)
        accountSwitcherViewModel.switcherRequests.observeEvent(viewLifecycleOwner, app.home.HomeFragmentActionFunction(this, 0))
        accountSwitcherViewModel.error.observeEvent(viewLifecycleOwner, ::showError)
        accountSwitcherViewModel.loginRequests.observeEvent(viewLifecycleOwner) {
            viewModel.onAction(HomeEvent.LoginRequested)
        }
        accountSwitcherViewModel.backEvents.observeEvent(viewLifecycleOwner) {
            // Back requests go through the activity's dispatcher, so any registered back callbacks
            // handle them first.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        accountSwitcherViewModel.navigationEvents.observeEvent(viewLifecycleOwner) { event ->
            showSyncDialog(event)
        }

        // Reads the lazy delegate once. The lambdas below capture this local.
        val viewModel = this.viewModel

        viewModel.bannerEvents.observe(viewLifecycleOwner) { action ->
            bannerViewModel.handleAction(action)
        }
        viewModel.events.observeEvent(viewLifecycleOwner) { event ->
            HomeEvents.handleNavigation(viewModel, this, event)
        }
        // Each result is wrapped in a new Event. For example, a result with isDropOff true goes to
        // selectionEvent, and any other result goes to addressEvent.
        viewModel.deepLinkResult.observe(viewLifecycleOwner) { result ->
            (if (result.isDropOff) searchAddressViewModel.selectionEvent else searchAddressViewModel.addressEvent).value = Event(result.address)
        }

        homeStateViewModel.commands.observe(viewLifecycleOwner, app.home.HomeStateObserver(this))

        // A null banner leaves the banner views as they were.
        bannerViewModel.getLiveData().observe(viewLifecycleOwner) { banner ->
            banner?.let { showHomeBanner(it) }
        }

        // Any menu event opens the drawer from the start edge, whatever it carries.
        menuSubViewModel.events.observeEvent(viewLifecycleOwner) {
            binding.drawerLayout.openDrawer(GravityCompat.START)
        }
        // The inner launch is a child of the view-scoped coroutine. reviewJob therefore stops when
        // the view is destroyed or when showHomeBanner cancels it.
        viewLifecycleOwner.lifecycleScope.launch {
            reviewJob = launch { reviewLauncher.launchReviewFlow(requireActivity()) }
        }
    }

    /**
     * true shows the loading dialog and false dismisses it. Both are skipped while
     * lifecycleObserver is null.
     */
    private fun handleLoadingDialog(isLoading: Boolean) {
        if (isLoading) {
            lifecycleObserver?.show(requireContext())
        } else {
            lifecycleObserver?.dismiss()
        }
    }

    /**
     * The OK button has a null listener, so pressing it only closes the dialog.
     */
    private fun showError(message: String) {
        dialog?.dismiss()
        dialog = AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }

    /**
     * The account's data could not be synchronized: the user retries, or cancels and goes back to
     * the account it came from.
     */
    private fun showSyncDialog(params: MinimalDataSynchronizationParams) {
        // Both buttons hand back the same params, so retry and cancel act on the same failed
        // synchronization.
        dialog?.dismiss()
        dialog = AlertDialog.Builder(requireContext())
            .setMessage(R.string.home_sync_failed)
            .setPositiveButton(R.string.retry) { _, _ ->
                accountSwitcherViewModel.handleAction(AccountSwitcherAction.RetryMinimalDataSynchronization(params))
            }
            .setNegativeButton(R.string.global_cancel) { _, _ ->
                accountSwitcherViewModel.handleAction(AccountSwitcherAction.CancelMinimalDataSynchronization(params))
            }
            .show()
    }

    /**
     * Every field is rewritten on each call. A banner without a badge hides a badge left by an
     * earlier one, and a null iconRes becomes 0, which clears the start drawable.
     */
    private fun showHomeBanner(bannerModel: HomeBannerUiModel) {
        binding.homeBanner.let { bannerContainer : LinearLayout ->
        binding.homeBannerText.let { subtitleTextView : TextView ->
        binding.homeBannerBadge.let { titleTextView : TextView ->
            subtitleTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(bannerModel.iconRes ?: 0, 0, 0, 0)
            subtitleTextView.text = bannerModel.message
            subtitleTextView.contentDescription = bannerModel.contentDescription

            titleTextView.isVisible = bannerModel.badge != null
            titleTextView.text = bannerModel.badge

            bannerContainer.isVisible = true
            // A click listener is attached only when the banner model is clickable.
            bannerContainer.isClickable = bannerModel.isClickable
            if (bannerModel.isClickable) bannerContainer.setOnClickListener { bannerViewModel.handleAction(HomeBannerAction.OnBannerPressed(bannerModel)) }

            // Slides the banner in once it has been laid out.
            bannerContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // The listener removes itself on its first call, so each showHomeBanner call
                    // starts one slide to translationX 0. The listener on that animation cancels
                    // reviewJob.
                    v.removeOnLayoutChangeListener(this)
                    bannerContainer.animate()
                        .translationX(0.0f)
                        .setListener(AnimationStartInvoker { reviewJob?.cancel() })
                        .start()
                }
            })
        }
        }
        }
    }

    /**
     * Read from the arguments on every access, so it needs no stored state. From API 33 (TIRAMISU)
     * the typed getParcelable is used, and older versions use the deprecated one. requireArguments
     * throws if the fragment has no arguments, and requireNotNull throws if "args" is missing or
     * null.
     */
    private val screenArguments: MainScreenArguments
        get() {
            val bundle = requireArguments()
            val instance =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable("args", MainScreenArguments::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<MainScreenArguments>("args")
                }
            return requireNotNull(instance)
        }
}
