/*
 * Draws each panel state onto the fragment's views. It reads the binding and adapter from the
 * fragment, hides the city scroll bar, then shows the stateful child that matches the state. Last,
 * it resumes the fragment's postponed enter transition.
 */
package poi.panel

import android.view.View
import androidx.lifecycle.Observer
import errorview.showError
import fr.quarevan.app.R

class PanelPoiStateObserver(
    private val fragment: PanelPoiFragment
) : Observer<PanelPoiUiState> {

    override fun onChanged(state: PanelPoiUiState) {
        val binding = fragment.binding
        // The bar is reset on every state, so it stays visible only while the state is
        // CitySelection.
        binding.panelPoiCityScrollBar.visibility = View.GONE // default state

        when (state) {
            is PanelPoiUiState.PoiSelection -> {
                binding.listView.adapter = fragment.poiAdapter.apply {
                    // toList hands the adapter a new list, not the state's mutable ArrayList.
                    submitList(state.pois.toList())
                }
                binding.panelPoiStateful.showState(R.id.list_state)
            }
            is PanelPoiUiState.Loading -> binding.panelPoiStateful.showState(R.id.loadingBar)
            is PanelPoiUiState.Empty -> {
                binding.emptyText.text = state.message
                binding.panelPoiStateful.showState(R.id.empty_state)
            }
            is PanelPoiUiState.Error -> {
                binding.panelPoiStateful.showError(state.errorMessage) {}
            }
            is PanelPoiUiState.CitySelection -> binding.panelPoiCityScrollBar.visibility = View.VISIBLE
        }

        // This runs for every state, so the transition starts whichever state arrives first.
        fragment.startPostponedEnterTransition()
    }
}
