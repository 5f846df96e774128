/*
 * Binds one page of course history: course entries listed directly under the courseHistoryRsp
 * root, plus paging values carried as attributes of that root.
 */
package fr.quarevan.app.data.net.entity.booking;

import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name = "courseHistoryRsp", strict = false)
public class CourseHistoryResponse {
  @ElementList(inline = true, required = false)
  public List<RCourse> courseList;

  /**
   * Missing numeric attributes read as 0 and a missing token as null.
   */
  @Attribute(name = "current_page", required = false)
  public int currentPage;
  @Attribute(name = "entries", required = false)
  public int nbEntries;
  @Attribute(name = "entriesTot", required = false)
  public int nbEntriesTot;
  @Attribute(name = "token", required = false)
  public String token;
}
