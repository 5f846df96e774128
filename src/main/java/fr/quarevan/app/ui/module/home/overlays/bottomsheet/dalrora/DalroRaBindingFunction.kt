/*
 * Turns the root view of the inflated layout into a FragmentDalroRaBinding by looking up eight
 * child views in turn through ViewFinder. Each lookup runs only if the one before it returned
 * non-null. The variable id always holds the ID of the lookup in progress. So when a lookup fails,
 * control falls out of the nested ifs to a single throw that can name the exact missing view. The
 * root itself must be a ConstraintLayout for the final cast to succeed.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora

import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.card.MaterialCardView
import fr.quarevan.app.R
import fr.quarevan.app.databinding.FragmentDalroRaBinding
import ui.viewfinder.ViewFinder

/**
 * Builds FragmentDalroRaBinding by finding each required child of the inflated layout, and
 * fails as soon as any one is missing.
 */
object DalroRaBindingFunction : Function1<View, FragmentDalroRaBinding> {

    /**
     * Receives the root that has already been inflated and does no inflation itself, so the layout
     * it is given must contain every ID looked up below.
     */
    override fun invoke(view: View): FragmentDalroRaBinding {
        // Set before each lookup so that, if that lookup returns null, the throw at the end
        // reports this ID; for example, a missing orderNow view leaves id at R.id.orderNow.
        var id = R.id.firstAddressLabel
        val firstCardAddressLabel = ViewFinder.find<AppCompatTextView>(
            R.id.firstAddressLabel,
            view
        )

        if (firstCardAddressLabel != null) {
            id = R.id.firstAddressActionButton
            val firstCardActionButton = ViewFinder.find<ImageButton>(
                R.id.firstAddressActionButton,
                view
            )

            if (firstCardActionButton != null) {
                id = R.id.firstCard
                val firstCard = ViewFinder.find<MaterialCardView>(
                    R.id.firstCard,
                    view
                )

                if (firstCard != null) {
                    id = R.id.orderLater
                    val orderLater = ViewFinder.find<ComposeView>(
                        R.id.orderLater,
                        view
                    )

                    if (orderLater != null) {
                        id = R.id.orderNow
                        val orderNow = ViewFinder.find<ComposeView>(
                            R.id.orderNow,
                            view
                        )

                        if (orderNow != null) {
                            id = R.id.secondAddressLabel
                            val secondCardAddressLabel = ViewFinder.find<AppCompatTextView>(
                                R.id.secondAddressLabel,
                                view
                            )

                            if (secondCardAddressLabel != null) {
                                id = R.id.secondAddressActionButton
                                val secondCardActionButton = ViewFinder.find<ImageButton>(
                                    R.id.secondAddressActionButton,
                                    view
                                )

                                if (secondCardActionButton != null) {
                                    id = R.id.secondCard
                                    val secondCard = ViewFinder.find<MaterialCardView>(
                                        R.id.secondCard,
                                        view
                                    )

                                    if (secondCard != null) {
                                        // Only reached when all eight lookups succeeded; if the
                                        // root is another type, the cast throws ClassCastException
                                        // instead of the NullPointerException below.
                                        return FragmentDalroRaBinding(
                                            view as ConstraintLayout,
                                            firstCardAddressLabel,
                                            firstCardActionButton,
                                            firstCard,
                                            orderLater,
                                            orderNow,
                                            secondCardAddressLabel,
                                            secondCardActionButton,
                                            secondCard
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached from any failed lookup; getResourceName turns the integer ID into its full
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
    }
}
