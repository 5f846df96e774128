package placeholders

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import ui.theme.AppTheme2

/** The message shown in place of a list that could not be loaded. */
@Composable
fun BookingErrorMessage(message: String, modifier: Modifier = Modifier) {
    Box(modifier.fillMaxSize().padding(AppTheme2.IconLocal.current.commonHorizontalMargin), contentAlignment = Alignment.Center) {
        Text(message, color = AppTheme2.colors.error)
    }
}

/** Shown while the bookings load. */
@Composable
fun BookingShimmer(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
