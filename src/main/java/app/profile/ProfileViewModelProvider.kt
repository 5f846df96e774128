/*
 * Supplies the profile view model to a SavedStateHandle-based factory, ignoring the handle and
 * returning the provider's get result.
 */
package app.profile

import androidx.lifecycle.SavedStateHandle
import di.Provider
import fr.quarevan.app.ui.module.profile.GpProfileViewModel

internal class ProfileViewModelProvider(
    private val viewModelProvider: Provider<GpProfileViewModel>,
) : (SavedStateHandle) -> GpProfileViewModel {
    override fun invoke(handle: SavedStateHandle): GpProfileViewModel = viewModelProvider.get()
}
