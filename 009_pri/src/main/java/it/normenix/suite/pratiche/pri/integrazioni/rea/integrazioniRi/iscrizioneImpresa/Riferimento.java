package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa;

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
 * Classe Java per anonymous complex type.
 * 
 * <p>
 * Il seguente frammento di schema specifica il contenuto previsto contenuto in
 * questa classe.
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
 *       &lt;attribute name="role" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}id use="required""/>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "schema", "titolo" })
@XmlRootElement(name = "Riferimento", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
public class Riferimento {

	// propOrder fixes the output order as Schema, then Titolo. Reordering the fields does not
	// change that; only propOrder does.
	@XmlElement(name = "Schema", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
	protected Schema schema;

	@XmlElement(name = "Titolo", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
	protected Titolo titolo;

	// The value is held as a String with no URI check. Whatever is set is written verbatim as the
	// href attribute.
	@XmlAttribute(name = "href", required = true)
	@XmlSchemaType(name = "anyURI")
	protected String href;

	@XmlAttribute(name = "role", required = true)
	protected String role;

	// This attribute is qualified by the Busta namespace, unlike href and role. On unmarshal,
	// CollapsedStringAdapter trims the value and folds internal whitespace runs to one space, so "
	// a   b " becomes "a b". @XmlID makes the value the target for @XmlIDREF references in the
	// same document, so it must be unique there.
	@XmlAttribute(name = "id", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlID
	@XmlSchemaType(name = "ID")
	protected String id;

	/**
	 * Recupera il valore della proprietà schema.
	 * 
	 * @return the schema
	 * 
	 */
	public Schema getSchema() {
		return schema;
	}

	/**
	 * Imposta il valore della proprietà schema.
	 * 
	 * @param value allowed object is {@link Schema }
	 */
	public void setSchema(Schema value) {
		this.schema = value;
	}

	/**
	 * Recupera il valore della proprietà titolo.
	 * 
	 * @return the titolo
	 * 
	 */
	public Titolo getTitolo() {
		return titolo;
	}

	/**
	 * Imposta il valore della proprietà titolo.
	 * 
	 * @param value allowed object is {@link Titolo }
	 */
	public void setTitolo(Titolo value) {
		this.titolo = value;
	}

	/**
	 * Recupera il valore della proprietà href.
	 * 
	 * @return the href
	 * 
	 */
	public String getHref() {
		return href;
	}

	/**
	 * Imposta il valore della proprietà href.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setHref(String value) {
		this.href = value;
	}

	/**
	 * Recupera il valore della proprietà role.
	 * 
	 * @return the role
	 * 
	 */
	public String getRole() {
		return role;
	}

	/**
	 * Imposta il valore della proprietà role.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setRole(String value) {
		this.role = value;
	}

	/**
	 * Recupera il valore della proprietà id.
	 * 
	 * @return the id
	 * 
	 */
	public String getId() {
		return id;
	}

	/**
	 * Imposta il valore della proprietà id.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setId(String value) {
		// The setter stores the value as given. Whitespace is collapsed only when reading XML, not
		// when setting or marshalling.
		this.id = value;
	}

}
