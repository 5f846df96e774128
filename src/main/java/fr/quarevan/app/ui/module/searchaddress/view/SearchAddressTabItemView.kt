/*
 * Shows a tab with an icon, a label and an indicator strip, and restyles them when the tab is made
 * selectable or selected. Its layout is inflated into the view itself. The icon and title are read
 * from XML attributes and pushed into the child views through their property setters. `selectable`
 * applies a single theme color to both the icon tint and the label, and also sets or clears the
 * background. `setSelected` separately recolors the indicator.
 */
package fr.quarevan.app.ui.module.searchaddress.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.SearchAddressTabItemBinding
import fr.quarevan.app.R
import app.ui.util2.ResourceUtils

internal class SearchAddressTabItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs, 0) {

    private val binding: SearchAddressTabItemBinding

    /**
     * Setting the drawable updates the icon view at once. Null clears the image.
     */
    internal var iconDrawable: Drawable? = null
        set(value) {
            field = value
            binding.icon.setImageDrawable(value)
        }

    internal var titleText: String? = null
        set(value) {
            field = value
            binding.label.text = value
        }

    /**
     * The default of true never runs this setter, so no tint or background is applied until the
     * property is assigned.
     */
    internal var selectable: Boolean = true
        set(value) {
            val tintColor = ResourceUtils.resolveThemeColor(
                binding.root.context,
                if (value) {
                    R.attr.color_primary_text
                } else {
                    R.attr.color_text_label
                },
                0
            )
            binding.icon.setColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
            binding.label.setTextColor(tintColor)
            background = if (value) {
                // The `!!` throws if the drawable resource can't be loaded.
                context.getDrawable(R.drawable.ic_search_type_tab_selected_background)!!
            } else {
                null
            }
            // The backing field is stored only after all the styling has been applied.
            field = value
        }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.search_address_tab_item, this)

        // Binding has to come after inflation, because the bound child views only exist once the
        // layout has been added to this view.
        binding = SearchAddressTabItemBinding.bind(this)

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchAddressTabItemView, 0, 0)
            try {
                // These assignments go through the setters, so `binding` must already be set
                // above.
                iconDrawable = typedArray.getDrawable(R.styleable.SearchAddressTabItemView_tabItemIcon)
                titleText = typedArray.getString(R.styleable.SearchAddressTabItemView_tabItemTitle)
            } finally {
                // Recycling in `finally` returns the TypedArray even when reading an attribute
                // throws.
                typedArray.recycle()
            }
        }
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Passes the selected state down to the icon view as well.
        binding.icon.isSelected = selected

        val indicatorColor = ResourceUtils.resolveThemeColor(
            binding.root.context,
            if (selected) {
                R.attr.color_primary_yellow
            } else {
                R.attr.color_separator
            },
            0
        )

        binding.indicator.setBackgroundColor(indicatorColor)
    }

}
