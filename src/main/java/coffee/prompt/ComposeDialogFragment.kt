/*
 * Shows a prompt as a dialog with Compose content. Injection fills viewModel in onAttach, and
 * onCreateView builds a ComposeView that reads viewModel.info through DialogContentLambda.
 * onViewCreated dismisses the dialog when the view model's shown event fires.
 */
package coffee.prompt

import V.o_2
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.compose.ui.platform.ComposeView
import injection.ActivityInjector
import javax.inject.Inject
import livedata.observeEvent
import ui.base.ViewModelFragment
import ui.compose.ComposeViewUtils.disposeOnLifecycleDestroyed
import ui.compose.setContent
import ui.theme.AppTheme2

class ComposeDialogFragment : ViewModelFragment<CoffeeInterstitialViewModel>() {
    @Inject
    override lateinit var viewModel: CoffeeInterstitialViewModel

    @CallSuper
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, and so before onCreate, where ViewModelFragment
        // reads viewModel.lifecycleObserver; reading the lateinit viewModel any earlier would
        // throw.
        ActivityInjector.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(0, 2132082982)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val composeView = ComposeView(context)
        disposeOnLifecycleDestroyed(composeView)
        composeView.setContent(d0.a_2(-1787354328, true, object : Function2<o_2, Int, Unit> {
            override fun invoke(composer: o_2, changed: Int) {
                // The body runs unless changed's low two bits equal 2 and composer.s() returns
                // true. For example, changed 6 gives 6 and 3 = 2, so s() decides, while changed 0
                // gives 0 and the body runs.
                if ((changed and 3) != 2 || !composer.s()) {
                    // viewModel.info becomes the State that DialogContentLambda reads, so nothing
                    // is drawn while its value is null.
                    val uiModelState = e0.d_2.a(viewModel.info, composer)
                    AppTheme2.ThemedContent(null, false, null, null, d0.b_2.c(-39479266, composer, DialogContentLambda(uiModelState, this@ComposeDialogFragment)), composer, 24576, 15)
                } else {
                    composer.y()
                }
            }
        }))
        return composeView
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The shown event closes the prompt.
        viewModel.shown.observeEvent(viewLifecycleOwner) { dismiss() }
    }

    @CallSuper
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Each ?. leaves the animation unset when the dialog, its window or the window attributes
        // are null.
        dialog?.window?.attributes?.windowAnimations = 2132084026
    }
}
