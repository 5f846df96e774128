/*
 * Makes the first occurrence of clickablePart in this builder clickable. A tap runs
 * onClickListener, and the exclusive span does not grow over text inserted at either edge.
 */
package app.text.spans

import android.text.Spanned
import android.text.SpannableStringBuilder

fun SpannableStringBuilder.linkifyPart(
    clickablePart: String,
    onClickListener: () -> Unit
) {
    val clickable = CallbackClickableSpan(onClickListener)
    val startIndex = indexOf(clickablePart)
    val endIndex = startIndex + clickablePart.length
    setSpan(clickable, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
