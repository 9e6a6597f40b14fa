package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlMimeType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.transform.Source;

/**
 *
 * Classe relativa ad una struttura contenente il byte array del pratica in formato Rea
 * <p>
 * 
 * <pre>
 * &lt;complexType name="allegatoSUAPReaXml">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dataHandler" type="{http://www.w3.org/2001/XMLSchema}base64Binary" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "allegatoSUAPReaXml", namespace = "http://ejb.protocollo.infocamere.it/", propOrder = {
		"dataHandler"
})
public class AllegatoSUAPReaXml {

	// The MIME type is what lets JAXB bind a Source to the schema's base64Binary element. The XML
	// content is carried as encoded bytes, not as inline markup. A null value leaves the element
	// out.
	@XmlMimeType("text/xml")
	protected Source dataHandler;

	/**
	 * Recupera il valore della proprietà dataHandler.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Source }
	 */
	public Source getDataHandler() {
		return dataHandler;
	}

	/**
	 * Imposta il valore della proprietà dataHandler.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Source }
	 */
	public void setDataHandler(Source value) {
		this.dataHandler = value;
	}
}
