/*
 * Holds the item bodies that a lazy list on the bookings screen can use: a header, a loading
 * indicator and two spacers. The spacer height is read from the theme's sizing at composition
 * time.
 */
package app.booking.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.quarevan.app.ui.module.booking.bookings.BookingsHeader
import fr.quarevan.app.ui.module.booking.bookings.LoadingIndicator
import ui.theme.AppTheme2 as AppTheme

object BookingListItems {
    val firstSection: @Composable LazyItemScope.() -> Unit = {
        BookingsHeader()
    }
    val secondSection: @Composable LazyItemScope.() -> Unit = {
        LoadingIndicator()
    }
    /**
     * Draws the same header as firstSection.
     */
    val thirdSection: @Composable LazyItemScope.() -> Unit = {
        BookingsHeader()
    }
    /**
     * topSpacer and bottomSpacer use the same theme size, so both gaps are always equal.
     */
    val topSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(AppTheme.IconLocal.current.sizing3))
    }

    val bottomSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(AppTheme.IconLocal.current.sizing3))
    }
}
