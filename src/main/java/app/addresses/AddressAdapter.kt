/*
 * Shows a mixed list of autocomplete results in a RecyclerView: address suggestions, action rows,
 * a header and a footer. Each item kind maps to a view type, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder fills only address and action holders, wiring their clicks
 * to the constructor's callbacks. Header and footer rows keep their inflated layout unchanged.
 * Updates go through ListAdapter, so the diff callback below decides which rows survive a new
 * submission.
 */
package app.addresses

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import autocomplete.AutocompleteItems
import app.ui.binding.ImageTextItemBinding
import app.ui.binding.ItemWithIconBinding
import app.ui.text.ViewTextUtils.setTextOrHide
import app.ui.util2.resolveThemeColor

class AddressAdapter(
    private val onAddressSelected: (AutocompleteItems.AutocompleteItem) -> Unit,
    private val onActionSelected: ((AutocompleteItems.ActionItem) -> Unit)?,
) : ListAdapter<AutocompleteItems, BaseViewHolder>(DIFF_CALLBACK) {

    /**
     * The when has no else and covers all four item kinds, so a new kind of AutocompleteItems
     * needs a branch here and a holder below.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is AutocompleteItems.AutocompleteItem -> AddressViewHolder.viewType
        is AutocompleteItems.ActionItem -> ActionItemViewHolder.viewType
        is AutocompleteItems.HeaderItem -> EmptyViewHolder.viewType
        is AutocompleteItems.FooterItem -> FooterViewHolder.viewType
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) = with(holder) {

        val item = getItem(position)
        // Each branch checks both the item kind and the holder kind, so a holder is only bound
        // with data it has views for; header and footer rows fall through to the empty else.
        when {
            item is AutocompleteItems.AutocompleteItem && this is AddressViewHolder -> {
                binding.title.setTextOrHide(item.displayText)
                // The display text holds the address's title and description, so the subtitle
                // stays hidden.
                binding.subtitle.setTextOrHide(null)
                binding.icon.apply {
                    // When iconRes is null, a recycled row's old drawable stays in place but is
                    // hidden by the visibility line below.
                    if (item.iconRes != null) {
                        setImageDrawable(itemView.context.getDrawable(item.iconRes)!!)
                    }
                    visibility = if (item.iconRes != null) View.VISIBLE else View.GONE
                }
                binding.root.setOnClickListener { clickCallBack(item) }
            }
            item is AutocompleteItems.ActionItem && this is ActionItemViewHolder -> {
                // Rows not marked important are hidden, together with their children, from
                // accessibility services.
                binding.root.importantForAccessibility =
                    if (item.isImportant) View.IMPORTANT_FOR_ACCESSIBILITY_YES else View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                // The color resolved from selectionIcon, with 0 as the second argument, tints the
                // label, the trailing icon and the back icon alike.
                val color = itemView.context.resolveThemeColor(item.selectionIcon, 0)
                binding.label.apply {
                    setTextColor(color)
                    text = item.text
                }
                binding.trailingIcon.apply {
                    setImageResource(item.iconRes)
                    setColorFilter(color)
                }
                binding.icon.apply {
                    // Visibility is set in both branches because views are recycled, so a row
                    // without backIcon must not keep an earlier row's icon.
                    if (item.backIcon != null) {
                        visibility = View.VISIBLE
                        setImageResource(item.backIcon)
                        setColorFilter(color)
                    } else {
                        visibility = View.GONE
                    }
                }
                // When the adapter was built without an action callback, tapping an action row
                // does nothing.
                binding.root.setOnClickListener { onActionClick?.invoke(item) }
            }
            else -> Unit
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder = when (viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the view itself, while the
        // parent still supplies the layout params.
        ActionItemViewHolder.viewType -> ActionItemViewHolder(
            ImageTextItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onActionSelected
        )
        AddressViewHolder.viewType -> AddressViewHolder(
            ItemWithIconBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onAddressSelected
        )
        EmptyViewHolder.viewType -> EmptyViewHolder(LayoutInflater.from(parent.context).inflate(2131558590, parent, false))
        FooterViewHolder.viewType -> FooterViewHolder(LayoutInflater.from(parent.context).inflate(2131558594, parent, false))
        else -> throw IllegalArgumentException("unknown view type $viewType")
    }

    companion object {
        // Only header items are treated as the same item with the same contents.
        val DIFF_CALLBACK: DiffUtil.ItemCallback<AutocompleteItems> = object :
            DiffUtil.ItemCallback<AutocompleteItems>() {
            // Every other pair, even two identical addresses, counts as distinct, so a new list
            // replaces those rows rather than updating them in place.
            override fun areItemsTheSame(
                oldItem: AutocompleteItems, newItem: AutocompleteItems
            ): Boolean {
                return (oldItem is AutocompleteItems.HeaderItem && newItem is AutocompleteItems.HeaderItem)
            }

            override fun areContentsTheSame(
                oldItem: AutocompleteItems, newItem: AutocompleteItems
            ): Boolean {
                return (oldItem is AutocompleteItems.HeaderItem && newItem is AutocompleteItems.HeaderItem)
            }
        }
    }
}
