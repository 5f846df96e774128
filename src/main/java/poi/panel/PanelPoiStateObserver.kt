package poi.panel

import android.view.View
import androidx.lifecycle.Observer
import app.stateful.showError

class PanelPoiStateObserver(
    private val fragment: PanelPoiFragment
) : Observer<PanelPoiUiState> {

    override fun onChanged(state: PanelPoiUiState) {
        val binding = fragment.binding
        // Hidden on every change, so only CitySelection leaves the city scroll bar visible.
        binding.panelPoiCityScrollBar.visibility = View.GONE // default state

        when (state) {
            is PanelPoiUiState.PoiSelection -> {
                binding.poiList.adapter = fragment.poiAdapter.apply {
                    submitList(state.pois)
                }
                binding.panelPoiStateful.showState(R.id.list)
            }
            is PanelPoiUiState.Loading -> binding.panelPoiStateful.showState(R.id.loadingBar)
            is PanelPoiUiState.Empty -> {
                binding.emptyText.text = state.message
                binding.panelPoiStateful.showState(R.id.emptyText)
            }
            is PanelPoiUiState.Error -> {
                binding.panelPoiStateful.showError(state.errorMessage, null)
            }
            is PanelPoiUiState.CitySelection -> binding.panelPoiCityScrollBar.visibility = View.VISIBLE
        }

        // Runs after every state, so the postponed enter transition starts whichever state arrives
        // first.
        fragment.startPostponedEnterTransition()
    }
}
