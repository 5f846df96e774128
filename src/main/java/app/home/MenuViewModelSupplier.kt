/*
 * Factory lambda that ignores its SavedStateHandle and returns provider.get() on each call.
 */
package app.home

import app.menu2.MenuViewModel2
import androidx.lifecycle.SavedStateHandle
import javax.inject.Provider

/**
 * Supplies a [MenuViewModel2] from its provider.
 */
class MenuViewModelSupplier(private val provider: Provider<MenuViewModel2>) :
    (SavedStateHandle) -> MenuViewModel2 {
    override fun invoke(it: SavedStateHandle): MenuViewModel2 = provider.get()
}
