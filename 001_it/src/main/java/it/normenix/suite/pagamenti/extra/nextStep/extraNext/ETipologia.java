/*
 * Maps the two XML strings Rata and SoluzioneUnica to enum constants, converting both ways through
 * value() and fromValue().
 */
package it.normenix.suite.pagamenti.extra.nextStep.extraNext;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for eTipologia.
 *
 *
 */
@XmlType(name = "eTipologia")
@XmlEnum(String.class)
public enum ETipologia {

	@XmlEnumValue("Rata")
	RATA("Rata"),

	@XmlEnumValue("SoluzioneUnica")
	SOLUZIONE_UNICA("SoluzioneUnica");

	private final String value;

	ETipologia(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matches exactly and case-sensitively; any other string, null included, ends the loop and
	 * throws IllegalArgumentException.
	 */
	public static ETipologia fromValue(String v) {
		for (ETipologia c : ETipologia.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
