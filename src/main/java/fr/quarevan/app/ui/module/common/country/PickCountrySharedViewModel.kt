/*
 * Holds the picked country id as a one-shot Event in live data, so the picker can write it and
 * another screen can read it.
 */
package fr.quarevan.app.ui.module.common.country

import androidx.lifecycle.MutableLiveData
import event.Event
import app.logging.Logger2
import navigation.DorleNexState
import app.navigation2.BaseNavigationViewModel

class PickCountrySharedViewModel(logger: Logger2) :
    BaseNavigationViewModel<CountryEffect, DorleNexState>(logger) {

    private val _countryPicked: MutableLiveData<Event<String>> = MutableLiveData()
    /**
     * Exposed as the mutable type, which lets PickCountryViewModel set its value directly.
     */
    val countryPicked get() = _countryPicked

    /** The region codes picked, as the register form reads them. */
    val countryUiLiveData get() = countryPicked
}
