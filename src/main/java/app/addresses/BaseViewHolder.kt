/*
 * Common supertype, so the adapter can create and bind every row kind.
 */
package app.addresses

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view)
