/*
 * Creates the view model from the fragment's nav args; the supplied SavedStateHandle is ignored.
 */
package paymentcard

import androidx.lifecycle.SavedStateHandle

class ViewModelCreator(private val factory: PaymentCardViewModel.PaymentCardViewModelFactory, private val fragment: PaymentCardFragment) : Function1<SavedStateHandle,PaymentCardViewModel> {
  override fun invoke(p1: SavedStateHandle) = factory.create(fragment.navArgs)
}
