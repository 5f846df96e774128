/*
 * A single Function0 class serves two uses, chosen by the kind code given at construction. The
 * untyped first and second fields are cast according to that code, so a wrong pairing throws
 * ClassCastException.
 */
package support;

import java.util.Arrays;

import app.ui.support.SupportItemUiModel;
import app.ui.support.SupportType;

import app.xml.serial.CreditCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import payment.PaymentSheetKt;

import menu.MenuAction;

public final class SupportTextLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SupportTextLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // 0 forwards the item's id to the click callback; otherwise the entry's text is split by the card's separators.
        switch (this.kind) {
            case 0: {
                // With kind 0, second must be a SupportItemUiModel and first a Function1; the
                // callback receives the item's SupportType id, and Unit is returned.
                SupportType supportType = ((SupportItemUiModel) this.second).id;
                ((Function1) this.first).invoke(supportType);
                return Unit.INSTANCE;
            }
            default: {
                // Every other kind, for example 1 or 5, lands here: first must be a
                // MenuAction.Entry and second a CreditCard. The result of StringsKt.U is returned
                // instead of Unit.
                String e = PaymentSheetKt.toText(((MenuAction.Entry) this.first).getContent());
                CreditCard creditCard = (CreditCard) this.second;
                String[] strArr = creditCard.separators;
                // A same-length copy of the card's separators array is passed, not the array
                // itself.
                return StringsKt.U(e, Arrays.copyOf(strArr, strArr.length), 0, 6);
            }
        }
    }
}
