package app.booking.ui;

import app.logging.Logger2;

/**
 * Keeps references to two holders and a logger provider. It does no work itself.
 */
public final class BookingsComponentHolder {
    public final pa.e_2 firstHolder;
    public final pa.e_2 secondHolder;
    public final vi.a_2<Logger2> bookingsFlow;
    public BookingsComponentHolder(pa.e_2 firstHolder, pa.e_2 secondHolder, vi.a_2 bookingsFlow) {
        this.bookingsFlow = bookingsFlow;
        this.firstHolder = firstHolder;
        this.secondHolder = secondHolder;
    }
}
