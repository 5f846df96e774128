/*
 * Builds domain tutorial sections from REST ones, turning numeric ids into string-wrapped ids and
 * each picture's URL suffix into a full URL.
 */
package app.mapping3

import app.network.core.BaseUrlProvider
import app.tutorial.PictureId
import app.tutorial.TutorialSection
import app.tutorial.TutorialSectionId
import fr.quarevan.app.data.net.entity.tutorial.RestTutorialSection
import java.net.URL

class TutorialMapper(val baseUrlHolder: BaseUrlProvider) {

    /**
     * Pictures keep their REST order and are mapped one at a time through mapPicture.
     */
    suspend fun mapSection(section: RestTutorialSection): TutorialSection {
        return TutorialSection(
            idSection = section.idSection,
            id = TutorialSectionId(section.id.toString()),
            title = section.title,
            pictures = section.pictures.map { mapPicture(it) }
        )
    }

    /**
     * The URL is the getAuthToken() string with the suffix appended directly, no separator added;
     * an invalid result makes the URL constructor throw MalformedURLException.
     */
    suspend fun mapPicture(picture: RestTutorialSection.Picture): TutorialSection.Picture {
        return TutorialSection.Picture(
            id = PictureId(picture.id.toString()),
            alternativeText = picture.alternativeText,
            url = URL(baseUrlHolder.getAuthToken() + picture.urlSuffix)
        )
    }
}
