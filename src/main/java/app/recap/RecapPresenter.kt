package app.recap

import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment

/** The recap sheet that the header cells report their taps to. */
class RecapPresenter(val fragment: OrderRecapFragment)
