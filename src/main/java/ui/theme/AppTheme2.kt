/*
 * Holds three static composition locals, for the colour scheme, the dimensions and the typography.
 * ThemedContent provides all three around a screen's content and copies the colours into a
 * Material 3 light colour scheme. Every other member refers to one of these same three locals,
 * either directly or through ThemedContent. colorSchemeOf turns each AppStyle.AppTheme into a
 * scheme by passing a brand colour and a darker variant to brandScheme. Outside any ThemedContent,
 * the locals fall back to the GP scheme, a default Dimensions and a default AppTypography.
 */
package ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.theme.ColorScheme
import app.theme.ColorSchemeFactory

/**
 * The app's Compose theme around a screen's content: the colour scheme of a brand theme
 * ([AppStyle.AppTheme]), the dimensions and the text styles, each read through its composition
 * local.
 */
object AppTheme2 {
    @JvmField
    val ScaleLocal: ProvidableCompositionLocal<ColorScheme> =
        staticCompositionLocalOf { colorSchemeOf(AppStyle.AppTheme.GP) }

    /**
     * The default Dimensions() holds the sizes listed in Dimensions, such as sizing2 = 12.dp.
     */
    @JvmField
    val IconLocal: ProvidableCompositionLocal<Dimensions> = staticCompositionLocalOf { Dimensions() }

    @JvmField
    val TypographyLocal: ProvidableCompositionLocal<AppTypography> =
        staticCompositionLocalOf { AppTypography() }

    // Other names callers use for the same locals.
    val ColorSchemeLocal get() = ScaleLocal
    /**
     * These aliases return the local itself, not its value, so callers still read .current from
     * inside a composable.
     */
    val LocalColors get() = ScaleLocal
    /**
     * Without the JvmName, this getter and LocalColors' getter would both compile to
     * getLocalColors and clash on the JVM.
     */
    @get:JvmName("localColorsAlias") val localColors get() = ScaleLocal
    val DimensionsLocal get() = IconLocal
    val LocalSpacing get() = IconLocal
    val LocalDimensions get() = IconLocal
    /**
     * The JvmName keeps this getter apart from LocalDimensions' getter, which would otherwise
     * share its JVM name.
     */
    @get:JvmName("localDimensionsAlias") val localDimensions get() = IconLocal
    /**
     * ContentColorLocal hands out TypographyLocal, so its current value is an AppTypography.
     */
    val ContentColorLocal get() = TypographyLocal
    val localTypography get() = TypographyLocal

    val colors: ColorScheme
        @Composable @ReadOnlyComposable get() = ScaleLocal.current
    val scheme: ColorScheme
        @Composable @ReadOnlyComposable get() = ScaleLocal.current
    val scale: ColorScheme
        @Composable @ReadOnlyComposable get() = ScaleLocal.current
    val colorScheme: ColorScheme
        @Composable @ReadOnlyComposable get() = ScaleLocal.current
    /**
     * dimensions, dimens, spacing, icon and sizing all return the same Dimensions instance.
     */
    val dimensions: Dimensions
        @Composable @ReadOnlyComposable get() = IconLocal.current
    val dimens: Dimensions
        @Composable @ReadOnlyComposable get() = IconLocal.current
    val spacing: Dimensions
        @Composable @ReadOnlyComposable get() = IconLocal.current
    val icon: Dimensions
        @Composable @ReadOnlyComposable get() = IconLocal.current
    val typography: AppTypography
        @Composable @ReadOnlyComposable get() = TypographyLocal.current
    val sizing: Dimensions
        @Composable @ReadOnlyComposable get() = IconLocal.current

    // The same values for callers that read them through a call.
    @Composable @ReadOnlyComposable fun colors() = ScaleLocal.current
    /**
     * These are the same reads as the properties above, in function form.
     */
    @Composable @ReadOnlyComposable fun dimensions() = IconLocal.current
    @Composable @ReadOnlyComposable fun spacing() = IconLocal.current
    @Composable @ReadOnlyComposable fun typography() = TypographyLocal.current

    // The same values for compiler-output composables, which read the locals through their
    // composer (V.o_2, the shrunk Composer).
    fun colors(composer: V.o_2) = composer.l(ScaleLocal) as ColorScheme
    /**
     * Each of these casts the result of composer.l to the type its local holds.
     */
    fun dimensions(composer: V.o_2) = composer.l(IconLocal) as Dimensions
    fun spacing(composer: V.o_2) = composer.l(IconLocal) as Dimensions
    fun typography(composer: V.o_2) = composer.l(TypographyLocal) as AppTypography

