package base

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

/**
 * An activity whose content view is the given layout, set when it is created.
 */
open class LayoutActivity(@LayoutRes contentLayoutId: Int) : AppCompatActivity(contentLayoutId)
