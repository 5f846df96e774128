/*
 * Maps peakHours into the list of its direct peakHour children, with no wrapper element.
 */
package fr.quarevan.app.data.net.entity.user;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "peakHours", strict = false)
public class RPeakHours {

	@ElementList(required = false, inline = true)
	public List<RPeakHoursDate> peakHoursDateList;
}