    /** [ThemedContent] as compiled code calls it: the content a compiled lambda, on the composer it hands in. */
    @Suppress("UNCHECKED_CAST")
    fun ThemedContent(
        theme: AppStyle.AppTheme?, darkTheme: Boolean, colors: ColorScheme?, dimensions: Dimensions?, content: d0.a_2,
        composer: V.o_2, changed: Int, default: Int,
    ) = bf.composeIn(composer) { ThemedContent(theme, darkTheme, colors, dimensions, d0.a_2.real(content) as @Composable () -> Unit) }

    /**
     * Provides the colour scheme of [theme] (GP when null), or [colors] when given, with
     * [dimensions] and [typography], to [content], inside a MaterialTheme of the same colours.
     */
    @Composable
    fun ThemedContent(
        theme: AppStyle.AppTheme? = null,
        darkTheme: Boolean = false,
        colors: ColorScheme? = null,
        dimensions: Dimensions? = null,
        content: @Composable () -> Unit
    ) {
        // A non-null colors wins outright. Otherwise the scheme is remembered with theme as the
        // key, so it is rebuilt only when theme changes. For example, theme = CLUB with colors =
        // null gives colorSchemeOf(CLUB), and a null theme gives GP's scheme.
        val scheme = colors ?: remember(theme) { colorSchemeOf(theme ?: AppStyle.AppTheme.GP) }
        // All three locals are provided together, so content always sees a matching set.
        // Dimensions falls back to a remembered default. Typography is always a remembered default
        // AppTypography, since there is no parameter for it.
        CompositionLocalProvider(
            ScaleLocal provides scheme,
            IconLocal provides (dimensions ?: remember { Dimensions() }),
            TypographyLocal provides remember { AppTypography() },
        ) {
            // Copying these roles into lightColorScheme lets Material 3 components below, such as
            // ModalBottomSheet or TopAppBar, use the brand colours. Roles not named here keep
            // lightColorScheme's defaults.
            MaterialTheme(
                colorScheme = lightColorScheme(
                    primary = scheme.primary,
                    onPrimary = scheme.onPrimary,
                    secondary = scheme.secondary,
                    onSecondary = scheme.onSecondary,
                    background = scheme.background,
                    onBackground = scheme.onBackground,
                    surface = scheme.surface,
                    onSurface = scheme.onSurface,
                    surfaceVariant = scheme.surfaceVariant,
                    onSurfaceVariant = scheme.onSurfaceVariant,
                    error = scheme.error,
                    onError = scheme.onError,
                    outline = scheme.outline,
                    outlineVariant = scheme.outlineVariant,
                ),
                content = content
            )
        }
    }

    @Composable
    operator fun invoke(theme: AppStyle.AppTheme? = null, content: @Composable () -> Unit) {
        // This lets callers write AppTheme2(theme) { ... } with the default darkTheme, colors and
        // dimensions.
        ThemedContent(theme = theme, content = content)
    }

    /**
     * The brand colours of each theme are those of res/values/colors.xml (brand_* and
     * brand_*_dark).
     */
    fun colorSchemeOf(theme: AppStyle.AppTheme): ColorScheme = when (theme) {
        // Each branch passes a brand colour and its darker variant. The when covers all five enum
        // values, so a new theme value needs its own branch here to compile.
        AppStyle.AppTheme.GP -> brandScheme(Color(0xFFEA002A), Color(0xFFB00020))
        AppStyle.AppTheme.GREEN -> brandScheme(Color(0xFF00965E), Color(0xFF006B43))
        AppStyle.AppTheme.SERVICE -> brandScheme(Color(0xFF1D1D1B), Color(0xFF000000))
        AppStyle.AppTheme.CLUB -> brandScheme(Color(0xFF7A1F3D), Color(0xFF561129))
        AppStyle.AppTheme.CLUB_PREMIUM -> brandScheme(Color(0xFFE87722), Color(0xFFB85A12))
    }

    /**
     * The brand colour goes to primary, primaryContainer and tertiary. The darker colour goes to
     * secondary, secondaryContainer, tertiaryContainer and inversePrimary. Every on-colour is
     * white.
     */
    private fun brandScheme(brand: Color, brandDark: Color) = ColorSchemeFactory.create(
        primary = brand,
        onPrimary = Color.White,
        primaryContainer = brand,
        onPrimaryContainer = Color.White,
        inversePrimary = brandDark,
        secondary = brandDark,
        onSecondary = Color.White,
        secondaryContainer = brandDark,
        onSecondaryContainer = Color.White,
        tertiary = brand,
        onTertiary = Color.White,
        tertiaryContainer = brandDark,
        onTertiaryContainer = Color.White,
    )
}
