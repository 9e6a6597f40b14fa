package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java per ProfiloCollaborazioneBaseType.
 * 
 * <p>
 * Il seguente frammento di schema specifica il contenuto previsto contenuto in
 * questa classe.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="ProfiloCollaborazioneBaseType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="EGOV_IT_MessaggioSingoloOneWay"/>
 *     &lt;enumeration value="EGOV_IT_ServizioSincrono"/>
 *     &lt;enumeration value="EGOV_IT_ServizioAsincronoSimmetrico"/>
 *     &lt;enumeration value="EGOV_IT_ServizioAsincronoAsimmetrico"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ProfiloCollaborazioneBaseType", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
@XmlEnum
public enum ProfiloCollaborazioneBaseType {

	@XmlEnumValue("EGOV_IT_MessaggioSingoloOneWay")
	EGOV_IT_MESSAGGIO_SINGOLO_ONE_WAY("EGOV_IT_MessaggioSingoloOneWay"),
	@XmlEnumValue("EGOV_IT_ServizioSincrono")
	EGOV_IT_SERVIZIO_SINCRONO("EGOV_IT_ServizioSincrono"),
	@XmlEnumValue("EGOV_IT_ServizioAsincronoSimmetrico")
	EGOV_IT_SERVIZIO_ASINCRONO_SIMMETRICO("EGOV_IT_ServizioAsincronoSimmetrico"),
	@XmlEnumValue("EGOV_IT_ServizioAsincronoAsimmetrico")
	EGOV_IT_SERVIZIO_ASINCRONO_ASIMMETRICO("EGOV_IT_ServizioAsincronoAsimmetrico");

	private final String value;

	ProfiloCollaborazioneBaseType(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * The match is exact and case-sensitive. Any other string, and also null, throws
	 * IllegalArgumentException with the input as the message.
	 */
	public static ProfiloCollaborazioneBaseType fromValue(String v) {
		for (ProfiloCollaborazioneBaseType c : ProfiloCollaborazioneBaseType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}
