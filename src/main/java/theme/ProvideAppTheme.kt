package theme

import androidx.compose.runtime.Composable
import theme.ThemeConfig.AppTheme
import ui.theme.AppStyle
import ui.theme.AppTheme2

/**
 * Provides the colours of [appTheme] to [content]: black is the service theme, red the club one,
 * orange the club premium one.
 */
@Composable
fun ProvideAppTheme(appTheme: AppTheme, content: @Composable () -> Unit) {
    val style = when (appTheme) {
        AppTheme.GREEN -> AppStyle.AppTheme.GREEN
        AppTheme.BLACK -> AppStyle.AppTheme.SERVICE
        AppTheme.RED -> AppStyle.AppTheme.CLUB
        AppTheme.ORANGE -> AppStyle.AppTheme.CLUB_PREMIUM
        AppTheme.GP -> AppStyle.AppTheme.GP
    }
    AppTheme2.ThemedContent(theme = style, content = content)
}
