package spans

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View

/** Appends [text] to [builder] as a link that runs [onClick]. */
fun appendClickable(builder: SpannableStringBuilder, text: CharSequence, onClick: () -> Unit) {
    val start = builder.length
    builder.append(text)
    builder.setSpan(object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()
    }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
