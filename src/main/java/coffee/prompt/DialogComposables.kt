/*
 * Draws the prompt screen. DialogScreen places a close button and a header on a background padded
 * below the status bar, and DialogHeader stacks an icon with an optional title and hint.
 * CloseButton puts a tinted close icon in the last pane of a ThreePaneLayout. Each function folds
 * per-argument comparison results into a dirty bit mask, either runs its body or calls y(), and
 * then stores an object built from the same arguments on the scope from W(). Colours and
 * dimensions come from AppTheme2's ScaleLocal and IconLocal.
 */
package coffee.prompt

import C.L0_2
import C.M0_2
import C.u_2
import N.x_2
import O.d2_2
import V.T1_2
import V.o_2
import app.compose.ThreePaneLayout
import ui.theme.Dimensions as AppDimensions
import app.theme.ColorScheme
import app.ui.invoke.CloseIconButton
import app.ui.paymentcard.RecompositionInvoker
import app.ui.spacing.HeaderSpacer
import app.ui.text2.CaptionUpperText
import app.ui.text2.StyledText as StringText
import androidx.compose.ui.graphics.Color
import p0.r1_2
import ui.theme.AppTheme2
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

fun DialogScreen(uiModel: CoffeePromptUiModel, onClose: () -> Unit, modifier: Modifier?, composer: o_2, changed: Int) {
    val composerImpl = composer.p(-2094031184)
    val uiModelChanged: Int
    val onCloseChanged: Int
    if ((changed and 6) == 0) {
        // When changed's bits 6 are clear, J(uiModel) picks 4 or 2; otherwise the caller's bits
        // stand and J is not called. onClose follows the same pattern in bits 48, using k to pick
        // 32 or 16.
        uiModelChanged = if (composerImpl.J(uiModel)) 4 else 2
    } else {
        uiModelChanged = 0
    }
    if ((changed and 48) == 0) {
        onCloseChanged = if (composerImpl.k(onClose)) 32 else 16
    } else {
        onCloseChanged = 0
    }
    // 384 is always ORed in. For example, changed 0 with both comparisons false gives 2 | 16 | 384
    // = 402, and 402 and 147 = 146, so s() decides. If J returns true, dirty is 404, 404 and 147 =
    // 144, and the body runs.
    val dirty = changed or uiModelChanged or onCloseChanged or 384
    // The passed modifier is only kept when the group is skipped
    val usedModifier: Modifier?
    if ((dirty and 147) != 146 || !composerImpl.s()) {
        usedModifier = Modifier
        val arrangement = C.d_2.c
        val alignment = i0.c_2.a_2.m
        composerImpl.K(1603844375)
        val colors = composerImpl.l(AppTheme2.ScaleLocal) as ColorScheme
        composerImpl.U(false)
        val backgroundModifier = androidx.compose.foundation.a_2.b(usedModifier, colors.background, r1_2.a)
        // Only top padding is applied, equal to calculateTopPadding() of the status bar insets.
        // Because the background is set first, it also fills the padded strip.
        val insetsModifier = androidx.compose.foundation.layout.f_2.i(backgroundModifier, 0F, M0_2.b(L0_2.statusBars(composerImpl), composerImpl).calculateTopPadding().value, 0F, 0F, 13)
        composerImpl.K(485084474)
        val dimensionsLocal = AppTheme2.IconLocal
        val horizontalDimensions = composerImpl.l(dimensionsLocal) as AppDimensions
        composerImpl.U(false)
        val horizontalMargin = horizontalDimensions.contentLayoutHorizontalMargin
        composerImpl.K(485084474)
        val verticalDimensions = composerImpl.l(dimensionsLocal) as AppDimensions
        composerImpl.U(false)
        // Horizontal and vertical margins come from two separate reads of IconLocal, each in its
        // own K/U pair.
        val paddedModifier = androidx.compose.foundation.layout.f_2.g(insetsModifier, horizontalMargin.value, verticalDimensions.contentLayoutVerticalMargin.value)
        val measurePolicy = C.r_2.a(arrangement, alignment, composerImpl, 54)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.Q()
        val materializedModifier = i0.h_2.c(composerImpl, paddedModifier)
        val nodeFactory = H0.g_2.a_2.b_5
        composerImpl.r()
        if (composerImpl.O) {
            composerImpl.u(nodeFactory)
        } else {
            composerImpl.B()
        }
        T1_2.a(composerImpl, measurePolicy, H0.g_2.a_2.f)
        T1_2.a(composerImpl, localMap, H0.g_2.a_2.e_4)
        val setCompositeKeyHash = H0.g_2.a_2.g
        // The key hash goes to x_2.b only when composerImpl.O is true or f() differs from the hash
        // read earlier.
        if (composerImpl.O || composerImpl.f() != compositeKeyHash) {
            x_2.b(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        T1_2.a(composerImpl, materializedModifier, H0.g_2.a_2.d_4)
        // dirty shr 3 and 14 moves onClose's bits from the 48 slot into CloseButton's 6 slot. With
        // bit 32 set, 32 shr 3 = 4, so CloseButton gets 4 and skips its own k comparison. dirty
        // and 14 likewise passes only the uiModel bits to DialogHeader.
        CloseButton(onClose, composerImpl, dirty shr 3 and 14)
        DialogHeader(uiModel, u_2.a(usedModifier), composerImpl, dirty and 14)
        composerImpl.U(true)
    } else {
        composerImpl.y()
        usedModifier = modifier
    }
    val scope = composerImpl.W()
    if (scope != null) {
        // The stored DialogScreenUpdate gets the caller's original changed value, not dirty,
        // together with the modifier chosen above.
        scope.d = DialogScreenUpdate(uiModel, onClose, usedModifier, changed)
    }
}

fun DialogHeader(uiModel: CoffeePromptUiModel, modifier: Modifier, composer: o_2, changed: Int) {
    val composerImpl = composer.p(-263804893)
    val uiModelChanged: Int
    if ((changed and 6) == 0) {
        uiModelChanged = (if (composerImpl.J(uiModel)) 4 else 2) or changed
    } else {
        uiModelChanged = changed
    }
    // The modifier takes the 48 slot, with J(modifier) giving 32 or 16. For example, changed 0
    // with both comparisons false gives 18, and 18 and 19 = 18, so s() decides. Changed 1 yields 3
    // | 16 = 19 and the body runs.
    val dirty = if ((changed and 48) == 0) uiModelChanged or (if (composerImpl.J(modifier)) 32 else 16) else uiModelChanged
    if ((dirty and 19) != 18 || !composerImpl.s()) {
        val alignment = i0.c_2.a_2.m
        val measurePolicy = C.r_2.a(C.d_2.d, alignment, composerImpl, 54)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.Q()
        val materializedModifier = i0.h_2.c(composerImpl, modifier)
        val nodeFactory = H0.g_2.a_2.b_5
        composerImpl.r()
        if (composerImpl.O) {
            composerImpl.u(nodeFactory)
        } else {
            composerImpl.B()
        }
        T1_2.a(composerImpl, measurePolicy, H0.g_2.a_2.f)
        T1_2.a(composerImpl, localMap, H0.g_2.a_2.e_4)
        val setCompositeKeyHash = H0.g_2.a_2.g
        if (composerImpl.O || composerImpl.f() != compositeKeyHash) {
            x_2.b(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        T1_2.a(composerImpl, materializedModifier, H0.g_2.a_2.d_4)
        val painter = M0.c_2.a(2131232333, composerImpl, 0)
        composerImpl.K(1603844375)
        val colorsLocal = AppTheme2.ScaleLocal
        val iconColors = composerImpl.l(colorsLocal) as ColorScheme
        composerImpl.U(false)
        val iconColor = iconColors.iconPrimary.value.toLong()
        d2_2.a(painter, null, androidx.compose.foundation.layout.g_2.i(Modifier, 100F), iconColor, composerImpl, 432, 0)
        // This K and the U after the if run on both branches, so they stay matched whether or not
        // the title is shown; the hint block repeats the pattern with its own key.
        composerImpl.K(-2111086988)
        // A null title or hint drops both its spacer and its text; with both null, only the icon
        // is drawn.
        if (uiModel.title != null) {
            HeaderSpacer.render(null, composerImpl, 0)
            composerImpl.K(1603844375)
            val titleColors = composerImpl.l(colorsLocal) as ColorScheme
            composerImpl.U(false)
            val titleColor = titleColors.headerText
            val textAlign = TextAlign.Center
            // The title uses headerText and the hint below uses secondaryText, both centred.
            StringText(uiModel.title, null, titleColor, null, textAlign, 0L, 0, false, 0, null, composerImpl, 0, 1002)
        }
        composerImpl.U(false)
        composerImpl.K(-2111078572)
        if (uiModel.hint != null) {
            HeaderSpacer.render(null, composerImpl, 0)
            composerImpl.K(1603844375)
            val hintColors = composerImpl.l(colorsLocal) as ColorScheme
            composerImpl.U(false)
            val hintColor = hintColors.secondaryText
            val textAlign = TextAlign.Center
            CaptionUpperText.Text(uiModel.hint, null, hintColor, null, textAlign, 0L, 0, false, 0, null, composerImpl, 0, 1002)
        }
        composerImpl.U(false)
        composerImpl.U(true)
    } else {
        composerImpl.y()
    }
    val scope = composerImpl.W()
    if (scope != null) {
        scope.d = DialogHeaderUpdate(uiModel, modifier, changed)
    }
}

fun CloseButton(onClose: () -> Unit, composer: o_2, changed: Int) {
    val composerImpl = composer.p(-307881404)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.k(onClose)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // When DialogScreen passes a set onClose bit, changed and 6 is non-zero, so k is not called
    // and the caller's bits decide.
    if ((dirty and 3) != 2 || !composerImpl.s()) {
        val startPane = DialogComposablesSingletons.startPane
        val centerPane = DialogComposablesSingletons.centerPane
        val closePane = d0.b_2.c(-2126158488, composerImpl, object : Function2<o_2, Int, Unit> {
            override fun invoke(innerComposer: o_2, innerChanged: Int) {
                if ((innerChanged and 3) != 2 || !innerComposer.s()) {
                    innerComposer.K(1603844375)
                    val colors = innerComposer.l(AppTheme2.ScaleLocal) as ColorScheme
                    innerComposer.C()
                    CloseIconButton(onClose, null, colors.iconTint, innerComposer, 0, 2)
                } else {
                    innerComposer.y()
                }
            }
        })
        composerImpl.K(485084474)
        val dimensions = composerImpl.l(AppTheme2.IconLocal) as AppDimensions
        composerImpl.U(false)
        // The close lambda fills the third pane, and the first two panes come from
        // DialogComposablesSingletons.
        ThreePaneLayout(startPane, centerPane, closePane, dimensions.sizing0, null, composerImpl, 438, 16)
    } else {
        composerImpl.y()
    }
    val scope = composerImpl.W()
    if (scope != null) {
        // Unlike the other two functions, this one stores a RecompositionInvoker built from
        // changed, 1 and onClose.
        scope.d = RecompositionInvoker(changed, 1, onClose)
    }
}
