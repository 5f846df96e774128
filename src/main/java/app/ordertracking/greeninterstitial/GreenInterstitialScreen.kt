/*
 * Draws the interstitial as a full-screen scaffold with a close button below the status bar, the
 * model's title and a Lottie animation from a raw resource. The screen holds no state except the
 * animation, and closing is left to the onClose callback.
 */
package app.ordertracking.greeninterstitial

import C.u_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.button.CloseButton
import app.ui.spacing.FooterSpacer
import app.ui.text2.StyledText as StringText
import ui.theme.AppTheme2
import b1.h_2
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import fr.quarevan.app.R

object GreenInterstitialScreen {

    @Composable
    fun Content(
        uiModel: GreenInterstitialUiModel,
        onClose: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        // The Scaffold passes paddingValue sized to the top bar, and the Column applies it first
        // so the title starts below the close button.
        Scaffold(
            modifier = modifier,
            topBar = {
                Box(
                    Modifier
                        .padding(top = WindowInsets.statusBars.asPaddingValues().calculateTopPadding())
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The box is only as tall as this button, so CenterEnd puts the button at the
                    // end edge. The status bar padding keeps it clear of system icons.
                    CloseButton(
                        onClick = onClose,
                        modifier = Modifier.align(Alignment.CenterEnd),
                    )
                }
            },
            containerColor = AppTheme2.ScaleLocal.current.onSurfaceVariant,
        ) { paddingValue ->
            Column(
                modifier = Modifier
                    .padding(paddingValue)
                    .padding(
                        horizontal = AppTheme2.IconLocal.current.contentLayoutHorizontalMargin,
                        vertical = AppTheme2.IconLocal.current.contentLayoutVerticalMargin,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                FooterSpacer()
                StringText(
                    text = uiModel.title,
                    modifier = Modifier.fillMaxWidth(),
                    color = AppTheme2.ScaleLocal.current.primary,
                    overflow = h_2(3),
                )

                // Loading is asynchronous, so lottie.value is null at first and nothing is drawn
                // until the JSON has been parsed.
                val lottie = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.jsonfile))
                // With the default settings the animation plays once, starting when the
                // composition has loaded.
                val progress by animateLottieCompositionAsState(lottie.value)
                // Progress is passed as a lambda so each frame is read at draw time instead of
                // recomposing the Column.
                LottieAnimation(
                    lottie.value,
                    { progress },
                    u_2.a(Modifier.height(330.dp)),
                )
            }
        }
    }
}
