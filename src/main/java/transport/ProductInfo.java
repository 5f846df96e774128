/*
 * Base type for product data that exposes only an optional Integer code.
 */
package transport;

public abstract class ProductInfo {
    public abstract Integer getCode();
}
