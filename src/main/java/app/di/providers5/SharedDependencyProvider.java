/*
 * Dagger factory whose get reads the shared PhoneNumberUtil from InstanceProvider's holder and
 * wraps it in a new PhoneNumberHolder on every call.
 */
package app.di.providers5;

import app.di.InstanceProvider;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import dagger.internal.Factory;

public final class SharedDependencyProvider implements Factory {
    public final Object get() {
        PhoneNumberUtil phoneNumberUtil = InstanceProvider.InstanceHolder.instance.get();
        return new PhoneNumberHolder(phoneNumberUtil);
    }
}
