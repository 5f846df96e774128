/*
 * Receives the permission-request result map, ignores which permissions were granted or denied,
 * and in every case tells the splash view model that runtime permissions were requested.
 */
package app.ui.navigation

import androidx.activity.result.ActivityResultCallback
import fr.quarevan.app.ui.module.launch.splash.SplashEvent
import fr.quarevan.app.ui.module.launch.splash.SplashFragment

/**
 * Коллбэк реагирует на завершение запроса разрешений; сам результат не используется.
 */
class SplashResultCallback(
    private val fragment: SplashFragment,
) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        fragment.viewModel.onAction(SplashEvent.RuntimePermissionsRequested)
    }
}
