package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per anonymous complex type.
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="contestoCodifica" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="codiceEccezione" use="required" type="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}codiceEccezioneType" />
 *       &lt;attribute name="rilevanza" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="posizione" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Eccezione", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
public class Eccezione {

    /**
     * All four attributes are required by the schema. JAXB does not check this by itself, so any
     * null field is left out of the written element and the result fails schema validation. They
     * are attributes only, so the element has no content.
     */
    @XmlAttribute(name = "contestoCodifica", required = true)
    protected String contestoCodifica;
    /**
     * The type is the enum, so the attribute text must equal a constant name exactly. On
     * unmarshal, a code outside CodiceEccezioneType yields no constant here. On marshal, the
     * constant's name is written.
     */
    @XmlAttribute(name = "codiceEccezione", required = true)
    protected CodiceEccezioneType codiceEccezione;
    /**
     * The schema types rilevanza and posizione as free strings, so no set of values is fixed or
     * checked here.
     */
    @XmlAttribute(name = "rilevanza", required = true)
    protected String rilevanza;
    @XmlAttribute(name = "posizione", required = true)
    protected String posizione;

    /**
     * Recupera il valore della proprietà contestoCodifica.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContestoCodifica() {
        return contestoCodifica;
    }

    /**
     * Imposta il valore della proprietà contestoCodifica.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContestoCodifica(String value) {
        this.contestoCodifica = value;
    }

    /**
     * Recupera il valore della proprietà codiceEccezione.
     * 
     * @return
     *     possible object is
     *     {@link CodiceEccezioneType }
     *     
     */
    public CodiceEccezioneType getCodiceEccezione() {
        return codiceEccezione;
    }

    /**
     * Imposta il valore della proprietà codiceEccezione.
     * 
     * @param value
     *     allowed object is
     *     {@link CodiceEccezioneType }
     *     
     */
    public void setCodiceEccezione(CodiceEccezioneType value) {
        this.codiceEccezione = value;
    }

    /**
     * Recupera il valore della proprietà rilevanza.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRilevanza() {
        return rilevanza;
    }

    /**
     * Imposta il valore della proprietà rilevanza.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRilevanza(String value) {
        this.rilevanza = value;
    }

    /**
     * Recupera il valore della proprietà posizione.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPosizione() {
        return posizione;
    }

    /**
     * Imposta il valore della proprietà posizione.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPosizione(String value) {
        this.posizione = value;
    }

}
