package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Riferimento ad una risorsa non inclusa in busta
 * </p>
 *
 *
 * <xs:element name="Riferimento"> <xs:complexType> <xs:sequence> <xs:element ref="eGovIT:Schema"/> <xs:element
 * ref="eGovIT:Titolo"/> </xs:sequence> <xs:attribute name="role"> <xs:simpleType> <xs:restriction base="xs:anyURI">
 * <xs:enumeration value="urn:oasis:names:tc:ebxml-msg:role:MessageManifest"/> <xs:enumeration
 * value="urn:oasis:names:tc:ebxml-msg:role:Sender"/> <xs:enumeration
 * value="urn:oasis:names:tc:ebxml-msg:role:MessageAuthority"/> <xs:enumeration
 * value="urn:oasis:names:tc:ebxml-msg:role:Receiver"/> </xs:restriction> </xs:simpleType> </xs:attribute> <xs:attribute
 * ref="eGovIT:id" use="required"/> <xs:attribute name="href" type="xs:anyURI" use="required"/> </xs:complexType>
 * </xs:element>
 *
 *
 * <p>
 * Classe Java per anonymous complex type.
 *
 * <p>
 * Il seguente frammento di schema specifica il contenuto che Ã¨ incluso in questa classe.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}Schema"/>
 *         &lt;element ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}Titolo"/>
 *       &lt;/sequence>
 *       &lt;attribute name="href" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *       &lt;attribute name="role" use="required">
 *         &lt;simpleType>
 *           &lt;restriction base="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}anyURI">
 *           &lt;/restriction>
 *         &lt;/simpleType>
 *       &lt;/attribute>
 *       &lt;attribute ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}id use="required""/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "schema",
    "titolo"
})
@XmlRootElement(name = "Riferimento")
public class Riferimento {

    // required = true only shapes a generated schema. Without a schema set on the unmarshaller, a
    // missing Schema or Titolo element just leaves the field null.
    @XmlElement(name = "Schema", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
    protected Schema schema;
    @XmlElement(name = "Titolo", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
    protected Titolo titolo;
    // href is stored as given; no URI parsing or validation takes place.
    @XmlAttribute(name = "href", required = true)
    @XmlSchemaType(name = "anyURI")
    protected String href;
    // role is an arbitrary string here. The URI enumeration shown in the class comment is not
    // checked by this mapping.
    @XmlAttribute(name = "role", required = true)
    protected String role;
    // The id attribute is qualified with the eGovIT namespace, unlike href and role.
    // CollapsedStringAdapter trims and collapses inner whitespace on unmarshal, e.g. "  a   b "
    // becomes "a b". XmlID makes it the document key for IDREF lookups, so values must be unique
    // within one document.
    @XmlAttribute(name = "id", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    @XmlSchemaType(name = "ID")
    protected String id;

    /**
     * Recupera il valore della proprietÃ  schema.
     *
     * @return possible object is {@link Schema }
     *
     */
    public Schema getSchema() {
        return schema;
    }

    /**
     * Imposta il valore della proprietÃ  schema.
     *
     * @param value allowed object is {@link Schema }
     *
     */
    public void setSchema(final Schema value) {
        this.schema = value;
    }

    /**
     * Recupera il valore della proprietÃ  titolo.
     *
     * @return possible object is {@link Titolo }
     *
     */
    public Titolo getTitolo() {
        return titolo;
    }

    /**
     * Imposta il valore della proprietÃ  titolo.
     *
     * @param value allowed object is {@link Titolo }
     *
     */
    public void setTitolo(final Titolo value) {
        this.titolo = value;
    }

    /**
     * Recupera il valore della proprietÃ  href.
     *
     * @return possible object is {@link String }
     *
     */
    public String getHref() {
        return href;
    }

    /**
     * Imposta il valore della proprietÃ  href.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setHref(final String value) {
        this.href = value;
    }

    /**
     * Recupera il valore della proprietÃ  role.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRole() {
        return role;
    }

    /**
     * Imposta il valore della proprietÃ  role.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRole(final String value) {
        this.role = value;
    }

    /**
     * Recupera il valore della proprietÃ  id.
     *
     * @return possible object is {@link String }
     *
     */
    public String getId() {
        return id;
    }

    /**
     * Imposta il valore della proprietÃ  id.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setId(final String value) {
        this.id = value;
    }

}
