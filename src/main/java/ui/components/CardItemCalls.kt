package ui.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable

/** CardItem in the names the booking edit screen gives its arguments: the icon and a description line. */
@Composable
fun CardItem(
    @DrawableRes icon: Int,
    title: String?,
    subtitle: String? = null,
    description: String? = null,
    onClick: () -> Unit,
) = CardItem(iconRes = icon, title = title, subtitle = subtitle, caption = description, onClick = onClick)
