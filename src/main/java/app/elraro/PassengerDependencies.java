/*
 * Holds the seven sources that PassengerViewModelFactory reads each time it builds a
 * PhoneNumberViewModel. Six are javax.inject.Provider instances, several of them untyped, so the
 * factory casts what they return.
 */
package app.elraro;

import app.account.NetworkMonitor;

import app.di.TextWatcherDebounceProvider;

import app.logging.Logger2;


public final class PassengerDependencies {
    public final javax.inject.Provider<Logger2> loggerProvider;
    public final javax.inject.Provider clock;
    public final javax.inject.Provider tracker;
    public final javax.inject.Provider<NetworkMonitor> networkMonitorProvider;
    public final javax.inject.Provider parser;
    public final javax.inject.Provider reader;
    public final TextWatcherDebounceProvider timeout;

    /**
     * The parameter names do not match the fields. The parameter named timeout fills reader, and
     * provider, a TextWatcherDebounceProvider, fills timeout, so callers must pass the sources in
     * this positional order.
     */
    public PassengerDependencies(javax.inject.Provider loggerProvider, javax.inject.Provider clock, javax.inject.Provider tracker, javax.inject.Provider networkMonitorProvider, javax.inject.Provider parser, javax.inject.Provider timeout, TextWatcherDebounceProvider provider) {
        this.loggerProvider = loggerProvider;
        this.clock = clock;
        this.tracker = tracker;
        this.networkMonitorProvider = networkMonitorProvider;
        this.parser = parser;
        this.reader = timeout;
        this.timeout = provider;
    }
}
