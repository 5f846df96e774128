package support

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import fr.quarevan.app.R
import ui.base.CollapsibleSheet

@Composable
fun SupportButtonContent(onClick: () -> Unit) {
    // Shows the support string resource and forwards clicks unchanged.
    CollapsibleSheet(text = stringResource(R.string.support), onClick =onClick )
}
