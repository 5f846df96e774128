/*
 * Lists the actions the walking guide screen sends to its view model.
 */
package fr.quarevan.app.ui.module.walkingguide

sealed class WalkingGuideEvent {

    data object Close : WalkingGuideEvent()
}
