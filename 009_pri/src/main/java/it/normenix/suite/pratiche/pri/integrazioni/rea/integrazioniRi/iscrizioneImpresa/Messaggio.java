package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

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
 *         &lt;element ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}Identificatore"/>
 *         &lt;element ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}OraRegistrazione"/>
 *         &lt;element ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}RiferimentoMessaggio" minOccurs="0"/>
 *         &lt;element ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}Scadenza" minOccurs="0"/>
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
    "identificatore",
    "oraRegistrazione",
    "riferimentoMessaggio",
    "scadenza"
})
@XmlRootElement(name = "Messaggio", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
public class Messaggio {

    // Identificatore and OraRegistrazione are required by the schema, in this order, before the
    // two optional elements; propOrder keeps that order on output. A null required field is
    // silently left out unless a schema is set on the marshaller.
    @XmlElement(name = "Identificatore", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
    protected String identificatore;
    @XmlElement(name = "OraRegistrazione", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
    protected OraRegistrazione oraRegistrazione;
    // Plain text with no format check; leave null when there is no referenced message.
    @XmlElement(name = "RiferimentoMessaggio", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
    protected String riferimentoMessaggio;
    // Mapped as xs:dateTime; a calendar without a time zone is written without an offset, so the
    // receiver decides how to read it.
    @XmlElement(name = "Scadenza", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar scadenza;

    /**
     * Gets the value of the identificatore property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIdentificatore() {
        return identificatore;
    }

    /**
     * Sets the value of the identificatore property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIdentificatore(String value) {
        // Stored as given; no check of uniqueness or format is made here.
        this.identificatore = value;
    }

    /**
     * Gets the value of the oraRegistrazione property.
     * 
     * @return
     *     possible object is
     *     {@link OraRegistrazione }
     *     
     */
    public OraRegistrazione getOraRegistrazione() {
        // Null if unmarshalled input lacked it; check before reading its fields.
        return oraRegistrazione;
    }

    /**
     * Sets the value of the oraRegistrazione property.
     * 
     * @param value
     *     allowed object is
     *     {@link OraRegistrazione }
     *     
     */
    public void setOraRegistrazione(OraRegistrazione value) {
        this.oraRegistrazione = value;
    }

    /**
     * Gets the value of the riferimentoMessaggio property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRiferimentoMessaggio() {
        return riferimentoMessaggio;
    }

    /**
     * Sets the value of the riferimentoMessaggio property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRiferimentoMessaggio(String value) {
        this.riferimentoMessaggio = value;
    }

    /**
     * Gets the value of the scadenza property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getScadenza() {
        // Null when the optional Scadenza is absent.
        return scadenza;
    }

    /**
     * Sets the value of the scadenza property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setScadenza(XMLGregorianCalendar value) {
        // The mutable calendar is stored by reference, so later changes by the caller alter the
        // marshalled value.
        this.scadenza = value;
    }

}
