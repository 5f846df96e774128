/*
 * Wraps FragmentHomeMapBinding.bind as a one-argument View-to-binding function object, and the
 * companion keeps one shared instance for callers to reuse.
 */
package fr.quarevan.app.ui.module.home.map

import android.view.View
import fr.quarevan.app.databinding.FragmentHomeMapBinding
import kotlin.jvm.internal.FunctionReferenceImpl

internal class HomeMapBindingFunction : FunctionReferenceImpl(
    1,
    FragmentHomeMapBinding::class.java,
    "bind",
    "bind(Landroid/view/View;)Lfr/quarevan/app/databinding/FragmentHomeMapBinding;",
    0,
), Function1<View, FragmentHomeMapBinding> {
    companion object {
        val instance: HomeMapBindingFunction = HomeMapBindingFunction()
    }

    override fun invoke(p0: View): FragmentHomeMapBinding {
        return FragmentHomeMapBinding.bind(p0)
    }
}
