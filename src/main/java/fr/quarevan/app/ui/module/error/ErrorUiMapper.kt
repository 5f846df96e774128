package fr.quarevan.app.ui.module.error

/**
 * Has no members or state; the view model takes one in its constructor.
 */
class ErrorUiMapper()
