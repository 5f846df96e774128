/*
 * Composable bridge that reads the current splash state and renders `SplashScreen` with an
 * animation-end action bound to the fragment.
 */
package fr.quarevan.app.ui.module.launch.splash

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.ui.navigation.SplashAnimationAction
import app.ui.navigation.SplashScreen

@Composable
fun SplashScreenContent(fragment: SplashFragment, state: State<SplashUiState>) {
    val uiState = state.value
    // Keyed on the fragment, so recompositions reuse the same action object instead of creating
    // one per frame.
    val onAnimationEnded = remember(fragment) { SplashAnimationAction(fragment) }
    SplashScreen(uiState, onAnimationEnded)
}
