package app.di.module

import android.view.View
import app.ui.binding.FragmentPanelCompletionAddressBinding

/**
 * One shared function instance, reused by every fragment's viewBinding delegate.
 */
internal object PanelBindingFunction {
    /** Binds the panel's view to its [FragmentPanelCompletionAddressBinding]. */
    val BINDING_FACTORY: (View) -> FragmentPanelCompletionAddressBinding = FragmentPanelCompletionAddressBinding::bind
}
