/*
 * Sealed base holder type through which CityPickerAdapter creates and binds its rows.
 */
package pickcity.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

sealed class CellViewHolder(view : View) : RecyclerView.ViewHolder(view)
