/*
 * Builds a typed FragmentOrderRecapBinding from an already inflated order-recap view tree by
 * looking up each required child by resource ID through ViewLookup.findChildView and casting it to
 * its widget type. The lookups run in a fixed order, and the first one that returns null stops
 * binding with a NullPointerException naming that ID's resource name, so later IDs are never
 * checked. The payment area is bound on two levels: its children are resolved under the
 * paymentView subtree and wrapped in a CardContentBinding, which becomes one field of the outer
 * binding. A shared instance is exposed through the companion object.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import app.ui.binding.CardContentBinding
import databinding.FragmentOrderRecapBinding
import fr.quarevan.app.R
import views.ViewLookup

/**
 * Implements the function type (View) -> FragmentOrderRecapBinding, so it can be handed to any
 * code that takes a view-to-binding factory. It declares no fields, so one instance can bind any
 * number of views.
 */
class OrderRecapBindingFunction : (View) -> FragmentOrderRecapBinding {
    /**
     * p1 must be the root of the inflated recap layout. Every top-level lookup below is given it
     * as the root, and it is finally cast to CoordinatorLayout, so passing a child view or a
     * layout with a different root fails with a NullPointerException or ClassCastException.
     */
    override fun invoke(p1: View): FragmentOrderRecapBinding {
        val view = p1
        val view1 = view
        val R_id_check_box = R.id.check_box
        // The nullable cast lets a null result reach the check below. A view that is found but is
        // not a MaterialCheckBox throws ClassCastException here and never reaches the missing-view
        // message.
        val view2 = ViewLookup.findChildView(R_id_check_box, view1) as MaterialCheckBox?
        if (view2 == null) {
            // getResourceName returns the full "package:type/entry" form, so a missing check box
            // reports "Missing required view with ID: <package>:id/check_box". Every branch throws
            // the same NullPointerException type, whichever view is missing.
            val missingId = view1.resources.getResourceName(R_id_check_box)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val checkBox = view2
        val R_id_constraintContainer = R.id.constraintContainer
        val view3 = ViewLookup.findChildView(R_id_constraintContainer, view1) as ConstraintLayout?
        if (view3 == null) {
            val missingId1 = view1.resources.getResourceName(R_id_constraintContainer)
            throw NullPointerException("Missing required view with ID: $missingId1")
        }
        val constraintContainer = view3
        val R_id_contactIcon = R.id.contactIcon
        val view4 = ViewLookup.findChildView(R_id_contactIcon, view1) as ImageView?
        if (view4 == null) {
            val missingId2 = view1.resources.getResourceName(R_id_contactIcon)
            throw NullPointerException("Missing required view with ID: $missingId2")
        }
        val R_id_contactText = R.id.contactText
        val view5 = ViewLookup.findChildView(R_id_contactText, view1) as TextView?
        if (view5 == null) {
            val missingId3 = view1.resources.getResourceName(R_id_contactText)
            throw NullPointerException("Missing required view with ID: $missingId3")
        }
        val R_id_contactTitle = R.id.contactTitle
        val view6 = ViewLookup.findChildView(R_id_contactTitle, view1) as TextView?
        if (view6 == null) {
            val missingId4 = view1.resources.getResourceName(R_id_contactTitle)
            throw NullPointerException("Missing required view with ID: $missingId4")
        }
        val contactTitle = view6
        val R_id_container = R.id.container
        val view7 = ViewLookup.findChildView(R_id_container, view1) as LinearLayout?
        if (view7 == null) {
            val missingId5 = view1.resources.getResourceName(R_id_container)
            throw NullPointerException("Missing required view with ID: $missingId5")
        }
        val container = view7
        val R_id_currentTripInfo = R.id.currentTripInfo
        val view8 = ViewLookup.findChildView(R_id_currentTripInfo, view1) as LinearLayout?
        if (view8 == null) {
            val missingId6 = view1.resources.getResourceName(R_id_currentTripInfo)
            throw NullPointerException("Missing required view with ID: $missingId6")
        }
        val currentTripInfo = view8
        val R_id_formContainer = R.id.formContainer
        val view9 = ViewLookup.findChildView(R_id_formContainer, view1) as ConstraintLayout?
        if (view9 == null) {
            val missingId7 = view1.resources.getResourceName(R_id_formContainer)
            throw NullPointerException("Missing required view with ID: $missingId7")
        }
        val formContainer = view9
        val R_id_guestAccountValue = R.id.guestAccountValue
        // The view at this ID must be an EditText or one of its subclasses; a plain TextView here
        // throws ClassCastException.
        val view10 = ViewLookup.findChildView(R_id_guestAccountValue, view1) as EditText?
        if (view10 == null) {
            val missingId8 = view1.resources.getResourceName(R_id_guestAccountValue)
            throw NullPointerException("Missing required view with ID: $missingId8")
        }
        val guestAccountValue = view10
        val R_id_guestAccountTitle = R.id.guestAccountTitle
        val view11 = ViewLookup.findChildView(R_id_guestAccountTitle, view1) as TextView?
        if (view11 == null) {
            val missingId9 = view1.resources.getResourceName(R_id_guestAccountTitle)
            throw NullPointerException("Missing required view with ID: $missingId9")
        }
        val guestAccountTitle = view11
        val R_id_icon10 = R.id.icon10
        val view12 = ViewLookup.findChildView(R_id_icon10, view1) as ImageView?
        if (view12 == null) {
            val missingId10 = view1.resources.getResourceName(R_id_icon10)
            throw NullPointerException("Missing required view with ID: $missingId10")
        }
        val R_id_icon12 = R.id.icon12
        // Despite its name, icon12 is bound as a TextView, so the layout element with this ID must
        // be a TextView or a subclass, not an ImageView.
        val view13 = ViewLookup.findChildView(R_id_icon12, view1) as TextView?
        if (view13 == null) {
            val missingId11 = view1.resources.getResourceName(R_id_icon12)
            throw NullPointerException("Missing required view with ID: $missingId11")
        }
        val icon12 = view13
        val R_id_modeRadio2 = R.id.modeRadio2
        val view15 = ViewLookup.findChildView(R_id_modeRadio2, view1) as RadioButton?
        if (view15 == null) {
            val missingId13 = view1.resources.getResourceName(R_id_modeRadio2)
            throw NullPointerException("Missing required view with ID: $missingId13")
        }
        val modeRadio2 = view15
        val R_id_nextRideButton = R.id.nextRideButton
        val view16 = ViewLookup.findChildView(R_id_nextRideButton, view1) as MaterialButton?
        if (view16 == null) {
            val missingId14 = view1.resources.getResourceName(R_id_nextRideButton)
            throw NullPointerException("Missing required view with ID: $missingId14")
        }
        val nextRideButton = view16
        val R_id_paymentSeparator = R.id.paymentSeparator
        // There is no cast here: paymentSeparator is kept as a plain View, so any widget type at
        // this ID is accepted.
        val view17 = ViewLookup.findChildView(R_id_paymentSeparator, view1)
        if (view17 == null) {
            val missingId15 = view1.resources.getResourceName(R_id_paymentSeparator)
            throw NullPointerException("Missing required view with ID: $missingId15")
        }
        val paymentSeparator = view17
        val R_id_paymentView = R.id.paymentView
        // paymentView is also fetched as a plain View. It becomes the root of the nested card
        // binding below and is narrowed to ConstraintLayout only later.
        val view18 = ViewLookup.findChildView(R_id_paymentView, view1)
        if (view18 == null) {
            val missingId16 = view1.resources.getResourceName(R_id_paymentView)
            throw NullPointerException("Missing required view with ID: $missingId16")
        }
        // Nested card binding: missing children are reported against the card view's resources
        val R_id_cardContentContainer = R.id.cardContentContainer
        // This lookup and the card lookups after it take view18, not view1, as their root, so they
        // are scoped to the paymentView subtree.
        val cardView1 = ViewLookup.findChildView(R_id_cardContentContainer, view18) as LinearLayout?
        if (cardView1 == null) {
            val missingCardId = view18.resources.getResourceName(R_id_cardContentContainer)
            throw NullPointerException("Missing required view with ID: $missingCardId")
        }
        val cardContentContainer = cardView1
        // This cast comes after the first card lookup, so a missing cardContentContainer is
        // reported before a wrongly typed paymentView. A paymentView that is not a
        // ConstraintLayout throws ClassCastException here.
        val cardRoot = view18 as ConstraintLayout
        val R_id_cardContentHint = R.id.cardContentHint
        val cardView2 = ViewLookup.findChildView(R_id_cardContentHint, view18) as AppCompatTextView?
        if (cardView2 == null) {
            val missingCardId1 = view18.resources.getResourceName(R_id_cardContentHint)
            throw NullPointerException("Missing required view with ID: $missingCardId1")
        }
        val R_id_cardContentIcon = R.id.cardContentIcon
        val cardView3 = ViewLookup.findChildView(R_id_cardContentIcon, view18) as ImageView?
        if (cardView3 == null) {
            val missingCardId2 = view18.resources.getResourceName(R_id_cardContentIcon)
            throw NullPointerException("Missing required view with ID: $missingCardId2")
        }
        val cardContentIcon = cardView3
        val R_id_cardContentLabel = R.id.cardContentLabel
        val cardView4 = ViewLookup.findChildView(R_id_cardContentLabel, view18) as AppCompatTextView?
        if (cardView4 == null) {
            val missingCardId3 = view18.resources.getResourceName(R_id_cardContentLabel)
            throw NullPointerException("Missing required view with ID: $missingCardId3")
        }
        val cardContentLabel = cardView4
        // cardRoot is passed in both the first and the third position, so both fields refer to the
        // same ConstraintLayout. The container, icon and label come from the checked lookups
        // above.
        val paymentViewBinding = CardContentBinding(
            cardRoot,
            cardContentContainer,
            cardRoot,
            cardContentIcon,
            cardContentLabel
        )
        // After the card section, lookups go back to using the outer root view1.
        val R_id_recapFooter = R.id.recapFooter
        val view19 = ViewLookup.findChildView(R_id_recapFooter, view1) as LinearLayout?
        if (view19 == null) {
            val missingId17 = view1.resources.getResourceName(R_id_recapFooter)
            throw NullPointerException("Missing required view with ID: $missingId17")
        }
        val recapFooter = view19
        val R_id_recyclerView = R.id.recyclerView
        val view20 = ViewLookup.findChildView(R_id_recyclerView, view1) as RecyclerView?
        if (view20 == null) {
            val missingId18 = view1.resources.getResourceName(R_id_recyclerView)
            throw NullPointerException("Missing required view with ID: $missingId18")
        }
        val recyclerView = view20
        val R_id_recyclerViewTopCloseButton = R.id.recyclerViewTopCloseButton
        val view21 = ViewLookup.findChildView(R_id_recyclerViewTopCloseButton, view1) as ImageView?
        if (view21 == null) {
            val missingId19 = view1.resources.getResourceName(R_id_recyclerViewTopCloseButton)
            throw NullPointerException("Missing required view with ID: $missingId19")
        }
        val recyclerViewTopCloseButton = view21
        val R_id_recyclerViewTopContainer = R.id.recyclerViewTopContainer
        val view22 = ViewLookup.findChildView(R_id_recyclerViewTopContainer, view1) as ConstraintLayout?
        if (view22 == null) {
            val missingId20 = view1.resources.getResourceName(R_id_recyclerViewTopContainer)
            throw NullPointerException("Missing required view with ID: $missingId20")
        }
        val recyclerViewTopContainer = view22
        val R_id_recyclerViewTopIcon = R.id.recyclerViewTopIcon
        val view23 = ViewLookup.findChildView(R_id_recyclerViewTopIcon, view1) as ImageView?
        if (view23 == null) {
            val missingId21 = view1.resources.getResourceName(R_id_recyclerViewTopIcon)
            throw NullPointerException("Missing required view with ID: $missingId21")
        }
        val R_id_recyclerViewTopTitle = R.id.recyclerViewTopTitle
        val view24 = ViewLookup.findChildView(R_id_recyclerViewTopTitle, view1) as TextView?
        if (view24 == null) {
            val missingId22 = view1.resources.getResourceName(R_id_recyclerViewTopTitle)
            throw NullPointerException("Missing required view with ID: $missingId22")
        }
        val recyclerViewTopTitle = view24
        val R_id_startButton = R.id.startButton
        val view25 = ViewLookup.findChildView(R_id_startButton, view1) as TextView?
        if (view25 == null) {
            val missingId23 = view1.resources.getResourceName(R_id_startButton)
            throw NullPointerException("Missing required view with ID: $missingId23")
        }
        val startButton = view25
        // The root is cast to CoordinatorLayout only after every child lookup has passed, so if
        // the root has the wrong type and a child is also missing, the NullPointerException is the
        // error that surfaces. The arguments must follow the constructor's order. Several of them
        // share a type, such as the TextViews and LinearLayouts, so swapping two of those would
        // still compile but would bind the wrong views.
        return FragmentOrderRecapBinding(
            view1 as CoordinatorLayout,
            checkBox,
            constraintContainer,
            contactTitle,
            container,
            currentTripInfo,
            formContainer,
            guestAccountValue,
            guestAccountTitle,
            icon12,
            modeRadio2,
            nextRideButton,
            paymentSeparator,
            paymentViewBinding,
            recapFooter,
            recyclerView,
            recyclerViewTopCloseButton,
            recyclerViewTopContainer,
            recyclerViewTopTitle,
            startButton
        )
    }

    companion object {
        /**
         * A single shared instance. The function keeps no state between calls, so this one object
         * can bind every recap view.
         */
        val BINDING_FUNCTION = OrderRecapBindingFunction()
    }
}
