package image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/**
 * An image loaded from [model] (a URL); [placeholder] is a drawable shown until it loads, 0 for none.
 */
@Composable
fun UrlImage(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale, placeholder: Int) {
    AsyncImage(
        model = model?.toString(),
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        placeholder = placeholder.takeIf { it != 0 }?.let { androidx.compose.ui.res.painterResource(it) },
    )
}
