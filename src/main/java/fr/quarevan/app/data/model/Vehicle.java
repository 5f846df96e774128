/*
 * Deprecated plain model that keeps a vehicle's options, type and passenger-count bounds in public
 * fields.
 */
package fr.quarevan.app.data.model;

@Deprecated
public class Vehicle extends AbsModelEntity {

    public String options;

    public String type;

    public int minPassengerCount;

    public int maxPassengerCount;

}
