/*
 * Renders the price-and-duration block of the booking edit screen from a
 * BookingEditionState.PriceAndDurationState. EditScreen lays out a column with a C0_2.a call above
 * and below one child, chosen by state: EditSection for Content, LabelText for Error,
 * LoadingIndicator for Loading. All four functions share one calling protocol. Each folds changed
 * and per-argument checks into a dirty bitmask and skips its body when that mask and
 * composerImpl.s() allow. Each then stores, through composerImpl.W(), a lambda that calls it again
 * with bit 0x1 set. A parent hands its argument bits to a child by masking or shifting dirty into
 * the child's slots.
 */
package app.ui.paymentcard

import C.A0_2
import C.C0_2
import C.w0_2
import N.x_2
import O.X2_2
import O.d2_2
import O.x3_2
import O.y3_2
import V.T1_2
import V.o_2
import app.theme.ColorScheme as AppColors
import components.BodyText
import components.PrimaryText
import dimension.AppDimens
import fr.quarevan.app.ui.module.booking.edit.BookingEditionState
import fr.quarevan.app.ui.module.booking.edit.BookingEditionUiModel
import androidx.compose.ui.Modifier
import ui.theme.AppTheme2.ScaleLocal as LocalColors
import ui.theme.AppTheme2.IconLocal as LocalDimens
import ui.theme.AppTheme2.colors as appColors
import ui.theme.AppTheme2.dimensions as appDimens

/**
 * Shows price and duration texts in a row, with a click action and trailing icon only when
 * showPrice is set; nothing is emitted when both texts are null or blank.
 */
