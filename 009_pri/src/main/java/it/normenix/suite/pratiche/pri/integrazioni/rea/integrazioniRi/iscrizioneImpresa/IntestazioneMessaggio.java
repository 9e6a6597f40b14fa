package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}Mittente"/>
 *         &lt;element ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}Destinatario"/>
 *         &lt;element ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}ProfiloCollaborazione" minOccurs="0"/>
 *         &lt;element ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}Collaborazione" minOccurs="0"/>
 *         &lt;element ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}Servizio" minOccurs="0"/>
 *         &lt;element ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}Azione" minOccurs="0"/>
 *         &lt;element ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}Messaggio"/>
 *         &lt;element ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}ProfiloTrasmissione" minOccurs="0"/>
 *         &lt;element ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}Sequenza" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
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
@XmlRootElement(name = "IntestazioneMessaggio", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
public class IntestazioneMessaggio {

    // propOrder mirrors the schema sequence; changing it or the field set changes the element
    // order and can make the message invalid. Mittente, Destinatario and Messaggio are required;
    // the other six may stay null and are then omitted.
    @XmlElement(name = "Mittente", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
    protected Mittente mittente;
    // Required like Mittente; nothing here checks for null, so a missing value only shows up as an
    // invalid message.
    @XmlElement(name = "Destinatario", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
    protected Destinatario destinatario;
    @XmlElement(name = "ProfiloCollaborazione", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
    protected ProfiloCollaborazione profiloCollaborazione;
    // Collaborazione is mapped as plain text, unlike the typed elements around it, so its format
    // is not checked on this side.
    @XmlElement(name = "Collaborazione", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
    protected String collaborazione;
    @XmlElement(name = "Servizio", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
    protected Servizio servizio;
    // Azione is plain text as well; any value is written as given.
    @XmlElement(name = "Azione", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
    protected String azione;
    // Required; it carries the message identifier and registration time defined in Messaggio.
    @XmlElement(name = "Messaggio", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
    protected Messaggio messaggio;
    // Optional, like Sequenza below; leave both null when not needed so that no empty elements are
    // written.
    @XmlElement(name = "ProfiloTrasmissione", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
    protected ProfiloTrasmissione profiloTrasmissione;
    @XmlElement(name = "Sequenza", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
    protected Sequenza sequenza;

    /**
     * Gets the value of the mittente property.
     * 
     * @return
     *     possible object is
     *     {@link Mittente }
     *     
     */
    public Mittente getMittente() {
        // Null until set or unmarshalled; callers reading a parsed header should check before use.
        return mittente;
    }

    /**
     * Sets the value of the mittente property.
     * 
     * @param value
     *     allowed object is
     *     {@link Mittente }
     *     
     */
    public void setMittente(Mittente value) {
        // Stores the reference as given, so later changes to the passed object show up in this
        // header.
        this.mittente = value;
    }

    /**
     * Gets the value of the destinatario property.
     * 
     * @return
     *     possible object is
     *     {@link Destinatario }
     *     
     */
    public Destinatario getDestinatario() {
        // Null when unset; no default is supplied, unlike Intestazione.getActor.
        return destinatario;
    }

    /**
     * Sets the value of the destinatario property.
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
     * Gets the value of the profiloCollaborazione property.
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
     * Sets the value of the profiloCollaborazione property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProfiloCollaborazione }
     *     
     */
    public void setProfiloCollaborazione(ProfiloCollaborazione value) {
        // Setting null removes the optional element from the output.
        this.profiloCollaborazione = value;
    }

    /**
     * Gets the value of the collaborazione property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCollaborazione() {
        // Returned exactly as read; no trimming or format check is applied.
        return collaborazione;
    }

    /**
     * Sets the value of the collaborazione property.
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
     * Gets the value of the servizio property.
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
     * Sets the value of the servizio property.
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
     * Gets the value of the azione property.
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
     * Sets the value of the azione property.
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
     * Gets the value of the messaggio property.
     * 
     * @return
     *     possible object is
     *     {@link Messaggio }
     *     
     */
    public Messaggio getMessaggio() {
        // Null if the input lacked the element, since unmarshalling does not validate without a
        // schema.
        return messaggio;
    }

    /**
     * Sets the value of the messaggio property.
     * 
     * @param value
     *     allowed object is
     *     {@link Messaggio }
     *     
     */
    public void setMessaggio(Messaggio value) {
        // Stores the reference; a Messaggio shared between headers changes in both.
        this.messaggio = value;
    }

    /**
     * Gets the value of the profiloTrasmissione property.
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
     * Sets the value of the profiloTrasmissione property.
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
     * Gets the value of the sequenza property.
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
     * Sets the value of the sequenza property.
     * 
     * @param value
     *     allowed object is
     *     {@link Sequenza }
     *     
     */
    public void setSequenza(Sequenza value) {
        // Setting null omits Sequenza entirely.
        this.sequenza = value;
    }

}
