package fr.quarevan.app.ui.module.common.country

/** The country picker's view model shared by the screens of the activity. */
typealias CountryViewModel = PickCountrySharedViewModel

