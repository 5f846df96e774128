package androidinjection;

import android.app.Application;

import strings.StringConcat;

public final class AndroidInjection {

    public static void inject(h.c_2 activity) {
        Application application = activity.getApplication();
        // Fails with a message naming the Application class, instead of a bare ClassCastException
        // on the cast below.
        if (!(application instanceof HasAndroidInjector)) {
            throw new RuntimeException(StringConcat.concat(application.getClass().getCanonicalName(), " does not implement ", HasAndroidInjector.class.getCanonicalName()));
        } else {
            ((HasAndroidInjector)application).androidInjector().inject(activity);
        }
    }
}
