/*
 * Maps the mixed-case eStato schema values onto upper-case Java constants; each constant stores
 * its XML text, which value and fromValue convert in both directions.
 */
package it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Classe Java per eStato.
 * 
 */
@XmlType(name = "eStato")
@XmlEnum
public enum EStato {

    @XmlEnumValue("Pagabile")
    PAGABILE("Pagabile"),
    @XmlEnumValue("PagamentoAnnullato")
    PAGAMENTO_ANNULLATO("PagamentoAnnullato"),
    @XmlEnumValue("PagamentoScaduto")
    PAGAMENTO_SCADUTO("PagamentoScaduto"),
    @XmlEnumValue("PagamentoConcluso")
    PAGAMENTO_CONCLUSO("PagamentoConcluso");
    private final String value;

    EStato(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants for an exact, case-sensitive match, so "pagabile" or null finds none and
     * throws IllegalArgumentException holding the input.
     */
    public static EStato fromValue(String v) {
        for (EStato c: EStato.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
