/*
 * Comparator that hands each pair to a two-argument function and uses the int value of the Number
 * it returns as the ordering.
 */
package compose.platform;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final ItemOwner comparison;

    public FunctionComparator(ItemOwner comparison) {
        this.comparison = comparison;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        return ((Number) this.comparison.invoke(obj, obj2)).intValue();
    }
}
