/*
 * Shows a RecyclerView list that mixes header rows and city rows built from PickCityCellUiModel
 * items. getItemViewType maps each item to 1 for a city or 2 for a header. onCreateViewHolder
 * turns that number into the matching holder and binding, and onBindViewHolder casts the item back
 * to the type its holder expects. DIFF_CALLBACK matches rows across submitted lists by city id or
 * by header title. Any other item subtype throws IllegalArgumentException.
 */
package pickcity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.meetingpoint.SelectionLambda
import app.ui.binding.ThreeTextRowBinding
import app.ui.binding.TwoTextBinding
import fr.quarevan.app.ui.module.searchaddress.poi.header.PickCityCellUiModel

class CityPickerAdapter(val onCityClicked: SelectionLambda) :
    ListAdapter<PickCityCellUiModel, CellViewHolder>(DIFF_CALLBACK) {
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is PickCityCellUiModel.City -> 1
            is PickCityCellUiModel.Header -> 2
            else ->
                throw IllegalArgumentException("unknown view type at index $position")
        }
    }

    override fun onBindViewHolder(
        holder: CellViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        when (holder) {
            is HeaderViewHolder -> {
                // The cast holds because only Header items get type 2 and only type 2 creates a
                // HeaderViewHolder. Changing just one of these mappings would throw
                // ClassCastException here.
                item as PickCityCellUiModel.Header
                holder.binding.secondaryText.text = item.title
            }
            is CityViewHolder -> {
                item as PickCityCellUiModel.City
                val city = item.city
                holder.binding.cellTitle.text = city.name
                // The subtitle and its divider are shown only when a subtitle exists. Both are
                // reset on every bind, so a recycled row never keeps the previous city's
                // visibility.
                holder.binding.cellSubtitle.isVisible = city.subtitle != null
                holder.binding.cellSubtitleDivider.isVisible = city.subtitle != null
                holder.binding.cellSubtitle.text = city.subtitle
                // Click listener
                holder.itemView.setOnClickListener(CityClickListener(holder, item))
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CellViewHolder = when (viewType) {
        1 -> CityViewHolder(ThreeTextRowBinding.inflate(LayoutInflater.from(parent.context), parent, false), onCityClicked)
        2 -> HeaderViewHolder(TwoTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        else -> throw IllegalArgumentException("unknown view type $viewType")
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PickCityCellUiModel>() {
            override fun areItemsTheSame(oldItem: PickCityCellUiModel, newItem: PickCityCellUiModel): Boolean {
                // Two items are the same row when both are cities with equal cityId, or both are
                // headers with equal title. For example, a city whose name changes but whose
                // cityId stays the same is kept and rebound, while a city never matches a header.
                return if (oldItem is PickCityCellUiModel.City && newItem is PickCityCellUiModel.City) {
                    oldItem.city.cityId == newItem.city.cityId
                } else if (oldItem is PickCityCellUiModel.Header && newItem is PickCityCellUiModel.Header) {
                    oldItem.title == newItem.title
                } else {
                    false
                }
            }
            override fun areContentsTheSame(oldItem: PickCityCellUiModel, newItem: PickCityCellUiModel): Boolean {
                // Uses the model's equals, so any differing field causes the row to be rebound.
                return oldItem == newItem
            }
        }
    }
}
