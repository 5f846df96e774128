/*
 * Immutable section model with a typed id, a separate Int idSection, a title and pictures carrying
 * alt text and URL.
 */
package app.tutorial

import java.net.URL

data class TutorialSection(
    val id: TutorialSectionId,
    val idSection: Int,
    val title: String,
    val pictures: List<Picture>
) {

    data class Picture(
        val id: PictureId,
        val alternativeText: String,
        val url: URL
    )

}
