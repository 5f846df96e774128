/*
 * Maps one dated peakHour entry holding its peak intervals.
 */
package fr.quarevan.app.data.net.entity.user;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "peakHour", strict = false)
public class RPeakHoursDate {

	/**
	 * Required, so a peakHour with no dt attribute fails the parse.
	 */
	@Attribute(name = "dt")
	public String dt;

	/**
	 * Inline, so the peak elements sit directly under peakHour; the list may be null when there
	 * are none.
	 */
	@ElementList(required = false, inline = true)
	public List<RPeak> peakList;
}
