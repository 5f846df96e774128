/*
 * Sealed error action with one case, Retry, as a singleton data object.
 */
package fr.quarevan.app.ui.module.error

sealed class ErrorAction {
    data object Retry : ErrorAction()
}
