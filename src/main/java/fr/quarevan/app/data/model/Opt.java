/*
 * Deprecated model entity that adds nothing beyond the inherited name field.
 */
package fr.quarevan.app.data.model;

@Deprecated
public class Opt extends AbsModelEntity {

}
