package toolbar

import android.widget.TextView
import com.google.android.material.appbar.MaterialToolbar

/** Lets the toolbar's title wrap onto several lines. */
fun MaterialToolbar.setupMultiLinesToolbar() {
    for (i in 0 until childCount) (getChildAt(i) as? TextView)?.isSingleLine = false
}
