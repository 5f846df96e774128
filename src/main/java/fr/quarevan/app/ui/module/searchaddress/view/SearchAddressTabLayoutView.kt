package fr.quarevan.app.ui.module.searchaddress.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.ui.binding.SearchAddressTabLayoutBinding
import fr.quarevan.app.R

/**
 * The address search's category tabs: up to six tab items, each given its category as it is added,
 * the selected tab and the listeners of tab taps.
 */
class SearchAddressTabLayoutView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    enum class TabType { FAVORITE, TRAIN_STATION, AIRPORT, LA_DEFENSE, OTHER_SITES, EVENT }

    private var onTabSelected: ((Int, TabType) -> Unit)? = null
    private var onDisabledTabClick: ((TabType) -> Unit)? = null

    private val binding: SearchAddressTabLayoutBinding

    /** The tab items in their order on screen. */
    private val items: List<SearchAddressTabItemView>

    /** The category of each tab item, null while the item holds none. */
    private val types = arrayOfNulls<TabType>(6)

    var selectedTab: TabType? = null
        private set

    init {
        LayoutInflater.from(context).inflate(R.layout.search_address_tab_layout, this)
        binding = SearchAddressTabLayoutBinding(
            this,
            findViewById<SearchAddressTabItemView>(R.id.firstTab)!!,
            findViewById<SearchAddressTabItemView>(R.id.fifthTab)!!,
            findViewById<SearchAddressTabItemView>(R.id.fourthTab)!!,
            findViewById<SearchAddressTabItemView>(R.id.secondTab)!!,
            findViewById<SearchAddressTabItemView>(R.id.sixthTab)!!,
            findViewById<SearchAddressTabItemView>(R.id.thirdTab)!!,
        )
        items = listOf(binding.firstTab, binding.secondTab, binding.thirdTab, binding.fourthTab, binding.fifthTab, binding.sixthTab)
        items.forEach { it.isVisible = false }
    }

    fun setOnTabSelectedListener(listener: (Int, TabType) -> Unit) {
        onTabSelected = listener
    }

    fun setOnDisabledTabClickListener(listener: (TabType) -> Unit) {
        onDisabledTabClick = listener
    }

    /** Shows the tab of [tab] (in the next free item the first time), enabled or not. */
    fun addTab(tab: TabType, isEnabled: Boolean, contentDescription: String) {
        val position = types.indexOf(tab).takeIf { it >= 0 } ?: types.indexOf(null).takeIf { it >= 0 } ?: return
        types[position] = tab
        items[position].apply {
            isVisible = true
            titleText = contentDescription
            this.contentDescription = contentDescription
            selectable = isEnabled
            setOnClickListener {
                if (isEnabled) onTabSelected?.invoke(position, tab) else onDisabledTabClick?.invoke(tab)
            }
        }
    }

    fun select(tab: TabType) {
        selectedTab = tab
        items.forEachIndexed { position, item -> item.isSelected = types[position] == tab }
    }

    fun clear() {
        selectedTab = null
        items.forEach { it.isSelected = false }
    }

    fun setSelectedTab(tab: TabType) = select(tab)
}
