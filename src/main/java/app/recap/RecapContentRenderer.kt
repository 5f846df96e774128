/*
 * Renders a RecapLayoutState onto the bound OrderRecapFragment: texts, the two-per-row recap card,
 * optional sections, the loading dialog, the price block, the item list and the bottom sheet
 * height. Everything runs in order in one call. The height step reads view sizes that earlier
 * steps may have just changed. Card rows are inflated again only when the cell ids change. A
 * height change is animated through the fragment's heightAnimator, which keeps the running
 * animator so that the next render can cancel it.
 */
package app.recap

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapLayoutState
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapLayoutState.RecapPriceState
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import app.ui.insets.ViewExtensions
import numbers.Rounding
import recaplist.RecapHeightAnimator
import app.ordering.ui.RecapHeightUpdateListener
import recaplist.RecapItem
import app.ui.text.ViewTextUtils
import util.ClassNamesKt
import views.ViewFinder

class RecapContentRenderer(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<RecapLayoutState, Unit> {
    override fun invoke(model: RecapLayoutState) {
        val receiver = this.receiver as OrderRecapFragment
        receiver.logger.log(ClassNamesKt.simpleNameOf(receiver), "showContent: " + model.toString())
        receiver.binding.instructionsText.setText(model.instructionsText)
        receiver.binding.instructionsText.sendAccessibilityEvent(8)
        receiver.binding.instructionsText.setContentDescription(model.instructionsDescription)

        // Each row holds two cells; rows are rebuilt only when the cell ids change
        val recapCardConstraintView = receiver.recapCard
        val cells = model.cells
        val cellIds = cells.map { it.id }
        if (recapCardConstraintView.cellIds != cellIds) {
            // Removes as many leading children as the previous ids needed rows (for example, 5 old
            // ids give 3 rows). Only the old rows go, and any children after them stay.
            recapCardConstraintView.container.removeViews(
                0,
                ceil(recapCardConstraintView.cellIds.size / 2.0f).toInt()
            )
            val layoutInflater = LayoutInflater.from(recapCardConstraintView.context())
            // Two cells per row, rounded up: 3 cells give 2 rows, and the second row has an empty
            // right slot.
            val rowCount = ceil(cells.size / 2.0f).toInt()
            for (i in 0 until rowCount) {
                val view = layoutInflater.inflate(R.layout.view_recap_card_row, recapCardConstraintView.container, false)
                // Inserting at index i puts the new rows at the front of the container in order,
                // which is where getChildAt below expects them.
                recapCardConstraintView.container.addView(view, i)
            }
            // Storing the ids means the next render with the same ids skips the rebuild and only
            // rebinds.
            recapCardConstraintView.cellIds = cellIds
        }
        // Row i2 binds cells 2·i2 and 2·i2+1. With an odd count, the last row's right cell gets
        // null from getOrNull.
        cells.chunked(2).forEachIndexed { i2, rowCells ->
            val childAt = recapCardConstraintView.container.getChildAt(i2)
            // A row layout that lacks either label fails at once, with the resource name in the
            // message.
            val leftCell = ViewFinder.find(R.id.recap_cell_label_left, childAt) as AppCompatTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + childAt.resources.getResourceName(R.id.recap_cell_label_left)
                )
            val rightCell = ViewFinder.find(R.id.recap_cell_label_right, childAt) as AppCompatTextView?
                ?: throw NullPointerException(
                    "Missing required view with ID: " + childAt.resources.getResourceName(R.id.recap_cell_label_right)
                )
            recapCardConstraintView.bindCell(leftCell, rowCells.getOrNull(0))
            recapCardConstraintView.bindCell(rightCell, rowCells.getOrNull(1))
        }

        // Here 0 shows a view and 8 removes it from layout (View.VISIBLE and View.GONE).
        receiver.binding.coffeeContainer.visibility = if (model.isCoffeeVisible) 0 else 8
        val recapWaitingState = model.briroTec
        receiver.binding.briroTecContainer.visibility = if (recapWaitingState.isVisible) 0 else 8
        ViewTextUtils.setTextOrHide(receiver.binding.briroTecLabel, recapWaitingState.label)
        ViewTextUtils.setTextOrHide(receiver.binding.briroTecValue, recapWaitingState.value)
        receiver.binding.referenceContainer.visibility = if (model.isReferenceVisible) 0 else 8
        receiver.binding.paymentInfoContainer.setContentDescription(model.paymentInfoDescription)
        receiver.binding.paymentInfoLabel.setText(model.paymentInfoText)
        receiver.binding.instructionsText.isActivated = model.isInstructionsActivated
        receiver.binding.termsOfUse.visibility = if (model.isTermsOfUseVisible) 0 else 8
        // The loading dialog follows isLoading on every render: it is shown with the fragment's
        // context or dismissed.
        if (model.isLoading) {
            receiver.loadingDialogHelper.show(receiver.requireContext())
        } else {
            receiver.loadingDialogHelper.dismiss()
        }

        val recapPriceState = model.priceState
        // z is true only for RecapPriceHidden; the price container is visible for every other
        // state.
        val z = recapPriceState is RecapPriceState.RecapPriceHidden
        receiver.binding.priceLayout.priceContainer.visibility = if (!z) 0 else 8
        if (recapPriceState is RecapPriceState.RecapPriceShown) {
            val priceLayout = receiver.binding.priceLayout
            val price = priceLayout.price
            price.visibility = 0
            price.setContentDescription(recapPriceState.contentDescription)
            if (recapPriceState.contentDescription == null) {
                price.importantForAccessibility = 4
            }
            priceLayout.priceLabel.setText(recapPriceState.label)
            val priceLabelIcon = priceLayout.priceLabelIcon
            val num = recapPriceState.labelIcon
            // A null labelIcon hides the icon and passes resource 0 to setImageResource.
            priceLabelIcon.visibility = if (num != null) 0 else 8
            priceLabelIcon.setImageResource(num ?: 0)
        } else if (z) {
            receiver.binding.priceLayout.price.visibility = 8
        } else {
            // This is reached only if priceState is a third subtype besides Shown and Hidden.
            throw NoWhenBranchMatchedException()
        }

        val isDraggable = model.isDraggable
        // 4 hides the handle but keeps its space (View.INVISIBLE), so its height still counts in
        // the sheet height below.
        receiver.binding.dragHandle.visibility = if (isDraggable) 0 else 4
        val items = model.items
        receiver.itemsAdapter.submitList(items)
        // Scrolls back to the top after submitting the new list; an empty list skips the scroll.
        if (items.isNotEmpty()) {
            receiver.binding.itemsList.scrollToPosition(0)
        }

        // Sheet height fits the entries (capped to the screen) but never drops below the minimum visible items
        val binding = receiver.binding
        val heightAnimator = receiver.heightAnimator
        val currentHeight = binding.sheetContainer.height
        val dragHandle = binding.dragHandle
        val handleHeight = dragHandle.height
        val priceContainer = binding.priceLayout.priceContainer
        val priceHeight = ViewExtensions.heightWithMargins(priceContainer)
        val entryCount = items.count { it is RecapItem.Entry }
        val itemHeight = heightAnimator.itemHeight
        // Content height is one itemHeight per RecapItem.Entry plus the handle and price heights,
        // capped at the display height. Other item kinds add nothing.
        val contentHeight = min(
            heightAnimator.resources.displayMetrics.heightPixels,
            entryCount * itemHeight + handleHeight + priceHeight
        )
        val currentHandleHeight = dragHandle.height
        val currentPriceHeight = ViewExtensions.heightWithMargins(priceContainer)
        val orderInformationHeight = binding.orderInformationContainer.height
        // Example with itemHeight 100, handle 20, price 60 and order information 50. With 4
        // entries, content is 480; minVisibleItems 2 gives round(3.5·100)+50+20+60 = 480, so the
        // result is 480. With 1 entry, content is only 180, but the 480 floor still applies.
        val targetHeight = max(
            contentHeight,
            Rounding.round((model.minVisibleItems + 1.5f) * itemHeight) +
                orderInformationHeight + currentHandleHeight + currentPriceHeight
        )
        // Nothing is animated when the height already matches. Otherwise the running animator is
        // cancelled first, so two animators never drive the sheet height at once.
        if (targetHeight != currentHeight) {
            heightAnimator.animator?.cancel()
            val animator = ValueAnimator.ofInt(currentHeight, targetHeight)
            animator.addUpdateListener(RecapHeightUpdateListener(binding))
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.duration = RecapHeightAnimator.ANIMATION_DURATION.toMillis()
            animator.start()
            heightAnimator.animator = animator
        }

        // A new layout change listener carrying this model is added on every render.
        receiver.binding.orderInformationContainer.addOnLayoutChangeListener(OrderRecapLayoutListener(receiver, model))
        // Dragging of the sheet follows the same isDraggable flag that set the handle's
        // visibility.
        receiver.sheetController().isDraggable = isDraggable
    }
}
