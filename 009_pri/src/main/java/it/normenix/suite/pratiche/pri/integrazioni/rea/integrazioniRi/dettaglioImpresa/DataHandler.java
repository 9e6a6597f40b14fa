package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * Classe relativa ad una struttura contenente un allegato della Pratica SUAP da inviare.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="dataHandler">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Include" type="{http://www.w3.org/2004/08/xop/include}Include"/>
 *         &lt;element name="digest-SHA256" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dataHandler", namespace = "http://ejb.protocollo.infocamere.it/", propOrder = {
		"include",
		"digestSHA256"
})
public class DataHandler {

	// Include is taken from the XOP namespace. digest-SHA256 contains a hyphen, so the field name
	// differs and @XmlElement carries the real name. Both are required in the schema, but neither
	// setter rejects null. Other classes here that write DataHandler get this type.
	@XmlElement(name = "Include", namespace = "http://www.w3.org/2004/08/xop/include", required = true)
	protected Include include;
	@XmlElement(name = "digest-SHA256", required = true)
	protected String digestSHA256;

	/**
	 * Recupera il valore della proprietà include.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Include }
	 *     
	 */
	public Include getInclude() {
		return include;
	}

	/**
	 * Imposta il valore della proprietà include.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Include }
	 *     
	 */
	public void setInclude(Include value) {
		this.include = value;
	}

	/**
	 * Recupera il valore della proprietà digestSHA256.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getDigestSHA256() {
		return digestSHA256;
	}

	/**
	 * Imposta il valore della proprietà digestSHA256.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setDigestSHA256(String value) {
		this.digestSHA256 = value;
	}
}
