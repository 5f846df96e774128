/*
 * Wraps Coil's SubcomposeAsyncImage in a composable that loads an image from a URL and shows
 * shared loading and error placeholders clipped to rounded corners.
 */
package app.preview

import androidx.compose.runtime.Composable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import placeholder.ImageErrorPlaceholder
import placeholder.ImageLoadingPlaceholder
import java.net.URL

@Composable
fun AsyncImage(
    imageUrl: URL,
    contentDescription: String?,
    modifier: Modifier,
    alignment: Alignment = Alignment.Center,
    cornerRadius: Dp = 16.dp,
) {
    // The URL is passed as its string form, and cornerRadius only clips the placeholders, so the
    // loaded image keeps whatever shape the caller's modifier gives it.
    SubcomposeAsyncImage(
        model = imageUrl.toString(),
        contentDescription = contentDescription,
        modifier = modifier,
        loading = {
            ImageLoadingPlaceholder(Modifier.clip(RoundedCornerShape(cornerRadius)))
        },
        error = {
            ImageErrorPlaceholder(Modifier.clip(RoundedCornerShape(cornerRadius)))
        },
        alignment = alignment
    )
}
