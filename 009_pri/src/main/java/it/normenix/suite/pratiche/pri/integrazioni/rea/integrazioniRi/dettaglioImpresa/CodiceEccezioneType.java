/*
 * Lists the exception codes as a JAXB enum; since no constant declares its own XML value, each
 * code's schema text is its Java name.
 */
package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "codiceEccezioneType")
@XmlEnum
public enum CodiceEccezioneType {

	EGOV_IT_001,
	EGOV_IT_002,
	EGOV_IT_003,
	EGOV_IT_100,
	EGOV_IT_101,
	EGOV_IT_102,
	EGOV_IT_103,
	EGOV_IT_104,
	EGOV_IT_105,
	EGOV_IT_106,
	EGOV_IT_107,
	EGOV_IT_108,
	EGOV_IT_109,
	EGOV_IT_110,
	EGOV_IT_111,
	EGOV_IT_112,
	EGOV_IT_113,
	EGOV_IT_114,
	EGOV_IT_115,
	EGOV_IT_116,
	EGOV_IT_117,
	EGOV_IT_118,
	EGOV_IT_119,
	EGOV_IT_120,
	EGOV_IT_200,
	EGOV_IT_201,
	EGOV_IT_202,
	EGOV_IT_203,
	EGOV_IT_300,
	EGOV_IT_301,
	EGOV_IT_400,
	EGOV_IT_401,
	EGOV_IT_402;

	public String value() {
		return name();
	}

	/**
	 * Delegates to valueOf, so text must match a constant name exactly, case included; other text
	 * throws IllegalArgumentException and null throws NullPointerException.
	 */
	public static CodiceEccezioneType fromValue(String v) {
		return valueOf(v);
	}
}
