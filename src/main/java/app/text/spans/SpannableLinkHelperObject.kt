package app.text.spans

import android.text.SpannableStringBuilder

object SpannableLinkHelper {
    /** Appends clickablePart after a space and makes it a link that calls onClickListener. */
    fun linkifyPart(builder: SpannableStringBuilder, clickablePart: String, onClickListener: () -> Unit) {
        builder.append(' ').append(clickablePart)
        builder.linkifyPart(clickablePart, onClickListener)
    }
}
