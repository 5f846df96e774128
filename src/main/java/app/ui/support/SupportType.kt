package app.ui.support

/**
 * Which support cell was built or tapped.
 */
enum class SupportType {
    FAQ,
    TUTORIAL,
    REFERENT,
}
