/*
 * Hands out the NavigationActivity's default CreationExtras, read afresh on each call, as a
 * zero-argument function for ViewModel creation.
 */
package ui.dialog

import androidx.lifecycle.viewmodel.CreationExtras
import fr.quarevan.app.ui.NavigationActivity

/**
 * Provides [CreationExtras] used for ViewModel creation.
 */
class CreationExtrasLambda(private val activity: NavigationActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras = activity.defaultViewModelCreationExtras
}
