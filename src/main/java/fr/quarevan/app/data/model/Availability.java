package fr.quarevan.app.data.model;

import com.google.android.gms.internal.measurement.z2_2;

/**
 * Both constructors hand a single id to the parent; key and value start null.
 */
public class Availability extends AbsModelEntity {

  public String key;
  public String value;


  // The entity id is derived from both parts.
  public Availability(String first, String second) {
    super(z2_2.b(first, second));
  }

  /**
   * The key is passed on unchanged as the id.
   */
  public Availability(String key) {
    super(key);
  }
}
