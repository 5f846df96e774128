/*
 * Body lambda for the picker's scaffold. invoke receives the scaffold padding and builds a padded
 * column with CountrySearch on top and a row underneath. The row holds the bordered country list
 * and a bordered index column. The list content is a cached CountryListContent built from
 * countryModel and onChooseCountry, and it is driven by searchField, which CountryPicker fills
 * with its list state. For each entry of countryModel.letterIndexes, the index column shows an
 * AlphabetLetter whose cached LetterClickHandler gets the shared coroutineScope, that same state
 * and the entry.
 */
package app.country.picker

import androidx.compose.foundation.BorderModifierNodeElement
import ui.theme.AppTheme2 as AppThemeLocals
import app.theme.ColorScheme
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues

/**
 * Scaffold body of the country picker. It shows the search field above a row
 * that holds the country list and the alphabet index.
 */
class CountryPickerContent2(
    @JvmField val onSearch: (String) -> Unit,
    @JvmField val searchField: D.G_2,
    @JvmField val countryModel: CountryContentUiModel,
    @JvmField val onChooseCountry: (String) -> Unit,
    @JvmField val coroutineScope: Ui.c_2,
) : (PaddingValues, V.o_2, Int) -> Unit {

    override fun invoke(paddingValues: PaddingValues, composer: V.o_2, changed: Int) {
        // Only paddingValues is tracked: J true gives 4 and false gives 2. The skip test (dirty
        // and 0x13) == 18 also needs bit 16 from changed. Example: changed 16 with J false gives
        // dirty 18, and if s() holds the whole body is skipped.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.J(paddingValues)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composer.s()) {
            composer.y()
        } else {
            val modifierCompanion = Modifier.Companion
            val paddedModifier = androidx.compose.foundation.layout.f_2.e(modifierCompanion, paddingValues)
            val verticalArrangement = C.d_2.c
            val horizontalAlignment = i0.c_2.a_2.l
            val columnPolicy = C.r_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val columnKeyHash = composer.E()
            val columnLocals = composer.A()
            val columnModifier = i0.h_2.c(composer, paddedModifier)
            val nodeFactory = H0.g_2.a_2.b_5
            // When t() returns null, V.l_2.a() runs and a NullPointerException is thrown before
            // this node is opened. The same guard precedes the row and the index column.
            if (composer.t() == null) {
                V.l_2.a()
                throw NullPointerException()
            }
            composer.r()
            if (composer.m()) {
                composer.u(nodeFactory)
            } else {
                composer.B()
            }
            val setMeasurePolicy = H0.g_2.a_2.f
            V.T1_2.a(composer, columnPolicy, setMeasurePolicy)
            val setLocals = H0.g_2.a_2.e_4
            V.T1_2.a(composer, columnLocals, setLocals)
            val setKeyHash = H0.g_2.a_2.g
            // As in the other layouts, the key hash is written only when m() is true or f()
            // differs from the hash read at the start.
            if (composer.m() || composer.f() != columnKeyHash) {
                C3.g_2.c(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = H0.g_2.a_2.d_4
            V.T1_2.a(composer, columnModifier, setModifier)
            // Passing 0 as changed leaves it to CountrySearch's own k(onSearch) check to decide
            // whether onSearch counts as new.
            CountrySearch(onSearch, composer, 0)

            // Row with the country list on the left and the letter index on the right
            val rowPolicy = C.w0_2.b(C.d_2.a, i0.c_2.a_2.j, composer, 0)
            val rowKeyHash = composer.E()
            val rowLocals = composer.A()
            val rowModifier = i0.h_2.c(composer, modifierCompanion)
            if (composer.t() == null) {
                V.l_2.a()
                throw NullPointerException()
            }
            composer.r()
            if (composer.m()) {
                composer.u(nodeFactory)
            } else {
                composer.B()
            }
            V.T1_2.a(composer, rowPolicy, setMeasurePolicy)
            V.T1_2.a(composer, rowLocals, setLocals)
            if (composer.m() || composer.f() != rowKeyHash) {
                C3.g_2.c(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            V.T1_2.a(composer, rowModifier, setModifier)

            val listModifier = androidx.compose.foundation.layout.g_2.b(modifierCompanion, 0.945f)
            composer.K(1603844375)
            val colorsLocal = AppThemeLocals.LocalColors
            // The border colour is read from LocalColors inside a K/C pair and uses the scheme's
            // divider colour. The index column below reads it the same way.
            val listColors = composer.l(colorsLocal) as ColorScheme
            composer.C()
            val listBorderColor = listColors.divider()
            val rectangleShape = p0.r1_2.a
            val borderedList = listModifier.e(BorderModifierNodeElement(0.945f, p0.E1_2(listBorderColor), rectangleShape))
            composer.K(1815561356)
            val model = countryModel
            // The list content is rebuilt when k(model) or J(onChooseCountry) is true, or when the
            // slot still holds the marker. Otherwise the stored CountryListContent is reused.
            val invalid = composer.k(model) or composer.J(onChooseCountry)
            var listContent = composer.f()
            val empty = V.o_2.a_2.a
            if (invalid || listContent === empty) {
                listContent = CountryListContent(model, onChooseCountry)
                composer.D(listContent)
            }
            val content = listContent as CountryListContent
            composer.C()
            // searchField holds the value CountryPicker passed as listState. The letter handlers
            // below receive the same object.
            val listState = searchField
            D.b_2.a(borderedList, listState, null, false, null, null, null, false, content, composer, 0, 252)

            composer.K(1603844375)
            val indexColors = composer.l(colorsLocal) as ColorScheme
            composer.C()
            val indexBorderColor = indexColors.divider()
            val indexModifier = BorderModifierNodeElement(0.5f, p0.E1_2(indexBorderColor), rectangleShape)
                .e(androidx.compose.foundation.layout.g_2.b)
            val indexPolicy = C.r_2.a(verticalArrangement, horizontalAlignment, composer, 0)
            val indexKeyHash = composer.E()
            val indexLocals = composer.A()
            val indexMaterialized = i0.h_2.c(composer, indexModifier)
            if (composer.t() == null) {
                V.l_2.a()
                throw NullPointerException()
            }
            composer.r()
            if (composer.m()) {
                composer.u(nodeFactory)
            } else {
                composer.B()
            }
            V.T1_2.a(composer, indexPolicy, setMeasurePolicy)
            V.T1_2.a(composer, indexLocals, setLocals)
            if (composer.m() || composer.f() != indexKeyHash) {
                C3.g_2.c(indexKeyHash, composer, indexKeyHash, setKeyHash)
            }
            V.T1_2.a(composer, indexMaterialized, setModifier)

            // One clickable letter per entry of the model's letter map
            composer.K(-770343646)
            // Letters appear in the map's iteration order, each key turned into text with
            // toString(). An empty letterIndexes leaves the index column with no children.
            for (entry in model.letterIndexes.entries) {
                val letter = entry.key.toString()
                composer.K(-1411637455)
                val scope = coroutineScope
                // Each letter's handler is rebuilt on the first pass, or when k(scope),
                // J(listState) or k(entry) is true. The inner K key -1411637455 is the same for
                // every iteration.
                val invalidLetter = composer.k(scope) or composer.J(listState) or composer.k(entry)
                var onLetterClick = composer.f()
                if (invalidLetter || onLetterClick === empty) {
                    onLetterClick = LetterClickHandler(scope, listState, entry)
                    composer.D(onLetterClick)
                }
                val clickHandler = onLetterClick as (Int) -> Unit
                composer.C()
                AlphabetLetter(letter, clickHandler, composer, 0)
            }
            composer.C()
            // One I() call follows for each of the three r() calls above: the outer column, the
            // row and the index column.
            composer.I()
            composer.I()
            composer.I()
        }
    }
}
