package app.repository

import app.di.provider.WalkingGuideLoader
import app.meeting.MeetingPointId
import app.tutorial.GetTutorialSectionsUseCase
import app.usecase.Either
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.await
import fr.quarevan.app.component
import fr.quarevan.app.launchSignedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Signed in, the tutorial and walking-guide repositories store what the server serves in the
 * app's database, and the use cases of the support tutorial and walking-guide screens read it back.
 */
@RunWith(RobolectricTestRunner::class)
class ServedContentTest {
    /**
     * Launches the app signed in and reads back, through the tutorial-sections and walking-guide
     * use cases, what the backend served and the repositories stored. Each use case returns an
     * Either whose success holds a Flow. firstOf waits up to 30 seconds for the first emission the
     * predicate accepts. Picture URLs must be the baseUrl string followed by the served upload
     * path.
     */
    @Test(timeout = 300_000)
    fun signedInAppServesStoredTutorialsAndWalkingGuides() = AppLaunch.launchSignedIn { app ->
        val logger = app.component.loggerProvider.get()
        // Requiring a non-empty list skips any empty emission that comes before the tutorials are
        // stored.
        val sections = app.await {
            firstOf(GetTutorialSectionsUseCase(logger, app.component.tutorialRepositoryProvider.get()).execute(Unit)) { it.isNotEmpty() }
        }
        val base = app.activity.getString(fr.quarevan.app.R.string.baseUrl)
        assertEquals(listOf("Commander un taxi"), sections.map { it.title })
        assertEquals(
            listOf("Choisir l'adresse" to "${base}uploads/tutorial-1.png", "Confirmer la course" to "${base}uploads/tutorial-2.png"),
            sections.single().pictures.map { it.alternativeText to it.url.toString() },
        )
        val guide = app.await {
            // For the guide of meeting point POI-1, the first emission of any kind is accepted.
            firstOf(WalkingGuideLoader(logger, app.component.walkingGuideRepositoryProvider.get()).execute(MeetingPointId("POI-1"))) { true }
        }
        assertEquals("Gare de Lyon", guide.title)
        assertEquals(listOf("Sortie" to "${base}uploads/guide-1.png"), guide.steps.map { it.title to it.picture.url.toString() })
    }

    /**
     * A failure result makes the cast throw, so the test fails at this point rather than on a
     * later assertion.
     */
    private suspend fun <T> firstOf(result: Either<*, Flow<T>>, accept: (T) -> Boolean): T =
        withTimeout(30_000) { (result as Either.Success).value.first(accept) }
}
