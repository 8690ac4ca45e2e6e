/*
 * Lists the unit systems, each with a fixed numeric id. By default JAXB maps a Unit to and from
 * its constant name through StringAdapter. IntegerAdapter maps it through the id instead.
 */
package de.syvalio.unit;

import java.util.Arrays;

import javax.xml.bind.annotation.adapters.XmlAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlJavaTypeAdapter(Unit.StringAdapter.class)
public enum Unit {
	SI(0),
	IP(1),;

	private final int id;

	Unit( int id ) {
		this.id = id;
	}

	public int id() {
		return id;
	}

	/**
	 * Searches the constants in order for a matching id. An unknown id such as 2 throws
	 * IllegalArgumentException.
	 */
	public static Unit of( int id ) {
		return Arrays.stream(values())
		             .filter(unit -> unit.id == id)
		             .findFirst()
		             .orElseThrow(() -> new IllegalArgumentException("no Unit found for id " + id));
	}

	public static class StringAdapter extends XmlAdapter<String, Unit> {
		@Override
		public String marshal( Unit v ) throws Exception {
			return v.name();
		}

		@Override
		public Unit unmarshal( String v ) throws Exception {
			// valueOf is case-sensitive and throws IllegalArgumentException for an unknown name
			// such as "si".
			return Unit.valueOf(v);
		}
	}

	/**
	 * An alternative adapter that stores the numeric id, for example 1 for IP.
	 */
	public static class IntegerAdapter extends XmlAdapter<Integer, Unit> {
		@Override
		public Integer marshal( Unit v ) throws Exception {
			return v.id;
		}

		@Override
		public Unit unmarshal( Integer v ) throws Exception {
			return Unit.of(v);
		}
	}
}
