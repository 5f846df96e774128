/*
 * Shows the accessibility edit screen as Compose content bound to a view model obtained through
 * viewModels. State is collected with lifecycle awareness, and plain events go straight to the
 * view model's onEvent. Toggle callbacks pass through a nested listener, which casts its untyped
 * arguments and turns them into an AccessibilityEditEvent.Toggle carrying the item's key and the
 * new enabled value.
 */
package fr.quarevan.app.ui.module.home.menu.profile.edit.accessibility

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AccessibilityEditContent
import unnamed.AccessibilityToggleItem
import unnamed.BaseEditFragment

@AndroidEntryPoint
class AccessibilityEditFragment : BaseEditFragment<AccessibilityEditViewModel>() {

    @JvmField
    val viewModelLazy = viewModels<AccessibilityEditViewModel>()

    override fun getViewModel(): AccessibilityEditViewModel = viewModelLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AccessibilityEditContent(
                    state = getViewModel().state.collectAsStateWithLifecycle().value,
                    toggle = AccessibilityToggleListener(this@AccessibilityEditFragment),
                    onEvent = getViewModel()::onEvent,
                )
            }
        }
    }

    /**
     * Implements a two-argument function type with Any parameters, so callers can pass any values.
     * The real types are recovered only by the casts in invoke.
     */
    private class AccessibilityToggleListener(private val fragment: AccessibilityEditFragment) :
        (@JvmSuppressWildcards Any, @JvmSuppressWildcards Any) -> Unit {

        override fun invoke(item: Any, enabled: Any) {
            // The casts throw ClassCastException if the item is not an AccessibilityToggleItem or
            // if enabled is not a Boolean.
            val key = (item as AccessibilityToggleItem).key
            fragment.getViewModel().onEvent(AccessibilityEditEvent.Toggle(key, enabled as Boolean))
        }
    }
}
