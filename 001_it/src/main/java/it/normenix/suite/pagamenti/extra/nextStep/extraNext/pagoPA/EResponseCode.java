/*
 * Maps the eResponseCode schema enumeration onto Java constants whose XML text is the constant
 * name itself, since none is renamed by @XmlEnumValue.
 */
package it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Classe Java per eResponseCode.
 * 
 */
@XmlType(name = "eResponseCode")
@XmlEnum
public enum EResponseCode {

    OK,
    IMPORTO_NON_VALIDO,
    PAGAMENTO_ANNULLATO,
    PAGAMENTO_DUPLICATO,
    PAGAMENTO_IN_CORSO,
    PAGAMENTO_SCADUTO,
    PAGAMENTO_CONCLUSO,
    RICHIESTA_SCONOSCIUTA,
    SYSTEM_ERROR,
    NON_INVIATO,
    RICONCILIAZIONE_IN_CORSO;

    public String value() {
        return name();
    }

    /**
     * valueOf matches case-sensitively, so an unknown text such as "ok" throws
     * IllegalArgumentException.
     */
    public static EResponseCode fromValue(String v) {
        return valueOf(v);
    }

}
