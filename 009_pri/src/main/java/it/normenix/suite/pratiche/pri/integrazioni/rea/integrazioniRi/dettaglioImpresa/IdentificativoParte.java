package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Classe Java per anonymous complex type.
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="tipo" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="indirizzoTelematico" type="{http://www.w3.org/2001/XMLSchema}string" />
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
@XmlRootElement(name = "IdentificativoParte")
public class IdentificativoParte {

	// @XmlValue maps this field to the element's text content. JAXB then allows only attributes
	// alongside it, so a child element field cannot be added to this class.
	@XmlValue
	protected String value;
	// tipo is a required attribute in the schema; the setter does not check for null.
	@XmlAttribute(name = "tipo", required = true)
	protected String tipo;
	// This attribute is optional, and null leaves it off the element.
	@XmlAttribute(name = "indirizzoTelematico")
	protected String indirizzoTelematico;

	/**
	 * Recupera il valore della proprietà value.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Imposta il valore della proprietà value.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Recupera il valore della proprietà tipo.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getTipo() {
		return tipo;
	}

	/**
	 * Imposta il valore della proprietà tipo.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setTipo(String value) {
		this.tipo = value;
	}

	/**
	 * Recupera il valore della proprietà indirizzoTelematico.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getIndirizzoTelematico() {
		return indirizzoTelematico;
	}

	/**
	 * Imposta il valore della proprietà indirizzoTelematico.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setIndirizzoTelematico(String value) {
		this.indirizzoTelematico = value;
	}
}
