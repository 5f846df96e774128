package cache.factory

import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat

/**
 * Colours a password rule by whether the password meets it, for the rules listed under a password
 * field.
 */
class PasswordHelperMapper(private val context: Context, val resources: Resources) {

    @ColorInt
    fun colorFor(isMet: Boolean): Int =
        ContextCompat.getColor(context, if (isMet) android.R.color.holo_green_dark else android.R.color.holo_red_dark)

    companion object {
        /** Appends one rule on its own line in its colour. */
        @JvmStatic
        fun appendRequirement(builder: SpannableStringBuilder, @ColorInt color: Int, text: CharSequence) {
            if (builder.isNotEmpty()) builder.append('\n')
            val start = builder.length
            builder.append(text)
            builder.setSpan(ForegroundColorSpan(color), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
