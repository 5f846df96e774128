package app.compose.loading

import androidx.compose.ui.Modifier

/** The loading indicator as compiled code calls it: the [LoadingScreen] spinner. */
fun LoadingIndicator(changed: Int, default: Int, composer: V.o_2, modifier: Modifier?) =
    bf.composeIn(composer) { LoadingScreen(modifier ?: Modifier) }
