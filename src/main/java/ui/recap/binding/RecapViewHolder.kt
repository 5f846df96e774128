/*
 * Renders recap cells as text views in a LinearLayout, coloring each by its status, scaling its
 * icon to a maximum size and wiring a click listener that reports through the holder's host. The
 * container must be assigned before items or any lazily resolved color, since the context comes
 * from it.
 */
package ui.recap.binding

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import app.recap.RecapPresenter
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.RecapLayoutState
import kotlin.math.roundToInt

class RecapViewHolder {

    lateinit var container: LinearLayout
    /**
     * Read at click time by RecapClickListener; while null, clicks do nothing.
     */
    var host: RecapPresenter? = null
    var items: List<RecapLayoutState.RecapCellModel> = emptyList()
        // Each cell gets a text view of its own in the container, bound by bindButton.
        set(value) {
            field = value
            container.removeAllViews()
            value.forEach { item -> container.addView(AppCompatTextView(context).also { bindButton(it, item) }) }
        }

    private val context get() = container.context
    /**
     * Cached on first access from the current container's context; replacing container later does
     * not refresh these.
     */
    private val maxWidth by lazy { context.dim(R.dimen.pickup_actions_max_size).toFloat() }
    private val textColorActive by lazy { context.color(R.color.uiText1) }
    private val textColorDisabled by lazy { context.color(R.color.uiTextDisabled) }
    private val textColorHint by lazy { context.color(R.color.uiHint) }
    private val iconTint by lazy { context.color(R.color.uiIcon) }
    private val textColorSecondary by lazy { context.color(R.color.uiText2) }

    fun bindButton(view: AppCompatTextView, model: RecapLayoutState.RecapCellModel?) {
        // A null model hides the view with INVISIBLE, keeping its layout space, rather than GONE.
        if (model == null) {
            view.visibility = View.INVISIBLE
            return
        }
        view.visibility = View.VISIBLE
        view.text = model.title
        view.contentDescription = model.contentDescription
        val resolvedIconColor: Int
        val resolvedTextColor: Int
        when (model.status) {
            RecapLayoutState.CellStatus.DISABLED -> {
                resolvedIconColor = textColorDisabled
                resolvedTextColor = textColorActive
            }
            RecapLayoutState.CellStatus.NOT_FULFILLED -> {
                resolvedIconColor = textColorHint
                resolvedTextColor = textColorActive
            }
            RecapLayoutState.CellStatus.DEFAULT -> {
                resolvedIconColor = textColorSecondary
                resolvedTextColor = textColorActive
            }
            RecapLayoutState.CellStatus.MANDATORY -> {
                resolvedIconColor = iconTint
                resolvedTextColor = iconTint
            }
        }
        view.setHintTextColor(resolvedIconColor)
        view.setTextColor(resolvedIconColor)
        // An iconRes of 0 means no icon, which also clears any previous compound drawable.
        val resolvedIcon = model.iconRes.takeIf { it != 0 }?.let(context::getDrawable)?.apply {
            val maxWidth = maxWidth
            val aspectRatio: Float = intrinsicHeight.toFloat() / intrinsicWidth
            var dstWidth: Float = intrinsicWidth.toFloat()
            var dstHeight: Float = intrinsicHeight.toFloat()
            // Width is capped first, then height, keeping the aspect ratio: with max 48, a 96x48
            // icon becomes 48x24; a 40x100 icon (ratio 2.5) keeps width 40, then becomes 48 tall
            // and 19 wide.
            if (dstWidth > maxWidth) {
                dstWidth = maxWidth
                dstHeight = maxWidth * aspectRatio
            }
            if (dstHeight > maxWidth) {
                dstHeight = maxWidth
                dstWidth = maxWidth / aspectRatio
            }
            // setCompoundDrawables uses these bounds as given, so they must be set before the
            // call.
            setBounds(
                bounds.left,
                bounds.top,
                bounds.left + dstWidth.roundToInt(),
                bounds.top + dstHeight.roundToInt()
            )
            setTint(resolvedTextColor)
        }
        view.setCompoundDrawables(resolvedIcon, null, null, null)
        // Disabled cells both lose enabled state and get a listener that ignores clicks.
        val enabled = model.status != RecapLayoutState.CellStatus.DISABLED
        view.setOnClickListener(RecapClickListener(enabled, this, model))
        view.isEnabled = enabled
    }
}
