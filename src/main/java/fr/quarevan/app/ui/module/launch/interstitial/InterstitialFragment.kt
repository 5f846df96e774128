/*
 * Hosts the interstitial as a dialog whose Compose content draws SkipOverlay from the view model's
 * state and forwards each user event to the view model as an InterstitialAction. The view model is
 * built from the fragment's arguments through InterstitialArgsReader. URLs the view model emits on
 * its event flow are opened by an external navigator that is created lazily on first use.
 */
package fr.quarevan.app.ui.module.launch.interstitial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import app.booking2.WarningId
import app.launch.interstitial.ActivityViewModelSupplier
import app.launch.interstitial.InterstitialArgsReader
import app.launch.interstitial.SkipOverlay

import ui.base.ViewModelDialog
import ui.compose.disposeOnLifecycleDestroyed
import navigation.IntentLauncher
import ui.theme.AppTheme2 as AppTheme

/**
 * Fragment hosting the interstitial Compose content.
 */
internal class InterstitialFragment(
	externalNavigatorFactory: IntentLauncher.IntentLauncherFactory,
	viewModelFactory: InterstitialViewModel.Factory,
) : ViewModelDialog<InterstitialViewModel>() {

	private val externalNavigator by lazy(ActivityViewModelSupplier(externalNavigatorFactory, this))

	override val viewModel by viewModels<InterstitialViewModel> {
		// The saved-state factory is seeded with the fragment's arguments. Create ignores the
		// requested class and key and always returns the InterstitialArgsReader result, hence the
		// unchecked cast.
		object : AbstractSavedStateViewModelFactory(this, arguments) {
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
				InterstitialArgsReader(this@InterstitialFragment, viewModelFactory)(handle) as T
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		lifecycleScope.launch {
			// Collection runs while the fragment is at least CREATED and restarts if it comes back
			// to that state.
			repeatOnLifecycle(Lifecycle.State.CREATED) {
				provideViewModel().eventFlow.collect { url ->
					externalNavigator.openUrl(url, null)
				}
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return ComposeView(requireContext()).apply {
			disposeOnLifecycleDestroyed()
			setContent {
				AppTheme {
					// observeAsState yields null until the LiveData holds a value, so nothing is
					// drawn before the first state arrives.
					provideViewModel().state.observeAsState().value?.let { state ->
						SkipOverlay(
							state,
							{ provideViewModel().onAction(InterstitialAction.Close) },
							{ actionUrl -> provideViewModel().onAction(InterstitialAction.Action(actionUrl)) },
							{ id -> provideViewModel().onAction(InterstitialAction.SkipForever(WarningId(id))) },
							{ provideViewModel().onAction(InterstitialAction.TimerEnd) },
							Modifier,
						)
					}
				}
			}
		}
	}

	fun provideViewModel(): InterstitialViewModel = viewModel
}
