/*
 * Immutable event with no code that holds a required payload, a priority and optional product
 * data. It compares equal to any Event whose code is also null and whose fields match.
 */
package transport;

/**
 * Event without a code, carrying a payload, a priority and optional product data.
 *
 * @param <T> the type of the payload contained in this event.
 */
public final class AutoEvent<T> extends Event<T> {
    public final T payload;
    public final Priority priority;
    public final AutoProductInfo productData;

    public AutoEvent(Object payload, Priority priority, AutoProductInfo productData) {
        // Only the payload is rejected when null. equals and hashCode also call methods on
        // priority, so a null priority makes them throw NullPointerException.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = (T) payload;
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final Integer getCode() {
        return null;
    }

    @Override
    public final T getPayload() {
        return payload;
    }

    @Override
    public final Priority getPriority() {
        return priority;
    }

    @Override
    public final ProductInfo getProductData() {
        return productData;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Event) {
            Event<?> other = (Event<?>) o;
            // An event that has a code never equals this one, because getCode here always returns
            // null. Product data matches when both sides are null or when they are equal.
            if (other.getCode() == null) {
                Object otherPayload = other.getPayload();
                if (payload.equals(otherPayload) && priority.equals(other.getPriority())) {
                    AutoProductInfo productData = this.productData;
                    if (productData == null
                            ? other.getProductData() == null
                            : productData.equals(other.getProductData())) {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field hash is XORed in and then multiplied by 1000003. The chain starts from
        // 1000003 squared, takes the payload, priority and product data in that order, and uses 0
        // for null product data. Any int overflow simply wraps.
        int h = ((1000003 * 1000003 ^ payload.hashCode()) * 1000003 ^ priority.hashCode()) * 1000003;
        AutoProductInfo productData = this.productData;
        return (h ^ (productData == null ? 0 : productData.hashCode())) * 1000003;
    }

    @Override
    public final String toString() {
        return "Event{code=null, payload=" + payload + ", priority=" + priority + ", productData="
                + productData + ", eventContext=null}";
    }
}
