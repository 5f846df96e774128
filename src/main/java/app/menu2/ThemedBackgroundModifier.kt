/*
 * Chooses the menu background from uiModel.themeMode and appends it to the given modifier. In
 * IMAGE mode it loads a drawable resource as a tiled shader, then layers a sweep-gradient overlay
 * and BackgroundGradientDrawer on top of it. In SOLID mode it uses the theme's menuBackground
 * colour. MenuScreen applies it through composed because it needs composition locals.
 */
package app.menu2

import android.graphics.drawable.BitmapDrawable
import android.util.TypedValue
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import ui.theme.AppTheme2.ScaleLocal as LocalAppColors

class ThemedBackgroundModifier(val uiModel: MenuUiModel) {
    @Composable
    operator fun invoke(receiver: Modifier): Modifier {
        val resolvedModifier = when (uiModel.themeMode) {
            ThemeMode.IMAGE -> {
                val context = LocalContext.current
                // The TypedValue is reused across recompositions, and getValue below refills it on
                // each pass.
                val typedValue = remember { TypedValue() }
                // With resolveRefs set to true, references are followed so that string holds the
                // final resource value used as the cache key.
                context.getResources().getValue(
                    2131232249,
                    typedValue,
                    true
                )
                // The resolved resource path keys the cached bitmap
                val bitmap = remember(typedValue.string!!.toString()) {
                    // The resource must load as a BitmapDrawable, or the cast below throws.
                    val drawable = context.getResources().getDrawable(
                        2131232249,
                        null
                    )
                    (drawable as BitmapDrawable).getBitmap().asImageBitmap()
                }
                // The brush is rebuilt only when the bitmap changes; Repeated on both axes tiles
                // the image instead of stretching it.
                val shader = remember(bitmap) {
                    ShaderBrush(ImageShader(bitmap, TileMode.Repeated, TileMode.Repeated))
                }
                val overlayColors = listOf(
                    Color(134217727),
                    Color(125796223),
                    Color(419430400)
                )
                val gradientDrawer = remember { BackgroundGradientDrawer() }
                // Each draw modifier paints before the next one in the chain, so the order is
                // tiled image, then sweep overlay, then the drawer's gradient, and the content
                // last.
                Modifier
                    .background(shader)
                    .background(Brush.sweepGradient(overlayColors, Offset(1f, 0f)))
                    .drawBehind(gradientDrawer)
            }

            ThemeMode.SOLID -> {
                // RectangleShape fills the full bounds with no corner clipping.
                Modifier.background(LocalAppColors.current.menuBackground, RectangleShape)
            }
        }
        // then places the chosen background after the receiver's modifiers, so those wrap it.
        return receiver.then(resolvedModifier)
    }
}
