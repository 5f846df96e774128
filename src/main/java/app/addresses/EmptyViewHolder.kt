/*
 * Holder for header rows; binding leaves them untouched, view type 3.
 */
package app.addresses

import android.view.View

class EmptyViewHolder(view: View) : BaseViewHolder(view) {
    companion object {
        const val viewType = 3
    }
}
