/*
 * Shows the pre-login Compose screen and turns the view model's LaunchIntent effects into activity
 * launches. When the started activity returns, the view model's onResume is called. The launcher
 * is registered in onCreate, and the effect collector is started there too.
 */
package fr.quarevan.app.ui.module.prelogin

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import ui.base.ViewModelDialog as BaseComposeFragment

@AndroidEntryPoint
class PreLoginFragment : BaseComposeFragment<PreLoginViewModel>() {

    override val viewModel: PreLoginViewModel by viewModels()

    /**
     * Assigned in onCreate because registerForActivityResult must run before the fragment is
     * started; it cannot be created at the moment an intent arrives.
     */
    private lateinit var activityLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The collection lasts until the fragment's lifecycle is destroyed, not only while the
        // fragment is visible, and this collector ignores any effect other than LaunchIntent.
        lifecycle.coroutineScope.launch {
            viewModel.effects.collect { effect ->
                if (effect is PreLoginViewModel.Effect.LaunchIntent) {
                    activityLauncher.launch(effect.intent)
                }
            }
        }

        activityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // The result code and data are discarded; any return from the launched activity simply
            // triggers the view model's onResume.
            viewModel.onResume()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the view's lifecycle, so it is rebuilt each time
            // onCreateView runs.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { PreLoginScreen(viewModel = viewModel) }
        }
    }
}
