/*
 * A click listener tied to one HomeFragment and one HomeBannerUiModel. Every click dispatches
 * OnBannerPressed carrying that banner to the fragment's banner view model. The clicked View is
 * ignored, so attaching this listener to several views reports the same banner for each.
 */
package app.home;

import android.view.View;

import app.home2.HomeBannerAction;
import app.home2.HomeBannerUiModel;

import fr.quarevan.app.ui.module.home.HomeFragment;

import kotlin.reflect.KProperty;

public final class ItemClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final HomeBannerUiModel item;

    public ItemClickListener(HomeFragment homeFragment, HomeBannerUiModel homeBannerUiModel) {
        this.fragment = homeFragment;
        this.item = homeBannerUiModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        KProperty<Object>[] properties;
        properties = HomeFragment.bindingProperties;
        this.fragment.getBannerViewModel().dispatch(new HomeBannerAction.OnBannerPressed(this.item));
    }
}
