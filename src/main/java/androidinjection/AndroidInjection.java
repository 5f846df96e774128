package androidinjection;

import android.app.Application;

public final class AndroidInjection {

    public static void inject(androidx.appcompat.app.AppCompatActivity activity) {
        Application application = activity.getApplication();
        // Fails with a message naming the Application class, instead of a bare ClassCastException
        // on the cast below.
        if (!(application instanceof HasAndroidInjector)) {
            throw new RuntimeException(application.getClass().getCanonicalName() + " does not implement " + HasAndroidInjector.class.getCanonicalName());
        } else {
            ((HasAndroidInjector)application).androidInjector().inject(activity);
        }
    }
}
