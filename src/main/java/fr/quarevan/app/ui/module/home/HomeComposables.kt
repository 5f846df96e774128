/*
 * Renders one home-screen item from an AddressUiMapper.CustomAction model as a tree of composable
 * functions. Each one takes a composer and a changed bitmask. ItemCard clips and sizes a box,
 * draws IconBox inside it, and hands three content lambdas to ThreePaneLayout. ItemHeader draws
 * QuantityRow with an optional TitleText badge, while ItemDetails and ActionButton change their
 * layout on uiModel.isHighlighted. Every function first folds the caller's changed bits into a
 * dirty mask, then either skips or emits a layout node, and last stores a restart object built
 * from its own arguments into the value returned by composerImpl.W(), when that value is not null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package fr.quarevan.app.ui.module.home

import C.A0_2
import C.C0_2
import C.w0_2

import N.x_2

import O.c2_2
import O.d2_2

import V.T1_2

import android.content.res.Resources

import androidx.compose.foundation.layout.LayoutWeightElement

import app.theme.ColorScheme

import ui.theme.Dimensions

import lambdas.ActionButtonRestart
import app.home.ComposableHolder
import app.home.HomeComposeTitle
import lambdas.IconBoxRestart
import lambdas.ItemCardRestart
import lambdas.ItemDetailsClick
import lambdas.ItemDetailsRestart
import lambdas.ItemHeaderRestart
import lambdas.QuantityRowClick
import lambdas.QuantityRowRestart
import app.home.SemanticsOrStringFunction

import app.ui.text2.PrimaryUpperText
import app.ui.text2.StyledText

import ui.theme.AppTheme2

import app.compose.ThreePaneLayout

import x.d0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale

/**
 * Draws a filled row for the model. The row gets a highlight background only when
 * uiModel.isHighlighted is set, and it holds a fixed-resource image only when uiModel.hasIcon is
 * set.
 */
