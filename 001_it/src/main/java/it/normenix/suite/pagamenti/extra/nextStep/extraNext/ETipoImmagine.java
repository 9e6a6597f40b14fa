package it.normenix.suite.pagamenti.extra.nextStep.extraNext;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Only WEB_URL needs XmlEnumValue, because HTML and PNG already match their constant names.
 */
@XmlType(name = "eTipoImmagine")
@XmlEnum(String.class)
public enum ETipoImmagine {

	/**
	 * Si riferisce al formato HTML.
	 *
	 */
	HTML("HTML"),

	/**
	 * Si riferisce al formato PNG.
	 *
	 */
	PNG("PNG"),

	/**
	 * Si riferisce all'URL di una pagina web.
	 *
	 */
	@XmlEnumValue("WebUrl")
	WEB_URL("WebUrl");

	private final String value;

	ETipoImmagine(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * This is an exact, case-sensitive match on the XML text. Unknown text or null throws
	 * IllegalArgumentException.
	 */
	public static ETipoImmagine fromValue(String v) {
		for (ETipoImmagine c : ETipoImmagine.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
