package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ProfiloTrasmissione")
public class ProfiloTrasmissione {

    @XmlAttribute(name = "inoltro")
    protected String inoltro;
    @XmlAttribute(name = "confermaRicezione")
    protected Boolean confermaRicezione;

    /**
     * Recupera il valore della proprietà inoltro.
     *
     * @return possible object is {@link String }
     *
     */
    public String getInoltro() {
        // An absent attribute reads as "EGOV_IT_PIUDIUNAVOLTA", but the field stays null. With
        // FIELD access, marshalling reads the field, so the default is never written out.
        if (inoltro == null) {
            return "EGOV_IT_PIUDIUNAVOLTA";
        } else {
            return inoltro;
        }
    }

    /**
     * Imposta il valore della proprietà inoltro.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setInoltro(final String value) {
        this.inoltro = value;
    }

    /**
     * Recupera il valore della proprietà confermaRicezione.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public boolean isConfermaRicezione() {
        // An absent attribute reads as false while the field stays null. A bean that was never set
        // marshals without confermaRicezione, unlike one set to Boolean.FALSE.
        if (confermaRicezione == null) {
            return false;
        } else {
            return confermaRicezione;
        }
    }

    /**
     * Imposta il valore della proprietà confermaRicezione.
     *
     * @param value allowed object is {@link Boolean }
     *
     */
    public void setConfermaRicezione(final Boolean value) {
        this.confermaRicezione = value;
    }

}
