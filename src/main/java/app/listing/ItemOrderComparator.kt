/*
 * Sorts region selection items in ascending order of their order value, returning the negative,
 * zero or positive result of compareValues.
 */
package app.listing

internal class ItemOrderComparator<in T> : Comparator<FilterOptionsController.RegionSelection.Item> {

    override fun compare(a: FilterOptionsController.RegionSelection.Item, b: FilterOptionsController.RegionSelection.Item): Int {
        return compareValues(a.order, b.order)
    }
}
