/*
 * Maps the four collaboration-profile strings of the XML schema to enum constants for JAXB
 * binding. Each constant stores its exact XML spelling, value() returns that spelling, and
 * fromValue turns it back into the constant by checking each constant in turn.
 */
package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ProfiloCollaborazioneBaseType")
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

    ProfiloCollaborazioneBaseType(final String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ProfiloCollaborazioneBaseType fromValue(final String v) {
        for (final ProfiloCollaborazioneBaseType c : ProfiloCollaborazioneBaseType.values()) {
            // The match is exact and case-sensitive, so a null, differently cased or unknown
            // string reaches the IllegalArgumentException, which carries that string.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
