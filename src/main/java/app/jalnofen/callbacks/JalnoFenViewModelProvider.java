/*
 * Provider whose get builds a new JalnoFenUiModelMapper on every call, so callers never share one
 * mapper.
 */
package app.jalnofen.callbacks;

import javax.inject.Provider;

import fr.quarevan.app.ui.module.jalnofen.JalnoFenUiModelMapper;

public final class JalnoFenViewModelProvider implements Provider {
    public JalnoFenViewModelProvider() {
    }

    @Override
    public final Object get() {
        return new JalnoFenUiModelMapper();
    }

    public JalnoFenViewModelProvider(int i) {
    }
}
