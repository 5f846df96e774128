/*
 * Builds the event point-of-interest selection screen state from string resources. Menu item
 * labels and map texts are read from Resources when the builder is constructed. createChoiceScreen
 * then combines the given choices with a fixed Paris region and event titles.
 */
package app.menu3

import fr.quarevan.app.R
import android.content.res.Resources
import app.booking2.Poi
import app.menu3.MenuItem2.CityItem.France
import app.menu3.MenuItem2.CityItem.International
import app.menu3.MenuItem2.CityItem.Paris
import app.menu3.MenuItem2.Landmark.Event
import app.menu3.MenuItem2.Landmark.LaDefense
import brand.AppBrand

internal class MenuBuilder(
    private val resources: Resources,
    private val appBrand: AppBrand,
) {

    /**
     * All these fields call getString during construction, so the Resources passed in must already
     * be able to resolve these ids.
     */
    private val paris = Paris(resources.getString(R.string.menu_cityItem_paris))
    private val france = France(resources.getString(R.string.menu_cityItem_france))
    private val international = International(resources.getString(R.string.menu_cityItem_international))
    private val laDefense = LaDefense(resources.getString(R.string.collection_event_laDefense))
    private val event = Event(
        resources.getString(R.string.collection_special_label),
        resources.getString(R.string.collection_special_label_description)
    )

    private val hint = resources.getString(R.string.map_hint)
    private val message = resources.getString(R.string.map_message)
    private val dialogTitle = resources.getString(R.string.map_paymentMethodDialog_title)
    private val dialogMessage = resources.getString(R.string.map_paymentMethodDialog_message)
    private val dialogButton = resources.getString(R.string.map_paymentMethodDialog_button)

    /**
     * Returns a PoiTypeSelected state of type EVENT. It passes the choices list through unchanged,
     * so an empty list yields a screen with no choices.
     */
    fun createChoiceScreen(choices: List<MenuItem2>): SearchUiState.PoiTypeSelected {

        // The region is always Paris, whatever the choices are, and it is labelled with the same
        // string as the Paris menu item.
        val region = RegionChoice.Paris(paris.title)

        // These four strings are looked up again on every call rather than taken from the cached
        // fields.
        val title = resources.getString(R.string.collection_special_label)
        val titleContentDescription = resources.getString(R.string.collection_special_label_description)
        val choiceTitle = resources.getString(R.string.collection_parkingEvent_title)
        val choiceTitleContentDescription = resources.getString(R.string.collection_parkingEvent_title_description)

        // The arguments are positional, so their order here must match the parameter order of the
        // PoiTypeSelected constructor.
        return SearchUiState.PoiTypeSelected(
            Poi.PoiType.EVENT,
            region,
            title,
            titleContentDescription,
            choiceTitle,
            choiceTitleContentDescription,
            choices
        )
    }

}
