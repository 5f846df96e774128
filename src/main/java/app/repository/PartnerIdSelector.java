/*
 * Returns a User's partnerId string; a null argument throws NullPointerException on the field
 * read.
 */
package app.repository;

import app.booking2.User;
import kotlin.jvm.functions.Function1;

public final class PartnerIdSelector implements Function1 {
    @Override 
    public final Object invoke(Object obj) {
        User it = (User) obj;
        String partnerId = it.partnerId;
        return partnerId;
    }
}
