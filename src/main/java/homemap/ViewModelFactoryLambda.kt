/*
 * Kind 0 returns a new BookingsNavigationViewModel and ignores its argument; any other kind
 * returns Unit.
 */
package homemap

import booking.viewmodel.BookingsNavigationViewModel

class ViewModelFactoryLambda(private val kind: Int) : Function1<Any?, Any?> { public override fun invoke(p1: Any?): Any? { return when (kind) { 
    0 -> {
        BookingsNavigationViewModel()
    }

    else -> Unit
}     }  }
