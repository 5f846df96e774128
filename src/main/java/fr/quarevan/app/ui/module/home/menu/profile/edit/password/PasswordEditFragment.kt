/*
 * Hosts a Compose screen that renders PasswordEditContent inside a ComposeView, with its view
 * model provided by Hilt through the default fragment-scoped viewModels delegate.
 */
package fr.quarevan.app.ui.module.home.menu.profile.edit.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BaseFragment

@AndroidEntryPoint
class PasswordEditFragment : BaseFragment<PasswordEditViewModel>() {

    /**
     * Created on first access and kept across configuration changes for this fragment.
     */
    override val viewModel: PasswordEditViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed together with the fragment's view rather than the
            // fragment instance.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PasswordEditContent()
            }
        }
    }
}
