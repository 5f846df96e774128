/*
 * Compose functions for a country picker. CountryPicker remembers a coroutine scope, builds a list
 * state, and passes both to a scaffold along with the model and callbacks. The scaffold's top bar
 * is TopBarContent(onClose) and its body is CountryPickerContent2. Every function here uses the
 * same pattern: it folds per-argument bits into dirty, and when the bit test and s() both allow
 * it, it calls y() instead of emitting its layout. Each one then stores, in the scope returned by
 * W(), a restart object built from its own arguments and the original changed value. CountryItem
 * and CountryLetterHeader draw one country row and one letter header. AlphabetLetter and
 * CountrySearch are called from CountryPickerContent2.
 */
package app.country.picker

import androidx.compose.foundation.layout.VerticalAlignElement
import ui.theme.AppTheme2 as AppTheme
import ui.theme.AppTheme2 as AppThemeLocals
import app.theme.spacing.Spacing
import app.ui.input.AppTextField
import app.ui.text.BodyText
import app.ui.text2.SecondaryUpperText
import app.ui.topbar.TopBar
import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableState

/** Row with the flag and the name of one country. */
fun CountryItem(country: CountryListItem.Country, onClick: (String) -> Unit, composer: V.o_2, changed: Int) {
    val restartComposer = composer.p(240515151)
    // The low slot (bits 1-3) describes country. If changed already carries bits there, they are
    // kept as they are. Otherwise J(country) sets 4 when true and 2 when false.
    var dirty = if ((changed and 6) == 0) (if (restartComposer.J(country)) 4 else 2) or changed else changed
    // The next slot (bits 16-64) describes onClick in the same way, with 32 when k(onClick) is
    // true and 16 when it is false.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.k(onClick)) 32 else 16)
    }
    // The mask 0x13 keeps bits 1, 2 and 16, and only the value 18 (country at 2, onClick at 16)
    // allows a skip. Example: 2|16 = 18 gives 18 and 0x13 = 18, so the row is skipped if s()
    // holds. With 4|16 = 20 the result is 16, so the row is emitted again.
    if ((dirty and 0x13) == 18 && restartComposer.s()) {
        restartComposer.y()
    } else {
        val modifierCompanion = Modifier.Companion
        val rowModifier = androidx.compose.foundation.layout.g_2.o(
            androidx.compose.foundation.layout.g_2.b(
                androidx.compose.foundation.layout.f_2.g(
                    modifierCompanion,
                    AppTheme.spacing(restartComposer).large,
                    AppTheme.spacing(restartComposer).medium
                ),
                1.0f
            )
        )
        restartComposer.K(615781970)
        // invalid is true when country's slot reads 4 or onClick's slot reads 32, which are the
        // values set above when J or k returned true.
        val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x70) == 32)
        var clickHandler = restartComposer.f()
        // The stored handler is reused unless invalid is true or the slot still holds the marker
        // V.o_2.a_2.a. A rebuilt CountryClickHandler captures this pass's country and onClick and
        // is written back with D.
        if (invalid || clickHandler === V.o_2.a_2.a) {
            clickHandler = CountryClickHandler(country, onClick)
            restartComposer.D(clickHandler)
        }
        val onRowClick = clickHandler as () -> Unit
        restartComposer.U(false)
        val clickableModifier = androidx.compose.foundation.b_2.c(7, rowModifier, null, onRowClick, false)
        val rowPolicy = C.w0_2.b(C.d_2.a, i0.c_2.a_2.j, restartComposer, 0)
        val rowKeyHash = restartComposer.P
        val rowLocals = restartComposer.Q()
        val rowMaterialized = i0.h_2.c(restartComposer, clickableModifier)
        val nodeFactory = H0.g_2.a_2.b_5
        restartComposer.r()
        // O chooses between u(nodeFactory) and B() for the row node. After that, the V.T1_2.a
        // calls apply the row policy, the locals, the key hash and the materialized modifier, in
        // that order.
        if (restartComposer.O) {
            restartComposer.u(nodeFactory)
        } else {
            restartComposer.B()
        }
        V.T1_2.a(restartComposer, rowPolicy, H0.g_2.a_2.f)
        V.T1_2.a(restartComposer, rowLocals, H0.g_2.a_2.e_4)
        val setKeyHash = H0.g_2.a_2.g
        // The key hash is written only when O is true or f() no longer equals rowKeyHash, so an
        // unchanged hash is not written again.
        if (restartComposer.O || restartComposer.f() != rowKeyHash) {
            N.x_2.b(rowKeyHash, restartComposer, rowKeyHash, setKeyHash)
        }
        V.T1_2.a(restartComposer, rowMaterialized, H0.g_2.a_2.d_4)
        // The flag drawable comes from country.flagRes and is placed before the name. g_2.j
        // receives the theme's extraLarge spacing for it.
        x.d0_2.a(
            M0.c_2.a(country.flagRes, restartComposer, 0),
            androidx.compose.foundation.layout.g_2.j(modifierCompanion, AppTheme.spacing(restartComposer).extraLarge, 21),
            null, null, 0.0f, null, restartComposer, 48, 120
        )
        val textColor = AppTheme.colors(restartComposer).textPrimary()
        val textModifier = androidx.compose.foundation.layout.f_2.i(
            androidx.compose.foundation.layout.g_2.b(modifierCompanion, 1.0f),
            AppTheme.spacing(restartComposer).small, 0.0f, 0.0f, 0.0f, 14
        ).e(VerticalAlignElement())
        BodyText(country.name, textModifier, textColor, null, null, 0L, 0, false, 0, null, restartComposer, 0, 1016)
        restartComposer.U(true)
    }
    // The restart object gets changed rather than dirty, so a re-run works out the argument bits
    // afresh from its own J and k checks.
    val scope = restartComposer.W()
    if (scope != null) {
        scope.d = CountryItemRecompose(country, onClick, changed)
    }
}

