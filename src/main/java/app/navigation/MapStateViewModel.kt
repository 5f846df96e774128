/*
 * Holds the selected map theme, defaulting to GP, across configuration changes.
 */
package app.navigation

import androidx.lifecycle.ViewModel
import ui.theme.AppStyle.AppTheme

internal class MapStateViewModel : ViewModel() {

    var theme: AppTheme = AppTheme.GP
}
