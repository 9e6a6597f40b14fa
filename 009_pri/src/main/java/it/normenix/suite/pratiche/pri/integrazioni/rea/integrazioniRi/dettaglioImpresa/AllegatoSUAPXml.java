package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlMimeType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.transform.Source;

/**
 *
 * Classe relativa ad una struttura contenente il byte array del pratica in formato Camera di Commercio
 * <p>
 * 
 * <pre>
 * &lt;complexType name="allegatoSUAPXml">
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
@XmlType(name = "allegatoSUAPXml", namespace = "http://ejb.protocollo.infocamere.it/", propOrder = {
		"dataHandler"
})
public class AllegatoSUAPXml {

	// This is the same binding as in AllegatoSUAPReaXml: the text/xml MIME type maps the Source
	// onto base64Binary. Dropping the annotation changes how the element is written and read.
	@XmlMimeType("text/xml")
	protected Source dataHandler;

	/**
	 * 
	 * Riferimento: {@link javax.xml.transform.Source}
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
