/*
 * Runs a fixed sequence in viewModelScope once, at construction. It first calls the repository use
 * case, then fetches the interstitial info and publishes its title and hint through info. Finally
 * it waits five seconds and emits one event through shown. Each step waits for the previous one,
 * so the delay starts only after the fetch returns.
 */
package coffee.prompt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.di.pairs.FetchInfoUseCase
import app.di.pairs.RunRepositoryUseCase
import app.logging.Logger2
import app.navigation2.BaseNavigationViewModel
import app.usecase.onSuccessSuspend
import event.Event
import java.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livedata.postEvent
import navigation.DorleNexState

public class CoffeeInterstitialViewModel(
    hasShownCoffeeInterstitial: RunRepositoryUseCase,
    getCoffeeInterstitialInfo: FetchInfoUseCase,
    mapper: CoffeeIconMapper,
    logger: Logger2,
) :
    BaseNavigationViewModel<Any, DorleNexState>(logger) {
  private val shownEvent: MutableLiveData<Event<Unit>> = MutableLiveData()
  private val infoState: MutableLiveData<CoffeePromptUiModel> = MutableLiveData()
  public val info: LiveData<CoffeePromptUiModel> = infoState
  public val shown: LiveData<Event<Unit>> = shownEvent

  init {
    viewModelScope.launch {
      hasShownCoffeeInterstitial.executeSafely(Unit)

      // Assigns value directly rather than posting, which relies on viewModelScope running on the
      // main dispatcher.
      getCoffeeInterstitialInfo.executeSafely(Unit).onSuccessSuspend { info ->
        infoState.value = CoffeePromptUiModel(title = info.info.title, hint = info.info.hint)
      }

      // Emits the shown event once the auto-hide delay has elapsed.
      launch {
            // AutoHideAfter converts to 5000 ms, so shown fires about five seconds after the info
            // fetch finishes.
            delay(AutoHideAfter.toMillis())
            shownEvent.postEvent(Unit)
          }
          .join()
    }
  }

  private companion object {
    /**
     * Lets the delay in init be changed without touching the launch logic.
     */
    private val AutoHideAfter: Duration = Duration.ofSeconds(5)
  }
}
