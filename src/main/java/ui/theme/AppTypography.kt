/*
 * Holds seven text styles with sizes and line heights in sp, each replaceable through its
 * constructor argument. Getters also return the same styles under other names.
 */
package ui.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * The app's text styles, read through [AppTheme2.TypographyLocal].
 */
class AppTypography(
    val headline: TextStyle = TextStyle(fontSize = 24.sp, lineHeight = 32.sp, fontWeight = FontWeight.Bold),
    val title: TextStyle = TextStyle(fontSize = 20.sp, lineHeight = 28.sp, fontWeight = FontWeight.Bold),
    val subHeadline: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp, fontWeight = FontWeight.Bold),
    val body: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp),
    val body2: TextStyle = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
    val caption: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp),
    val button: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 24.sp, fontWeight = FontWeight.Bold),
) {
    // Names some screens give to the styles above.
    val bodyRegular get() = body
    /**
     * The aliases are getters, so they follow the constructor values. For example,
     * AppTypography(body = x).bodyLarge and .inputText are both x.
     */
    val bodyLarge get() = body
    val inputText get() = body
    /**
     * titleMedium maps to subHeadline (16.sp bold), not to title (20.sp).
     */
    val titleMedium get() = subHeadline
    val caption1 get() = caption
    val labelSmall get() = caption
    val buttonText get() = button
}
