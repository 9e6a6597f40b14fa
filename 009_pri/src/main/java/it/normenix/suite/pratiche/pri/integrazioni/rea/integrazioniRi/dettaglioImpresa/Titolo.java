package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Titolo dell'oggetto riferito, espresso come testo libero con valore contenuto nell'elemento
 * <p>
 * Default: it
 * </p>
 * </p>
 *
 *
 * <xs:element name="Titolo"> <xs:complexType> <xs:simpleContent> <xs:extension base="xs:string"> <xs:attribute
 * name="Lingua" default="it"> <xs:simpleType> <xs:restriction base="xs:language"/> </xs:simpleType> </xs:attribute>
 * </xs:extension> </xs:simpleContent> </xs:complexType> </xs:element>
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
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="Lingua" default="it">
 *         &lt;simpleType>
 *           &lt;restriction base="&lt;http://www.w3.org/2001/XMLSchema>language">
 *           &lt;/restriction>
 *         &lt;/simpleType>
 *       &lt;/attribute>
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "value"
})
@XmlRootElement(name = "Titolo")
public class Titolo {

    // XmlValue maps the element's text content. Titolo therefore has simple content: it may carry
    // attributes but no child elements.
    @XmlValue
    protected String value;
    // Lingua is unqualified, unlike Titolo itself. CollapsedStringAdapter trims and collapses
    // whitespace, e.g. " it " becomes "it".
    @XmlAttribute(name = "Lingua")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlSchemaType(name = "language")
    protected String lingua;

    /**
     * <p>
     * Titolo dell'oggetto riferito, espresso come testo libero con valore contenuto nell'elemento
     * <p>
     * Default: it
     * </p>
     * </p>
     *
     * @return possible object is {@link String }
     *
     */
    public String getValue() {
        return value;
    }

    /**
     * <p>
     * Titolo dell'oggetto riferito, espresso come testo libero con valore contenuto nell'elemento
     * <p>
     * Default: it
     * </p>
     * </p>
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setValue(final String value) {
        // Free text is stored as given, with no whitespace collapsing, unlike lingua.
        this.value = value;
    }

    /**
     * Recupera il valore della proprietÃ  lingua.
     *
     * @return possible object is {@link String }
     *
     */
    public String getLingua() {
        // An absent Lingua reads as "it", matching the schema default, while the field stays null.
        // Marshalling an unmodified instance does not add the attribute.
        if (lingua == null) {
            return "it";
        } else {
            return lingua;
        }
    }

    /**
     * Imposta il valore della proprietÃ  lingua.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setLingua(final String value) {
        this.lingua = value;
    }

}
