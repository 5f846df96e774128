/*
 * Appends a length cap to the existing filters rather than replacing them.
 */
package app.text

import android.text.InputFilter
import com.google.android.material.textfield.TextInputEditText

fun TextInputEditText.addMaxLengthFilter(max: Int) {
    filters += InputFilter.LengthFilter(max)
}
