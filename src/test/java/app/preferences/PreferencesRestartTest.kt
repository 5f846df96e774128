package app.preferences

import app.booking2.ConnectionState
import app.route.EnvironmentStateHolder.EnvironmentKey
import app.tutorial.DismissTutorialUseCase
import app.tutorial.ShouldShowTutorialUseCase
import app.usecase.Either
import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.await
import fr.quarevan.app.component
import fr.quarevan.app.signIn
import fr.quarevan.app.startup.DaggerInitializer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The preferences the app keeps (the tutorial seen once, and the environment each synchronized
 * content was stored for: app version, language, date) are read back by the app started again, a
 * new graph as DaggerInitializer builds it, with the server gone.
 */
@RunWith(RobolectricTestRunner::class)
class PreferencesRestartTest {
    private fun Either<*, ShouldShowTutorialUseCase.Response>.showTutorial() = (this as Either.Success).value.showTutorial

    @Test(timeout = 300_000)
    fun preferencesAreReadBackAfterARestart() = AppLaunch.launch { app ->
        val user = app.signIn(BackendState.DEMO_LOGIN, BackendState.DEMO_PASSWORD)
        val logger = app.component.loggerProvider.get()
        val tutorials = app.component.tutorialRepositoryProvider.get()
        app.await {
            withTimeout(30_000) { tutorials.observeAllSections().first { it.isNotEmpty() } }
            assertEquals(true, ShouldShowTutorialUseCase(logger, tutorials).execute(Unit).showTutorial())
            DismissTutorialUseCase(logger, tutorials).execute(Unit)
        }
        app.backend.stop()

        val restarted = DaggerInitializer().create(app.activity.application)
        app.await {
            withTimeout(30_000) {
                restarted.userRepositoryProvider.get().userState.first { it is ConnectionState.Connected }
                assertEquals(false, ShouldShowTutorialUseCase(logger, restarted.tutorialRepositoryProvider.get()).execute(Unit).showTutorial())
                val served = restarted.configurationRepositoryProvider.get().configurationFlow.first().lastUpdate
                val environment = restarted.environmentStateHolderProvider.get()
                assertEquals(
                    listOf(true, true),
                    listOf(
                        environment.observeUpdatedSince(EnvironmentKey.RESOURCE, served.resourcesTz, user).first(),
                        environment.observeUpdatedSince(EnvironmentKey.TUTORIAL, served.tutorialsTz, user).first(),
                    ),
                )
            }
        }
    }
}