fun IconBox(
    uiModel: AddressUiMapper.CustomAction,
    modifier: Modifier?,
    composer: V.o_2,
    changed: Int
) {
    var boxModifier = modifier
    val composerImpl = composer.p(1599598964)
    // Only uiModel's bits (mask 6) are checked here; 0x30 is always added for the modifier slot.
    // Worked example: with changed = 0 and composerImpl.J(uiModel) false, dirty = 2 | 0x30 = 0x32,
    // and 0x32 and 0x13 = 18, so the skip test below can pass. If J returns true, dirty = 0x34,
    // which gives 16, so the body always runs.
    val dirty = (if ((changed and 6) == 0) (if (composerImpl.J(uiModel)) 4 else 2) or changed else changed) or 0x30
    // Skips the content when nothing changed since the last composition.
    if ((dirty and 0x13) == 18 && composerImpl.s()) {
        composerImpl.y()
    } else {
        // From here the body builds on the empty Modifier rather than the argument, and this value
        // is also what the restart object at the end captures.
        boxModifier = Modifier
        composerImpl.K(1561140399)
        val backgroundModifier: Modifier
        // A non-highlighted item keeps the plain modifier. Only the highlighted case chains
        // highlightBackground() through foundation a_2.b.
        if (uiModel.isHighlighted) {
            composerImpl.K(1603844375)
            val colorScheme = composerImpl.l(AppTheme2.ScaleLocal) as ColorScheme
            composerImpl.U(false)
            backgroundModifier = androidx.compose.foundation.a_2.b(
                boxModifier,
                colorScheme.highlightBackground(),
                p0.r1_2.a
            )
        } else {
            backgroundModifier = boxModifier
        }
        composerImpl.U(false)
        val filledModifier = backgroundModifier.e(androidx.compose.foundation.layout.g_2.c)
        val rowMeasurePolicy = w0_2.b(C.d_2.a, i0.c_2.a_2.j, composerImpl, 0)
        // The key hash and local map are read before composerImpl.r(), and the modifier is
        // materialized before that call, so all three describe this position ahead of the node
        // being opened.
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.Q()
        val materializedModifier = i0.h_2.c(composerImpl, filledModifier)
        val factory = H0.g_2.a_2.b_5
        composerImpl.r()
        // The two branches are exclusive on composerImpl.O: one passes the node factory to
        // composerImpl.u, and the other calls composerImpl.B.
        if (composerImpl.O) {
            composerImpl.u(factory)
        } else {
            composerImpl.B()
        }
        // The measure policy, local map and modifier are handed to T1_2.a, each paired with its
        // own H0.g_2.a_2 setter, in this fixed order.
        T1_2.a(composerImpl, rowMeasurePolicy, H0.g_2.a_2.f)
        T1_2.a(composerImpl, localMap, H0.g_2.a_2.e_4)
        val setter = H0.g_2.a_2.g
        // The hash setter runs only when composerImpl.O is true or composerImpl.f() no longer
        // equals the hash read above.
        if (composerImpl.O || composerImpl.f() != compositeKeyHash) {
            x_2.b(compositeKeyHash, composerImpl, compositeKeyHash, setter)
        }
        T1_2.a(composerImpl, materializedModifier, H0.g_2.a_2.d_4)
        C0_2.a(composerImpl, A0_2.a.a(boxModifier, 1.0f, true))
        composerImpl.K(2099104535)
        // The painter comes from a fixed resource id. It is sized through g_2.m with the theme's
        // logoSize and scaled with ContentScale.FillWidth.
        if (uiModel.hasIcon) {
            val painter = M0.c_2.a(2131232639, composerImpl, 0)
            val contentScale = ContentScale.FillWidth
            composerImpl.K(485084474)
            val dimens = composerImpl.l(AppTheme2.IconLocal) as Dimensions
            composerImpl.U(false)
            d0_2.a(
                painter,
                androidx.compose.foundation.layout.g_2.m(boxModifier, dimens.logoSize),
                null,
                contentScale,
                0.0f,
                null,
                composerImpl,
                24624,
                104
            )
        }
        // Each composerImpl.K call in this body is matched by a later composerImpl.U(false), and
        // U(true) closes the node opened by composerImpl.r(). The calls must stay balanced in this
        // order.
        composerImpl.U(false)
        composerImpl.U(true)
    }
    val endRestartGroup = composerImpl.W()
    if (endRestartGroup != null) {
        endRestartGroup.d = IconBoxRestart(uiModel, boxModifier, changed)
    }
}

/**
 * Draws text as a badge. The modifier gets a remembered semantics function, then a clip with
 * I.g_2.a, then the theme's badgeBackground, then horizontal spacingSmall. Finally StyledText
 * draws the text in badgeContent color.
 */
