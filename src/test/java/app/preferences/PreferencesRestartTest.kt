package app.preferences

import app.booking2.ConnectionState
import app.booking2.User
import app.route.EnvironmentStateHolder.EnvironmentKey
import app.tutorial.DismissTutorialUseCase
import app.tutorial.ShouldShowTutorialUseCase
import app.usecase.Either
import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.await
import fr.quarevan.app.component
import fr.quarevan.app.signIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The preferences the app keeps (the tutorial seen once, and the environment each synchronized
 * content was stored for: app version, language, date) are read back by the app started again,
 * while the server answers nothing.
 */
@RunWith(RobolectricTestRunner::class)
class PreferencesRestartTest {
    private fun Either<*, ShouldShowTutorialUseCase.Response>.showTutorial() = (this as Either.Success).value.showTutorial

    @Test(timeout = 300_000)
    fun preferencesAreReadBackAfterARestart() {
        // A first start: the tutorial is to be shown, and is marked seen (as its screen does when
        // it opens) before the user signs in.
        val user = AppLaunch.launch(markTutorialSeen = false) { app ->
            val logger = app.component.loggerProvider.get()
            val tutorials = app.component.tutorialRepositoryProvider.get()
            app.await {
                assertEquals(true, ShouldShowTutorialUseCase(logger, tutorials).execute(Unit).showTutorial())
                DismissTutorialUseCase(logger, tutorials).execute(Unit)
            }
            val user = app.signIn(BackendState.DEMO_LOGIN, BackendState.DEMO_PASSWORD)
            app.await { withTimeout(30_000) { tutorials.observeAllSections().first { it.isNotEmpty() } } }
            user
        }
        // Started again with a server that answers nothing but its maintenance error.
        AppLaunch.launch(backendState = BackendState().apply { maintenance = true }, markTutorialSeen = false) { app -> readBack(app, user) }
    }

    private fun readBack(app: AppLaunch.LaunchedApp, user: User) {
        val restarted = app.component
        val logger = restarted.loggerProvider.get()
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
