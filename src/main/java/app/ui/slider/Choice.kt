package app.ui.slider

/**
 * Layout ids of the slider's children, matched by [SliderMeasurePolicy].
 */
enum class Choice {
    LABEL,
    THUMB,
    SLIDER,
    INDICATOR,
}
