package app.error;

/**
 * Custom exception class to be thrown as {@link RuntimeException} from the App.
 */
public final class AppRuntimeException extends RuntimeException {
    /**
     * Constructor for the exception.
     *
     * @param detailMessage Exception details.
     */
    public AppRuntimeException(final String detailMessage) {
        // Only a message is stored; no cause is attached.
        super(detailMessage);
    }

}
