/*
 * Binds an mP element to an id, a label read from aLbl and an rdv value. All three are optional
 * strings, and unknown elements are ignored.
 */
package fr.quarevan.app.data.net.entity.booking;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false, name = "mP")
public class RBookingMeetingPoint {

    @Element(required = false, name = "id")
    public String id;

    @Element(required = false, name = "aLbl")
    public String label;

    @Element(required = false, name = "rdv")
    public String rdv;

}
