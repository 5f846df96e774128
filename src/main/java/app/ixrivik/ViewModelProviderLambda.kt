/*
 * Adapts the view model provider to a SavedStateHandle function; the handle is ignored and each
 * call asks the provider afresh.
 */
package app.ixrivik

import androidx.lifecycle.SavedStateHandle
import javax.inject.Provider

internal class ViewModelProviderLambda(private val provider: Provider<IxriVikViewModel>) : (SavedStateHandle) -> IxriVikViewModel {
    override fun invoke(it: SavedStateHandle) = provider.get()
}
