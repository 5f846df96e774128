package app.ui.addresses

/**
 * Text colour of an address row, named after the theme colour it reads.
 */
enum class TextColor {
    ON_BACKGROUND_PRIMARY,
    ON_BACKGROUND_SECONDARY,
}
