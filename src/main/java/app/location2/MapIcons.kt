/*
 * Holds two composable lambdas that draw drawable images by resource id, for use as marker
 * content. The second image is fixed at 40 dp, while the first keeps its own size. Neither image
 * has a content description.
 */
package app.location2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object MapIcons {
    val markerIconComposable: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = 2131232479),
            contentDescription = null
        )
    }

    val markerLabelComposable: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = 2131232426),
            contentDescription = null,
            modifier = Modifier.size(40.dp)
        )
    }
}
