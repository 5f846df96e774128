package app.di;

import host.HostActivity;

public final class HostSubcomponentFactory implements na.b_2.a_2 {
    public final AppComponent component;

    public HostSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public final na.b_2 w(Object hostActivity) {
        HostActivity activity;
        activity = (HostActivity) hostActivity;
        // This is only a null check. The activity is otherwise unused, and each call returns a new
        // ScreenComponent.
        activity.getClass();
        return new ScreenComponent(this.component);
    }
}
