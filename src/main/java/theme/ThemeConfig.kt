package theme

object ThemeConfig {
    /**
     * The colour themes the design catalogue can switch between.
     */
    enum class AppTheme { GREEN, BLACK, RED, ORANGE, GP }
}
