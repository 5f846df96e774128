/*
 * Wraps each panel result in a bundle under "result" and posts it as the "panel_poi_result"
 * fragment result.
 */
package poi.panel

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

internal fun PanelPoiFragment.resultCallback() = { result: PanelPoiResult ->
    val args = bundleOf("result" to result)
    setFragmentResult("panel_poi_result", args)
}
