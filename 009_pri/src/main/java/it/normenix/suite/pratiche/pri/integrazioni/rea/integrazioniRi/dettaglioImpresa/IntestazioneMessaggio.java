package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Message header of the envelope. propOrder sets the child order on output: Mittente,
 * Destinatario, the collaboration profile, Collaborazione, Servizio and Azione, then Messaggio,
 * ProfiloTrasmissione and Sequenza. Changing the list changes the output order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "mittente",
    "destinatario",
    "profiloCollaborazione",
    "collaborazione",
    "servizio",
    "azione",
    "messaggio",
    "profiloTrasmissione",
    "sequenza"
})
@XmlRootElement(name = "IntestazioneMessaggio")
public class IntestazioneMessaggio {

    // Mittente, Destinatario and Messaggio are marked required, and the other six elements are
    // optional. The required flag is not checked on marshal, so a null here gives XML without the
    // element.
    @XmlElement(name = "Mittente", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
    protected Mittente mittente;
    @XmlElement(name = "Destinatario", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
    protected Destinatario destinatario;
    @XmlElement(name = "ProfiloCollaborazione", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
    protected ProfiloCollaborazione profiloCollaborazione;
    // Collaborazione and Azione are plain strings, and no format is checked here.
    @XmlElement(name = "Collaborazione", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
    protected String collaborazione;
    @XmlElement(name = "Servizio", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
    protected Servizio servizio;
    @XmlElement(name = "Azione", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
    protected String azione;
    // Messaggio sits between Azione and ProfiloTrasmissione in propOrder, so it is written after
    // the optional service fields.
    @XmlElement(name = "Messaggio", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
    protected Messaggio messaggio;
    @XmlElement(name = "ProfiloTrasmissione", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
    protected ProfiloTrasmissione profiloTrasmissione;
    // Sequenza is last in propOrder, so it is always written after ProfiloTrasmissione when both
    // are set.
    @XmlElement(name = "Sequenza", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
    protected Sequenza sequenza;

    /**
     * Recupera il valore della proprietà mittente.
     * 
     * @return
     *     possible object is
     *     {@link Mittente }
     *     
     */
    public Mittente getMittente() {
        // The getters in this class return the field as it is, with no default value. Unlike
        // Intestazione, null here always means the element is absent.
        return mittente;
    }

    /**
     * Imposta il valore della proprietà mittente.
     * 
     * @param value
     *     allowed object is
     *     {@link Mittente }
     *     
     */
    public void setMittente(Mittente value) {
        this.mittente = value;
    }

    /**
     * Recupera il valore della proprietà destinatario.
     * 
     * @return
     *     possible object is
     *     {@link Destinatario }
     *     
     */
    public Destinatario getDestinatario() {
        return destinatario;
    }

    /**
     * Imposta il valore della proprietà destinatario.
     * 
     * @param value
     *     allowed object is
     *     {@link Destinatario }
     *     
     */
    public void setDestinatario(Destinatario value) {
        this.destinatario = value;
    }

    /**
     * Recupera il valore della proprietà profiloCollaborazione.
     * 
     * @return
     *     possible object is
     *     {@link ProfiloCollaborazione }
     *     
     */
    public ProfiloCollaborazione getProfiloCollaborazione() {
        return profiloCollaborazione;
    }

    /**
     * Imposta il valore della proprietà profiloCollaborazione.
     * 
     * @param value
     *     allowed object is
     *     {@link ProfiloCollaborazione }
     *     
     */
    public void setProfiloCollaborazione(ProfiloCollaborazione value) {
        this.profiloCollaborazione = value;
    }

    /**
     * Recupera il valore della proprietà collaborazione.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCollaborazione() {
        return collaborazione;
    }

    /**
     * Imposta il valore della proprietà collaborazione.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCollaborazione(String value) {
        this.collaborazione = value;
    }

    /**
     * Recupera il valore della proprietà servizio.
     * 
     * @return
     *     possible object is
     *     {@link Servizio }
     *     
     */
    public Servizio getServizio() {
        return servizio;
    }

    /**
     * Imposta il valore della proprietà servizio.
     * 
     * @param value
     *     allowed object is
     *     {@link Servizio }
     *     
     */
    public void setServizio(Servizio value) {
        this.servizio = value;
    }

    /**
     * Recupera il valore della proprietà azione.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAzione() {
        return azione;
    }

    /**
     * Imposta il valore della proprietà azione.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAzione(String value) {
        this.azione = value;
    }

    /**
     * Recupera il valore della proprietà messaggio.
     * 
     * @return
     *     possible object is
     *     {@link Messaggio }
     *     
     */
    public Messaggio getMessaggio() {
        return messaggio;
    }

    /**
     * Imposta il valore della proprietà messaggio.
     * 
     * @param value
     *     allowed object is
     *     {@link Messaggio }
     *     
     */
    public void setMessaggio(Messaggio value) {
        this.messaggio = value;
    }

    /**
     * Recupera il valore della proprietà profiloTrasmissione.
     * 
     * @return
     *     possible object is
     *     {@link ProfiloTrasmissione }
     *     
     */
    public ProfiloTrasmissione getProfiloTrasmissione() {
        return profiloTrasmissione;
    }

    /**
     * Imposta il valore della proprietà profiloTrasmissione.
     * 
     * @param value
     *     allowed object is
     *     {@link ProfiloTrasmissione }
     *     
     */
    public void setProfiloTrasmissione(ProfiloTrasmissione value) {
        this.profiloTrasmissione = value;
    }

    /**
     * Recupera il valore della proprietà sequenza.
     * 
     * @return
     *     possible object is
     *     {@link Sequenza }
     *     
     */
    public Sequenza getSequenza() {
        return sequenza;
    }

    /**
     * Imposta il valore della proprietà sequenza.
     * 
     * @param value
     *     allowed object is
     *     {@link Sequenza }
     *     
     */
    public void setSequenza(Sequenza value) {
        this.sequenza = value;
    }

}
