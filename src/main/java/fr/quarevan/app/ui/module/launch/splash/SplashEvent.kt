/*
 * Closed set of splash screen events; all are singletons except the disabled-account
 * acknowledgement, which can carry an optional fallback user.
 */
package fr.quarevan.app.ui.module.launch.splash

import app.booking2.User

sealed class SplashEvent {
    data object G7LogoAnimationEnded : SplashEvent()
    data object HideDidomiScreen : SplashEvent()
    data object RuntimePermissionsRequested : SplashEvent()
    data object RetryMinimalDataSynchronization : SplashEvent()
    data class AcknowledgeDisabledAccount(val fallbackUser: User? = null) : SplashEvent()
}
