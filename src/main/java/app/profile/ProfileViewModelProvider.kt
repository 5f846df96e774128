package app.profile

import androidx.lifecycle.d0_2
import di.Provider
import fr.quarevan.app.ui.module.profile.GpProfileViewModel

internal class ProfileViewModelProvider(
    private val viewModelProvider: Provider<GpProfileViewModel>,
) : (d0_2) -> GpProfileViewModel {
    /**
     * The handle is ignored; each call returns whatever the provider supplies.
     */
    override fun invoke(handle: d0_2): GpProfileViewModel = viewModelProvider.get()
}
