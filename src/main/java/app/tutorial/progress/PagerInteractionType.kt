package app.tutorial.progress

/**
 * What moved the tutorial pager last: the page shown on its own, an indicator the user picked,
 * or the page's time running out.
 */
enum class PagerInteractionType {
    DISPLAYING,
    INDICATOR_SELECTED,
    TIME_OUT,
}
