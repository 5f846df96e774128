package app.preview

import androidx.compose.runtime.Composable
import draw.clip
import image.SubcomposeAsyncImage
import layout.Alignment
import placeholder.ImageErrorPlaceholder
import placeholder.ImageLoadingPlaceholder
import shape.roundedShape
import ui.Modifier
import java.net.URL

/**
 * Loads the image from the URL's string form. The loading and error placeholders are both clipped
 * with cornerRadius, which defaults to 16.
 */
@Composable
fun AsyncImage(
    imageUrl: URL,
    contentDescription: String?,
    modifier: Modifier,
    alignment: Alignment = Alignment.Center,
    cornerRadius: Float = 16f,
) {
    SubcomposeAsyncImage(
        model = imageUrl.toString(),
        contentDescription = contentDescription,
        modifier = modifier,
        loading = {
            ImageLoadingPlaceholder(Modifier.clip(roundedShape(cornerRadius)))
        },
        error = {
            ImageErrorPlaceholder(Modifier.clip(roundedShape(cornerRadius)))
        },
        contentScale = alignment
    )
}
