package transport;

/** Event with an optional code, a payload, a priority and product data. */
public abstract class Event<T> {

    /**
     * A null code marks an event without one; AutoEvent always returns null.
     */
    public abstract Integer getCode();

    public abstract T getPayload();

    public abstract Priority getPriority();

    public abstract ProductInfo getProductData();
}
