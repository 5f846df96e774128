package app.elraro;

import app.account.NetworkMonitor;

import app.di.TextWatcherDebounceProvider;

import app.logging.Logger2;

import app.ui2.Parser;

import app.ui2.Reader;

import account.update.ObserveCreditCardLambda;

import account.update.WarningMessageContinuation;

/**
 * Holds the sources that PassengerViewModelFactory reads on every create call.
 */
public final class PassengerDependencies {
    public final javax.inject.Provider<Logger2> cacheSource;
    public final ObserveCreditCardLambda clock;
    public final WarningMessageContinuation tracker;
    public final javax.inject.Provider<NetworkMonitor> mapSource;
    public final Parser parser;
    public final Reader reader;
    public final TextWatcherDebounceProvider timeout;

    /**
     * Parameter names do not match the fields: the Reader argument named timeout fills reader, and
     * provider fills timeout.
     */
    public PassengerDependencies(javax.inject.Provider cacheSource, ObserveCreditCardLambda clock, WarningMessageContinuation tracker, javax.inject.Provider mapSource, Parser parser, Reader timeout, TextWatcherDebounceProvider provider) {
        this.cacheSource = cacheSource;
        this.clock = clock;
        this.tracker = tracker;
        this.mapSource = mapSource;
        this.parser = parser;
        this.reader = timeout;
        this.timeout = provider;
    }
}
