/*
 * Builds the personal data screen's top bar: a CollapsibleSheet titled from a string resource,
 * whose close action runs the screen's back navigation callback.
 */
package personaldata

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import fr.quarevan.app.R
import app.ui.composables.CollapsibleSheet

/**
 * topBar content for personal data page
 */
@Composable
internal fun PersonalDataTopBarContent(actions: PersonalDataActions) {
    CollapsibleSheet(
        title = stringResource(R.string.personal_data_activity_title),
        onClose = actions.onBackNavigation
    )
}
