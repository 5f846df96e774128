/*
 * Creates a new MapPainter for each Context given to create. Each painter gets a logger fetched at
 * that moment from the ViewModelHolder's loggerProvider.
 */
package fr.quarevan.app.ui.module.jalnofen;

import android.content.Context;

import app.logging.Logger2;
import app.jalnofen.callbacks.ViewModelHolder;

public final class JalnoFenPresenterFactory implements MapPainter.MapPainterFactory {
    public final ViewModelHolder dependencies;

    public JalnoFenPresenterFactory(ViewModelHolder dependencies) {
        this.dependencies = dependencies;
    }

    @Override
    public final MapPainter create(Context context) {
        ViewModelHolder dependencies2 = this.dependencies;
        Logger2 screenHelper = dependencies2.loggerProvider.get();
        return new MapPainter(context, screenHelper);
    }
}