internal fun EditSection(
    priceAndDuration: BookingEditionUiModel.PriceAndDurationUiModel?,
    modifier: Modifier,
    onClick: () -> Unit,
    composer: o_2,
    changed: Int,
) {
    val composerImpl = composer.p(-844942469)
    // Each argument owns a bit slot in changed: 0x6 for the first, 0x30 for the second, 0x180 for
    // the third. An empty slot is filled from composerImpl's check, with the high bit for true and
    // the low bit for false. For example, changed 0 with every check false gives dirty 0x92.
    var dirty = if ((changed and 0x0006) == 0) {
        (if (composerImpl.J(priceAndDuration)) 0x0004 else 0x0002) or changed
    } else {
        changed
    }
    if ((changed and 0x0030) == 0) {
        dirty = dirty or if (composerImpl.J(modifier)) 0x0020 else 0x0010
    }
    if ((changed and 0x0180) == 0) {
        dirty = dirty or if (composerImpl.k(onClick)) 0x0100 else 0x0080
    }
    // Only composerImpl.y() runs when bit 0x1 is clear, every slot holds its low bit (0x2, 0x10,
    // 0x80) and composerImpl.s() is true; any true check sets the high bit instead and forces the
    // body.
    if ((dirty and 0x0093) == 0x0092 && composerImpl.s()) {
        composerImpl.y()
    } else {
        val empty = o_2.a_2.a
        val price = priceAndDuration?.price
        val duration = priceAndDuration?.duration
        // Blank counts as missing: price "  " with a null duration hides the section, while a null
        // price with duration "1h" shows it.
        val isVisible = !price.isNullOrBlank() || !duration.isNullOrBlank()
        // Nothing is shown without a price or a duration.
        if (!isVisible) {
            val endRestartGroup = composerImpl.W()
            if (endRestartGroup == null) {
                return
            }
            endRestartGroup.d = { nextComposer: o_2, _: Int ->
                EditSection(priceAndDuration, modifier, onClick, nextComposer, changed or 0x0001)
            }
            return
        }
        composerImpl.K(-599369185)
        val modifierCompanion = Modifier
        val modifier2: Modifier
        // isVisible can be true only if price or duration is non-null, and both are read through
        // priceAndDuration?., so priceAndDuration is non-null here and !! cannot throw.
        if (priceAndDuration!!.showPrice) {
            composerImpl.K(-599367299)
            // The wrapper is rebuilt and passed to composerImpl.D when onClick's slot reads 0x100
            // or composerImpl.f() returned the o_2.a_2.a object; otherwise whatever f() returned
            // is cast and used.
            val invalid = (dirty and 0x0380) == 0x0100
            var remembered = composerImpl.f()
            if (invalid || remembered === empty) {
                // The wrapper keeps the onClick of the call that built it.
                remembered = { onClick() }
                composerImpl.D(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val clickAction = remembered as () -> Unit
            composerImpl.U(false)
            // Only when showPrice is true does clickAction enter modifier2; otherwise modifier2 is
            // the bare Modifier and the row gets no click action.
            modifier2 = androidx.compose.foundation.b_2.c(7, modifierCompanion, null, clickAction, false)
        } else {
            modifier2 = modifierCompanion
        }
        composerImpl.U(false)
        val verticalAlignment = i0.c_2.a_2.k
        val horizontalArrangement = C.d_2.b
        val layoutParams = androidx.compose.foundation.layout.g_2.b(modifier, 1.0f)
        val shape = (composerImpl.l(y3_2.a_7) as x3_2).a
        // The row modifier starts from the caller's modifier and adds the theme background() color
        // with the shape from y3_2.a_7. modifier2 and the theme spacing come after it, so the
        // click action follows the caller's modifier and the background in the chain.
        val modifier3 = androidx.compose.foundation.layout.f_2.f(
            androidx.compose.foundation.a_2.b(layoutParams, appColors(composerImpl).background(), shape).e(modifier2),
            appDimens(composerImpl).spacing
        )
        val rowMeasurePolicy = w0_2.b(horizontalArrangement, verticalAlignment, composerImpl, 54)
        val currentCompositeKeyHash = composerImpl.P
        val currentCompositionLocalMap = composerImpl.Q()
        val combineModifiers = i0.h_2.c(composerImpl, modifier3)
        val factory = H0.g_2.a_2.b_5
        // Row and column nodes follow the same sequence. First composerImpl.r(), then u(factory)
        // when O is true or B() otherwise. Then T1_2.a sets the measure policy, then the
        // composition-local map, then the key hash when needed, and last the combined modifier.
        composerImpl.r()
        if (composerImpl.O) {
            composerImpl.u(factory)
        } else {
            composerImpl.B()
        }
        val setMeasurePolicy = H0.g_2.a_2.f
        T1_2.a(composerImpl, rowMeasurePolicy, setMeasurePolicy)
        val setCompositionLocalMap = H0.g_2.a_2.e_4
        T1_2.a(composerImpl, currentCompositionLocalMap, setCompositionLocalMap)
        val setCompositeKeyHash = H0.g_2.a_2.g
        if (composerImpl.O || composerImpl.f() != currentCompositeKeyHash) {
            x_2.b(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash)
        }
        val setModifier = H0.g_2.a_2.d_4
        T1_2.a(composerImpl, combineModifiers, setModifier)
        val modifier4 = A0_2.a.a(modifierCompanion, 1.0f, true)
        val columnMeasurePolicy = C.r_2.a(C.d_2.d, i0.c_2.a_2.m, composerImpl, 54)
        val currentCompositeKeyHash2 = composerImpl.P
        val currentCompositionLocalMap2 = composerImpl.Q()
        val combineModifiers2 = i0.h_2.c(composerImpl, modifier4)
        composerImpl.r()
        if (composerImpl.O) {
            composerImpl.u(factory)
        } else {
            composerImpl.B()
        }
        T1_2.a(composerImpl, columnMeasurePolicy, setMeasurePolicy)
        T1_2.a(composerImpl, currentCompositionLocalMap2, setCompositionLocalMap)
        if (composerImpl.O || composerImpl.f() != currentCompositeKeyHash2) {
            x_2.b(currentCompositeKeyHash2, composerImpl, currentCompositeKeyHash2, setCompositeKeyHash)
        }
        T1_2.a(composerImpl, combineModifiers2, setModifier)
        // Each composerImpl.K is matched by a U(false) on every path, even branches that emit
        // nothing, and each node sequence is closed by U(true); new branches need the same
        // pairing.
        composerImpl.K(135038965)
        // The price needs showMoreInformation and a non-null price. Unlike the visibility test,
        // this is a null check only, so a blank price string still reaches PrimaryText.
        if (priceAndDuration.showMoreInformation && price != null) {
            val priceColor = appColors(composerImpl).content()
            composerImpl.K(-391493917)
            // The semantics action is rebuilt when priceAndDuration's slot reads 0x4 or f()
            // returned o_2.a_2.a. With kind 0, DelegatingLambda passes priceContentDescription, or
            // "" when it is null, to z_2.e on the receiver.
            val invalid2 = (dirty and 0x000E) == 4
            var remembered2 = composerImpl.f()
            if (invalid2 || remembered2 === empty) {
                remembered2 = DelegatingLambda(priceAndDuration, 0)
                composerImpl.D(remembered2)
            }
            @Suppress("UNCHECKED_CAST")
            val semanticsAction = remembered2 as (O0.C_2) -> Unit
            composerImpl.U(false)
            PrimaryText(
                price, O0.o_2.b(modifierCompanion, false, semanticsAction), priceColor, null, null, 0L, 0, false, 0,
                null, composerImpl, 0, 1016
            )
        }
        composerImpl.U(false)
        composerImpl.K(135053983)
        if (duration != null) {
            BodyText(
                duration, null, appColors(composerImpl).content(), null, null, 0L, 0, false, 0, null, composerImpl,
                0, 1018
            )
        }
        composerImpl.U(false)
        composerImpl.U(true)
        composerImpl.K(-340592539)
        // The icon follows showPrice, the same flag that attaches the click action, and is tinted
        // with the theme icon color.
        if (priceAndDuration.showPrice) {
            val painter = M0.c_2.a(2131232389, composerImpl, 0)
            val tint = appColors(composerImpl).icon.value.a
            d2_2.a(
                painter, null,
                androidx.compose.foundation.layout.g_2.i(modifierCompanion, 24.0f)
                    .e(androidx.compose.foundation.layout.g_2.c),
                tint, composerImpl, 432, 0
            )
        }
        composerImpl.U(false)
        composerImpl.U(true)
    }
    // When composerImpl.W() returns non-null, its d field gets a lambda that reruns EditSection
    // with the same arguments and changed or 0x1. That set bit fails the skip test, so the rerun
    // never takes the y() path.
    val endRestartGroup = composerImpl.W()
    if (endRestartGroup == null) {
        return
    }
    endRestartGroup.d = { nextComposer: o_2, _: Int ->
        EditSection(priceAndDuration, modifier, onClick, nextComposer, changed or 0x0001)
    }
}

/**
 * Shows text in the theme content color on the theme background() with the y3_2.a_7 shape and
 * theme spacing; EditScreen uses it for the Error message.
 */
internal fun LabelText(
    text: String,
    modifier: Modifier,
    composer: o_2,
    changed: Int,
) {
    val composerImpl = composer.p(-374744922)
    var dirty = if ((changed and 0x0006) == 0) {
        (if (composerImpl.J(text)) 0x0004 else 0x0002) or changed
    } else {
        changed
    }
    if ((changed and 0x0030) == 0) {
        dirty = dirty or if (composerImpl.J(modifier)) 0x0020 else 0x0010
    }
    // Skipped only when bit 0x1 is clear and both slots hold their low bits; changed 0 with both
    // checks false gives dirty 0x12.
    if ((dirty and 0x0013) == 0x0012 && composerImpl.s()) {
        composerImpl.y()
    } else {
        composerImpl.K(1603844375)
        val localColors = LocalColors
        val colors = composerImpl.l(localColors) as AppColors
        composerImpl.U(false)
        val textColor = colors.content()
        val layoutParams = androidx.compose.foundation.layout.g_2.b(modifier, 1.0f)
        val shape = (composerImpl.l(y3_2.a_7) as x3_2).a
        composerImpl.K(1603844375)
        val backgroundColors = composerImpl.l(localColors) as AppColors
        composerImpl.U(false)
        val totalPadding = androidx.compose.foundation.a_2.b(layoutParams, backgroundColors.background(), shape)
        composerImpl.K(485084474)
        val dimens = composerImpl.l(LocalDimens) as AppDimens
        composerImpl.U(false)
        // dirty and 0xE forwards text's slot as is, since text is also BodyText's first argument;
        // BodyText receives a derived modifier, so that slot stays clear.
        BodyText(
            text, androidx.compose.foundation.layout.f_2.f(totalPadding, dimens.spacing), textColor, null,
            b1.h_2(3), 0L, 0, false, 0, null, composerImpl, dirty and 0x000E, 1000
        )
    }
    val endRestartGroup = composerImpl.W()
    if (endRestartGroup == null) {
        return
    }
    endRestartGroup.d = { nextComposer: o_2, _: Int ->
        LabelText(text, modifier, nextComposer, changed or 0x0001)
    }
}

/**
 * Draws X2_2.a in the theme content color, centred in a box with the theme background() and
 * spacing; its only argument uses slot 0x6.
 */
internal fun LoadingIndicator(
    modifier: Modifier,
    composer: o_2,
    changed: Int,
) {
    val composerImpl = composer.p(984310323)
    val dirty = if ((changed and 0x0006) == 0) {
        (if (composerImpl.J(modifier)) 0x0004 else 0x0002) or changed
    } else {
        changed
    }
    if ((dirty and 0x0003) == 0x0002 && composerImpl.s()) {
        composerImpl.y()
    } else {
        val center = i0.c_2.a_2.e
        val layoutParams = androidx.compose.foundation.layout.g_2.b(modifier, 1.0f)
        val shape = (composerImpl.l(y3_2.a_7) as x3_2).a
        composerImpl.K(1603844375)
        val localColors = LocalColors
        val colors = composerImpl.l(localColors) as AppColors
        composerImpl.U(false)
        val totalPadding = androidx.compose.foundation.a_2.b(layoutParams, colors.background(), shape)
        composerImpl.K(485084474)
        val dimens = composerImpl.l(LocalDimens) as AppDimens
        composerImpl.U(false)
        val bodyModifier = androidx.compose.foundation.layout.f_2.f(totalPadding, dimens.spacing)
        val boxMeasurePolicy = C.i_2.e(center, false)
        val currentCompositeKeyHash = composerImpl.P
        val currentCompositionLocalMap = composerImpl.Q()
        val combineModifiers = i0.h_2.c(composerImpl, bodyModifier)
        val factory = H0.g_2.a_2.b_5
        composerImpl.r()
        if (composerImpl.O) {
            composerImpl.u(factory)
        } else {
            composerImpl.B()
        }
        T1_2.a(composerImpl, boxMeasurePolicy, H0.g_2.a_2.f)
        T1_2.a(composerImpl, currentCompositionLocalMap, H0.g_2.a_2.e_4)
        val setCompositeKeyHash = H0.g_2.a_2.g
        if (composerImpl.O || composerImpl.f() != currentCompositeKeyHash) {
            x_2.b(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash)
        }
        T1_2.a(composerImpl, combineModifiers, H0.g_2.a_2.d_4)
        composerImpl.K(1603844375)
        val indicatorColors = composerImpl.l(localColors) as AppColors
        composerImpl.U(false)
        X2_2.a(null, indicatorColors.content(), 0.0f, 0L, 0, composerImpl, 0, 29)
        composerImpl.U(true)
    }
    val endRestartGroup = composerImpl.W()
    if (endRestartGroup == null) {
        return
    }
    endRestartGroup.d = { nextComposer: o_2, _: Int ->
        LoadingIndicator(modifier, nextComposer, changed or 0x0001)
    }
}

/**
 * Chooses the child from uiState's type, calling C0_2.a with the theme spacing before and after
 * it.
 */
internal fun EditScreen(
    uiState: BookingEditionState.PriceAndDurationState,
    modifier: Modifier,
    onClick: () -> Unit,
    composer: o_2,
    changed: Int,
) {
    val composerImpl = composer.p(786690093)
    var dirty = (if ((changed and 0x0006) == 0) {
        (if (composerImpl.J(uiState)) 0x0004 else 0x0002) or changed
    } else {
        changed
    })
    if ((changed and 0x0030) == 0) {
        dirty = dirty or if (composerImpl.J(modifier)) 0x0020 else 0x0010
    }
    if ((changed and 0x0180) == 0) {
        dirty = dirty or if (composerImpl.k(onClick)) 0x0100 else 0x0080
    }
    var modifier2 = modifier
    if ((dirty and 0x0093) == 0x0092 && composerImpl.s()) {
        composerImpl.y()
    } else {
        modifier2 = modifier
        val columnMeasurePolicy = C.r_2.a(C.d_2.c, i0.c_2.a_2.l, composerImpl, 0)
        val currentCompositeKeyHash = composerImpl.P
        val currentCompositionLocalMap = composerImpl.Q()
        val combineModifiers = i0.h_2.c(composerImpl, modifier2)
        val factory = H0.g_2.a_2.b_5
        composerImpl.r()
        if (composerImpl.O) {
            composerImpl.u(factory)
        } else {
            composerImpl.B()
        }
        T1_2.a(composerImpl, columnMeasurePolicy, H0.g_2.a_2.f)
        T1_2.a(composerImpl, currentCompositionLocalMap, H0.g_2.a_2.e_4)
        val setCompositeKeyHash = H0.g_2.a_2.g
        if (composerImpl.O || composerImpl.f() != currentCompositeKeyHash) {
            x_2.b(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, setCompositeKeyHash)
        }
        T1_2.a(composerImpl, combineModifiers, H0.g_2.a_2.d_4)
        composerImpl.K(485084474)
        val localDimens = LocalDimens
        val dimens = composerImpl.l(localDimens) as AppDimens
        composerImpl.U(false)
        C0_2.a(composerImpl, androidx.compose.foundation.layout.g_2.i(modifier2, dimens.spacing))
        if (uiState is BookingEditionState.PriceAndDurationState.Content) {
            composerImpl.K(1951015876)
            // dirty and 0x3F0 keeps the modifier and onClick bits in place, since EditSection
            // takes them in the same slots. It also clears the first slot, so EditSection checks
            // uiState.model itself; dirty 0x92 becomes 0x90.
            EditSection(uiState.model, modifier2, onClick, composerImpl, dirty and 0x03F0)
            composerImpl.U(false)
        } else if (uiState is BookingEditionState.PriceAndDurationState.Error) {
            composerImpl.K(-2015270091)
            // Only the modifier slot (0x70) is forwarded; LabelText checks the message itself.
            LabelText(uiState.message, modifier2, composerImpl, dirty and 0x0070)
            composerImpl.U(false)
        } else {
            if (uiState !is BookingEditionState.PriceAndDurationState.Loading) {
                composerImpl.K(-2015275903)
                composerImpl.U(false)
                throw NoWhenBranchMatchedException()
            }
            composerImpl.K(-2015267450)
            // The modifier is LoadingIndicator's first argument, so its bits move down three
            // places: a modifier slot of 0x10 becomes 0x2.
            LoadingIndicator(modifier2, composerImpl, (dirty shr 3) and 0x000E)
            composerImpl.U(false)
        }
        composerImpl.K(485084474)
        val dimens2 = composerImpl.l(localDimens) as AppDimens
        composerImpl.U(false)
        C0_2.a(composerImpl, androidx.compose.foundation.layout.g_2.i(modifier2, dimens2.spacing))
        composerImpl.U(true)
    }
    val endRestartGroup = composerImpl.W()
    if (endRestartGroup == null) {
        return
    }
    endRestartGroup.d = { nextComposer: o_2, _: Int ->
        EditScreen(uiState, modifier2, onClick, nextComposer, changed or 0x0001)
    }
}
