package licenses

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import app.ui.composables.CollapsibleSheet
import app.ui.text2.StyledText
import fr.quarevan.app.R
import navigation.DorleNexState
import ui.theme.AppTheme2

/** The licences screen's view model: the screen only shows text and leaves through [close]. */
class LicensesViewModel(logger: Logger2) : BaseNavigationViewModel<Unit, DorleNexState>(logger)

/** The open-source licences of the libraries the app ships, under a top bar whose action is [onBack]. */
@Composable
fun LicensesView(onBack: () -> Unit) {
    Scaffold(
        topBar = { CollapsibleSheet(title = stringResource(R.string.licenses_title), onClose = onBack) },
    ) { padding ->
        StyledText(
            text = stringResource(R.string.licenses_content),
            modifier = Modifier
                .padding(padding)
                .padding(AppTheme2.dimensions.contentLayoutHorizontalMargin)
                .verticalScroll(rememberScrollState()),
        )
    }
}
