/*
 * Abstract subclass of AbsModelEntity, marked deprecated, that adds no members.
 */
package fr.quarevan.app.data.model;

@Deprecated
public abstract class AbsLocationModelEntity extends AbsModelEntity {

}
