/*
 * Maps an etaRsp reply. All four children are optional, so one reply may carry any mix of a single
 * eta string, an etas block, an eta_error block and partner services; callers have to check each
 * for null.
 */
package fr.quarevan.app.data.net.entity.partner;

import fr.quarevan.app.data.net.entity.taxi.REtaError;
import fr.quarevan.app.data.net.entity.taxi.REtas;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "etaRsp", strict = false)
public class PartnerEtaResponse {

	@Element(name = "eta", required = false)
	public String eta;

	@Element(name = "etas", required = false)
	public REtas etas;

	@Element(name = "eta_error", required = false)
	public REtaError etaError;

	@Element(name = "partnerSvcs", required = false)
	public RPartnerServices partnerSvcs;
}
