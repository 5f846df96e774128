package ui.theme

object AppStyle {
    /**
     * The app's colour themes; NavigationActivity picks one from the applied theme resource.
     */
    enum class AppTheme { GP, GREEN, SERVICE, CLUB, CLUB_PREMIUM }
}
