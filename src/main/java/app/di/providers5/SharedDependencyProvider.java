package app.di.providers5;

import app.di.InstanceProvider;
import dagger.internal.Factory;

public final class SharedDependencyProvider implements Factory {
    /**
     * Each call wraps the shared instance in a new PhoneNumberHolder, so holders are never reused.
     */
    public final Object get() {
        x9.d_2 phoneNumberUtil = (x9.d_2) InstanceProvider.InstanceHolder.instance.get();
        return new PhoneNumberHolder(phoneNumberUtil);
    }
}
