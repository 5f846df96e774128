package fr.quarevan.app.ui.module.searchaddress.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The address search's category tabs: the selected tab and the listeners of tab taps.
 */
class SearchAddressTabLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    enum class TabType { FAVORITE, TRAIN_STATION, AIRPORT, LA_DEFENSE, OTHER_SITES, EVENT }

    private var onTabSelected: ((Int, TabType) -> Unit)? = null
    private var onDisabledTabClick: ((TabType) -> Unit)? = null

    var selectedTab: TabType? = null
        private set

    fun setOnTabSelectedListener(listener: (Int, TabType) -> Unit) {
        onTabSelected = listener
    }

    fun setOnDisabledTabClickListener(listener: (TabType) -> Unit) {
        onDisabledTabClick = listener
    }

    fun setSelectedTab(tab: TabType) {
        selectedTab = tab
    }
}
