/*
 * Turns map navigation states into external actions: opening app settings, opening location
 * settings, or composing an email to a referent. The launcher is built lazily from the factory for
 * the host activity, so it is first created on the first navigate call.
 */
package fr.quarevan.app.ui.module.home.map

import androidx.fragment.app.FragmentActivity
import navigation.DorleNexState
import navigation.IntentLauncher
import navigation.Navigator

class HomeMapNavigator(
    private val mainHost: FragmentActivity,
    externalNavigatorFactory: IntentLauncher.IntentLauncherFactory,
) : Navigator<DorleNexState> {

    private val navigator by lazy {
        externalNavigatorFactory.create(mainHost)
    }

    override fun navigate(destination: DorleNexState) {
        // The cast throws a ClassCastException for any DorleNexState that is not a MapAction.
        // After the cast, the when covers every sealed MapAction subtype.
        when (val action = destination as MapAction) {
            is MapAction.LocationPermission -> {
                navigator.openAppSettings()
            }

            is MapAction.LocationSettings -> {
                navigator.openLocationSettings()
            }

            is MapAction.Referent -> {
                // The single referent address is wrapped in an array because sendEmail takes
                // recipients as an array.
                navigator.sendEmail(
                    subject = action.subject,
                    body = action.body,
                    emails = arrayOf(action.email),
                )
            }
        }
    }

    interface Factory {
        fun create(mainHost: FragmentActivity): HomeMapNavigator
    }

    sealed class MapAction : DorleNexState {
        data object LocationPermission : MapAction()
        data object LocationSettings : MapAction()
        data class Referent(val email: String, val subject: String, val body: String) : MapAction()
    }
}
