/*
 * Holds one tutorial section: its id, section number, category tag, title and position.
 */
package app.content

import app.tag.CategoryTag
import app.tutorial.TutorialSectionId

data class TutorialSectionEntity(
    val id: TutorialSectionId,
    val idSection: Int,
    val categoryTag: CategoryTag,
    val title: String,
    val position: Int
) {
    override fun toString(): String {
        // Joins every field's own string form, so ids and tags print in whatever format their
        // types define.
        return "TutorialSectionRoomEntity(" +
            "id=$id, " +
            "idSection=$idSection, " +
            "categoryTag=$categoryTag, " +
            "title=$title, " +
            "position=$position" +
            ")"
    }
}