fun TitleText(
    text: String,
    modifier: Modifier,
    composer: V.o_2,
    changed: Int
) {
    val composerImpl = composer.p(539931980)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.J(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Unlike IconBox, the modifier is checked here (bits 32/16). With changed = 0 and J false for
    // both text and modifier, dirty = 2 | 16 = 18, so the skip test can pass.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.J(modifier)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composerImpl.s()) {
        composerImpl.y()
    } else {
        composerImpl.K(-1434978282)
        var rememberedValue = composerImpl.f()
        // A new SemanticsOrStringFunction(0) is built and passed to composerImpl.D only when
        // composerImpl.f() returns the marker V.o_2.a_2.a. On later passes the object from f() is
        // reused as is.
        if (rememberedValue === V.o_2.a_2.a) {
            rememberedValue = SemanticsOrStringFunction(0)
            composerImpl.D(rememberedValue)
        }
        val semantics = rememberedValue as (Any?) -> Unit
        composerImpl.U(false)
        val clippedModifier = m0.g_2.a(O0.o_2.a(modifier, semantics), I.g_2.a)
        composerImpl.K(1603844375)
        val colorsLocal = AppTheme2.ScaleLocal
        val colorScheme = composerImpl.l(colorsLocal) as ColorScheme
        composerImpl.U(false)
        // The badge colors are read from the scheme's badgeBackground and badgeContent values,
        // which are cast to Color before their .a field is taken.
        val backgroundModifier = androidx.compose.foundation.a_2.b(
            clippedModifier,
            (colorScheme.badgeBackground.value as Color).a,
            p0.r1_2.a
        )
        composerImpl.K(485084474)
        val dimens = composerImpl.l(AppTheme2.IconLocal) as Dimensions
        composerImpl.U(false)
        val paddedModifier = androidx.compose.foundation.layout.f_2.h(backgroundModifier, dimens.spacingSmall, 0.0f, 2)
        val boxMeasurePolicy = C.i_2.e(i0.c_2.a_2.a, false)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.Q()
        val materializedModifier = i0.h_2.c(composerImpl, paddedModifier)
        val factory = H0.g_2.a_2.b_5
        composerImpl.r()
        if (composerImpl.O) {
            composerImpl.u(factory)
        } else {
            composerImpl.B()
        }
        T1_2.a(composerImpl, boxMeasurePolicy, H0.g_2.a_2.f)
        T1_2.a(composerImpl, localMap, H0.g_2.a_2.e_4)
        val setter = H0.g_2.a_2.g
        if (composerImpl.O || composerImpl.f() != compositeKeyHash) {
            x_2.b(compositeKeyHash, composerImpl, compositeKeyHash, setter)
        }
        T1_2.a(composerImpl, materializedModifier, H0.g_2.a_2.d_4)
        composerImpl.K(1603844375)
        val textColorScheme = composerImpl.l(colorsLocal) as ColorScheme
        composerImpl.U(false)
        // Only the text's own bits (dirty and 0xe) are forwarded, because text is StyledText's
        // first argument. The two icon color lookups above read the same ScaleLocal twice.
        StyledText(
            text,
            null,
            (textColorScheme.badgeContent.value as Color).a,
            null,
            b1.h_2(3),
            0L,
            0,
            false,
            0,
            null,
            composerImpl,
            dirty and 0xe,
            1002
        )
        composerImpl.U(true)
    }
    val endRestartGroup = composerImpl.W()
    if (endRestartGroup != null) {
        endRestartGroup.d = HomeComposeTitle(text, modifier, changed)
    }
}

/**
 * Builds a card in a box sized to buttonSize, with IconBox as the background layer and
 * ThreePaneLayout on top. The leading pane gets onMenuClick, and both the body and trailing panes
 * get onActionClick.
 */
