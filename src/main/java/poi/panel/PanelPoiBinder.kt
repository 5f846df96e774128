/*
 * Binds the panel layout's views by id into a FragmentPanelPoiBinding. Each lookup runs only if
 * the previous view was found. The id variable is updated before each lookup, so on the first
 * missing view it names the id that failed. The two State views are only checked for presence and
 * are not stored in the binding.
 */
package poi.panel

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.fabernovel.statefullayout.State
import com.fabernovel.statefullayout.StatefulLayout
import databinding.FragmentPanelPoiBinding
import fr.quarevan.app.R
import fr.quarevan.app.ui.utils.custom.alphabetindex.AlphabetFastScrollBar
import ui.viewfinder.ViewFinder

internal object PanelPoiBinder : (View) -> FragmentPanelPoiBinding {
    override fun invoke(view: View): FragmentPanelPoiBinding {
        // id is a var because it carries the last looked-up id out of the nested checks to the
        // error message at the end.
        var id = R.id.empty_text
        // A view that exists but has another type makes the cast throw ClassCastException, since
        // as TextView? only tolerates null.
        val emptyText = ViewFinder.find<View>(id, view) as TextView?
        if (emptyText != null) {
            id = R.id.panel_poi_city_scroll_bar
            val panelPoiCityScrollBar = ViewFinder.find<View>(id, view) as AlphabetFastScrollBar?
            if (panelPoiCityScrollBar != null) {
                id = R.id.panel_poi_header
                val panelPoiHeader = ViewFinder.find<View>(id, view) as LinearLayout?
                if (panelPoiHeader != null) {
                    id = R.id.panel_poi_header_button
                    val panelPoiHeaderButton = ViewFinder.find<View>(id, view) as AppCompatButton?
                    if (panelPoiHeaderButton != null) {
                        id = R.id.header_text
                        val headerText = ViewFinder.find<View>(id, view) as AppCompatTextView?
                        if (headerText != null) {
                            id = R.id.list_view
                            val listView = ViewFinder.find<View>(id, view) as RecyclerView?
                            if (listView != null) {
                                id = R.id.panel_poi_stateful
                                val panelPoiStateful = ViewFinder.find<View>(id, view) as StatefulLayout?
                                if (panelPoiStateful != null) {
                                    id = R.id.list_state
                                    if (ViewFinder.find<View>(id, view) as State? != null) {
                                        id = R.id.empty_state
                                        if (ViewFinder.find<View>(id, view) as State? != null) {
                                            // The root view itself must be a CardView; any other
                                            // root type fails this cast with ClassCastException
                                            // rather than the missing-view error.
                                            return FragmentPanelPoiBinding(
                                                view as CardView,
                                                emptyText,
                                                panelPoiCityScrollBar,
                                                panelPoiHeader,
                                                panelPoiHeaderButton,
                                                headerText,
                                                listView,
                                                panelPoiStateful,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; for example, if header_text is absent, id
        // still holds R.id.header_text and the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
