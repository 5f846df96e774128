package app.booking.edit;

/**
 * Holds one provider holder, which is set at construction and never reassigned.
 */
public final class ScreenDataHolder {
    public final providers.ProviderHolder dataSource;

    public ScreenDataHolder(providers.ProviderHolder dataSource) {
        this.dataSource = dataSource;
    }
}
