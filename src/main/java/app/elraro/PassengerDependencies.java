package app.elraro;

import app.account.NetworkMonitor;

import app.di.TextWatcherDebounceProvider;

import app.logging.Logger2;


/**
 * Holds the sources that PassengerViewModelFactory reads on every create call.
 */
public final class PassengerDependencies {
    public final javax.inject.Provider<Logger2> cacheSource;
    public final javax.inject.Provider clock;
    public final javax.inject.Provider tracker;
    public final javax.inject.Provider<NetworkMonitor> mapSource;
    public final javax.inject.Provider parser;
    public final javax.inject.Provider reader;
    public final TextWatcherDebounceProvider timeout;

    /**
     * Parameter names do not match the fields: the Reader argument named timeout fills reader, and
     * provider fills timeout.
     */
    public PassengerDependencies(javax.inject.Provider cacheSource, javax.inject.Provider clock, javax.inject.Provider tracker, javax.inject.Provider mapSource, javax.inject.Provider parser, javax.inject.Provider timeout, TextWatcherDebounceProvider provider) {
        this.cacheSource = cacheSource;
        this.clock = clock;
        this.tracker = tracker;
        this.mapSource = mapSource;
        this.parser = parser;
        this.reader = timeout;
        this.timeout = provider;
    }
}
