/*
 * Compound view with a pick-up row and a drop-off row, each with an icon, a title and a favorite
 * toggle, plus a line joining them that shows only when both rows are visible. The visibility
 * properties depend on each other: a favorite can be visible only while its row is, and the row
 * setters pass their value on to the favorite setters. The initial state comes from XML attributes
 * in init, and favorite checks and their listeners go straight to the toggles.
 */
package fr.quarevan.app.ui.module.booking.common

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import common.StyleableAttrs
import fr.quarevan.app.databinding.ViewBookingAddressBinding
import fr.quarevan.grandpublic.R

class BookingAddressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, 0) {

    private val binding: ViewBookingAddressBinding

    var departureVisible: Boolean = true
        set(value) {
            binding.pickUpIcon.isVisible = value
            binding.pickUpTitle.isVisible = value
            // The backing field is written last, so the pickUpFavoriteVisible setter still sees
            // the old departureVisible. Hiding the row forces the favorite to false, and showing
            // the row again leaves it false until the favorite is set again.
            pickUpFavoriteVisible = value && pickUpFavoriteVisible
            binding.addressLine.isVisible = value && dropOffVisible
            field = value
        }

    var pickUpFavoriteVisible: Boolean = true
        set(value) {
            binding.pickUpFavorite.isVisible = value && departureVisible
            field = value && departureVisible
        }

    var dropOffVisible: Boolean = true
        set(value) {
            binding.dropOffIcon.isVisible = value
            binding.dropOffTitle.isVisible = value
            dropOffFavoriteVisible = value && dropOffFavoriteVisible
            binding.addressLine.isVisible = departureVisible && value
            field = value
        }

    var dropOffFavoriteVisible: Boolean = true
        set(value) {
            binding.dropOffFavorite.isVisible = value && dropOffVisible
            field = value && dropOffVisible
        }

    var typeface: Typeface = Typeface.DEFAULT
        set(value) {
            binding.pickUpTitle.typeface = value
            binding.dropOffTitle.typeface = value
            field = value
        }

    init {
        binding = ViewBookingAddressBinding.bind(View.inflate(context, R.layout.view_booking_address, this))
        context.theme.obtainStyledAttributes(attrs, StyleableAttrs.BookingAddressView, 0, 0).run {
            try {
                // The favorites are read first so that the visibility setters below can then limit
                // them to their rows.
                pickUpFavoriteVisible = getBoolean(2, true)
                dropOffFavoriteVisible = getBoolean(1, true)
                // Bit 1 shows pick-up and bit 2 shows drop-off. The default 3 shows both, while 2
                // hides pick-up, its favorite and the address line.
                val pickUpVisibleAndDropOffVisible = getInt(0, 3)
                departureVisible = pickUpVisibleAndDropOffVisible.and(1) == 1
                dropOffVisible = pickUpVisibleAndDropOffVisible.and(2) == 2
            } finally {
                recycle()
            }
        }
    }

    fun setPickUpFavoriteChecked(checked: Boolean) {
        binding.pickUpFavorite.isChecked = checked
    }

    fun setDropOffFavoriteChecked(checked: Boolean) {
        binding.dropOffFavorite.isChecked = checked
    }

    fun setOnPickUpFavoriteCheckedListener(listener: CompoundButton.OnCheckedChangeListener?) {
        binding.pickUpFavorite.setOnCheckedChangeListener(listener)
    }

    fun setOnDropOffFavoriteCheckedListener(listener: CompoundButton.OnCheckedChangeListener?) {
        binding.dropOffFavorite.setOnCheckedChangeListener(listener)
    }
}
