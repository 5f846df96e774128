/*
 * Holder for footer rows; binding leaves them untouched, view type 4.
 */
package app.addresses

import android.view.View

class FooterViewHolder(view: View) : BaseViewHolder(view) {
    companion object {
        const val viewType = 4
    }
}
