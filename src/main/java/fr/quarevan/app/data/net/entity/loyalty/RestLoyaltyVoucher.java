/*
 * Maps a voucher element into the last creation date and an optional period.
 */
package fr.quarevan.app.data.net.entity.loyalty;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "voucher", strict = false)
public class RestLoyaltyVoucher {

    @Element(required = false, name = "lastVoucherDateCreation")
    public String lastVoucherDateCreation;

    /**
     * Boxed Integer rather than int, so a missing voucherPeriod reads as null and stays distinct
     * from an explicit 0.
     */
    @Element(required = false, name = "voucherPeriod")
    public Integer voucherPeriod;

    public RestLoyaltyVoucher() {
    }
}
