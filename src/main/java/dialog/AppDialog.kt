/*
 * Lays out a card-styled dialog from a Builder.Attributes object, which must be assigned to
 * attributes before the dialog is created because onCreate reads it at once. onCreate inflates the
 * card layout, requires each child view, wraps them in a CardActionsBinding, sizes the card to the
 * screen, then applies cancel behaviour, content, title and button labels. Button clicks go
 * through the positive and negative listener classes, which call the caller's listener and then
 * dismiss.
 */
package dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.CardActionsBinding
import app.ui.binding.SingleTextBinding
import app.ui.text.ViewTextUtils.setTextOrHide
import fr.quarevan.app.R
import com.google.android.material.button.MaterialButton
import androidx.appcompat.app.AppCompatDialog
import androidx.viewbinding.ViewBindings

class AppDialog(context: Context, themeResId: Int) : AppCompatDialog(context, themeResId) {

    lateinit var binding: CardActionsBinding
    /**
     * Text and visibility come from it once in onCreate, while button listeners are looked up in
     * it on every click.
     */
    lateinit var attributes: Builder.Attributes

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.card_actions)
        // Inflated with no parent, so the root has no layout params until it becomes the content
        // view below.
        val rootView = layoutInflater.inflate(R.layout.card_actions, null, false)

        // every child view is required; the first missing one aborts with its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

        val closeButton = ViewBindings.findChildViewById<View>(rootView, R.id.closeButton) as ImageButton?
            ?: throw missingView(R.id.closeButton)
        val container = ViewBindings.findChildViewById<View>(rootView, R.id.container) as FrameLayout?
            ?: throw missingView(R.id.container)
        val negativeButton = ViewBindings.findChildViewById<View>(rootView, R.id.negativeButton) as MaterialButton?
            ?: throw missingView(R.id.negativeButton)
        val positiveButton = ViewBindings.findChildViewById<View>(rootView, R.id.positiveButton) as MaterialButton?
            ?: throw missingView(R.id.positiveButton)
        val title = ViewBindings.findChildViewById<View>(rootView, R.id.title) as TextView?
            ?: throw missingView(R.id.title)
        val titleContainer = ViewBindings.findChildViewById<View>(rootView, R.id.titleContainer) as ConstraintLayout?
            ?: throw missingView(R.id.titleContainer)
        // The cast fails with ClassCastException if the layout's root is not a CardView.
        binding = CardActionsBinding(
            rootView as CardView,
            closeButton,
            container,
            negativeButton,
            positiveButton,
            title,
            titleContainer
        )
        setContentView(binding.root)

        // dialog width set as 90% of screen width
        val screenWidth = context.resources.displayMetrics.widthPixels
        // Read only after setContentView, which gives the root layout params; for example a
        // 1080-pixel-wide screen gives a 972-pixel card.
        val lp = binding.root.layoutParams
        lp.width = (screenWidth * 0.9f).toInt()
        binding.root.layoutParams = lp

        binding.closeButton.setOnClickListener(CloseClickListener(this))

        // dialog specific setup
        setOnDismissListener(attributes.onDismissListener)
        setOnCancelListener(attributes.onCancelListener)
        setCancelable(attributes.isCancelable)
        // Outside taps cancel the dialog only when it is cancelable, so both settings follow the
        // one flag.
        setCanceledOnTouchOutside(attributes.isCancelable)

        // transparent window background so only the card is drawn
        window?.setBackgroundDrawable(ColorDrawable(0))

        // With no content the container keeps its layout children; text content replaces them all
        // with one message view.
        when (val content = attributes.content) {
            null -> Unit
            is DialogContent.Text -> {
                val view = LayoutInflater.from(binding.container.context)
                    .inflate(R.layout.view_message_text, binding.container, false)
                    ?: throw NullPointerException("rootView")
                val messageView = view as TextView
                val contentBinding = SingleTextBinding(messageView, messageView)
                contentBinding.rootView.text = content.message
                binding.container.removeAllViews()
                binding.container.addView(contentBinding.root)
            }
        }

        // INVISIBLE rather than GONE, so the hidden close button still takes up its layout space.
        binding.closeButton.visibility = if (attributes.showClose) View.VISIBLE else View.INVISIBLE

        // title
        binding.content.visibility = if (attributes.title.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.message.setTextOrHide(attributes.title)

        // confirm button
        binding.nativeOkButton.setTextOrHide(attributes.positiveButton)
        // The click handler runs the caller's positive listener, if any, before dismissing, so a
        // button with no listener simply closes the dialog.
        binding.nativeOkButton.setOnClickListener(PositiveButtonClickListener(this))

        // cancel button
        binding.nativeCancelButton.setTextOrHide(attributes.negativeButton)
        binding.nativeCancelButton.setOnClickListener(NegativeButtonClickListener(this))
    }

    class Builder(val context: Context) {
        val attributes = Attributes()

        /**
         * A null message still becomes a Text, so an empty message view replaces the container's
         * children.
         */
        fun setContent(content: CharSequence?) {
            attributes.content = DialogContent.Text(content)
        }

        /**
         * Sets label and listener together; a null listener leaves a button that only dismisses.
         */
        fun setPositiveButton(text: CharSequence?, onClickListener: View.OnClickListener?) {
            attributes.positiveButton = text
            attributes.positiveButtonListener = onClickListener
        }

        /**
         * isCancelable is a val, fixed when the Attributes is constructed and true by default.
         */
        data class Attributes(
            var title: CharSequence? = null,
            var content: DialogContent? = null,

            var positiveButton: CharSequence? = null,
            var positiveButtonListener: View.OnClickListener? = null,

            var negativeButton: CharSequence? = null,
            var negativeButtonListener: View.OnClickListener? = null,

            var showClose: Boolean = false,

            var onCancelListener: DialogInterface.OnCancelListener? = null,
            var onDismissListener: DialogInterface.OnDismissListener? = null,

            val isCancelable: Boolean = true
        )
    }
}