fun ItemCard(
    uiModel: AddressUiMapper.CustomAction,
    onMenuClick: () -> Unit,
    onActionClick: () -> Unit,
    modifier: Modifier?,
    composer: V.o_2,
    changed: Int
) {
    var cardModifier = modifier
    val composerImpl = composer.p(-864170498)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.J(uiModel)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.k(onMenuClick)) 32 else 16)
    }
    // The three argument slots use masks 6, 0x30 and 0x180, and 0xc00 is always set for the
    // modifier. Worked example: with changed = 0 and every check false, dirtyAll = 2 + 16 + 128 +
    // 3072 = 3218, and 3218 and 0x493 = 1170, so skipping is possible. A changed callback sets 32
    // or 256 instead, which fails the test.
    val dirtyAll = (if ((changed and 0x180) == 0) dirty or (if (composerImpl.k(onActionClick)) 256 else 128) else dirty) or 0xc00
    if ((dirtyAll and 0x493) == 1170 && composerImpl.s()) {
        composerImpl.y()
    } else {
        // The passed modifier is replaced by the empty Modifier, and the restart object below
        // captures this replaced value.
        cardModifier = Modifier
        composerImpl.K(485084474)
        val dimensionsLocal = AppTheme2.IconLocal
        val dimens = composerImpl.l(dimensionsLocal) as Dimensions
        composerImpl.U(false)
        // The clip shape gets half of buttonSize. For example, a buttonSize of 48 passes 24 to
        // I.g_2.a. The box is then sized to the full buttonSize.
        val clippedModifier = m0.g_2.a(cardModifier, I.g_2.a(dimens.buttonSize / 2))
        composerImpl.K(485084474)
        val sizeDimens = composerImpl.l(dimensionsLocal) as Dimensions
        composerImpl.U(false)
        val sizedModifier = androidx.compose.foundation.layout.g_2.c(clippedModifier, sizeDimens.buttonSize)
        val boxMeasurePolicy = C.i_2.e(i0.c_2.a_2.a, false)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.Q()
        val materializedModifier = i0.h_2.c(composerImpl, sizedModifier)
        val factory = H0.g_2.a_2.b_5
        composerImpl.r()
        if (composerImpl.O) {
            composerImpl.u(factory)
        } else {
            composerImpl.B()
        }
        T1_2.a(composerImpl, boxMeasurePolicy, H0.g_2.a_2.f)
        T1_2.a(composerImpl, localMap, H0.g_2.a_2.e_4)
        val setter = H0.g_2.a_2.g
        if (composerImpl.O || composerImpl.f() != compositeKeyHash) {
            x_2.b(compositeKeyHash, composerImpl, compositeKeyHash, setter)
        }
        T1_2.a(composerImpl, materializedModifier, H0.g_2.a_2.d_4)
        // IconBox gets a null modifier and only uiModel's bits, because the other slots of
        // dirtyAll don't line up with IconBox's parameters.
        IconBox(uiModel, null, composerImpl, dirtyAll and 0xe)
        // Each lambda is wrapped through d0.b_2.c with its own fixed key, and all three capture
        // uiModel. Only the leading one captures onMenuClick.
        val leadingContent = d0.b_2.c(-979340382, composerImpl, ItemCardLeadingContent(uiModel, onMenuClick))
        val bodyContent = d0.b_2.c(1044159169, composerImpl, ItemCardBodyContent(uiModel, onActionClick))
        val trailingContent = d0.b_2.c(-1227308576, composerImpl, ItemCardTrailingContent(uiModel, onActionClick))
        composerImpl.K(485084474)
        val layoutDimens = composerImpl.l(dimensionsLocal) as Dimensions
        composerImpl.U(false)
        // The three panes are passed in leading, body, trailing order, with the theme's
        // spacingSmall as the fourth argument.
        ThreePaneLayout(
            leadingContent,
            bodyContent,
            trailingContent,
            layoutDimens.spacingSmall,
            null,
            composerImpl,
            438,
            16
        )
        composerImpl.U(true)
    }
    val endRestartGroup = composerImpl.W()
    if (endRestartGroup != null) {
        endRestartGroup.d = ItemCardRestart(uiModel, onMenuClick, onActionClick, cardModifier, changed)
    }
}

/**
 * Stacks QuantityRow and, when the quantity is visible, a TitleText badge in the same box. The
 * badge is placed through boxScope.d with alignment i0.c_2.a_2.c.
 */
fun ItemHeader(
    uiModel: AddressUiMapper.CustomAction,
    onActionClick: () -> Unit,
    modifier: Modifier?,
    composer: V.o_2,
    changed: Int
) {
    var headerModifier = modifier
    val composerImpl = composer.p(-1731117444)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.J(uiModel)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // The modifier slot is always set to 0x180. Worked example: with changed = 0 and both checks
    // false, dirtyAll = 2 + 16 + 0x180 = 402, and 402 and 0x93 = 146, so the body may be skipped.
    val dirtyAll = (if ((changed and 0x30) == 0) dirty or (if (composerImpl.k(onActionClick)) 32 else 16) else dirty) or 0x180
    if ((dirtyAll and 0x93) == 146 && composerImpl.s()) {
        composerImpl.y()
    } else {
        headerModifier = Modifier
        val boxMeasurePolicy = C.i_2.e(i0.c_2.a_2.a, false)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.Q()
        val materializedModifier = i0.h_2.c(composerImpl, headerModifier)
        val factory = H0.g_2.a_2.b_5
        composerImpl.r()
        if (composerImpl.O) {
            composerImpl.u(factory)
        } else {
            composerImpl.B()
        }
        T1_2.a(composerImpl, boxMeasurePolicy, H0.g_2.a_2.f)
        T1_2.a(composerImpl, localMap, H0.g_2.a_2.e_4)
        val setter = H0.g_2.a_2.g
        if (composerImpl.O || composerImpl.f() != compositeKeyHash) {
            x_2.b(compositeKeyHash, composerImpl, compositeKeyHash, setter)
        }
        T1_2.a(composerImpl, materializedModifier, H0.g_2.a_2.d_4)
        val boxScope = androidx.compose.foundation.layout.c_2.a
        // Mask 0x7e keeps the uiModel and onActionClick bits and drops bit 1. This works because
        // QuantityRow takes the same two parameters in the same order, so the bit positions line
        // up.
        QuantityRow(uiModel, onActionClick, null, composerImpl, dirtyAll and 0x7e)
        composerImpl.K(-23027328)
        val quantity = uiModel.quantity
        if (quantity.isVisible) {
            val alignedModifier = boxScope.d(headerModifier, i0.c_2.a_2.c)
            // Changed 0 is passed, so TitleText checks both the label and the modifier itself.
            TitleText(quantity.label, alignedModifier, composerImpl, 0)
        }
        composerImpl.U(false)
        composerImpl.U(true)
    }
    val endRestartGroup = composerImpl.W()
    if (endRestartGroup != null) {
        endRestartGroup.d = ItemHeaderRestart(uiModel, onActionClick, headerModifier, changed)
    }
}

