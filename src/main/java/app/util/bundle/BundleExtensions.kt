package app.util.bundle

import android.os.Bundle
import android.os.Parcelable

/**
 * The Parcelable stored under key. A missing value throws IllegalArgumentException with the
 * message onMissing gives, or a default one when onMissing is null.
 */
@Suppress("DEPRECATION")
fun <T : Parcelable> Bundle.requireParcelable(key: String, onMissing: (() -> Any?)? = null): T =
    requireNotNull(getParcelable<T>(key)) { onMissing?.invoke() ?: "Bundle has no value for \"$key\"" }
