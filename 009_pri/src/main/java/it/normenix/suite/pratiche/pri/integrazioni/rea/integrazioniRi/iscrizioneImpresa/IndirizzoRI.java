package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per IndirizzoRI complex type.
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.
 * 
 * <pre>
 * &lt;complexType name="IndirizzoRI">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.infocamere.it/schemas/genericleaflet/1.0}stato"/>
 *         &lt;element ref="{http://www.infocamere.it/schemas/genericleaflet/1.0}provincia" minOccurs="0"/>
 *         &lt;element ref="{http://www.infocamere.it/schemas/genericleaflet/1.0}comune" minOccurs="0"/>
 *         &lt;element ref="{http://www.infocamere.it/schemas/genericleaflet/1.0}citta-straniera" minOccurs="0"/>
 *         &lt;element ref="{http://www.infocamere.it/schemas/genericleaflet/1.0}cap" minOccurs="0"/>
 *         &lt;element ref="{http://www.infocamere.it/schemas/genericleaflet/1.0}toponimo" minOccurs="0"/>
 *         &lt;element ref="{http://www.infocamere.it/schemas/genericleaflet/1.0}denominazione-stradale" minOccurs="0"/>
 *         &lt;element ref="{http://www.infocamere.it/schemas/genericleaflet/1.0}numero-civico" minOccurs="0"/>
 *         &lt;element ref="{http://www.infocamere.it/schemas/genericleaflet/1.0}frazione" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IndirizzoRI", propOrder = {
    "stato",
    "provincia",
    "comune",
    "cittaStraniera",
    "cap",
    "toponimo",
    "denominazioneStradale",
    "numeroCivico",
    "frazione"
})
@XmlSeeAlso({
    // Registers IndirizzoConRecapitiRI, so a context built from this class can marshal and
    // unmarshal that subtype when it sits in an IndirizzoRI field.
    IndirizzoConRecapitiRI.class
})
public class IndirizzoRI {

    // stato is the only required element; all the others have minOccurs 0. A null stato is not
    // rejected here, so it is simply left out and the output fails schema validation.
    @XmlElement(required = true)
    protected Stato stato;
    // Optional. provincia and comune have their own complex types, while the remaining parts are
    // plain strings.
    protected Provincia provincia;
    // This uses Comune, not ComuneRI, so a comune written here needs its codice-catastale
    // attribute to pass schema validation.
    protected Comune comune;
    // Hyphenated XML names need an explicit name. The propOrder on the class fixes the written
    // order: stato, provincia, comune, citta-straniera, cap, toponimo, denominazione-stradale,
    // numero-civico, frazione. Reordering it changes the output and can break schema validation.
    @XmlElement(name = "citta-straniera")
    protected String cittaStraniera;
    // Held as a string, so leading zeros survive. A numeric type would turn 00184 into 184.
    protected String cap;
    protected String toponimo;
    // The Java field is camel case, but the XML element is denominazione-stradale.
    @XmlElement(name = "denominazione-stradale")
    protected String denominazioneStradale;
    // Kept as a string, so a value like 12/A fits as-is.
    @XmlElement(name = "numero-civico")
    protected String numeroCivico;
    protected String frazione;

    /**
     * Recupera il valore della proprietà stato.
     * 
     * @return
     *     possible object is
     *     {@link Stato }
     *     
     */
    public Stato getStato() {
        // May return null, both after unmarshalling a document that lacks stato and on a new
        // object.
        return stato;
    }

    /**
     * Imposta il valore della proprietà stato.
     * 
     * @param value
     *     allowed object is
     *     {@link Stato }
     *     
     */
    public void setStato(Stato value) {
        this.stato = value;
    }

    /**
     * Recupera il valore della proprietà provincia.
     * 
     * @return
     *     possible object is
     *     {@link Provincia }
     *     
     */
    public Provincia getProvincia() {
        return provincia;
    }

    /**
     * Imposta il valore della proprietà provincia.
     * 
     * @param value
     *     allowed object is
     *     {@link Provincia }
     *     
     */
    public void setProvincia(Provincia value) {
        this.provincia = value;
    }

    /**
     * Recupera il valore della proprietà comune.
     * 
     * @return
     *     possible object is
     *     {@link Comune }
     *     
     */
    public Comune getComune() {
        return comune;
    }

    /**
     * Imposta il valore della proprietà comune.
     * 
     * @param value
     *     allowed object is
     *     {@link Comune }
     *     
     */
    public void setComune(Comune value) {
        this.comune = value;
    }

    /**
     * Recupera il valore della proprietà cittaStraniera.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCittaStraniera() {
        return cittaStraniera;
    }

    /**
     * Imposta il valore della proprietà cittaStraniera.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCittaStraniera(String value) {
        this.cittaStraniera = value;
    }

    /**
     * Recupera il valore della proprietà cap.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCap() {
        return cap;
    }

    /**
     * Imposta il valore della proprietà cap.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCap(String value) {
        this.cap = value;
    }

    /**
     * Recupera il valore della proprietà toponimo.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getToponimo() {
        return toponimo;
    }

    /**
     * Imposta il valore della proprietà toponimo.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setToponimo(String value) {
        this.toponimo = value;
    }

    /**
     * Recupera il valore della proprietà denominazioneStradale.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDenominazioneStradale() {
        return denominazioneStradale;
    }

    /**
     * Imposta il valore della proprietà denominazioneStradale.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDenominazioneStradale(String value) {
        this.denominazioneStradale = value;
    }

    /**
     * Recupera il valore della proprietà numeroCivico.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumeroCivico() {
        return numeroCivico;
    }

    /**
     * Imposta il valore della proprietà numeroCivico.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumeroCivico(String value) {
        this.numeroCivico = value;
    }

    /**
     * Recupera il valore della proprietà frazione.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFrazione() {
        return frazione;
    }

    /**
     * Imposta il valore della proprietà frazione.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFrazione(String value) {
        this.frazione = value;
    }

}
