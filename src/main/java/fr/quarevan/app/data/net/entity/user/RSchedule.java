/*
 * Maps one schedule entry: labels, start and end strings, a float percentage and an int maxAmount.
 * The two numbers read as 0 when their elements are missing.
 */
package fr.quarevan.app.data.net.entity.user;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class RSchedule {

    @Element(name = "labels", required = false)
    public RLabel labels;

    @Element(name = "start", required = false)
    public String start;

    @Element(name = "end", required = false)
    public String end;

    @Element(name = "percentage", required = false)
    public float percentage;

    @Element(name = "maxAmount", required = false)
    public int maxAmount;
}
