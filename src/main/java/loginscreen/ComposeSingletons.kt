/*
 * Keeps composable lambdas as object fields, so each one is built once and the same instance is
 * passed on every recomposition. They supply empty slots and sample title, input, hint and counter
 * content for the login field layout.
 */
package loginscreen

import androidx.compose.runtime.Composable
import app.ui.input.DefaultTextField
import app.ui.text2.StyledText
import ui.theme.AppTheme2

// Composable lambdas shared as content and default parameters of the login field layout.
internal object ComposeSingletons {
  /**
   * Draws nothing. loginFieldLayout uses it as the default trailing slot, so the bottom row then
   * shows only the hint.
   */
  val placeholderLambda: @Composable () -> Unit = {}
  val titleLambda: @Composable () -> Unit = {
    titleField(title = "title")
  }
  val valueFieldLambda: @Composable () -> Unit = {
    DefaultTextField("Value", {})
  }
  /**
   * The hint text is fixed and is tinted with the theme's surfaceVariant color.
   */
  val hintLambda: @Composable () -> Unit = {
    StyledText(
    "8 car. min, dont 1 maj. et 1 min., 1 chiffre, 1 car. spécial,",
    color = AppTheme2.ScaleLocal.current.surfaceVariant
    )
  }
  val trailingLambda: @Composable () -> Unit = {
    StyledText(
      text = "0/29",
      color = AppTheme2.ScaleLocal.current.surfaceVariant
    )
  }
  val emptyLambda: @Composable () -> Unit = {}
}
