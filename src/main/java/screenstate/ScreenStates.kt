package screenstate

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import fr.quarevan.app.R
import ui.theme.AppTheme2

/** A screen whose content could not be loaded: the error's message, or the common one. */
@Composable
fun ErrorState(errorMessage: String?, modifier: Modifier = Modifier) {
    Box(modifier.fillMaxSize().padding(AppTheme2.IconLocal.current.commonHorizontalMargin), contentAlignment = Alignment.Center) {
        Text(errorMessage ?: stringResource(R.string.common_error_description), color = AppTheme2.colors.error)
    }
}

/** A screen whose content is not there yet. */
@Composable
fun EmptyState(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
