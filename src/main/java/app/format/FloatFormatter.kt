/*
 * Formats a float with whatever locale and digit rules the given NumberFormat carries.
 */
package app.format

import java.text.NumberFormat

object FloatFormatter {
    fun formatFloat(f: Float, formatter: NumberFormat): String = formatter.format(f)
}