/**
 * Draws a clickable box with a tinted icon and a plural-aware content description. A highlighted
 * item keeps a plain modifier and uses primaryContent. Otherwise the modifier gets a clip, a
 * shadow of spacingSmall and a surface background, and the icon uses secondaryContent.
 */
fun QuantityRow(
    uiModel: AddressUiMapper.CustomAction,
    onActionClick: () -> Unit,
    modifier: Modifier?,
    composer: V.o_2,
    changed: Int
) {
    var rowModifier = modifier
    val composerImpl = composer.p(-1601907131)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.J(uiModel)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val dirtyAll = (if ((changed and 0x30) == 0) dirty or (if (composerImpl.k(onActionClick)) 32 else 16) else dirty) or 0x180
    if ((dirtyAll and 0x93) == 146 && composerImpl.s()) {
        composerImpl.y()
    } else {
        rowModifier = Modifier
        composerImpl.K(-222773106)
        val highlighted = uiModel.isHighlighted
        val styledModifier: Modifier
        if (highlighted) {
            styledModifier = rowModifier
        } else {
            val clippedModifier = m0.g_2.a(rowModifier, I.g_2.a)
            composerImpl.K(485084474)
            val dimens = composerImpl.l(AppTheme2.IconLocal) as Dimensions
            composerImpl.U(false)
            val shadowModifier = m0.q_2.a(clippedModifier, dimens.spacingSmall, null, false, 30)
            composerImpl.K(1603844375)
            val colorScheme = composerImpl.l(AppTheme2.ScaleLocal) as ColorScheme
            composerImpl.U(false)
            styledModifier = androidx.compose.foundation.a_2.b(shadowModifier, colorScheme.surface(), p0.r1_2.a)
        }
        composerImpl.U(false)
        composerImpl.K(-222763091)
        // The click wrapper is rebuilt only when the callback changed.
        val onActionClickChanged = (dirtyAll and 0x70) == 32
        var rememberedValue = composerImpl.f()
        if (onActionClickChanged || rememberedValue === V.o_2.a_2.a) {
            rememberedValue = QuantityRowClick(onActionClick)
            composerImpl.D(rememberedValue)
        }
        val onClick = rememberedValue as () -> Unit
        composerImpl.U(false)
        // The click wrapper from composerImpl.f() is applied after the styling, so the clip,
        // shadow and background sit under the click handling.
        val clickableModifier = androidx.compose.foundation.b_2.c(7, styledModifier, null, onClick, false)
        val boxMeasurePolicy = C.i_2.e(i0.c_2.a_2.a, false)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.Q()
        val materializedModifier = i0.h_2.c(composerImpl, clickableModifier)
        val factory = H0.g_2.a_2.b_5
        composerImpl.r()
        if (composerImpl.O) {
            composerImpl.u(factory)
        } else {
            composerImpl.B()
        }
        T1_2.a(composerImpl, boxMeasurePolicy, H0.g_2.a_2.f)
        T1_2.a(composerImpl, localMap, H0.g_2.a_2.e_4)
        val setter = H0.g_2.a_2.g
        if (composerImpl.O || composerImpl.f() != compositeKeyHash) {
            x_2.b(compositeKeyHash, composerImpl, compositeKeyHash, setter)
        }
        T1_2.a(composerImpl, materializedModifier, H0.g_2.a_2.d_4)
        val leadingIcon = M0.c_2.a(2131232434, composerImpl, 0)
        composerImpl.K(-511236104)
        val formatArgs = arrayOfNulls<Any>(1)
        val quantity = uiModel.quantity
        formatArgs[0] = quantity.label
        val resources: Resources = M0.f_2.a(composerImpl)
        // Android's getQuantityString picks the plural form from quantity.count and fills it with
        // quantity.label.
        val quantityString = resources.getQuantityString(2131886081, quantity.count, *formatArgs)
        // When quantity.isVisible is false, the quantity text is left out of the format arguments,
        // even though getQuantityString has already run.
        val contentDescription = M0.g_2.a(
            2132018355,
            arrayOf<Any?>(if (!quantity.isVisible) "" else quantityString),
            composerImpl
        )
        composerImpl.U(false)
        // The tint follows the same isHighlighted flag that chose the modifier styling above. Each
        // branch opens its own composerImpl.K group and closes it with U(false).
        val tint: Long
        if (highlighted) {
            composerImpl.K(2064625412)
            composerImpl.K(1603844375)
            val colorScheme = composerImpl.l(AppTheme2.ScaleLocal) as ColorScheme
            composerImpl.U(false)
            tint = colorScheme.primaryContent()
            composerImpl.U(false)
        } else {
            composerImpl.K(2064693860)
            composerImpl.K(1603844375)
            val colorScheme = composerImpl.l(AppTheme2.ScaleLocal) as ColorScheme
            composerImpl.U(false)
            tint = colorScheme.secondaryContent()
            composerImpl.U(false)
        }
        composerImpl.K(485084474)
        val dimens = composerImpl.l(AppTheme2.IconLocal) as Dimensions
        composerImpl.U(false)
        // The icon gets the empty rowModifier passed through f_2.f with spacingMedium, not the
        // styled modifier, because the styling is already on the enclosing box.
        d2_2.a(
            leadingIcon,
            contentDescription,
            androidx.compose.foundation.layout.f_2.f(rowModifier, dimens.spacingMedium),
            tint,
            composerImpl,
            0,
            0
        )
        composerImpl.U(true)
    }
    val endRestartGroup = composerImpl.W()
    if (endRestartGroup != null) {
        endRestartGroup.d = QuantityRowRestart(uiModel, onActionClick, rowModifier, changed)
    }
}

