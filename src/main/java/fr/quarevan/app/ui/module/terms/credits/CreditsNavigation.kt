package fr.quarevan.app.ui.module.terms.credits

import androidx.navigation.ActionOnlyNavDirections
import app.ixrivik.IxriVikViewModel
import fr.quarevan.app.R

/** Opens the licences screen ([CreditsRoute.Licenses]) from the credits. */
internal fun IxriVikViewModel.openLicenses() = navigate(ActionOnlyNavDirections(R.id.action_credits_to_licenses), null)
