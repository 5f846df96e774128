/*
 * Builds the music services screen in Compose: playlistServicesScreen lays out a scaffold whose
 * top bar shows a closable header and whose body stacks emptyStateContent, a fixed gap and
 * serviceLinks. serviceLinks shows one serviceLinkButton per non-null URL in CityPlaylistsUiModel,
 * and each button hands its URL to the matching callback. The three functions that take arguments
 * fold per-parameter change bits into dirty and skip their body when every parameter reports no
 * change and composerImpl.s() is true. All five register a restart lambda that calls the function
 * again with bit 0 of changed set.
 */
package app.playlists

import C.C0_2
import androidx.compose.foundation.layout.PaddingValues
import C.w0_2
import N.x_2
import O.i3_2
import V.T1_2
import ui.theme.Dimensions as AppDimensions
import app.theme.ColorScheme
import app.playlists.ServiceSheet as CollapsibleSheet
import app.playlists.ServiceText as AnnotatedText
import app.playlists.ServiceText as StringText
import app.playlists.ServiceText as TextWithDefaults
import ui.theme.AppTheme2 as AppTheme
import ui.theme.AppTheme2 as AppTheme_androidKt
import java.net.URL
import x.d0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** Clickable row with a service's icon and label; a click passes [url] to [onClick]. */
fun serviceLinkButton(
    iconRes: Int,
    labelRes: Int,
    url: URL,
    onClick: (URL) -> Unit,
    modifier: Modifier?,
    composer: V.o_2,
    changed: Int,
) {
    val composerImpl = composer.p(1011044298)
    // dirty keeps three bits per parameter from bit 1 up: iconRes 1-3, labelRes 4-6, url 7-9,
    // onClick 10-12, modifier 13-15. Where the caller left a parameter's bits at zero, they are
    // filled here: 4, 32, 256 or 2048 when h or k returns true, otherwise 2, 16, 128 or 1024.
    var dirty = if (changed and 6 == 0) {
        (if (composerImpl.h(iconRes)) 4 else 2) or changed
    } else {
        changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (composerImpl.h(labelRes)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (composerImpl.k(url)) 256 else 128)
    }
    // 0x6000 always marks modifier, so that parameter never blocks the skip test.
    dirty = (if (changed and 0xc00 == 0) dirty or (if (composerImpl.k(onClick)) 2048 else 1024) else dirty) or 0x6000
    // The body is skipped only if dirty masked by 0x2493 equals 9362 (bit 0 clear and the
    // 'unchanged' bit set for every parameter) and composerImpl.s() is true. Example: nothing
    // changed gives 2+16+128+1024+0x6000, which masks to 9362; a changed url puts 256 in place of
    // 128 and masks to 0x2412, so the row is rebuilt.
    val restartModifier: Modifier?
    if ((dirty and 0x2493) == 9362 && composerImpl.s()) {
        composerImpl.y()
        restartModifier = modifier
    } else {
        val companion = Modifier
        val arrangement = C.d_2.f
        val verticalAlignment = i0.c_2.a_2.k
        composerImpl.K(1648945701)
        // The cached click lambda is replaced when onClick's bits read 2048 or k(url) returns
        // true, so the closure follows the current url and onClick.
        val invalid = ((dirty and 0x1c00) == 2048) or composerImpl.k(url)
        var clickLambda = composerImpl.f()
        // It is also created when the slot holds V.o_2.a_2.a.
        if (invalid || clickLambda == V.o_2.a_2.a) {
            clickLambda = { onClick(url) }
            composerImpl.D(clickLambda)
        }
        val clickHandler = clickLambda as () -> Unit
        composerImpl.U(false)
        // The whole row is the click target, built around clickHandler.
        val clickableModifier = androidx.compose.foundation.b_2.c(7, companion, null, clickHandler, false)
        val measurePolicy = w0_2.b(arrangement, verticalAlignment, composerImpl, 54)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.Q()
        val materialized = i0.h_2.c(composerImpl, clickableModifier)
        val constructor = H0.g_2.a_2.b_5
        composerImpl.r()
        if (composerImpl.O) {
            composerImpl.u(constructor)
        } else {
            composerImpl.B()
        }
        // The node setters run in a fixed order: measure policy, local map, key hash, then the
        // materialized modifier; the key hash is written only when composerImpl.O is true or the
        // stored slot differs from compositeKeyHash.
        T1_2.a(composerImpl, measurePolicy, H0.g_2.a_2.f)
        T1_2.a(composerImpl, localMap, H0.g_2.a_2.e_4)
        val setCompositeKeyHash = H0.g_2.a_2.g
        if (composerImpl.O || composerImpl.f() != compositeKeyHash) {
            x_2.b(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        T1_2.a(composerImpl, materialized, H0.g_2.a_2.d_4)
        // dirty and 0xe forwards iconRes's own bits (1-3) as the icon loader's change bits.
        val icon = M0.c_2.a(iconRes, composerImpl, dirty and 0xe)
        // From here on the restart lambda receives Modifier itself, not the caller's modifier.
        restartModifier = companion
        d0_2.a(icon, null, null, null, 0.0f, null, composerImpl, 48, 124)
        composerImpl.K(485084474)
        // The gap between icon and label is the theme's iconSpacing, read from LocalDimensions.
        val dimensions = composerImpl.l(AppTheme_androidKt.LocalDimensions) as AppDimensions
        composerImpl.U(false)
        C0_2.a(composerImpl, androidx.compose.foundation.layout.g_2.i(companion, dimensions.iconSpacing))
        val label = M0.g_2.b(composerImpl, labelRes)
        composerImpl.K(1603844375)
        val colors = composerImpl.l(AppTheme_androidKt.LocalColors) as ColorScheme
        composerImpl.U(false)
        // The label is drawn in the colour scheme's labelText.
        AnnotatedText.text(label, null, colors.labelText, null, null, 0L, 0, false, 0, null, composerImpl, 0, 1018)
        composerImpl.U(true)
    }
    // When a scope comes back, its d reruns this function with changed or 1; bit 0 lies inside the
    // 0x2493 mask, so such a rerun always executes the body.
    val scope = composerImpl.W()
    if (scope != null) {
        scope.d = { nextComposer: V.o_2, _: Int ->
            serviceLinkButton(iconRes, labelRes, url, onClick, restartModifier, nextComposer, changed or 1)
        }
    }
}

/** Column with one link per available music service, separated by spacers. */
fun serviceLinks(
    uiModel: CityPlaylistsUiModel,
    onSpotify: (URL) -> Unit,
    onDeezer: (URL) -> Unit,
    onYouTubeMusic: (URL) -> Unit,
    onQobuz: (URL) -> Unit,
    modifier: Modifier?,
    composer: V.o_2,
    changed: Int,
) {
    val composerImpl = composer.p(-1361129988)
    // Same bit layout as serviceLinkButton: uiModel 1-3, onSpotify 4-6, onDeezer 7-9,
    // onYouTubeMusic 10-12, onQobuz 13-15, and modifier at 16-17, always set by 0x30000.
    var dirty = if (changed and 6 == 0) {
        (if (composerImpl.k(uiModel)) 4 else 2) or changed
    } else {
        changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (composerImpl.k(onSpotify)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (composerImpl.k(onDeezer)) 256 else 128)
    }
    if (changed and 0xc00 == 0) {
        dirty = dirty or (if (composerImpl.k(onYouTubeMusic)) 2048 else 1024)
    }
    dirty = (if (changed and 0x6000 == 0) dirty or (if (composerImpl.k(onQobuz)) 16384 else 8192) else dirty) or 0x30000
    // Skips only if dirty masked by 0x12493 equals 74898 (every parameter unchanged, bit 0 clear)
    // and composerImpl.s() is true.
    val restartModifier: Modifier?
    if ((0x12493 and dirty) == 74898 && composerImpl.s()) {
        composerImpl.y()
        restartModifier = modifier
    } else {
        val companion = Modifier
        restartModifier = companion
        val measurePolicy = C.r_2.a(C.d_2.d, i0.c_2.a_2.l, composerImpl, 54)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.Q()
        val materialized = i0.h_2.c(composerImpl, companion)
        val constructor = H0.g_2.a_2.b_5
        composerImpl.r()
        if (composerImpl.O) {
            composerImpl.u(constructor)
        } else {
            composerImpl.B()
        }
        T1_2.a(composerImpl, measurePolicy, H0.g_2.a_2.f)
        T1_2.a(composerImpl, localMap, H0.g_2.a_2.e_4)
        val setCompositeKeyHash = H0.g_2.a_2.g
        if (composerImpl.O || composerImpl.f() != compositeKeyHash) {
            x_2.b(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        T1_2.a(composerImpl, materialized, H0.g_2.a_2.d_4)
        // Each service renders only when its URL in uiModel is non-null; each block sits between a
        // K call with its own key and a U(false), a pairing a new service would repeat with a
        // fresh key.
        val spotify = uiModel.spotify
        composerImpl.K(-1761875276)
        if (spotify != null) {
            // shl 6 moves onSpotify's bits 4-6 to bits 10-12, the onClick slot of
            // serviceLinkButton; the other slots stay zero, so the button checks iconRes, labelRes
            // and url itself. Example: an unchanged onSpotify holds 16, and 16 shl 6 is 1024, the
            // 'unchanged' value in that slot.
            serviceLinkButton(
                2131232507,
                2132017469,
                spotify,
                onSpotify,
                null,
                composerImpl,
                dirty shl 6 and 0x1c00
            )
            // A divider follows Spotify, Deezer and YouTube Music when shown; Qobuz, placed last,
            // is followed by none.
            divider(null, composerImpl, 0)
        }
        composerImpl.U(false)
        composerImpl.K(-1761864785)
        val deezer = uiModel.deezer
        if (deezer != null) {
            // onDeezer sits at bits 7-9, so shl 3 lands it on 10-12.
            serviceLinkButton(
                2131232341,
                2132017467,
                deezer,
                onDeezer,
                null,
                composerImpl,
                dirty shl 3 and 0x1c00
            )
            divider(null, composerImpl, 0)
        }
        composerImpl.U(false)
        composerImpl.K(-1761854039)
        val youTubeMusic = uiModel.youTubeMusic
        if (youTubeMusic != null) {
            // onYouTubeMusic already occupies bits 10-12 and only needs the mask.
            serviceLinkButton(
                2131232528,
                2132017470,
                youTubeMusic,
                onYouTubeMusic,
                null,
                composerImpl,
                dirty and 0x1c00
            )
            divider(null, composerImpl, 0)
        }
        composerImpl.U(false)
        composerImpl.K(-1761842988)
        val qobuz = uiModel.qobuz
        if (qobuz != null) {
            // onQobuz at bits 13-15 moves down by 3 to 10-12; for example 16384 (changed) becomes
            // 2048.
            serviceLinkButton(
                2131232496,
                2132017468,
                qobuz,
                onQobuz,
                null,
                composerImpl,
                dirty shr 3 and 0x1c00
            )
        }
        composerImpl.U(false)
        composerImpl.U(true)
    }
    val scope = composerImpl.W()
    if (scope != null) {
        scope.d = { nextComposer: V.o_2, _: Int ->
            serviceLinks(
                uiModel,
                onSpotify,
                onDeezer,
                onYouTubeMusic,
                onQobuz,
                restartModifier,
                nextComposer,
                changed or 1
            )
        }
    }
}

/** Scaffold with a closable top bar, the header and the list of music service links. */
fun playlistServicesScreen(
    uiModel: CityPlaylistsUiModel,
    onSpotify: (URL) -> Unit,
    onDeezer: (URL) -> Unit,
    onYouTubeMusic: (URL) -> Unit,
    onQobuz: (URL) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier?,
    composer: V.o_2,
    changed: Int,
) {
    val composerImpl = composer.p(1153488079)
    // Bits as in serviceLinks, plus onClose at 16-18 and modifier at 19-20, always set by
    // 0x180000.
    var dirty = if (changed and 6 == 0) {
        (if (composerImpl.k(uiModel)) 4 else 2) or changed
    } else {
        changed
    }
    if (changed and 0x30 == 0) {
        dirty = dirty or (if (composerImpl.k(onSpotify)) 32 else 16)
    }
    if (changed and 0x180 == 0) {
        dirty = dirty or (if (composerImpl.k(onDeezer)) 256 else 128)
    }
    if (changed and 0xc00 == 0) {
        dirty = dirty or (if (composerImpl.k(onYouTubeMusic)) 2048 else 1024)
    }
    if (changed and 0x6000 == 0) {
        dirty = dirty or (if (composerImpl.k(onQobuz)) 16384 else 8192)
    }
    dirty = (if (0x30000 and changed == 0) dirty or (if (composerImpl.k(onClose)) 131072 else 65536) else dirty) or 0x180000
    // Skipping needs dirty masked by 0x92493 to equal 599186 and composerImpl.s() to be true; a
    // rerun with bit 0 set never matches.
    val restartModifier: Modifier?
    if ((0x92493 and dirty) == 599186 && composerImpl.s()) {
        composerImpl.y()
        restartModifier = modifier
    } else {
        val companion = Modifier
        restartModifier = companion
        // i3_2.a receives a top bar lambda and, near the end, a content lambda that is handed
        // PaddingValues.
        i3_2.a(
            companion,
            null,
            d0.b_2.c(
                1220784468,
                composerImpl,
                { topBarComposer: V.o_2, topBarChanged: Int ->
                    if ((topBarChanged and 3) == 2 && topBarComposer.s()) {
                        topBarComposer.y()
                    } else {
                        // The title comes from a string resource; the header closes through
                        // onClose and gets uiModel.isModal, both read on each run of this lambda.
                        val title = M0.g_2.b(topBarComposer, 2132017471)
                        val isModal = uiModel.isModal
                        CollapsibleSheet.header(title, null, onClose, null, isModal, false, topBarComposer, 0, 42)
                    }
                }
            ),
            null,
            null,
            null,
            0,
            false,
            null,
            false,
            null,
            0.0f,
            0L,
            0L,
            0L,
            0L,
            0L,
            d0.b_2.c(
                -169370611,
                composerImpl,
                { paddingValues: PaddingValues, contentComposer: V.o_2, contentChanged: Int ->
                    val contentDirty = if (contentChanged and 6 == 0) {
                        contentChanged or (if (contentComposer.J(paddingValues)) 4 else 2)
                    } else {
                        contentChanged
                    }
                    // contentDirty gets 4 when J(paddingValues) is true and 2 otherwise, so new
                    // padding keeps the mask at 0x13 from equalling 18 and the column is rebuilt.
                    if ((contentDirty and 0x13) == 18 && contentComposer.s()) {
                        contentComposer.y()
                    } else {
                        val horizontalAlignment = i0.c_2.a_2.m
                        val contentCompanion = Modifier
                        // The column takes the padding passed into this lambda.
                        val paddedModifier = androidx.compose.foundation.layout.f_2.e(
                            androidx.compose.foundation.layout.g_2.c,
                            paddingValues
                        )
                        val measurePolicy = C.r_2.a(C.d_2.c, horizontalAlignment, contentComposer, 48)
                        val compositeKeyHash = contentComposer.E()
                        val localMap = contentComposer.A()
                        val materialized = i0.h_2.c(contentComposer, paddedModifier)
                        val constructor = H0.g_2.a_2.b_5
                        if (contentComposer.t() == null) {
                            V.l_2.a()
                            throw NullPointerException()
                        }
                        contentComposer.r()
                        if (contentComposer.m()) {
                            contentComposer.u(constructor)
                        } else {
                            contentComposer.B()
                        }
                        T1_2.a(contentComposer, measurePolicy, H0.g_2.a_2.f)
                        T1_2.a(contentComposer, localMap, H0.g_2.a_2.e_4)
                        val setCompositeKeyHash = H0.g_2.a_2.g
                        if (contentComposer.m() || contentComposer.f() != compositeKeyHash) {
                            C3.g_2.c(compositeKeyHash, contentComposer, compositeKeyHash, setCompositeKeyHash)
                        }
                        T1_2.a(contentComposer, materialized, H0.g_2.a_2.d_4)
                        // Order inside the column: header block, a fixed 77f gap not taken from
                        // the theme dimensions, then the links.
                        emptyStateContent(null, contentComposer, 0)
                        C0_2.a(contentComposer, androidx.compose.foundation.layout.g_2.i(contentCompanion, 77f))
                        // changed 0 makes serviceLinks check every argument itself.
                        serviceLinks(uiModel, onSpotify, onDeezer, onYouTubeMusic, onQobuz, null, contentComposer, 0)
                        contentComposer.I()
                    }
                }
            ),
            composerImpl,
            dirty shr 18 and 0xe or 0x180,
            12582912,
            131066
        )
    }
    val scope = composerImpl.W()
    if (scope != null) {
        scope.d = { nextComposer: V.o_2, _: Int ->
            playlistServicesScreen(
                uiModel,
                onSpotify,
                onDeezer,
                onYouTubeMusic,
                onQobuz,
                onClose,
                restartModifier,
                nextComposer,
                changed or 1
            )
        }
    }
}

/** Vertical gap between two service links. */
fun divider(modifier: Modifier?, composer: V.o_2, changed: Int) {
    var modifier = modifier
    val composerImpl = composer.p(1262591167)
    // ((changed or 6) and 3) is 2 exactly when bit 0 of changed is clear: changed 0 gives 2 and
    // may skip, while a restart with changed or 1 gives 3 and always redraws.
    if (((changed or 6) and 3) == 2 && composerImpl.s()) {
        composerImpl.y()
    } else {
        // The body path replaces modifier with Modifier, and that value is what the restart lambda
        // passes on.
        modifier = Modifier
        composerImpl.K(485084474)
        val dimensions = composerImpl.l(AppTheme_androidKt.LocalDimensions) as AppDimensions
        composerImpl.U(false)
        // The gap size is the theme's itemSpacing.
        C0_2.a(composerImpl, androidx.compose.foundation.layout.g_2.i(modifier, dimensions.itemSpacing))
    }
    val scope = composerImpl.W()
    if (scope != null) {
        val restartModifier = modifier
        scope.d = { nextComposer: V.o_2, _: Int ->
            divider(restartModifier, nextComposer, changed or 1)
        }
    }
}

/** Header over a background image: a title, an icon, and a subtitle followed by an icon. */
fun emptyStateContent(modifier: Modifier?, composer: V.o_2, changed: Int) {
    val composerImpl = composer.p(1671730531)
    // Same skip test as divider: skipping is possible only while bit 0 of changed is clear.
    val restartModifier: Modifier?
    if (((changed or 6) and 3) == 2 && composerImpl.s()) {
        composerImpl.y()
        restartModifier = modifier
    } else {
        // Three nested containers follow: a box aligned on center, a column inside it and a row at
        // the end of the column, each opened with r(); the three U(true) calls at the end pair
        // with them.
        val companion = Modifier
        val center = i0.c_2.a_2.e
        val boxModifier = androidx.compose.foundation.layout.g_2.b(companion, 1.0f)
        val boxMeasurePolicy = C.i_2.e(center, false)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.Q()
        val materialized = i0.h_2.c(composerImpl, boxModifier)
        val constructor = H0.g_2.a_2.b_5
        composerImpl.r()
        if (composerImpl.O) {
            composerImpl.u(constructor)
        } else {
            composerImpl.B()
        }
        val setMeasurePolicy = H0.g_2.a_2.f
        T1_2.a(composerImpl, boxMeasurePolicy, setMeasurePolicy)
        val setLocalMap = H0.g_2.a_2.e_4
        T1_2.a(composerImpl, localMap, setLocalMap)
        val setCompositeKeyHash = H0.g_2.a_2.g
        if (composerImpl.O || composerImpl.f() != compositeKeyHash) {
            x_2.b(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        val setModifier = H0.g_2.a_2.d_4
        T1_2.a(composerImpl, materialized, setModifier)
        // The background is drawn with ContentScale.Crop, which keeps its aspect ratio and crops
        // whatever overflows the bounds.
        val background = M0.c_2.a(2131231889, composerImpl, 0)
        val contentScale = ContentScale.Crop
        d0_2.a(
            background,
            androidx.compose.foundation.layout.g_2.b(companion, 1.0f),
            null,
            contentScale,
            0.0f,
            null,
            composerImpl,
            25008,
            104
        )
        val columnMeasurePolicy = C.r_2.a(C.d_2.d, i0.c_2.a_2.m, composerImpl, 54)
        val columnKeyHash = composerImpl.P
        val columnLocalMap = composerImpl.Q()
        val columnMaterialized = i0.h_2.c(composerImpl, companion)
        // The column reuses constructor and the setters captured for the box.
        composerImpl.r()
        if (composerImpl.O) {
            composerImpl.u(constructor)
        } else {
            composerImpl.B()
        }
        T1_2.a(composerImpl, columnMeasurePolicy, setMeasurePolicy)
        T1_2.a(composerImpl, columnLocalMap, setLocalMap)
        if (composerImpl.O || composerImpl.f() != columnKeyHash) {
            x_2.b(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        T1_2.a(composerImpl, columnMaterialized, setModifier)
        // The title uses the theme's headerText colour, like the subtitle below.
        StringText.text(
            M0.g_2.b(composerImpl, 2132017466),
            null,
            AppTheme.colors(composerImpl).headerText,
            null,
            null,
            0L,
            0,
            false,
            0,
            null,
            composerImpl,
            0,
            1018
        )
        // Both spacers around the middle icon use sectionSpacing.
        C0_2.a(composerImpl, androidx.compose.foundation.layout.g_2.i(companion, AppTheme.dimensions(composerImpl).sectionSpacing))
        d0_2.a(M0.c_2.a(2131232321, composerImpl, 0), null, null, null, 0.0f, null, composerImpl, 48, 124)
        C0_2.a(composerImpl, androidx.compose.foundation.layout.g_2.i(companion, AppTheme.dimensions(composerImpl).sectionSpacing))
        // The row holds the subtitle and a trailing icon separated by inlineSpacing.
        val rowMeasurePolicy = w0_2.b(C.d_2.f, i0.c_2.a_2.k, composerImpl, 54)
        val rowKeyHash = composerImpl.P
        val rowLocalMap = composerImpl.Q()
        val rowMaterialized = i0.h_2.c(composerImpl, companion)
        composerImpl.r()
        if (composerImpl.O) {
            composerImpl.u(constructor)
        } else {
            composerImpl.B()
        }
        T1_2.a(composerImpl, rowMeasurePolicy, setMeasurePolicy)
        T1_2.a(composerImpl, rowLocalMap, setLocalMap)
        if (composerImpl.O || composerImpl.f() != rowKeyHash) {
            x_2.b(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
        }
        T1_2.a(composerImpl, rowMaterialized, setModifier)
        TextWithDefaults.text(
            M0.g_2.b(composerImpl, 2132017465),
            null,
            AppTheme.colors(composerImpl).headerText,
            null,
            null,
            0L,
            0,
            false,
            0,
            null,
            composerImpl,
            0,
            1018
        )
        val inlineSpacing = AppTheme.dimensions(composerImpl).inlineSpacing
        restartModifier = companion
        C0_2.a(composerImpl, androidx.compose.foundation.layout.g_2.i(companion, inlineSpacing))
        d0_2.a(M0.c_2.a(2131232497, composerImpl, 0), null, null, null, 0.0f, null, composerImpl, 48, 124)
        // One U(true) for each of the row, column and box opened above.
        composerImpl.U(true)
        composerImpl.U(true)
        composerImpl.U(true)
    }
    val scope = composerImpl.W()
    if (scope != null) {
        scope.d = { nextComposer: V.o_2, _: Int ->
            emptyStateContent(restartModifier, nextComposer, changed or 1)
        }
    }
}