/** Section header that shows the first letter of the following countries. */
fun CountryLetterHeader(title: String, composer: V.o_2, changed: Int) {
    val restartComposer = composer.p(-1826739976)
    // title uses the same 4/2 scheme. With only one argument, the skip test is (dirty and 3) == 2.
    // Example: dirty 2 can skip if s() holds, while dirty 4 gives 0 and the header is emitted.
    val dirty = if ((changed and 6) == 0) (if (restartComposer.J(title)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && restartComposer.s()) {
        restartComposer.y()
    } else {
        val itemSpacing = AppTheme.spacing(restartComposer).small
        val startAlignment = i0.c_2.a_2.l
        // Header items are spaced by the theme's small value and start from startAlignment. The
        // background and the medium/extraSmall insets are applied around the row.
        val arrangement = C.d_2.i_2(itemSpacing, true, C.f_2(startAlignment))
        val verticalAlignment = i0.c_2.a_2.j
        val backgroundModifier = androidx.compose.foundation.a_2.b(
            androidx.compose.foundation.layout.g_2.b(androidx.compose.foundation.layout.g_2.o(Modifier.Companion), 1.0f),
            AppTheme.colors(restartComposer).sectionBackground(),
            p0.r1_2.a
        )
        val verticalPadding = AppTheme.spacing(restartComposer).extraSmall
        val paddedModifier = androidx.compose.foundation.layout.f_2.g(
            backgroundModifier,
            AppTheme.spacing(restartComposer).medium,
            verticalPadding
        )
        val rowPolicy = C.w0_2.b(arrangement, verticalAlignment, restartComposer, 48)
        val rowKeyHash = restartComposer.P
        val rowLocals = restartComposer.Q()
        val rowMaterialized = i0.h_2.c(restartComposer, paddedModifier)
        val nodeFactory = H0.g_2.a_2.b_5
        restartComposer.r()
        if (restartComposer.O) {
            restartComposer.u(nodeFactory)
        } else {
            restartComposer.B()
        }
        V.T1_2.a(restartComposer, rowPolicy, H0.g_2.a_2.f)
        V.T1_2.a(restartComposer, rowLocals, H0.g_2.a_2.e_4)
        val setKeyHash = H0.g_2.a_2.g
        if (restartComposer.O || restartComposer.f() != rowKeyHash) {
            N.x_2.b(rowKeyHash, restartComposer, rowKeyHash, setKeyHash)
        }
        V.T1_2.a(restartComposer, rowMaterialized, H0.g_2.a_2.d_4)
        // dirty and 0xe forwards only title's bits, since title is also the first argument of
        // SecondaryUpperText.
        SecondaryUpperText(
            title, null, AppTheme.colors(restartComposer).sectionText(), null, null, 0L, 0, false, 0, null,
            restartComposer, dirty and 0xe, 1018
        )
        restartComposer.U(true)
    }
    val scope = restartComposer.W()
    if (scope != null) {
        scope.d = LetterHeaderRecompose(title, changed)
    }
}

/** Full country picker screen: a scaffold with the toolbar and the picker content. */
fun CountryPicker(
    countryModel: CountryContentUiModel,
    onClose: () -> Unit,
    onChooseCountry: (String) -> Unit,
    onSearch: (String) -> Unit,
    modifier: Modifier?,
    composer: V.o_2,
    changed: Int
) {
    val restartComposer = composer.p(1983114408)
    // There are four argument slots of 3 bits each: countryModel (2/4), onClose (16/32),
    // onChooseCountry (128/256) and onSearch (1024/2048). Any slot already set in changed is
    // copied unchanged.
    var dirty = if ((changed and 6) == 0) (if (restartComposer.k(countryModel)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.k(onClose)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (restartComposer.k(onChooseCountry)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (restartComposer.k(onSearch)) 2048 else 1024)
    }
    val usedModifier: Modifier?
    if (((dirty or 0x6000) and 0x2493) == 9362 && restartComposer.s()) {
        restartComposer.y()
        usedModifier = modifier
    } else {
        val modifierCompanion = Modifier.Companion
        val listState = D.L_2.a(restartComposer)
        // Coroutine scope bound to the composition, used to scroll the list
        var scopeHolder = restartComposer.f()
        // The holder is created only while the slot returns the marker. Later passes reuse the
        // stored V.L_2, so coroutineScope stays the same object, and the letter handlers that
        // check it with k are not rebuilt because of it.
        if (scopeHolder === V.o_2.a_2.a) {
            val compositionScope = V.c0_2.h(EmptyCoroutineContext, restartComposer)
            val newScopeHolder = V.L_2(compositionScope)
            restartComposer.D(newScopeHolder)
            scopeHolder = newScopeHolder
        }
        val coroutineScope = (scopeHolder as V.L_2).a
        // The top bar and the body are wrapped by d0.b_2.c with fixed keys. The body receives
        // listState, which CountryPickerContent2 keeps in its searchField field, together with the
        // model, both callbacks and coroutineScope.
        O.i3_2.a(
            androidx.compose.foundation.layout.g_2.c, null,
            d0.b_2.c(1513809389, restartComposer, TopBarContent(onClose)), null,
            null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            d0.b_2.c(
                476649574, restartComposer,
                CountryPickerContent2(onSearch, listState, countryModel, onChooseCountry, coroutineScope)
            ),
            restartComposer, 384, 12582912, 131066
        )
        usedModifier = modifierCompanion
    }
    val scope = restartComposer.W()
    if (scope != null) {
        scope.d = CountryPickerRecompose(countryModel, onClose, onChooseCountry, onSearch, usedModifier, changed)
    }
}

/** Clickable letter of the alphabet index. */
fun AlphabetLetter(letter: String, onClick: (Int) -> Unit, composer: V.o_2, changed: Int) {
    val restartComposer = composer.p(-657380745)
    var dirty = if ((changed and 6) == 0) (if (restartComposer.J(letter)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.k(onClick)) 32 else 16)
    }
    // Same test as in CountryItem: only letter at 2 and onClick at 16 give 18 and allow the skip.
    if ((dirty and 0x13) == 18 && restartComposer.s()) {
        restartComposer.y()
    } else {
        val text = Q0.b_2(6, letter, null)
        val modifierCompanion = Modifier.Companion
        restartComposer.K(485084474)
        // LocalSpacing is read three times, each inside its own K/U(false) pair with the same key
        // 485084474, giving the start, end and top padding values.
        val spacingLocal = AppThemeLocals.LocalSpacing
        val startSpacing = restartComposer.l(spacingLocal) as Spacing
        restartComposer.U(false)
        val start = startSpacing.small
        restartComposer.K(485084474)
        val endSpacing = restartComposer.l(spacingLocal) as Spacing
        restartComposer.U(false)
        val end = endSpacing.small
        restartComposer.K(485084474)
        val topSpacing = restartComposer.l(spacingLocal) as Spacing
        restartComposer.U(false)
        // The padding is small at start and end, extraSmall on top and 0 at the bottom. The shift
        // forwards onClick's slot and drops letter's. Example: onClick at 32 gives 32 shl 18 =
        // 0x800000, which the mask keeps, while letter's bits 0xe shl 18 = 0x380000 fall outside
        // 0x1c00000.
        J.z_2.a(
            text,
            androidx.compose.foundation.layout.f_2.i(modifierCompanion, start, topSpacing.extraSmall, end, 0.0f, 8),
            null, false, 0, 0, null, onClick, restartComposer, (dirty shl 18) and 0x1c00000
        )
    }
    val scope = restartComposer.W()
    if (scope != null) {
        scope.d = AlphabetLetterRecompose(changed, letter, onClick)
    }
}

/** Search field that reports each change of the query. */
fun CountrySearch(onSearch: (String) -> Unit, composer: V.o_2, changed: Int) {
    val restartComposer = composer.p(2138470810)
    val dirty = if ((changed and 6) == 0) (if (restartComposer.k(onSearch)) 4 else 2) or changed else changed
    // onSearch is the only tracked argument, so the skip needs dirty and 3 to equal 2, which means
    // onSearch is marked 2 and bit 1 is clear.
    if ((dirty and 3) == 2 && restartComposer.s()) {
        restartComposer.y()
    } else {
        val modifierCompanion = Modifier.Companion
        val fullWidth = androidx.compose.foundation.layout.g_2.b(modifierCompanion, 1.0f)
        restartComposer.K(485084474)
        val spacingLocal = AppThemeLocals.LocalSpacing
        val horizontalSpacing = restartComposer.l(spacingLocal) as Spacing
        restartComposer.U(false)
        val horizontal = horizontalSpacing.medium
        restartComposer.K(485084474)
        val verticalSpacing = restartComposer.l(spacingLocal) as Spacing
        restartComposer.U(false)
        // The box is full width, with the theme's medium spacing horizontally and small spacing
        // vertically.
        val paddedModifier = androidx.compose.foundation.layout.f_2.g(fullWidth, horizontal, verticalSpacing.small)
        val boxPolicy = C.i_2.e(i0.c_2.a_2.a, false)
        val boxKeyHash = restartComposer.P
        val boxLocals = restartComposer.Q()
        val boxMaterialized = i0.h_2.c(restartComposer, paddedModifier)
        val nodeFactory = H0.g_2.a_2.b_5
        restartComposer.r()
        if (restartComposer.O) {
            restartComposer.u(nodeFactory)
        } else {
            restartComposer.B()
        }
        V.T1_2.a(restartComposer, boxPolicy, H0.g_2.a_2.f)
        V.T1_2.a(restartComposer, boxLocals, H0.g_2.a_2.e_4)
        val setKeyHash = H0.g_2.a_2.g
        if (restartComposer.O || restartComposer.f() != boxKeyHash) {
            N.x_2.b(boxKeyHash, restartComposer, boxKeyHash, setKeyHash)
        }
        V.T1_2.a(restartComposer, boxMaterialized, H0.g_2.a_2.d_4)
        restartComposer.K(-1084011698)
        var queryHolder = restartComposer.f()
        val empty = V.o_2.a_2.a
        // query is a MutableState created with an empty string on the first pass only. Later
        // passes get the same state back, so the typed text is kept even when onSearch is
        // replaced.
        if (queryHolder === empty) {
            queryHolder = V.E1_2.e("", V.R1_2.a)
            restartComposer.D(queryHolder)
        }
        val query = queryHolder as MutableState<String>
        restartComposer.U(false)
        val placeholder = M0.g_2.b(restartComposer, 2132018571)
        val value = query.value
        val textSize = 22f
        val fieldModifier = androidx.compose.foundation.layout.g_2.b(modifierCompanion, 1.0f)
        restartComposer.K(-1083991486)
        // Only onSearch's slot reading 4 invalidates the change handler. query is the same
        // remembered object, so it alone never forces a rebuild of SearchValueChange.
        val invalid = (dirty and 0xe) == 4
        var valueChange = restartComposer.f()
        if (invalid || valueChange === empty) {
            valueChange = SearchValueChange(query, onSearch)
            restartComposer.D(valueChange)
        }
        val onValueChange = valueChange as (String) -> Unit
        restartComposer.U(false)
        // value is read from query on this pass and handed to AppTextField together with the
        // cached onValueChange and the full-width fieldModifier.
        AppTextField(
            value, onValueChange, fieldModifier, false, placeholder, CountryPickerComposables.searchLeadingIcon,
            null, false, null, null, null, false, 0, null, null,
            false, null, null, null, null, textSize, 0.0f, false, restartComposer, 196992, 0, 390, 3145672
        )
        restartComposer.U(true)
    }
    val scope = restartComposer.W()
    if (scope != null) {
        scope.d = SearchRecompose(changed, onSearch)
    }
}

/** Toolbar of the country picker with a close action. */
fun CountryPickerToolbar(onClose: () -> Unit, composer: V.o_2, changed: Int) {
    val restartComposer = composer.p(1419808651)
    val dirty = if ((changed and 6) == 0) (if (restartComposer.k(onClose)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && restartComposer.s()) {
        restartComposer.y()
    } else {
        // (dirty shl 6) and 0x380 moves onClose's bits from 0xe to 0x380, matching its place as
        // TopBar's third argument. Example: onClose at 4 gives 256.
        TopBar(
            M0.g_2.b(restartComposer, 2132018572), null, onClose, null, false, false, restartComposer,
            (dirty shl 6) and 0x380, 58
        )
    }
    val scope = restartComposer.W()
    if (scope != null) {
        scope.d = ToolbarRecompose(onClose, changed)
    }
}
