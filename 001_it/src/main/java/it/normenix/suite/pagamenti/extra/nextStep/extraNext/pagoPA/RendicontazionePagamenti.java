package it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA;

import it.normenix.suite.pagamenti.extra.nextStep.extraNext.ETipoImmagine;
import it.normenix.suite.pagamenti.extra.nextStep.extraNext.Soggetto;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 Classe che rappresenta la rendicontazione per poter richiedere l'immagine del pagamento
 *             
 * 
 * <p>Java class for RendicontazionePagamenti complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RendicontazionePagamenti">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.jalleto.it/}RendicontazionePagamenti">
 *       &lt;sequence>
 *         &lt;element name="SoggettoPagatore" type="{http://www.jalleto.it/}Soggetto" minOccurs="0"/>
 *         &lt;element name="TipoImmagine" type="{http://www.jalleto.it/}ETipoImmagine"/>
 *         &lt;element name="Immagine" type="{http://www.jalleto.it/}ArrayOfByte" minOccurs="0"/>
 *         &lt;element name="Url" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="NomeFile" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="IdentificativoIncasso" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RendicontazionePagamenti", propOrder = {
    "soggettoPagatore",
    "tipoImmagine",
    "immagine",
    "url",
    "nomeFile",
    "identificativoIncasso"
})
public class RendicontazionePagamenti
    extends it.normenix.suite.pagamenti.extra.nextStep.extraNext.RendicontazionePagamenti
{

    // This class has the same simple name as its superclass in the parent package, so the extends
    // clause is fully qualified to avoid a clash. JAXB binds the fields directly and writes them
    // in propOrder sequence, after the content inherited from the superclass.
    @XmlElement(name = "SoggettoPagatore")
    protected Soggetto soggettoPagatore;
    // The schema requires this element, but the setter below accepts null.
    @XmlElement(name = "TipoImmagine", required = true)
    protected ETipoImmagine tipoImmagine;
    // The array is stored and returned by reference. A caller who changes it after calling set or
    // get also changes this object. The field is null when no image is present.
    @XmlElement(name = "Immagine")
    protected byte[] immagine;
    @XmlElement(name = "Url")
    protected String url;
    @XmlElement(name = "NomeFile")
    protected String nomeFile;
    // This is a primitive int, so it defaults to 0 and always has a value. A 0 here cannot be told
    // apart from one that was never set.
    @XmlElement(name = "IdentificativoIncasso")
    protected int identificativoIncasso;

    /**
     * Gets the value of the soggettoPagatore property.
     * 
     * @return
     *     possible object is
     *     {@link Soggetto }
     *     
     */
    public Soggetto getSoggettoPagatore() {
        return soggettoPagatore;
    }

    /**
     * Sets the value of the soggettoPagatore property.
     * 
     * @param value
     *     allowed object is
     *     {@link Soggetto }
     *     
     */
    public void setSoggettoPagatore(Soggetto value) {
        this.soggettoPagatore = value;
    }

    /**
     * Gets the value of the tipoImmagine property.
     * 
     * @return
     *     possible object is
     *     {@link ETipoImmagine }
     *     
     */
    public ETipoImmagine getTipoImmagine() {
        return tipoImmagine;
    }

    /**
     * Sets the value of the tipoImmagine property.
     * 
     * @param value
     *     allowed object is
     *     {@link ETipoImmagine }
     *     
     */
    public void setTipoImmagine(ETipoImmagine value) {
        this.tipoImmagine = value;
    }

    /**
     * Gets the value of the immagine property.
     * 
     * @return
     *     possible object is
     *     {@link byte[] }
     *     
     */
    public byte[] getImmagine() {
        return immagine;
    }

    /**
     * Sets the value of the immagine property.
     * 
     * @param value
     *     allowed object is
     *     {@link byte[] }
     *     
     */
    public void setImmagine(byte[] value) {
        this.immagine = value;
    }

    /**
     * Gets the value of the url property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUrl(String value) {
        this.url = value;
    }

    /**
     * Gets the value of the nomeFile property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNomeFile() {
        return nomeFile;
    }

    /**
     * Sets the value of the nomeFile property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNomeFile(String value) {
        this.nomeFile = value;
    }

    /**
     * Gets the value of the identificativoIncasso property.
     * 
     */
    public int getIdentificativoIncasso() {
        return identificativoIncasso;
    }

    /**
     * Sets the value of the identificativoIncasso property.
     * 
     */
    public void setIdentificativoIncasso(int value) {
        this.identificativoIncasso = value;
    }

}
