package personaldata

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import fr.quarevan.app.R
import topbar.CollapsibleSheet

/**
 * topBar content for personal data page
 */
@Composable
internal fun PersonalDataTopBarContent(actions: PersonalDataActions) {
    // The top bar's back control calls actions.onBackNavigation directly.
    CollapsibleSheet(
        titleText = stringResource(R.string.personal_data_activity_title),
        onBackNavigation = actions.onBackNavigation
    )
}
