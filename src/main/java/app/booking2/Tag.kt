/*
 * Closed set of tags: either an on-board text label or the single subscription marker.
 */
package app.booking2

sealed class Tag {

    data class OnBoardLabel(val label: String) : Tag() {
        override fun toString(): String = "OnBoard(label=$label)"
    }

    object SubscriptionLabel : Tag() {
        override fun toString(): String = "Subscription(label=null)"
    }
}