/**
 * Draws one of two layouts. A highlighted item gets a clickable row with an optional title and
 * optional leading and trailing icons. Any other item gets a single fixed icon sized to iconSize.
 */
fun ItemDetails(
    uiModel: AddressUiMapper.CustomAction,
    onActionClick: () -> Unit,
    modifier: Modifier,
    composer: V.o_2,
    changed: Int
) {
    val composerImpl = composer.p(328164746)
    var dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.J(uiModel)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.k(onActionClick)) 32 else 16)
    }
    // Unlike the other functions, this one checks the modifier argument with J (256 changed, 128
    // unchanged). The skip test needs 128, so a new modifier forces the body to run.
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composerImpl.J(modifier)) 256 else 128)
    }
    if ((dirty and 0x93) == 146 && composerImpl.s()) {
        composerImpl.y()
    } else if (uiModel.isHighlighted) {
        composerImpl.K(-70905826)
        val horizontal = C.d_2.a
        composerImpl.K(485084474)
        val dimens = composerImpl.l(AppTheme2.IconLocal) as Dimensions
        composerImpl.U(false)
        val spacing = dimens.spacingMedium
        val alignment = i0.c_2.a_2.m
        // The row arrangement uses spacingMedium between its children, together with alignment
        // i0.c_2.a_2.m.
        val arrangement = C.d_2.i_2(spacing, true, C.f_2(alignment))
        val verticalAlignment = i0.c_2.a_2.k
        composerImpl.K(829006912)
        var rememberedSource = composerImpl.f()
        val emptyMarker = V.o_2.a_2.a
        // The interaction source is built once, when composerImpl.f() returns the empty marker,
        // and is reused on every later pass. The click wrapper below is compared with the same
        // marker.
        if (rememberedSource === emptyMarker) {
            rememberedSource = B.l_2()
            composerImpl.D(rememberedSource)
        }
        val interactionSource = rememberedSource as B.k_2
        composerImpl.U(false)
        composerImpl.K(829009766)
        // The click wrapper is rebuilt only when the callback changed.
        val onActionClickChanged = (dirty and 0x70) == 32
        var rememberedClick = composerImpl.f()
        if (onActionClickChanged || rememberedClick === emptyMarker) {
            rememberedClick = ItemDetailsClick(onActionClick)
            composerImpl.D(rememberedClick)
        }
        val onClick = rememberedClick as () -> Unit
        composerImpl.U(false)
        // The caller's modifier is used as the base here, so the clickable area covers whatever
        // the caller sized.
        val clickableModifier = androidx.compose.foundation.b_2.b(modifier, interactionSource, null, false, null, onClick, 28)
        val rowMeasurePolicy = w0_2.b(arrangement, verticalAlignment, composerImpl, 48)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.Q()
        val materializedModifier = i0.h_2.c(composerImpl, clickableModifier)
        val factory = H0.g_2.a_2.b_5
        composerImpl.r()
        if (composerImpl.O) {
            composerImpl.u(factory)
        } else {
            composerImpl.B()
        }
        T1_2.a(composerImpl, rowMeasurePolicy, H0.g_2.a_2.f)
        T1_2.a(composerImpl, localMap, H0.g_2.a_2.e_4)
        val setter = H0.g_2.a_2.g
        if (composerImpl.O || composerImpl.f() != compositeKeyHash) {
            x_2.b(compositeKeyHash, composerImpl, compositeKeyHash, setter)
        }
        T1_2.a(composerImpl, materializedModifier, H0.g_2.a_2.d_4)
        composerImpl.K(1287612962)
        val title = uiModel.title
        if (title != null) {
            composerImpl.K(1603844375)
            val colorScheme = composerImpl.l(AppTheme2.ScaleLocal) as ColorScheme
            composerImpl.U(false)
            val titleColor = colorScheme.primaryContent()
            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // A layout weight of 1.0 with fill false lets the title take up to the row space left
            // after the icons.
            PrimaryUpperText(
                title,
                LayoutWeightElement(1.0f.coerceAtMost(Float.MAX_VALUE), false),
                titleColor,
                null,
                b1.h_2(3),
                0L,
                2,
                false,
                0,
                null,
                composerImpl,
                1572864,
                936
            )
        }
        composerImpl.U(false)
        composerImpl.K(1287624815)
        val leadingIcon = uiModel.leadingIcon
        // The leading icon is drawn with no tint argument. The trailing icon is tinted with
        // primaryContent, and each is drawn only when its resource id is not null.
        if (leadingIcon != null) {
            d0_2.a(M0.c_2.a(leadingIcon, composerImpl, 0), null, null, null, 0.0f, null, composerImpl, 48, 124)
        }
        composerImpl.U(false)
        composerImpl.K(1287632174)
        val trailingIcon = uiModel.trailingIcon
        if (trailingIcon != null) {
            val icon = M0.c_2.a(trailingIcon, composerImpl, 0)
            composerImpl.K(1603844375)
            val colorScheme = composerImpl.l(AppTheme2.ScaleLocal) as ColorScheme
            composerImpl.U(false)
            d2_2.a(icon, null, null, colorScheme.primaryContent(), composerImpl, 48, 4)
        }
        composerImpl.U(false)
        // U(true) closes the row node, and the U(false) after it closes the K(-70905826) group
        // opened at the start of this branch.
        composerImpl.U(true)
        composerImpl.U(false)
    } else {
        // In this branch onActionClick is not used, so the fixed icon has no click handling.
        composerImpl.K(-69560581)
        val icon = M0.c_2.a(2131232398, composerImpl, 0)
        composerImpl.K(485084474)
        val dimens = composerImpl.l(AppTheme2.IconLocal) as Dimensions
        composerImpl.U(false)
        d0_2.a(
            icon,
            androidx.compose.foundation.layout.g_2.c(modifier, dimens.iconSize),
            null,
            null,
            0.0f,
            null,
            composerImpl,
            48,
            120
        )
        composerImpl.U(false)
    }
    val endRestartGroup = composerImpl.W()
    if (endRestartGroup != null) {
        // The restart object gets the caller's modifier unchanged, because this function never
        // replaces it.
        endRestartGroup.d = ItemDetailsRestart(uiModel, onActionClick, modifier, changed)
    }
}

