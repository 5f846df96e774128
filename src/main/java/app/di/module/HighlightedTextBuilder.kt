/*
 * Joins a completion's primary text and optional secondary text into one immutable styled string,
 * adding a highlight span on each query regex match in both parts.
 */
package app.di.module

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.TextAppearanceSpan
import app.logging.Logger2

/**
 * Builds completion text with query and secondary text highlights.
 */
class HighlightedTextBuilder(
    val context: Context,
    val logger: Logger2,
) {

    /**
     * Builds highlighted text with query and secondary text highlights.
     */
    fun buildHighlightedText(
        primaryText: String,
        secondaryText: String?,
        query: Regex
    ): SpannedString {
        return SpannableStringBuilder().apply {
            // Primary text style
            run {
                // The builder is still empty here, so start is 0 and the style span covers exactly
                // the primary text.
                val start = length
                append(primaryText)
                setSpan(
                    TextAppearanceSpan(context, 2132083254),
                    start,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            // Highlight query matches in the primary text
            for (match in query.findAll(primaryText)) {
                val start = match.range.first
                // Regex ranges are inclusive, but span ends are exclusive. A match at 2..4
                // therefore gets a span from 2 to 5.
                val end = match.range.last + 1
                setSpan(
                    TextAppearanceSpan(context, 2132083254),
                    start,
                    end,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }

            // Secondary text style, with its query matches highlighted
            if (secondaryText != null) {
                // If the primary text is blank, no line break is added, so the secondary text
                // starts the string.
                if (primaryText.isNotBlank()) append('\n')

                val offset = length
                append(secondaryText)
                setSpan(
                    TextAppearanceSpan(context, 2132083248),
                    offset,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                for (match in query.findAll(secondaryText)) {
                    // Matches are found in secondaryText alone, so offset moves them to builder
                    // positions. With primary "Main St" plus the newline, offset is 8, and a match
                    // at 0..2 spans 8 to 11.
                    val start = match.range.first + offset
                    val end = match.range.last + offset + 1
                    setSpan(
                        TextAppearanceSpan(context, 2132083254),
                        start,
                        end,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }.let(::SpannedString)
    }
}
