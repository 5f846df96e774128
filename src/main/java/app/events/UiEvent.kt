/*
 * A closed set of UI events in which only Action carries data, a frustration count.
 */
package app.events

sealed class UiEvent {
    object Back : UiEvent()
    object Dismiss : UiEvent()
    data class Action(val frustrationCount: Int) : UiEvent()
    object Retry : UiEvent()
    object Close : UiEvent()
}
