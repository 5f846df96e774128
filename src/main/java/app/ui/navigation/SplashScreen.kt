/*
 * Draws the splash screen as a column. It shows the Lottie splash animation, or an empty weighted
 * spacer while the state does not allow starting it, with an optional progress spinner beneath.
 * Animation progress is watched so the caller is told once the animation has played through.
 */
package app.ui.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import ui.theme.AppTheme2.IconLocal as LocalG7Dimensions
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.launch.splash.SplashUiState

@Composable
fun SplashScreen(uiModel: SplashUiState, onAnimationEndListener: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .background(Color(0xFFEA002A), RectangleShape)
            .padding(
                horizontal = LocalG7Dimensions.current.screenPaddingHorizontal,
                vertical = LocalG7Dimensions.current.screenPaddingVertical
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.splash_screen))
        val progress by animateLottieCompositionAsState(composition)
        // Keyed on progress, the effect restarts on each progress change and calls the listener
        // once progress reaches 1f. Progress is read here whether or not the animation is drawn,
        // so the listener does not depend on canStartAnimation.
        LaunchedEffect(progress) {
            if (progress >= 1f) onAnimationEndListener()
        }
        // Both branches take weight 1f, so the spinner stays at the bottom whether the animation
        // or the spacer is shown.
        if (uiModel.canStartAnimation) LottieAnimation(
            composition = composition,
            progress = { progress },
            modifier = Modifier.size(200.dp).weight(1f)
        )
        else Spacer(Modifier.weight(1f))
        if (uiModel.showLoading) {
            CircularProgressIndicator(color = Color.White)
        }
    }
}
