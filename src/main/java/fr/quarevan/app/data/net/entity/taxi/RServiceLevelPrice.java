/*
 * One service-level price row: rush-hour type, price type, the amounts excluding and including
 * VAT, and the VAT percentage. All are optional and kept as raw text, so callers must parse the
 * numbers themselves.
 */
package fr.quarevan.app.data.net.entity.taxi;

import org.simpleframework.xml.Element;

@Element(name = "serviceLevelPrice", required = false)
public class RServiceLevelPrice {

    @Element(name = "rushHourType", required = false)
    public String rushHourType;

    @Element(name = "priceType", required = false)
    public String priceType;

    @Element(name = "exclVAT", required = false)
    public String exclVAT;

    @Element(name = "inclVAT", required = false)
    public String inclVAT;

    @Element(name = "pctVAT", required = false)
    public String pctVAT;
}
