/*
 * Model entity that adds nothing beyond the name inherited from AbsModelEntity.
 */
package fr.quarevan.app.data.model;

public class CalEvent extends AbsModelEntity {

}
