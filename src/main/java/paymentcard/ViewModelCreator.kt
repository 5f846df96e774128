package paymentcard

import androidx.lifecycle.d0_2

class ViewModelCreator(private val factory: PaymentCardViewModel.PaymentCardViewModelFactory, private val fragment: PaymentCardFragment) : Function1<d0_2,PaymentCardViewModel> {
  /**
   * The creation extras are unused; the view model depends only on navArgs.
   */
  override fun invoke(p1: d0_2) = factory.create(fragment.navArgs)
}
