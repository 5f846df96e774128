package app.ui.util2

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt

/**
 * The resource helpers under the name the views call them by.
 */
object ResourceUtils {
    fun resolveThemeColor(context: Context, @AttrRes colorAttrResId: Int, @ColorInt default: Int): Int =
        context.resolveThemeColor(colorAttrResId, default)
}
