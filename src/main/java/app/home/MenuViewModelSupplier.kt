package app.home

import app.menu2.MenuViewModel2

/**
 * Supplies a [MenuViewModel2] from its provider.
 */
class MenuViewModelSupplier(private val provider: vi.a_2<MenuViewModel2>) :
    (androidx.lifecycle.d0_2) -> MenuViewModel2 {
    /**
     * The lifecycle argument is ignored; each call goes back to the provider.
     */
    override fun invoke(it: androidx.lifecycle.d0_2): MenuViewModel2 = provider.get()
}
