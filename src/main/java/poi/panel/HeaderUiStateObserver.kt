/*
 * Applies a header UI state to the fragment's views and view model. It sets the header text and
 * rebuilds the city picker menu so only the state's choices are visible. It also wires the header
 * button, using each title as its accessibility description when none is given. Then, by state
 * type, it asks the view model to load points of interest, shows the loading or empty state, or
 * switches the list to the city header adapter with an alphabet scroll bar.
 */
package poi.panel

import android.os.Build
import androidx.core.view.isVisible
import fr.quarevan.app.R
import fr.quarevan.app.ui.utils.custom.alphabetindex.LetterListenerAdapter
import header.PanelPoiHeaderUiState
import util.simpleName

internal fun PanelPoiFragment.bindHeaderUiState(uiState: PanelPoiHeaderUiState) {
    logger.info(this.simpleName, "headerUiState: $uiState")

    // Header
    binding.headerText.text = uiState.title
    binding.headerText.contentDescription = uiState.titleContentDescription ?: uiState.title

    // Select menu: hide every item, then show only the offered choices
    val popupMenu = cityPicker.menu
    val menu = popupMenu.menu
    val size = menu.size()
    // Hiding every item first keeps choices from an earlier state hidden: with 5 menu items and 2
    // choices, 3 end up hidden.
    for (index in 0 until size) {
        menu.getItem(index).isVisible = false
    }
    for (choice in uiState.choices) {
        val item = popupMenu.menu.findItem(choice.id)
        item.isVisible = true
        item.title = choice.title
        // Menu item content descriptions are only set on API 26 and above.
        if (Build.VERSION.SDK_INT >= 26) {
            item.contentDescription = choice.contentDescription
        }
        item.setOnMenuItemClickListener(MenuChoiceClickListener(cityPicker, choice))
    }

    // Header button
    binding.panelPoiHeaderButton.text = uiState.choiceTitle
    binding.panelPoiHeaderButton.contentDescription = uiState.choiceTitleContentDescription ?: uiState.choiceTitle
    binding.panelPoiHeaderButton.setOnClickListener(headerButtonClickListener())

    when (uiState) {
        is PanelPoiHeaderUiState.CitySelected -> {
            // A selected city with no point-of-interest type loads with a null type, while
            // PoiTypeSelected below passes both.
            viewModel.onAction(PanelPoiAction.LoadPoiForCity(uiState.currentCity, null))
        }
        is PanelPoiHeaderUiState.Loading -> {
            binding.panelPoiStateful.showState(R.id.loading_state)
        }
        is PanelPoiHeaderUiState.RegionSearchUiState.WithCities -> {
            viewModel.onAction(PanelPoiAction.SetSelectingCity)
            binding.panelPoiCityScrollBar.isVisible = true
            // The list switches to the header adapter and the point-of-interest list is emptied,
            // so the letter callback searches the cities submitted just after.
            binding.listView.adapter = headerAdapter
            poiAdapter.submitList(emptyList())
            headerAdapter.submitList(uiState.cities)
            binding.panelPoiCityScrollBar.setAlphabetIndexes(uiState.alphabeticIndices)
            binding.panelPoiCityScrollBar.setListener(LetterListenerAdapter(letterCallback()))
            binding.panelPoiStateful.showState(R.id.list_state)
        }
        is PanelPoiHeaderUiState.RegionSearchUiState.Empty -> {
            binding.emptyText.text = uiState.emptyMessage
            binding.panelPoiStateful.showState(R.id.empty_state)
        }
        is PanelPoiHeaderUiState.PoiTypeSelected -> {
            viewModel.onAction(PanelPoiAction.LoadPoiForCity(uiState.currentCity, uiState.currentPoiType))
        }
    }
}
