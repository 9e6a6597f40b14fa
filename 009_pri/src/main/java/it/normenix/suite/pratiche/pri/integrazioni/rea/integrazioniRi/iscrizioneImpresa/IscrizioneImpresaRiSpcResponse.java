/*
 * Part of the register of companies' web service model (InterazioniRi), written from the classes
 * and callers beside it: what the callers read and write, in the XML of the service.
 */
package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Root element of the company-registration answer in the SPC namespace. Its anonymous type holds
 * two optional children in order: the identifying data and an error. After unmarshal, either field
 * is null when its element is absent, and nothing here requires that exactly one of them is set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "datiIdentificativi", "errore" })
@XmlRootElement(name = "IscrizioneImpresaRiSpcResponse", namespace = "http://www.impresainungiorno.gov.it/schema/suap/ri/spc")
public class IscrizioneImpresaRiSpcResponse {

    // The XML tag is hyphenated, so the name must be given explicitly; the default taken from the
    // field name would not match the service's element.
    @XmlElement(name = "dati-identificativi")
    protected DatiIdentificativi datiIdentificativi;
    @XmlElement(name = "errore")
    protected Errore errore;

    public DatiIdentificativi getDatiIdentificativi() {
        return datiIdentificativi;
    }

    public void setDatiIdentificativi(DatiIdentificativi value) {
        this.datiIdentificativi = value;
    }

    public Errore getErrore() {
        return errore;
    }

    public void setErrore(Errore value) {
        this.errore = value;
    }

    // The identifying data has two text children, cciaa then nrea, in that order. Because both are
    // strings, a value such as 00123 stays 00123 rather than becoming 123.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "cciaa", "nrea" })
    public static class DatiIdentificativi {

        protected String cciaa;
        protected String nrea;

        public String getCciaa() {
            return cciaa;
        }

        public void setCciaa(String value) {
            this.cciaa = value;
        }

        public String getNrea() {
            return nrea;
        }

        public void setNrea(String value) {
            this.nrea = value;
        }
    }
}
