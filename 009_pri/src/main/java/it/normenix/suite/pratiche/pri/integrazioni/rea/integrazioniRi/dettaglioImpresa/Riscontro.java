package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Contiene un identificativo mittente e l'ora di registrazione. Puo' contenere gli identificativi di parti di busta a
 * cui si riferisce e da cui eventualmente cita solo selezionati elementi.
 * </p>
 *
 *
 * <xs:element name="Riscontro"> <xs:complexType> <xs:sequence> <xs:element ref="eGovIT:Identificatore"/> <xs:element
 * ref="eGovIT:OraRegistrazione"/> <xs:element name="ElementiRiscontro" minOccurs="0"> <xs:complexType> <xs:sequence>
 * <xs:any processContents="lax"/> </xs:sequence> </xs:complexType> </xs:element> </xs:sequence> </xs:complexType>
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
 *         &lt;element ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}Identificatore"/>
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
    "identificatore",
    "oraRegistrazione"
})
@XmlRootElement(name = "Riscontro")
public class Riscontro {

    // Only Identificatore and OraRegistrazione are mapped, in this order. Any other child element
    // of Riscontro is skipped when unmarshalling and is not written back.
    @XmlElement(name = "Identificatore", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
    protected String identificatore;
    // Same OraRegistrazione element type as in Trasmissione. Null means the required element was
    // absent and no schema validation was applied.
    @XmlElement(name = "OraRegistrazione", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
    protected OraRegistrazione oraRegistrazione;

    /**
     * Recupera il valore della proprietà identificatore.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIdentificatore() {
        return identificatore;
    }

    /**
     * Imposta il valore della proprietà identificatore.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setIdentificatore(final String value) {
        // The identifier is kept as a raw string; no format or uniqueness is checked.
        this.identificatore = value;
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