/**
 * Draws a button from c2_2.a only when the item is highlighted. The button runs onActionClick,
 * shows ComposableHolder.CONTENT_LAMBDA as its content, and is placed through boxScope.d with
 * alignment i0.c_2.a_2.f and spacingMedium from f_2.i. A non-highlighted item leaves the box
 * empty.
 */
fun ActionButton(
    uiModel: AddressUiMapper.CustomAction,
    onActionClick: () -> Unit,
    modifier: Modifier?,
    composer: V.o_2,
    changed: Int
) {
    var buttonModifier = modifier
    val composerImpl = composer.p(-1833843083)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (composerImpl.J(uiModel)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val dirtyAll = (if ((changed and 0x30) == 0) dirty or (if (composerImpl.k(onActionClick)) 32 else 16) else dirty) or 0x180
    if ((dirtyAll and 0x93) == 146 && composerImpl.s()) {
        composerImpl.y()
    } else {
        buttonModifier = Modifier
        val boxMeasurePolicy = C.i_2.e(i0.c_2.a_2.a, false)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.Q()
        val materializedModifier = i0.h_2.c(composerImpl, buttonModifier)
        val factory = H0.g_2.a_2.b_5
        composerImpl.r()
        if (composerImpl.O) {
            composerImpl.u(factory)
        } else {
            composerImpl.B()
        }
        T1_2.a(composerImpl, boxMeasurePolicy, H0.g_2.a_2.f)
        T1_2.a(composerImpl, localMap, H0.g_2.a_2.e_4)
        val setter = H0.g_2.a_2.g
        if (composerImpl.O || composerImpl.f() != compositeKeyHash) {
            x_2.b(compositeKeyHash, composerImpl, compositeKeyHash, setter)
        }
        T1_2.a(composerImpl, materializedModifier, H0.g_2.a_2.d_4)
        val boxScope = androidx.compose.foundation.layout.c_2.a
        composerImpl.K(-685939525)
        if (uiModel.isHighlighted) {
            composerImpl.K(485084474)
            val dimens = composerImpl.l(AppTheme2.IconLocal) as Dimensions
            composerImpl.U(false)
            // Shifting dirtyAll right by 3 moves the onActionClick bits from 0x70 into 0xe, the
            // slot of c2_2.a's first argument. For example, 32 becomes 4. The value 0x6000 is
            // added on top.
            c2_2.a(
                onActionClick,
                boxScope.d(
                    androidx.compose.foundation.layout.f_2.i(buttonModifier, 0.0f, 0.0f, dimens.spacingMedium, 0.0f, 11),
                    i0.c_2.a_2.f
                ),
                false,
                null,
                ComposableHolder.CONTENT_LAMBDA,
                composerImpl,
                ((dirtyAll shr 3) and 0xe) or 0x6000,
                12
            )
        }
        composerImpl.U(false)
        composerImpl.U(true)
    }
    val endRestartGroup = composerImpl.W()
    if (endRestartGroup != null) {
        endRestartGroup.d = ActionButtonRestart(uiModel, onActionClick, buttonModifier, changed)
    }
}
