/*
 * Value-change listener that ignores both the text and the boolean it receives.
 */
package app.booking.edit;

public final class NoOpTextListener implements OnValueChangedListener {
    @Override
    public final void onValueChanged(String number, boolean option) {
    }
}
