/*
 * Renders a full-width button for a DalroRaSubmitButtonUiModel and hands its own arguments to the
 * current scope so that it can be called again. It first folds checks on uiModel and onDismiss
 * into a dirty mask built on changed. When that mask and composer_.s() allow it, the function
 * skips with composer_.y(). Otherwise it picks the colours by isSecondary, takes the disabled
 * colours and the shape from the theme, and passes them with ButtonContent(uiModel) to E0_2.a. In
 * either case a non-null scope from composer_.W() receives a DalroRaComposeInvoker.
 */
@file:JvmName("DalroRaSheet")

package fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora

import androidx.compose.foundation.layout.PaddingValues
import O.E0_2
import androidx.compose.material.ButtonColors
import O.y0_2
import V.X0_2
import app.dalrora.DalroRaComposeInvoker
import app.theme.ColorScheme
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaUiModel.DalroRaSubmitButtonUiModel
import ui.theme.AppTheme2 as AppTheme
import ui.theme.Dimensions as AppDimensions
import androidx.compose.ui.Modifier
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * Rendu du bouton pleine largeur qui lance la commande décrite par [uiModel].
 */
fun renderSheet(
    uiModel: DalroRaSubmitButtonUiModel,
    modifier: Modifier?,
    onDismiss: (() -> Any?)?,
    composer: V.o_2?,
    changed: Int,
) {

    // 48 is ORed in unconditionally, so those two bits are always set in dirty.
    val initialDirty = changed or 48

    // composer!! throws NullPointerException on a null composer; every later call uses the
    // composer_ returned by p(-77981488).
    val composer_ = composer!!.p(-77981488)

    var dirty = initialDirty
    // When changed leaves the 6 bits clear, dirty gets 4 if composer_.J(uiModel) is true and 2
    // otherwise; the 384 bits get 256 or 128 from composer_.k(onDismiss) in the same way.
    if (((changed and 6) == 0)) {
        dirty = initialDirty or if (composer_.J(uiModel)) 4 else 2
    }
    if (((changed and 384) == 0)) {
        dirty = dirty or if (composer_.k(onDismiss)) 256 else 128
    }

    // The render branch runs when (dirty and 147) != 146 or composer_.s() is false; for example
    // changed 0 with J and k both false gives dirty 178, and 178 and 147 = 146, so the call may
    // skip, while J true gives 180, and 180 and 147 = 144, so it renders.
    val usedModifier: Modifier?
    if ((dirty and 147) != 146 || !composer_.s()) {

        val modifierCompanion = Modifier
        val defaultContentPadding: PaddingValues = y0_2.a

        // A non-secondary button takes the highlighted container and content colours in both
        // branches below.
        val isHighlighted = !uiModel.isSecondary

        val containerColor: Long

        // Each of the four colour branches passes its own number to composer_.K, while every theme
        // read passes 1603844375; each K is followed by composer_.U(false).
        if (isHighlighted) {
            composer_.K(2132639336)

            composer_.K(1603844375)
            val colors: ColorScheme = (composer_.l(AppTheme.localColors) as ColorScheme)
            composer_.U(false)

            containerColor = colors.highlightedButtonContainer()
            composer_.U(false)
        } else {
            composer_.K(2132700778)

            composer_.K(1603844375)
            val colors: ColorScheme = (composer_.l(AppTheme.localColors) as ColorScheme)
            composer_.U(false)

            containerColor = colors.buttonContainer()
            composer_.U(false)
        }

        val contentColor: Long

        if (isHighlighted) {
            composer_.K(2132819942)

            composer_.K(1603844375)
            val colors: ColorScheme = (composer_.l(AppTheme.localColors) as ColorScheme)
            composer_.U(false)

            contentColor = colors.highlightedButtonContent()
            composer_.U(false)
        } else {
            composer_.K(2132883585)

            composer_.K(1603844375)
            val colors: ColorScheme = (composer_.l(AppTheme.localColors) as ColorScheme)
            composer_.U(false)

            contentColor = colors.buttonContent()
            composer_.U(false)
        }
        composer_.K(1603844375)
        val themeColors: ColorScheme = (composer_.l(AppTheme.localColors) as ColorScheme)
        composer_.U(false)

        // The disabled colours come from the theme whatever isHighlighted is.
        val disabledContainerColor = themeColors.disabledContainer()
        composer_.K(1603844375)
        val themeColorsForContent: ColorScheme = (composer_.l(AppTheme.localColors) as ColorScheme)
        composer_.U(false)

        // y0_2.a receives the container, content, disabled container and disabled content colours,
        // in that order.
        val buttonColors: ButtonColors = y0_2.a(
            containerColor,
            contentColor,
            disabledContainerColor,
            themeColorsForContent.disabledContent(),
            composer_,
            0,
            0,
        )

        val noPadding = PaddingValues(androidx.compose.ui.unit.Dp(0.0f))
        composer_.K(485084474)

        val dimensions = composer_.l(AppTheme.localDimensions) as AppDimensions
        composer_.U(false)
        // The corner shape uses the same dimensions.spacing that ButtonContent passes to its row
        // policy.
        val shape: RoundedCornerShape = I.g_2.a(dimensions.spacing)

        // This branch sets usedModifier to the bare Modifier companion, and that value is later
        // handed to DalroRaComposeInvoker.
        usedModifier = modifierCompanion
        val fillWidthModifier = androidx.compose.foundation.layout.g_2.b(usedModifier, 1.0f)

        // ButtonContent(uiModel) is wrapped by d0.b_2.c under 1712187584 and becomes the button's
        // content.
        val content = d0.b_2.c(1712187584, composer_, ButtonContent(uiModel))

        // Shifting dirty right by 6 moves the onDismiss bits down to 4 or 2: dirty 306 gives 4 and
        // dirty 180 gives 2; masking with 0xe keeps them, and 0x36000000 is ORed in.
        E0_2.a(
            onDismiss,
            fillWidthModifier,
            uiModel.isEnabled,
            null,
            null,
            shape,
            null,
            buttonColors,
            noPadding,
            content,
            composer_,
            ((dirty shr 6) and 0xe) or 0x36000000,
            88,
        )

    } else {
        // The skip branch calls composer_.y() and keeps the caller's modifier for the invoker.
        composer_.y()
        usedModifier = modifier
    }

    // The invoker receives the original changed rather than dirty, so the next call recomputes its
    // bits from the start.
    val scope: X0_2? = composer_.W()
    if (scope != null) {
        scope.d = DalroRaComposeInvoker(
            uiModel,
            usedModifier,
            onDismiss,
            changed,
        )
    }
}
