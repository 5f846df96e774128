/*
 * Loads the order cart once and, on success, posts one analytics event that matches its desired
 * date: book-now for immediate, book-in-advance for later.
 */
package app.recap2

import app.analytics.AnalyticsTracker.AnalyticsEvent.HOME_BOOK_IN_ADVANCE_SUM_UP
import app.analytics.AnalyticsTracker.AnalyticsEvent.HOME_BOOK_NOW_SUM_UP
import app.booking2.OrderCart
import app.usecase.onSuccessSuspend
import fr.quarevan.app.ui.module.home.overlays.recap.RecapOverlay
import livedata.postEvent

internal suspend fun RecapOverlay.observeOrderCart() {
  orderCartUseCase.executeSafely(Unit).onSuccessSuspend { orderCart ->
    when ((orderCart).desiredDate) {
      is OrderCart.OrderDesiredDate.Immediate -> analyticsEvents.postEvent(HOME_BOOK_NOW_SUM_UP)
      is OrderCart.OrderDesiredDate.Later -> analyticsEvents.postEvent(HOME_BOOK_IN_ADVANCE_SUM_UP)
      // A cart with no desired date posts nothing.
      null -> {}
    }
  }
}
