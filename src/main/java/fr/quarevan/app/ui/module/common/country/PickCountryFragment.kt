/*
 * Draws the country picker in Compose from the view model's state and turns the view model's
 * navigation requests into back presses. The screen's view model is built through
 * DefaultCountryArgLoader with the injected factory, while the shared view model is scoped to the
 * activity, so the picked country is still readable after this fragment is gone. Picker callbacks
 * all target this fragment and are kept across recompositions. Navigation is observed from
 * onViewCreated, bound to the view lifecycle.
 */
package fr.quarevan.app.ui.module.common.country

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ui.base.ViewModelDialog
import ui.compose.disposeOnLifecycleDestroyed
import ktx.createViewModelFactory
import countrypicker.CountryPicker
import app.country.picker.CountrySearchListener
import app.country.picker.DefaultCountryArgLoader
import countrypicker.PickCountryCloseCallback
import navigation.observeNavigation
import countrypicker.CountryPickHandler as DialogOrCountryHandler
import javax.inject.Provider
import androidx.lifecycle.ViewModel
import ui.theme.AppTheme2 as AppTheme

class PickCountryFragment(
    viewModelFactory: PickCountryViewModel.PickCountryViewModelFactory,
    sharedViewModelProvider: Provider<PickCountrySharedViewModel>,
    navigatorFactory: BackNavigator.BackNavigatorFactory
) : ViewModelDialog<PickCountryViewModel>() {

    override val viewModel: PickCountryViewModel by viewModels(
        ownerProducer = { this },
        factoryProducer = { createViewModelFactory { DefaultCountryArgLoader(viewModelFactory, this)(it) as ViewModel } },
        extrasProducer = { defaultViewModelCreationExtras }
    )

    /**
     * Scoped to the activity, so fragments in the same activity that ask through
     * activityViewModels get one instance; the provider is called only when none exists yet.
     */
    val sharedViewModel: PickCountrySharedViewModel by activityViewModels(
        factoryProducer = { requireActivity().createViewModelFactory { sharedViewModelProvider.get() } }
    )

    /**
     * Lazy because it needs the activity, which is not available at construction; first use is in
     * onViewCreated.
     */
    private val navigator: BackNavigator by lazy {
        navigatorFactory.create(requireActivity().onBackPressedDispatcher)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            disposeOnLifecycleDestroyed()
            setContent {
                AppTheme {
                    val state = viewModel.state.observeAsState()
                    // Nothing is drawn until the view model publishes a first model, which happens
                    // only after the countries load and the default code matches one of them.
                    if (state.value != null) {
                        CountryPicker(
                            countryContentUiModel = requireNotNull(state.value),
                            closeCallback = remember(this@PickCountryFragment) {
                                PickCountryCloseCallback(this@PickCountryFragment)
                            },
                            countryHandler = remember(this@PickCountryFragment) {
                                DialogOrCountryHandler(this@PickCountryFragment)
                            },
                            searchListener = remember(this@PickCountryFragment) {
                                CountrySearchListener(this@PickCountryFragment)
                            },
                            null
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each destination the view model emits reaches the navigator, whose only case triggers a
        // back press and closes the picker.
        viewModel.screens.observeNavigation(viewLifecycleOwner, navigator)
    }
}
