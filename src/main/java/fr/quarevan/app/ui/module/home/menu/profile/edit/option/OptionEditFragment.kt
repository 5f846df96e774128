/*
 * Hosts a Compose screen whose view model needs an OptionEditArgs. On first access to the view
 * model, the Hilt assisted factory receives the parcelable stored under the "args" key of the
 * fragment arguments. The view is a ComposeView that renders OptionEditContent.
 */
package fr.quarevan.app.ui.module.home.menu.profile.edit.option

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import unnamed.BaseMviFragment

@AndroidEntryPoint
class OptionEditFragment : BaseMviFragment<OptionEditViewModel>() {

    // The assisted factory builds the view model from the "args" fragment argument.
    override val viewModel: OptionEditViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<OptionEditViewModel.Factory> { factory ->
                val arguments = requireArguments()
                // The typed getParcelable overload exists only from API 33, and the untyped one is
                // deprecated there, so older versions fall back to it.
                val args = if (Build.VERSION.SDK_INT >= 33) {
                    arguments.getParcelable("args", OptionEditArgs::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getParcelable<OptionEditArgs>("args")
                }
                // checkNotNull throws IllegalStateException when the bundle has no "args" entry,
                // and requireArguments throws when there is no bundle at all.
                factory.createViewModel(checkNotNull(args))
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is freed when the fragment's view lifecycle ends, not only when the
            // fragment itself is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                OptionEditContent()
            }
        }
    }
}
