/*
 * Shows a dialog whose Compose form creates or edits a favorite address. It routes each user
 * action into UserAddressViewModel as an AddressDetailEvent. Text typed into the address field
 * also goes to the search view model, and the address details chosen there come back through
 * updateAddress. Once the view exists, the fragment observes the view model's events to notify the
 * activity-scoped shared view model, post a fragment result, show toasts and close.
 */
package fr.quarevan.app.ui.module.user.addresses.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.address.lambda.FavoriteAddressScreenActions
import addresssearch.SearchViewModel
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ui.base.ViewModelDialog
import ui.compose.ComposeViewUtils
import app.booking2.UserAddress
import app.address.SelectedAddress
import livedata.observeEvent
import app.ui.EventViewModel
import app.ui2.FieldValidator
import ui.theme.AppTheme2.ThemedContent
import javax.inject.Provider

class FavoriteAddressFragment(
    viewModelFactory: UserAddressViewModel.Factory,
    searchAddressViewModelProvider: Provider<SearchViewModel>,
    sharedViewModelProvider: Provider<EventViewModel>,
) : ViewModelDialog<UserAddressViewModel>() {

    /**
     * Accessing viewModel also creates searchAddressViewModel, because the factory needs it
     * together with the fragment arguments.
     */
    override val viewModel by viewModels<UserAddressViewModel> {
        UserAddressViewModel.viewModelFactoryWithArgs(viewModelFactory, arguments, searchAddressViewModel)
    }

    /**
     * The factory ignores modelClass and returns whatever the provider supplies. The unchecked
     * cast only holds while this is requested as SearchViewModel. The instance is scoped to this
     * fragment.
     */
    private val searchAddressViewModel by viewModels<SearchViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                searchAddressViewModelProvider.get() as T
        }
    }

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance.
     */
    private val sharedViewModel by activityViewModels<EventViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                sharedViewModelProvider.get() as T
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the lifecycle, not to the view being detached.
            ComposeViewUtils.disposeOnLifecycleDestroyed(this)
            setContent {
                // Each collectAsState value triggers recomposition when its flow emits.
                val uiModel by viewModel.uiModel.collectAsState()
                val formError by viewModel.formError.collectAsState()
                val location by searchAddressViewModel.location.collectAsState()
                ThemedContent {
                    // The lambdas are passed by position, so their order must follow the
                    // constructor parameters of FavoriteAddressScreenActions.
                    val actions = FavoriteAddressScreenActions(
                        { this@FavoriteAddressFragment.dismiss() },
                        { viewModel.handleAction(AddressDetailEvent.ToggleUseAsHome(it)) },
                        { viewModel.handleAction(AddressDetailEvent.ToggleUseAsWork(it)) },
                        { viewModel.handleAction(AddressDetailEvent.SelectFromRecentAddresses) },
                        {
                            // Drop the keyboard focus before saving
                            clearFocus()
                            viewModel.handleAction(AddressDetailEvent.Validate)
                        },
                        { field, input ->
                            viewModel.handleAction(AddressDetailEvent.OnFieldInput(field, input))
                            // Only the Address field drives the search, and a null input becomes
                            // an empty query.
                            if (field == FieldValidator.FieldKind.TextFieldKind.Address) searchAddressViewModel.onQueryChanged(input.orEmpty())
                        },
                        { isFocused, field -> viewModel.handleAction(AddressDetailEvent.OnFieldFocusChanged(isFocused, field)) },
                        { address -> searchAddressViewModel.onSuggestionSelected(address, 0) },
                        { viewModel.handleAction(AddressDetailEvent.Delete) },
                        { viewModel.handleAction(AddressDetailEvent.ConfirmDeletion) },
                        { viewModel.handleAction(AddressDetailEvent.CancelDeletion) },
                        { viewModel.handleAction(AddressDetailEvent.OnStreetNumber(it)) },
                        { viewModel.handleAction(AddressDetailEvent.OnStreetNumber(it)) },
                    )
                    DetailScaffold(
                        actions = actions,
                        customLocation = location,
                        formError = formError,
                        uiModel = uiModel,
                        tag = null,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and registered again if it is recreated.
        viewModel.errorEvents2.observeEvent(viewLifecycleOwner, ::handleAddFavoriteResult)
        viewModel.messageEvents2.observeEvent(viewLifecycleOwner, ::showMessage)
        viewModel.navigationEvents2.observeEvent(viewLifecycleOwner) { dismiss() }
        // Details resolved by the search flow back into the form through updateAddress.
        searchAddressViewModel.details.observeEvent(viewLifecycleOwner, ::updateAddress)
    }

    /**
     * Runs on each errorEvents2 event. It passes the address to the shared view model, then posts
     * an empty result so listeners on the parent fragment manager react, and finally closes.
     */
    private fun handleAddFavoriteResult(userAddress: UserAddress) {
        sharedViewModel.onFavoriteAddressAdded(userAddress)
        // Listeners must register under this exact key to receive the result.
        parentFragmentManager.setFragmentResult("FAVORITE_ADDRESS_REQUEST_KEY", Bundle())
        dismiss()
    }

    /** Leaves the address screen, as its view model's close does. */
    private fun dismiss() = viewModel.close()

    /**
     * Shown briefly. requireContext throws if the fragment is no longer attached.
     */
    private fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Hands the chosen search result to the view model, which owns the form state.
     */
    private fun updateAddress(selectedAddress: SelectedAddress) {
        viewModel.updateAddress(selectedAddress)
    }
}
