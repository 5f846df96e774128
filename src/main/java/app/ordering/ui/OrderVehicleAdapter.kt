/*
 * Displays a list that mixes category headings with vehicle rows, diffed through ListAdapter.
 * getItemViewType maps each model to view type 0 or 1. onCreateViewHolder inflates and binds the
 * views for that type, and onBindViewHolder casts the item back to the model that type implies and
 * fills the views. Vehicle rows share four default colour lists, taken from the latest inflated
 * vehicle row and used to reset text colours when a model names no colour attribute. Click
 * listeners are rebuilt on each bind with the current model and holder.
 */
package app.ordering.ui

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.ordering.ui.UiModel.VehicleUiModel.InformativeLabel
import app.ui.binding.InfoPanelBinding
import app.ui.binding.TwoTextBinding
import app.ui.insets.setVisibleAnimated
import app.ui.text.ViewTextUtils.setTextOrHide
import app.ui.util2.resolveThemeColor
import ui.viewfinder.ViewFinder

internal class OrderVehicleAdapter(
    private val orderVehicleListener: OrderVehicleListener,
) : ListAdapter<UiModel, OrderViewHolder>(ItemDiffCallback()) {
    // Text colours of a freshly inflated vehicle row, used when a model gives no colour attribute.
    private lateinit var defaultTitleColors: ColorStateList
    /**
     * Like the title list, these are reassigned each time a vehicle row is inflated, so every row
     * resets to the colours of the most recently created vehicle row. onCreateViewHolder sets all
     * four before it returns the first vehicle holder, which comes before any bind that reads
     * them.
     */
    private lateinit var defaultEtaColors: ColorStateList
    private lateinit var defaultPriceColors: ColorStateList
    private lateinit var defaultDescriptionColors: ColorStateList

    /**
     * Category items get type 0 and vehicle items get type 1. These values must match the branches
     * of onCreateViewHolder, or the casts in onBindViewHolder fail. The when has no else, so its
     * two cases cover every UiModel.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is UiModel.CategoryUiModel -> 0
            is UiModel.VehicleUiModel -> 1
        }
    }

    override fun onBindViewHolder(
        holder: OrderViewHolder,
        position: Int,
    ) {
        when (holder) {
            is OrderViewHolder.TextItemViewHolder -> {
                // The cast holds because a TextItemViewHolder is created only for type 0, which
                // getItemViewType gives only to category items.
                val categoryUiModel = getItem(position) as UiModel.CategoryUiModel
                with(holder.binding) {
                    secondaryText.text = categoryUiModel.name
                }
            }

            is OrderViewHolder.VehicleViewHolder -> {
                val vehicleUiModel = getItem(position) as UiModel.VehicleUiModel
                with(holder.binding) {
                    // With a description, the whole row is read out as one item using it. Without
                    // one, the row and all its children are hidden from accessibility services.
                    val vehiclePanelContentDescription = vehicleUiModel.contentDescription
                    if (vehiclePanelContentDescription != null) {
                        rootLayout.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_YES
                        rootLayout.contentDescription = vehiclePanelContentDescription
                    } else {
                        rootLayout.importantForAccessibility =
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                    }

                    val isAvailable = vehicleUiModel.isAvailable
                    // Enabled and selected states feed state-based backgrounds and colour lists,
                    // so the row's look follows availability and selection.
                    rootLayout.isEnabled = isAvailable
                    rootLayout.isSelected = vehicleUiModel.isSelected
                    // New listeners are made on every bind so they hold the model now shown in
                    // this reused holder, not one bound earlier.
                    rootLayout.setOnClickListener(VehicleClickListener(vehicleUiModel, holder))

                    iconImage.setImageResource(vehicleUiModel.iconRes)
                    footerText.text = vehicleUiModel.title
                    vehicleDescription.text = vehicleUiModel.description
                    // At most one of the ETA and status views receives text, because the as? cast
                    // yields null for the other kind of label. For example, a Status label sends
                    // null to vehicleEta and its content to vehicleInformativeState.
                    vehicleEta.setTextOrHide(
                        (vehicleUiModel.informativeLabel as? InformativeLabel.Eta)?.content
                    )
                    vehicleInformativeState.setTextOrHide(
                        (vehicleUiModel.informativeLabel as? InformativeLabel.Status)?.content
                    )
                    vehiclePrice.setTextOrHide(vehicleUiModel.price)

                    iconImage.setOnClickListener(VehicleInfoClickListener(vehicleUiModel, holder))
                    iconImage.isEnabled = vehicleUiModel.isMoreInfoEnabled
                    // Unavailable vehicles get a half-transparent icon. The alpha is set in both
                    // cases so a reused row that was unavailable becomes opaque again.
                    iconImage.alpha = if (isAvailable) 1.0f else 0.5f

                    // When no attribute is given, the title, ETA and price colours return to the
                    // layout defaults.
                    if (vehicleUiModel.titleColorAttrRes != null) {
                        val textColorPrimary = holder.itemView.context.resolveThemeColor(
                            vehicleUiModel.titleColorAttrRes,
                            0,
                        )
                        footerText.setTextColor(textColorPrimary)
                        vehicleEta.setTextColor(textColorPrimary)
                        vehiclePrice.setTextColor(textColorPrimary)
                    } else {
                        footerText.setTextColor(defaultTitleColors)
                        vehicleEta.setTextColor(defaultEtaColors)
                        vehiclePrice.setTextColor(defaultPriceColors)
                    }
                    // Likewise, the description colour returns to the layout default when no
                    // attribute is given.
                    if (vehicleUiModel.descriptionColorAttrRes != null) {
                        val textColorSecondary = holder.itemView.context.resolveThemeColor(
                            vehicleUiModel.descriptionColorAttrRes,
                            0,
                        )
                        vehicleDescription.setTextColor(textColorSecondary)
                    } else {
                        vehicleDescription.setTextColor(defaultDescriptionColors)
                    }
                    // Both visibilities are set on each bind. The description uses the animated
                    // helper, while the more-info icon switches at once.
                    vehicleMoreInfo.isVisible = vehicleUiModel.shouldShowMoreInfo
                    vehicleDescription.setVisibleAnimated(vehicleUiModel.shouldShowVehicleDescription, 4)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OrderViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558586, parent, false)
                    ?: throw NullPointerException("rootView")
                // The inflated root is the only view of this row, so it is passed for both binding
                // arguments.
                val textView = view as TextView
                OrderViewHolder.TextItemViewHolder(
                    binding = TwoTextBinding(textView, textView),
                )
            }

            1 -> {
                val view = LayoutInflater.from(parent.context).inflate(2131558588, parent, false)
                // Each required child view is looked up in turn; the first missing one is reported.
                var missingId = 2131362297
                val iconImage = ViewFinder.find(2131362297, view) as AppCompatImageView?
                if (iconImage != null) {
                    missingId = 2131362979
                    val vehicleDescription = ViewFinder.find(2131362979, view) as AppCompatTextView?
                    if (vehicleDescription != null) {
                        missingId = 2131362980
                        val vehicleEta = ViewFinder.find(2131362980, view) as AppCompatTextView?
                        if (vehicleEta != null) {
                            missingId = 2131362982
                            val vehicleInformativeState =
                                ViewFinder.find(2131362982, view) as AppCompatTextView?
                            if (vehicleInformativeState != null) {
                                missingId = 2131362983
                                val vehicleMoreInfo =
                                    ViewFinder.find(2131362983, view) as AppCompatImageView?
                                if (vehicleMoreInfo != null) {
                                    missingId = 2131362984
                                    val vehiclePrice =
                                        ViewFinder.find(2131362984, view) as AppCompatTextView?
                                    if (vehiclePrice != null) {
                                        missingId = 2131362985
                                        val footerText =
                                            ViewFinder.find(2131362985, view) as AppCompatTextView?
                                        if (footerText != null) {
                                            // The defaults are taken only after all seven views
                                            // are found and before any bind changes them, so they
                                            // hold the colours the layout itself gives.
                                            defaultTitleColors = footerText.textColors
                                            defaultEtaColors = vehicleEta.textColors
                                            defaultPriceColors = vehiclePrice.textColors
                                            defaultDescriptionColors = vehicleDescription.textColors
                                            val binding = InfoPanelBinding(
                                                view as ConstraintLayout,
                                                iconImage,
                                                vehicleDescription,
                                                vehicleEta,
                                                vehicleInformativeState,
                                                vehicleMoreInfo,
                                                vehiclePrice,
                                                footerText,
                                            )
                                            return OrderViewHolder.VehicleViewHolder(
                                                binding = binding,
                                                orderVehicleListener = orderVehicleListener,
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a lookup returned null. getResourceName turns the numeric ID
                // into its resource name for the message.
                throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId),
                )
            }

            else -> {
                // getItemViewType returns only 0 and 1, so any other value means the two methods
                // disagree.
                throw IllegalArgumentException(
                    "unknown view type $viewType",
                )
            }
        }
    }

    /**
     * Drives ListAdapter's diffing. Rows are matched by key, and a matched pair whose models are
     * not equal is rebound in place instead of being removed and inserted.
     */
    internal class ItemDiffCallback : DiffUtil.ItemCallback<UiModel>() {
        override fun areItemsTheSame(
            oldItem: UiModel,
            newItem: UiModel,
        ): Boolean {
            return oldItem.key == newItem.key
        }

        override fun areContentsTheSame(
            oldItem: UiModel,
            newItem: UiModel,
        ): Boolean {
            // Relies on UiModel's equals: a change in any field it compares makes the row rebind,
            // while equal models skip onBindViewHolder.
            return oldItem == newItem
        }
    }
}
