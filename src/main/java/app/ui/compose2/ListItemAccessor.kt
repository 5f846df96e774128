/*
 * Gives the content type for each walking-guide row. Every index returns null, and items[p1]
 * throws for an index out of range.
 */
package app.ui.compose2

import fr.quarevan.app.ui.module.walkingguide.WalkingGuideUiState

class ListItemAccessor(private val items: ArrayList<WalkingGuideUiState.Content.Step>) : (Int) -> Any? {

    override operator fun invoke(p1: Int): Any? {
        items[p1]
        return null as Any?
    }
}
