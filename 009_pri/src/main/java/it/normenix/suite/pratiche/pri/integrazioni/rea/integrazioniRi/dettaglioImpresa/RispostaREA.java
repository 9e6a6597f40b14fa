/*
 * Part of the register of companies' web service model (InterazioniRi), written from the classes
 * and callers beside it: what the callers read and write, in the XML of the service.
 */
package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds the protocol service's answer: a text detail of the outcome, an integer outcome and a
 * nested protocol record. With FIELD access, JAXB reads and writes the fields directly, and
 * propOrder fixes the child order as dettaglioEsitoRichiesta, esitoRichiesta, protocollo. The
 * getters and setters only return or store values, with no checks.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rispostaREA", namespace = "http://ejb.protocollo.infocamere.it/", propOrder = { "dettaglioEsitoRichiesta", "esitoRichiesta", "protocollo" })
public class RispostaREA {

    protected String dettaglioEsitoRichiesta;
    // This field is a primitive int, so it is always written on marshal, and it stays 0 when the
    // element is absent on unmarshal; a missing outcome therefore reads the same as an outcome of
    // 0.
    protected int esitoRichiesta;
    // When this field is null, JAXB writes no protocollo element; after unmarshal it is null if
    // the answer had none.
    protected Protocollo protocollo;

    public String getDettaglioEsitoRichiesta() {
        return dettaglioEsitoRichiesta;
    }

    public void setDettaglioEsitoRichiesta(String value) {
        this.dettaglioEsitoRichiesta = value;
    }

    public int getEsitoRichiesta() {
        return esitoRichiesta;
    }

    public void setEsitoRichiesta(int value) {
        this.esitoRichiesta = value;
    }

    public Protocollo getProtocollo() {
        return protocollo;
    }

    public void setProtocollo(Protocollo value) {
        this.protocollo = value;
    }

    // Bound to the protocolloREA type, with seven text children written in the propOrder sequence.
    // Every value, the year and the date included, is kept as a string. Nothing here parses or
    // validates them, so callers must convert dtProtocolloRi or annoProtocollo themselves if they
    // need a date or a number.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "protocolloREA", namespace = "http://ejb.protocollo.infocamere.it/", propOrder = { "numeroProtocollo", "annoProtocollo", "dtProtocolloRi", "numeroRea", "ufficioRi", "alboProtocollo", "tipoProtocollo" })
    public static class Protocollo {

        protected String numeroProtocollo;
        protected String annoProtocollo;
        protected String dtProtocolloRi;
        protected String numeroRea;
        protected String ufficioRi;
        protected String alboProtocollo;
        protected String tipoProtocollo;

        public String getNumeroProtocollo() {
            return numeroProtocollo;
        }

        // Setters store the value as given; a null field is left out when the object is
        // marshalled.
        public void setNumeroProtocollo(String value) {
            this.numeroProtocollo = value;
        }

        public String getAnnoProtocollo() {
            return annoProtocollo;
        }

        public void setAnnoProtocollo(String value) {
            this.annoProtocollo = value;
        }

        public String getDtProtocolloRi() {
            return dtProtocolloRi;
        }

        public void setDtProtocolloRi(String value) {
            this.dtProtocolloRi = value;
        }

        public String getNumeroRea() {
            return numeroRea;
        }

        public void setNumeroRea(String value) {
            this.numeroRea = value;
        }

        public String getUfficioRi() {
            return ufficioRi;
        }

        public void setUfficioRi(String value) {
            this.ufficioRi = value;
        }

        public String getAlboProtocollo() {
            return alboProtocollo;
        }

        public void setAlboProtocollo(String value) {
            this.alboProtocollo = value;
        }

        public String getTipoProtocollo() {
            return tipoProtocollo;
        }

        public void setTipoProtocollo(String value) {
            this.tipoProtocollo = value;
        }
    }
}
