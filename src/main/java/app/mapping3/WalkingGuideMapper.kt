/*
 * Converts a REST walking guide into the domain guide, mapping each step in order and joining each
 * step picture's path to a base string to form a URL.
 */
package app.mapping3

import app.di.provider.WalkingGuide
import app.network.core.BaseUrlProvider
import fr.quarevan.app.data.net.entity.walkingguide.RestWalkingGuide
import app.booking2.WalkingGuideId
import app.content.WalkingGuideStepId
import app.meeting.MeetingPointId
import java.net.URL

class WalkingGuideMapper(val baseUrlHolder: BaseUrlProvider) {

    /**
     * The URL is the getAuthToken() string followed directly by the picture url, with no separator
     * added; the URL constructor throws MalformedURLException if the joined text is not a valid
     * URL.
     */
    suspend fun mapPictureUrl(
        picture: RestWalkingGuide.WalkingGuideStep.Picture
    ): WalkingGuide.Step.Picture {
        return WalkingGuide.Step.Picture(
            alternativeText = picture.alternativeText,
            url = URL("${baseUrlHolder.getAuthToken()}${picture.url}")
        )
    }

    /**
     * Each step carries exactly one picture, which is mapped through mapPictureUrl.
     */
    suspend fun mapStep(step: RestWalkingGuide.WalkingGuideStep): WalkingGuide.Step {
        return WalkingGuide.Step(
            id = WalkingGuideStepId(step.id),
            description = step.description,
            title = step.title,
            picture = mapPictureUrl(step.picture)
        )
    }

    /**
     * Steps keep the order of walkingGuideSteps, and the production flag chooses which of the
     * guide's two meeting point ids is wrapped.
     */
    suspend fun mapGuide(guide: RestWalkingGuide, production: Boolean): WalkingGuide {
        return WalkingGuide(
            id = WalkingGuideId(guide.id),
            title = guide.title,
            idMeetingPointTWS = MeetingPointId(if (production) guide.idMeetingPointRecette else guide.idMeetingPoint),
            steps = guide.walkingGuideSteps.map { mapStep(it) }
        )
    }
}
