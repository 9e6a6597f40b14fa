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
 * Java class for Scorporo complex type.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Scorporo", propOrder = { "dataCompetenza", "importoEmesso", "importoPagato", "causaleImporto", "descrizione", "voceDiCosto" })
public class Scorporo {

    // Because the field is nillable and required, a null date is written as xsi:nil rather than
    // omitted, unlike the amounts below.
    @XmlElement(name = "DataCompetenza", required = true, nillable = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar dataCompetenza;
    // BigDecimal keeps the scale it was given, so 12.30 is written as 12.30. A null amount is
    // omitted despite required.
    @XmlElement(name = "ImportoEmesso", required = true)
    protected BigDecimal importoEmesso;
    // Nothing checks importoPagato against importoEmesso, so either may exceed the other.
    @XmlElement(name = "ImportoPagato", required = true)
    protected BigDecimal importoPagato;
    // required exists only in schema metadata, so a null causaleImporto is left out when
    // marshalling.
    @XmlElement(name = "CausaleImporto", required = true)
    protected CausaliImporti causaleImporto;
    // These text fields are optional, and null values produce no element.
    @XmlElement(name = "Descrizione")
    protected String descrizione;
    @XmlElement(name = "VoceDiCosto")
    protected String voceDiCosto;

    /**
     * Data competenza dettaglio.
     *
     * @return possible object is {@link XMLGregorianCalendar }
     *
     */
    public XMLGregorianCalendar getDataCompetenza() {
        return dataCompetenza;
    }

    /**
     * Sets the value of the dataCompetenza property.
     *
     * @param value allowed object is {@link XMLGregorianCalendar }
     *
     */
    public void setDataCompetenza(XMLGregorianCalendar value) {
        // Setting null keeps the element in the output, written as nil, because the field is
        // nillable.
        this.dataCompetenza = value;
    }

    /**
     * Importo emesso dettaglio.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getImportoEmesso() {
        return importoEmesso;
    }

    /**
     * Sets the value of the importoEmesso property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setImportoEmesso(BigDecimal value) {
        this.importoEmesso = value;
    }

    /**
     * Importo pagato dettaglio.
     *
     * @return possible object is {@link BigDecimal }
     *
     */
    public BigDecimal getImportoPagato() {
        return importoPagato;
    }

    /**
     * Sets the value of the importoPagato property.
     *
     * @param value allowed object is {@link BigDecimal }
     *
     */
    public void setImportoPagato(BigDecimal value) {
        // Any value is accepted, including null and negative amounts.
        this.importoPagato = value;
    }

    /**
     * Causale dell'importo dettaglio.
     *
     * @return possible object is {@link CausaliImporti }
     *
     */
    public CausaliImporti getCausaleImporto() {
        return causaleImporto;
    }

    /**
     * Sets the value of the causaleImporto property.
     *
     * @param value allowed object is {@link CausaliImporti }
     *
     */
    public void setCausaleImporto(CausaliImporti value) {
        this.causaleImporto = value;
    }

    /**
     * Descrizione dettaglio.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDescrizione() {
        return descrizione;
    }

    /**
     * Sets the value of the descrizione property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setDescrizione(String value) {
        this.descrizione = value;
    }

    /**
     * Voce di costo dettaglio.
     *
     * @return possible object is {@link String }
     *
     */
    public String getVoceDiCosto() {
        return voceDiCosto;
    }

    /**
     * Sets the value of the voceDiCosto property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setVoceDiCosto(String value) {
        this.voceDiCosto = value;
    }

}
