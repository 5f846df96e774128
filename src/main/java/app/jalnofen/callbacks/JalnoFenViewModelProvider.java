package app.jalnofen.callbacks;

import di.Provider;

import fr.quarevan.app.ui.module.jalnofen.JalnoFenUiModelMapper;

import poi.DisplayingMapPoiHandler;

/**
 * Each get() builds a new mapper with its own new POI handler.
 */
public final class JalnoFenViewModelProvider implements Provider {
    public JalnoFenViewModelProvider() {
    }

    @Override
    public final Object get() {
        return new JalnoFenUiModelMapper(new DisplayingMapPoiHandler());
    }

    /**
     * The int argument is ignored.
     */
    public JalnoFenViewModelProvider(int i) {
    }
}
