/*
 * Maps each way a reported payment was made to its text in the XML, both ways. value() gives the
 * text, and fromValue finds the constant by exact match.
 */
package it.normenix.suite.pagamenti.extra.nextStep.extraNext;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * How a reported payment was made: by F24 or through pagoPA (PPA_*).
 */
@XmlType(name = "ModalitaPagamento")
@XmlEnum(String.class)
public enum ModalitaPagamento {

	@XmlEnumValue("F24")
	F_24("F24"),

	@XmlEnumValue("PPA1")
	PPA_1("PPA1"),

	@XmlEnumValue("PPA1B")
	PPA_1_B("PPA1B"),

	@XmlEnumValue("PPA3")
	PPA_3("PPA3"),

	@XmlEnumValue("PPA3B")
	PPA_3_B("PPA3B");

	private final String value;

	ModalitaPagamento(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Scans the five constants in order. A text such as "ppa1" or null matches none of them and
	 * throws an IllegalArgumentException that carries the input.
	 */
	public static ModalitaPagamento fromValue(String v) {
		for (ModalitaPagamento c : ModalitaPagamento.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
