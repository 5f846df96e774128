/*
 * Context extensions that look up a flag drawable by region code, obtain the app's Dagger
 * component through AndroidX App Startup, and resolve a theme color attribute with a fallback.
 */
package app.ui.util2

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.startup.AppInitializer
import app.di.AppComponent
import app.di.AppInitializerInjector
import fr.quarevan.app.startup.DaggerInitializer
import java.util.Locale

@DrawableRes
fun Context.getFlagResourceId(regionCode: String): Int? {
    // The resource name is built from the region code, so "FR" becomes "flag_fr". Locale.ENGLISH
    // keeps the lowercasing the same under any device locale.
    return resources.getIdentifier(
        "flag_${regionCode.lowercase(Locale.ENGLISH)}",
        "drawable", packageName
    ).let {
        // getIdentifier returns 0 when no drawable matches, and that case is turned into null.
        when(it) {
            0 -> null
            else -> it
        }
    }
}

fun Context.getInitializerComponent(): AppInitializerInjector =
    AppInitializer.getInstance(this).initializeComponent<AppComponent>(DaggerInitializer::class.java)


@ColorInt
fun Context.resolveThemeColor(@AttrRes colorAttrResId: Int, @ColorInt default: Int): Int {
    val value = TypedValue()
    val found = theme.resolveAttribute(colorAttrResId, value, true)
    @ColorInt var finalValue = default
    if (found) {
        // A nonzero resourceId means the attribute points to a color resource, which is loaded
        // with the theme; otherwise value.data already holds the color.
        finalValue = if (value.resourceId != 0) {
            resources.getColor(value.resourceId, theme)
        } else {
            value.data
        }
    }

    return finalValue
}
