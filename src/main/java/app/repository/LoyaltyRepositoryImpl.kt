/*
 * Answers loyalty queries by handing each one to a single source: per-brand dates from
 * preferences, limits from remote resources, and a toggle held in memory. The toggle is shared
 * state: setLoyaltyToggle writes it, isLoyaltyToggled reads it, and startLoyaltyReset clears it
 * when the user state changes.
 */
package app.repository

import address.search.LoyaltyRemoteDataSource
import app.flow.FilteredStateFlow
import app.form.state.ToggleState
import app.preferences.ShownDatesRepository
import app.repository2.LoyaltyRepository
import app.repository2.UserRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class LoyaltyRepositoryImpl(
  val userRepository: UserRepository,
  val loyaltyDataProvider: LoyaltyLimitsProvider,
  val loyaltyPreferencesDataSource: ShownDatesRepository,
  val loyaltyDataSource: LoyaltyRemoteDataSource,
  val loyaltyInMemoryDataSource: ToggleState,
  val applicationCoroutineScope: CoroutineScope
) : LoyaltyRepository {
  override suspend fun getLoyaltyByCode(brand: String) =
      loyaltyPreferencesDataSource.getLastVoucherCreationDate(brand)

  override suspend fun getLoyaltyLimits() =
      loyaltyDataProvider.fetchLimits()

  override suspend fun checkLoyaltyAlert(brand: String) =
      loyaltyPreferencesDataSource.getLastAlertWithoutVoucherDate(brand)

  override suspend fun setLoyaltyToggle(isEnabled: Boolean) {
    loyaltyInMemoryDataSource.selected = isEnabled
  }

  override fun isLoyaltyToggled() = loyaltyInMemoryDataSource.selected

  /**
   * The collector runs in the application scope, so it outlives the caller. Each value from the
   * filtered user state sets the toggle to false. Every call starts one more collector.
   */
  override fun startLoyaltyReset() {
    applicationCoroutineScope.launch {
      FilteredStateFlow(userRepository.userState).collectLatest { setLoyaltyToggle(false) }
    }
  }
}
