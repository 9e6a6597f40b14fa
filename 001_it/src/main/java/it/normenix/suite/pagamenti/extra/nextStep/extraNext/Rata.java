package it.normenix.suite.pagamenti.extra.nextStep.extraNext;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Dettaglio rata (contiene tutti i dati che identificano la rata).
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Rata", propOrder = { "tipologia", "importoTotale", "importoResiduo", "pagabile", "iuv", "dataScadenza", "descrizioneScadenza" })
public class Rata {

    // required applies only in the generated schema, so a null tipologia is omitted when
    // marshalling.
    @XmlElement(name = "Tipologia", required = true)
    protected ETipologia tipologia;
    @XmlElement(name = "ImportoTotale", required = true)
    protected BigDecimal importoTotale;
    // No rule here keeps importoResiduo at or below importoTotale; the two are set independently.
    @XmlElement(name = "ImportoResiduo", required = true)
    protected BigDecimal importoResiduo;
    // This is a primitive, so a missing Pagabile reads as false, and absent looks the same as not
    // payable.
    @XmlElement(name = "Pagabile")
    protected boolean pagabile;
    // The accessors are named getIUV and setIUV, but binding goes through the field iuv, which is
    // the name propOrder lists.
    @XmlElement(name = "IUV")
    protected String iuv;
    // With both required and nillable, a null date is still written, as an element marked xsi:nil,
    // instead of being left out.
    @XmlElement(name = "DataScadenza", required = true, nillable = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dataScadenza;
    // This element is optional, and a null description is left out of the output.
    @XmlElement(name = "DescrizioneScadenza")
    protected String descrizioneScadenza;

    /**
     * Gets the value of the tipologia property.
     *
     * @return possible object is {@link ETipologia }
     *
     */
    public ETipologia getTipologia() {
        return tipologia;
    }

    /**
     * Sets the value of the tipologia property.
     *
     * @param value allowed object is {@link ETipologia }
     *
     */
    public void setTipologia(ETipologia value) {
        this.tipologia = value;
    }

    /**
     * Gets the value of the importoTotale property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getImportoTotale() {
        return importoTotale;
    }

    /**
     * Sets the value of the importoTotale property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setImportoTotale(BigDecimal value) {
        this.importoTotale = value;
    }

    /**
     * Gets the value of the importoResiduo property.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getImportoResiduo() {
        return importoResiduo;
    }

    /**
     * Sets the value of the importoResiduo property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setImportoResiduo(BigDecimal value) {
        this.importoResiduo = value;
    }

    /**
     * Gets the value of the pagabile property.
     *
     */
    public boolean isPagabile() {
        return pagabile;
    }

    /**
     * Sets the value of the pagabile property.
     *
     */
    public void setPagabile(boolean value) {
        this.pagabile = value;
    }

    /**
     * Gets the value of the IUV property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIUV() {
        return iuv;
    }

    /**
     * Sets the value of the IUV property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setIUV(String value) {
        this.iuv = value;
    }

    /**
     * Contiene la scadenza associata alla rata.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getDataScadenza() {
        return dataScadenza;
    }

    /**
     * Sets the value of the dataScadenza property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     *
     */
    public void setDataScadenza(XMLGregorianCalendar value) {
        // The caller's calendar object itself is stored, so later changes to it alter this rata.
        this.dataScadenza = value;
    }

    /**
     * Contiene un'eventuale descrizione della rata.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDescrizioneScadenza() {
        return descrizioneScadenza;
    }

    /**
     * Sets the value of the descrizioneScadenza property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDescrizioneScadenza(String value) {
        this.descrizioneScadenza = value;
    }

}
