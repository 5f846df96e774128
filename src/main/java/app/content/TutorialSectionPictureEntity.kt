/*
 * Holds one picture of a tutorial section, linked by tutorialSectionId, with its display position,
 * alternative text and URL.
 */
package app.content

import java.net.URL
import app.tutorial.PictureId
import app.tutorial.TutorialSectionId

data class TutorialSectionPictureEntity(
    val id: PictureId,
    val tutorialSectionId: TutorialSectionId,
    val position: Int,
    val alternativeText: String,
    val url: URL
) : Comparable<TutorialSectionPictureEntity> {
    /**
     * Sorts pictures by ascending position: positions 1 and 3 give -2, so position 1 comes first.
     */
    override fun compareTo(other: TutorialSectionPictureEntity): Int = position - other.position

    override fun toString(): String =
        "TutorialSectionPictureRoomEntity(" +
            "id=$id, " +
            "tutorialSectionId=$tutorialSectionId, " +
            "position=$position, " +
            "alternativeText=$alternativeText, " +
            "url=$url" +
            ")"
}
