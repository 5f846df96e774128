package fr.quarevan.app

import account.update.UserLoginUseCase
import android.os.Looper
import app.booking2.Credentials
import app.booking2.User
import app.di.AppComponent
import app.ui.util2.getInitializerComponent
import app.usecase.Either
import backend.BackendState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app signed in, the way a user who signed in on an earlier run finds it: a first start
 * signs in with [login] and [password] against the backend stand-in through the login use case the
 * login screen runs (which stores the account as the app keeps it), then the app starts again and
 * [block] runs on that next start (whose backend holds [backendState]; [beforeStart] as
 * AppLaunch.launch takes it), whose splash signs the stored account in silently. [firstRun] runs on
 * the first start before that sign-in (to sign in other accounts first, which the app then stores too).
 */
fun <T> AppLaunch.launchSignedIn(
    login: String = BackendState.DEMO_LOGIN,
    password: String = BackendState.DEMO_PASSWORD,
    backendState: BackendState = BackendState(),
    intent: android.content.Intent? = null,
    beforeStart: (AppComponent) -> Unit = {},
    firstRun: (AppLaunch.LaunchedApp) -> Unit = {},
    block: (AppLaunch.LaunchedApp) -> T,
): T {
    launch { app ->
        firstRun(app)
        app.signIn(login, password)
        // That run ends as its process would: the activity goes and takes its window with it, so that
        // the next start's windows are the only ones shown.
        app.controller.pause().stop().destroy()
    }
    return launch(backendState = backendState, intent = intent, beforeStart = beforeStart, block = block)
}

/** The app's graph, as DaggerInitializer built it. */
val AppLaunch.LaunchedApp.component: AppComponent get() = activity.getInitializerComponent() as AppComponent

/**
 * Signs in through the login screen's use case (UserLoginUseCase) and returns the signed-in user;
 * a refused sign-in fails with the app's error.
 */
fun AppLaunch.LaunchedApp.signIn(login: String, password: String): User {
    val signIn = UserLoginUseCase(component.loggerProvider.get(), component.userSyncUseCaseProvider.get())
    return when (val result = await { signIn.executeSafely(UserLoginUseCase.Request(Credentials(login, password))) }) {
        is Either.Success -> result.value.user
        is Either.Failure -> throw AssertionError("Sign-in of $login was refused", result.error)
    }
}

/** Runs [work] on the main thread's dispatcher, idling the main looper until it ends. */
fun <R> AppLaunch.LaunchedApp.await(work: suspend () -> R): R {
    val running = CoroutineScope(Dispatchers.Main).async { work() }
    val deadline = System.currentTimeMillis() + 60_000
    while (!running.isCompleted) {
        check(System.currentTimeMillis() < deadline) { "Still running after 60 s" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    @Suppress("OPT_IN_USAGE")
    return running.getCompleted()
}
