/*
 * Lays out a settings screen: a scaffold whose collapsible top sheet calls onBack on close, over a
 * scrolling column holding a logo, the version label, a credits title, an underlined link and a
 * full-width button that calls onLogout. The logo is drawn from a drawable into a bitmap during
 * composition, and the link opens its own text as a URI through the platform handler.
 */
package app.ixrivik

import fr.quarevan.app.R
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import ui.theme.AppTheme2
import app.ui.composables.CollapsibleSheet
import app.ui.text2.StyledText as FullWidthText
import androidx.compose.material.Text
import app.ui.text2.StyledText

/**
 * Rasterises the logo drawable into an ARGB_8888 bitmap at its intrinsic size, then shows it
 * centred and fitted below a sizing3 top padding.
 */
@Composable
private fun LogoImage(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val drawable = context.resources.getDrawable(R.drawable.logo, context.theme)
    drawable?.let {
        // A drawable with no intrinsic size reports -1, and createBitmap throws on a width or
        // height of zero or less.
        val bitmap = Bitmap.createBitmap(
            it.intrinsicWidth,
            it.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Bounds start empty, so without setting them to the whole canvas nothing would be drawn
        // into the bitmap.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        val imageBitmap = bitmap.asImageBitmap()
        val bitmapPainter = remember(imageBitmap) { BitmapPainter(imageBitmap) }
        Image(
            painter = bitmapPainter,
            contentDescription = null,
            modifier = modifier.padding(top = AppTheme2.dimensions.sizing3),
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit
        )
    }
}

// Underlined text that opens its own content as a URI when clicked.
@Composable
private fun CancelButton(modifier: Modifier) {
    val uriHandler = LocalUriHandler.current
    val url = stringResource(id = R.string.settings_logout_cancel)
    val text = buildAnnotatedString {
        // The style is never popped, so it covers all the text appended after it.
        pushStyle(SpanStyle(color = AppTheme2.colorScheme.primary, textDecoration = TextDecoration.Underline))
        append(url)
    }
    // Keyed on the handler and the string, so the click lambda is rebuilt only when one of them
    // changes.
    val onClick = remember(uriHandler, url) { { uriHandler.openUri(url) } }
    Text(
        text = text,
        modifier = modifier.clickable(onClick = onClick)
    )
}

/**
 * Both callbacks default to no-ops, so a caller that omits them gets a close action and a button
 * that do nothing.
 */
@Composable
internal fun VersionScreen2(
    versionLabel: String,
    modifier: Modifier = Modifier,
    onBack: () -> Unit = {},
    onLogout: () -> Unit = {}
) {
    // The scaffold's padding is applied before the horizontal padding so the content clears the
    // top bar; scrolling wraps the column's full width.
    Scaffold(
        modifier = modifier,
        topBar = { CollapsibleSheet(title = stringResource(id = R.string.settings_title), onClose = onBack) },
        content = { paddingValue ->
            val scrollState = rememberScrollState()
            Column(
                modifier = Modifier
                    .padding(paddingValue)
                    .padding(horizontal = AppTheme2.dimensions.sizing5)
                    .verticalScroll(scrollState)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top
            ) {
                LogoImage()
                // FullWidthText and StyledText are the same composable imported under two names,
                // so these two lines render alike apart from their text.
                FullWidthText(text = versionLabel, modifier = Modifier.padding(top = AppTheme2.dimensions.sizing4), color = AppTheme2.colorScheme.onSurface)
                StyledText(text = stringResource(id = R.string.settings_credits_title), modifier = Modifier.padding(top = AppTheme2.dimensions.sizing4), color = AppTheme2.colorScheme.onSurface)
                CancelButton(modifier = Modifier.padding(top = AppTheme2.dimensions.sizing4))
                Button(
                    onClick = onLogout,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = AppTheme2.dimensions.sizing4)
                ){
                    // Called inside Button's row content, which supplies the RowScope this label
                    // needs.
                    ButtonContentComposable()
                }
            }
        }
    )
}
