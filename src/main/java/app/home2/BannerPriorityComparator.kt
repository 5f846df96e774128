/*
 * Sorts banners by where their type sits in ItemTypes, lowest index first.
 */
package app.home2

import java.util.Comparator

class BannerPriorityComparator : Comparator<HomeBannerUiModel> {
    override fun compare(first: HomeBannerUiModel, second: HomeBannerUiModel): Int =
        ItemTypes.indexOf(first.type) compareTo ItemTypes.indexOf(second.type)
}
