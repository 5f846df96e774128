/*
 * Abstract base that gives every model entity a public, mutable name field.
 */
package fr.quarevan.app.data.model;

public abstract class AbsModelEntity {

    public String name;

}
