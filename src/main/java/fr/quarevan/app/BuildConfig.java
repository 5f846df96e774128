package fr.quarevan.app;

/**
 * The build's constants, as the Android build generates them for the app: this build is not a
 * debuggable one.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;

    private BuildConfig() {
    }
}
