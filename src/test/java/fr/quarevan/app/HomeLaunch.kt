package fr.quarevan.app

import android.os.Looper
import androidx.fragment.app.Fragment
import fr.quarevan.app.ui.module.launch.splash.SplashFragment
import org.robolectric.Shadows.shadowOf

/** The screen the nav host shows once the splash has decided where to go (idling the main looper until then). */
fun AppLaunch.LaunchedApp.screenAfterSplash(): Fragment? {
    val deadline = System.currentTimeMillis() + 60_000
    while (screen is SplashFragment && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        Thread.sleep(10)
    }
    return screen
}
