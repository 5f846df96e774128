package app.menu2

import androidx.lifecycle.MutableLiveData
import app.g7connect.G7ConnectAccessUiModel
import event.Event

/**
 * The menu view model's outputs: the model shown, the one-shot navigation and alert events, and
 * whether the consent notice is shown. Each view model gets its own holder.
 */
class ViewModelLiveDataHolder {
    val state = MutableLiveData<MenuUiModel>()
    val loginEvent = MutableLiveData<Event<Boolean>>()
    val connectEvent = MutableLiveData<Event<Boolean>>()
    val connectAccess = MutableLiveData<Event<G7ConnectAccessUiModel.G7ConnectAlert>>()
    val isLoading = MutableLiveData(false)
}
