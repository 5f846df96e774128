/*
 * Reads a discountCode element with amount, code, lbl and name children. Each is optional and kept
 * as raw text, and the lbl element binds to the label field.
 */
package fr.quarevan.app.data.net.entity.taxi;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "discountCode", strict = false)
public class RDiscountCode {
    @Element(name = "amount", required = false)
    public String amount;

    @Element(name = "code", required = false)
    public String code;

    @Element(name = "lbl", required = false)
    public String label;

    @Element(name = "name", required = false)
    public String name;
}
