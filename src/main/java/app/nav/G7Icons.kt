/*
 * Composable that draws a fixed drawable at 88 dp square with no content description. The size is
 * applied after whatever the caller's modifier already holds.
 */
package app.nav

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.Image
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.painterResource

@Composable
fun G7Icon(
    modifier: Modifier = Modifier
) {
    Image(
        painter = painterResource(id = 2131232365),
        contentDescription = null,
        modifier = modifier.size(88.dp),
    )
}
