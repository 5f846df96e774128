/*
 * Holds four callback behaviours chosen by the category passed at construction. Category 0 hides
 * the keyboard and launches a detail fetch for the given address model in the search view model's
 * scope. Category 2 publishes an empty fragment result and closes the drop-off sheet. Category 1
 * stores whether a text layout was ellipsized. Any other value yields a new view model for the
 * order dialog, the only branch returning something besides Unit.
 */
package app.address.lambda

import addresssearch.FetchDetailsCoroutine
import app.address2.AddressUiModel
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.viewModelScope
import bundles.Bundles
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import coroutines.CoroutineLauncher
import dropoff.DropOffBottomSheetFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.brirotec.select.SelectOrderBriroTecDialogFragment
import fr.quarevan.app.ui.module.user.addresses.detail.FavoriteAddressFragment
import keyboard.hideKeyboard
import kotlin.Unit
import app.util.MutableState
import textlayout.TextLayoutResult
import app.brirotec.BriroTecViewModel
import androidx.lifecycle.SavedStateHandle

class AddressFragmentLambda(private val payload: Any, private val category: Int) : (Any?) -> (Any?) {

    override fun invoke(p1: Any?): Any? {
        when (category) {
            0 -> {
                val addressFragment = payload as FavoriteAddressFragment
                val addressUiModel = p1 as AddressUiModel

                addressFragment.hideKeyboard()
                // The fetch runs in this view model's scope, so it is tied to the search view
                // model rather than to the fragment.
                val searchViewModel = addressFragment.searchAddressViewModel
                // Loads the details of the chosen address in the search view model's scope
                CoroutineLauncher.launch(
                    searchViewModel.viewModelScope,
                    null,
                    null,
                    FetchDetailsCoroutine(addressUiModel, searchViewModel, null),
                    3,
                )
            }
            2 -> {
                val dropOffFragment: BottomSheetDialogFragment = payload as DropOffBottomSheetFragment
                // The argument carries no data; the cast only checks that the callback was fired
                // with Unit.
                p1 as Unit

                val result = Bundles.create()
                // The bundle is empty, so listeners registered for this key learn only that the
                // drop-off changed.
                dropOffFragment.setFragmentResult("DROP_OFF_CHANGED_BUNDLE_KEY", result)
                dropOffFragment.dismiss()
            }
            // Writes the layout's ellipsis flag into the state held as payload, so readers of that
            // state see whether text was cut off.
            1 -> {
                (payload as MutableState<Boolean?>).value = (p1 as TextLayoutResult).isLineEllipsized()
            }
            else -> {
                // The saved-state handle is cast only as a type check and is not used to build the
                // view model.
                p1 as SavedStateHandle
                // Fails when the provider has not been injected yet
                (payload as SelectOrderBriroTecDialogFragment).resultSharedViewModelProvider
                return BriroTecViewModel()
            }
        }
        return Unit
    }
}
