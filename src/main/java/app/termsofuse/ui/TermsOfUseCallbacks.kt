package app.termsofuse.ui

/**
 * Handed to the terms of use view model with each new instance; the screen's callbacks go through
 * the view model itself, so it holds nothing.
 */
class TermsOfUseCallbacks
