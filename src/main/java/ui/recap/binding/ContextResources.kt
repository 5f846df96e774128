package ui.recap.binding

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

/** A dimension of this context's resources in whole pixels. */
internal fun Context.dim(@DimenRes id: Int): Int = resources.getDimensionPixelSize(id)

/** A colour of this context's resources, for its theme. */
internal fun Context.color(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)
