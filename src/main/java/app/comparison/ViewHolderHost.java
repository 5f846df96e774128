/*
 * Holds a reference to one VehicleComparisonSheet and does nothing else.
 */
package app.comparison;

public final class ViewHolderHost {
    public final VehicleComparisonSheet sheet;

    public ViewHolderHost(VehicleComparisonSheet sheet) {
        this.sheet = sheet;
    }
}
