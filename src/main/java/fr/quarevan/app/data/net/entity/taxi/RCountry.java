/*
 * Binds an element's text content to value and its optional cc attribute to countryCode. The root
 * annotation gives no explicit element name.
 */
package fr.quarevan.app.data.net.entity.taxi;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(strict = false)
public class RCountry {

    @Attribute(name = "cc", required = false)
    public String countryCode;

    @Text
    public String value;
}
