/*
 * Holds a shared composable that fills all the space it is given with black at half opacity, for
 * use as the body of an AnimatedVisibility block; it does not read the scope receiver.
 */
package app.ui.constraints

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

object AnimationComposables {
  // Half-transparent full-screen overlay shown while visible
  val animatedVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
      Box( modifier = Modifier.fillMaxSize().background(Color.Black.copy(0.5f), RectangleShape))
  }
}
