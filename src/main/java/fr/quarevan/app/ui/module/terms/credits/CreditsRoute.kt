/*
 * Declares the credits module's destinations, with Licenses as the only one.
 */
package fr.quarevan.app.ui.module.terms.credits

internal sealed class CreditsRoute {
    data object Licenses : CreditsRoute()
}
