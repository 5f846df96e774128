/*
 * Defines the single user action: choosing a tutorial section by its id.
 */
package fr.quarevan.app.ui.module.support.tutorial

import app.tutorial.TutorialSectionId

sealed class SupportTutorialAction {
    data class OnTutorialItemAction(val id: TutorialSectionId) : SupportTutorialAction()

}
