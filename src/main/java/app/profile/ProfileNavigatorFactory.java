/*
 * Creates a new CountryPickerNavigator bound to the given androidx.fragment.app.O_2 on every
 * create call.
 */
package app.profile;

public final class ProfileNavigatorFactory implements CountryPickerNavigator.Factory {
    @Override
    public final CountryPickerNavigator create(androidx.fragment.app.O_2 fragmentManager) {
        return new CountryPickerNavigator(fragmentManager);
    }
}
