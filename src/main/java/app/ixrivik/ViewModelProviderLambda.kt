package app.ixrivik

import androidx.lifecycle.d0_2
import vi.a_2

/**
 * Ignores its argument. Every call delegates to provider.get().
 */
internal class ViewModelProviderLambda(private val provider: a_2<IxriVikViewModel>) : (d0_2) -> IxriVikViewModel {
    override fun invoke(it: d0_2) = provider.get()
}
