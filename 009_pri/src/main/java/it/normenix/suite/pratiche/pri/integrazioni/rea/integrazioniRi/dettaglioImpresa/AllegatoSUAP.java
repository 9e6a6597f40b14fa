package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * Classe relativa ad una struttura contenente un allegato della Pratica SUAP da inviare.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="allegatoSUAP">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="allegatoDataHandler" type="{http://ejb.protocollo.infocamere.it/}dataHandler" minOccurs="0"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="tipo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "allegatoSUAP", namespace = "http://ejb.protocollo.infocamere.it/", propOrder = {
		"allegatoDataHandler",
		"name",
		"tipo"
})
public class AllegatoSUAP {

	// The fields are bound directly under FIELD access, so their order must match propOrder.
	// Renaming a field renames its XML element. All three are minOccurs="0": each may be null, and
	// a null field is left out of the output. DataHandler here resolves to the class of that name
	// in this package, since javax.activation is not imported.
	protected DataHandler allegatoDataHandler;
	protected String name;
	protected String tipo;

	/**
	 * Recupera il valore della proprietà allegatoDataHandler.
	 * 
	 * @return
	 *     possible object is
	 *     {@link DataHandler }
	 *     
	 */
	public DataHandler getAllegatoDataHandler() {
		return allegatoDataHandler;
	}

	/**
	 * Imposta il valore della proprietà allegatoDataHandler.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link DataHandler }
	 *     
	 */
	public void setAllegatoDataHandler(DataHandler value) {
		this.allegatoDataHandler = value;
	}

	/**
	 * Recupera il valore della proprietà name.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getName() {
		return name;
	}

	/**
	 * Imposta il valore della proprietà name.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setName(String value) {
		this.name = value;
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
}
