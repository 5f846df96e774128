/*
 * Finds the first header item whose title starts with the given letter, ignoring case, and passes
 * its index to the list view; empty titles are skipped so title[0] cannot throw.
 */
package poi.panel

import app.menu3.ListItem

internal fun PanelPoiFragment.letterCallback() = { char: Char ->
    val firstIndex = headerAdapter.currentList.indexOfFirst {
        it is ListItem.HeaderItem && it.title.isNotEmpty() && it.title[0].equals(char, ignoreCase = true)
    }
    if (firstIndex >= 0) {
        binding.listView.h0(firstIndex)
    }
}
