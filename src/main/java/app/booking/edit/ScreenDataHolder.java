/*
 * Holds one dagger InstanceFactory, stored as given in a public final field.
 */
package app.booking.edit;

public final class ScreenDataHolder {
    public final dagger.internal.InstanceFactory dataSource;

    public ScreenDataHolder(dagger.internal.InstanceFactory dataSource) {
        this.dataSource = dataSource;
    }
}
