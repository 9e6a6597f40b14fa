package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder is alphabetical and sets the wire order; it must list every mapped field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rispostaREAStd", namespace = "http://ejb.protocollo.infocamere.it/", propOrder = {
    "allegati",
    "dettaglioEsitoRichiesta",
    "esitoRichiesta",
    "protocollo"
})
public class RispostaREAStd {

    // nillable = true makes a null entry in the list marshal as an xsi:nil allegati element rather
    // than being skipped.
    @XmlElement(nillable = true)
    protected List<AllegatoSUAP> allegati;
    protected String dettaglioEsitoRichiesta;
    // esitoRichiesta is a primitive int, so a missing element reads as 0. Absence and an explicit
    // 0 cannot be told apart.
    protected int esitoRichiesta;
    protected ProtocolloRI protocollo;

    /**
     * Gets the value of the allegati property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the allegati property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getAllegati().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link AllegatoSUAP }
     *
     *
     */
    public List<AllegatoSUAP> getAllegati() {
        // The list is created lazily, so this getter never returns null. Callers add to the
        // returned live list; an empty list writes no allegati elements.
        if (allegati == null) {
            allegati = new ArrayList<>();
        }
        return allegati;
    }

    /**
     * Recupera il valore della proprietà dettaglioEsitoRichiesta.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDettaglioEsitoRichiesta() {
        return dettaglioEsitoRichiesta;
    }

    /**
     * Imposta il valore della proprietà dettaglioEsitoRichiesta.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDettaglioEsitoRichiesta(final String value) {
        this.dettaglioEsitoRichiesta = value;
    }

    /**
     * Recupera il valore della proprietà esitoRichiesta.
     *
     */
    public int getEsitoRichiesta() {
        return esitoRichiesta;
    }

    /**
     * Imposta il valore della proprietà esitoRichiesta.
     *
     */
    public void setEsitoRichiesta(final int value) {
        this.esitoRichiesta = value;
    }

    /**
     * Recupera il valore della proprietà protocollo.
     *
     * @return possible object is {@link ProtocolloRI }
     *
     */
    public ProtocolloRI getProtocollo() {
        return protocollo;
    }

    /**
     * Imposta il valore della proprietà protocollo.
     *
     * @param value allowed object is {@link ProtocolloRI }
     *
     */
    public void setProtocollo(final ProtocolloRI value) {
        this.protocollo = value;
    }

}
