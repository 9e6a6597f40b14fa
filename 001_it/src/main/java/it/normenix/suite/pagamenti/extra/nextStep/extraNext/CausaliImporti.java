/*
 * Maps each nature of a debt amount to its exact text in the XML, both ways. value() gives the
 * text to write, and fromValue turns a text that was read back into a constant.
 */
package it.normenix.suite.pagamenti.extra.nextStep.extraNext;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * The nature of an amount of a debt (Scorporo): services, penalties, interest, expenses, rounding
 * and refund of services.
 */
@XmlType(name = "CausaliImporti")
@XmlEnum(String.class)
public enum CausaliImporti {

	@XmlEnumValue("Servizi")
	SERVIZI("Servizi"),

	@XmlEnumValue("Sanzioni")
	SANZIONI("Sanzioni"),

	@XmlEnumValue("Interessi")
	INTERESSI("Interessi"),

	@XmlEnumValue("Spese")
	SPESE("Spese"),

	@XmlEnumValue("Arrotondamento")
	ARROTONDAMENTO("Arrotondamento"),

	@XmlEnumValue("RimborsoServizi")
	RIMBORSO_SERVIZI("RimborsoServizi");

	private final String value;

	CausaliImporti(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * The match is exact and case-sensitive, so "servizi" finds nothing. Any unknown text, or
	 * null, throws an IllegalArgumentException that carries the input instead of returning null.
	 */
	public static CausaliImporti fromValue(String v) {
		for (CausaliImporti c : CausaliImporti.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
