/*
 * Holds two static arrays of integer resource ids, the first with one entry and the second with
 * two.
 */
package app.resource.ids;

public final class ResourceIds {
    public static final int[] primaryIds = {2130969694};
    public static final int[] secondaryIds = {2130969870, 2130969896};
}
