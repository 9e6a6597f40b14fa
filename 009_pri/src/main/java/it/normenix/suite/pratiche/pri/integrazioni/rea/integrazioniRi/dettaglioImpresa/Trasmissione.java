package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Informazioni rilevanti per la trasmissione punto-punto del messaggio
 * </p>
 *
 *
 * <xs:element name="Trasmissione"> <xs:complexType> <xs:sequence> <xs:element ref="eGovIT:Origine"/> <xs:element
 * ref="eGovIT:Destinazione"/> <xs:element ref="eGovIT:OraRegistrazione"/> </xs:sequence> </xs:complexType>
 * </xs:element>
 *
 *
 * <p>
 * Classe Java per anonymous complex type.
 *
 * <p>
 * Il seguente frammento di schema specifica il contenuto che è incluso in questa classe.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}Origine"/>
 *         &lt;element ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}Destinazione"/>
 *         &lt;element ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}OraRegistrazione"/>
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
    "origine",
    "destinazione",
    "oraRegistrazione"
})
@XmlRootElement(name = "Trasmissione")
public class Trasmissione {

    // The three elements are required and written in the order origine, destinazione,
    // oraRegistrazione. That sequence comes from propOrder, not from field order, so reordering
    // these fields changes nothing on the wire.
    @XmlElement(name = "Origine", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
    protected Origine origine;
    @XmlElement(name = "Destinazione", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
    protected Destinazione destinazione;
    // Same OraRegistrazione element type as in Riscontro. Null means the element was absent and no
    // schema was set for validation.
    @XmlElement(name = "OraRegistrazione", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
    protected OraRegistrazione oraRegistrazione;

    /**
     * Recupera il valore della proprietà origine.
     *
     * @return possible object is {@link Origine }
     *
     */
    public Origine getOrigine() {
        return origine;
    }

    /**
     * Imposta il valore della proprietà origine.
     *
     * @param value allowed object is {@link Origine }
     *
     */
    public void setOrigine(final Origine value) {
        // No checks are made here; null leaves the required Origine element out when marshalling.
        this.origine = value;
    }

    /**
     * Recupera il valore della proprietà destinazione.
     *
     * @return possible object is {@link Destinazione }
     *
     */
    public Destinazione getDestinazione() {
        return destinazione;
    }

    /**
     * Imposta il valore della proprietà destinazione.
     *
     * @param value allowed object is {@link Destinazione }
     *
     */
    public void setDestinazione(final Destinazione value) {
        this.destinazione = value;
    }

    /**
     * Recupera il valore della proprietà oraRegistrazione.
     *
     * @return possible object is {@link OraRegistrazione }
     *
     */
    public OraRegistrazione getOraRegistrazione() {
        return oraRegistrazione;
    }

    /**
     * Imposta il valore della proprietà oraRegistrazione.
     *
     * @param value allowed object is {@link OraRegistrazione }
     *
     */
    public void setOraRegistrazione(final OraRegistrazione value) {
        this.oraRegistrazione = value;
    }

}
