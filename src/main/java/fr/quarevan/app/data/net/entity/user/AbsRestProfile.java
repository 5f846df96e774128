/*
 * Declares the profile fields shared by profile replies. Strings and nested blocks read as null
 * when missing, while the int counters read as 0. Being abstract, only subclasses are ever
 * instantiated.
 */
package fr.quarevan.app.data.net.entity.user;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;

public abstract class AbsRestProfile
{
	@Element(name = "lastName", required = false)
	public String lastName;

	@Element(name = "firstName", required = false)
	public String firstName;

	@Element(name = "title", required = false)
	public String title;

	@Element(name = "telephone", required = false)
	public String telephone;

	@Element(name = "email", required = false)
	public String email;
	
	@Element(name = "terms", required = false)
	public RProfileTerm terms;

	@Element(name = "address", required = false)
	public RAddress address;
	
	/**
	 * Kept as text, not as a boolean, so callers compare the raw value.
	 */
	@Element(name= "newsletters", required = false)
	public String isNewsletters;

	/**
	 * A primitive int, so a missing nBookings and an explicit 0 cannot be told apart; the same
	 * holds for nRatable and balance.
	 */
	@Element(name = "nBookings", required = false)
	public int nbBookings;

	@Element(name = "nRatable", required = false)
	public int nbRatable;

	@Element(name = "balance", required = false)
	public int balance;

	@Element(name = "lastCnx", required = false)
	public String lastCnx;
	
	@Element(name = "vehicle", required = false)
	public RVehicle vehicle;
	
	@Element(name = "vList", required = false)
	public RVehicleList vList;
	
	@Element(name = "nightCab", required = false)
	public RNightCabProfile nightCabProfile;

	/**
	 * Not inline, so cards are expected inside a wallet wrapper element.
	 */
	@ElementList(name = "wallet", required = false)
	public List<RCard> wallet;
	
	@Element(name = "hailMatchOk", required = false)
	public String hailMatchOk;
}
