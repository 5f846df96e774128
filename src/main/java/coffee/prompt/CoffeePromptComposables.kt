/*
 * Provides two fixed composable lambdas for the coffee prompt. The icon draws ic_coffee with no
 * content description, so accessibility services treat it as decorative. The content shows only a
 * loading indicator.
 */
package coffee.prompt

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import fr.quarevan.app.R
import ui.components.LoadingIndicator

internal object CoffeePromptComposables {
  val promptIcon: @Composable () -> Unit =
      @Composable {
        Image(painter = painterResource(id = R.drawable.ic_coffee), contentDescription = null)
      }

  val promptContent: @Composable () -> Unit =
      @Composable { LoadingIndicator(modifier = Modifier) }
}
