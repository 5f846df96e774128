package mapper

/**
 * Scope in which NavigationActivity maps a theme resource to its AppTheme; it adds nothing to it.
 */
class ThemeMapper
