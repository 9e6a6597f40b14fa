package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * Classe relativa ai dati contenuti nella pratica Rea
 * <p>
 * 
 * <pre>
 * &lt;complexType name="comunicazioneREAStdResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://ejb.protocollo.infocamere.it/}rispostaREAStd" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "comunicazioneREAStdResponse", namespace = "http://ejb.protocollo.infocamere.it/", propOrder = {
		"_return"
})
public class ComunicazioneREAStdResponse {

	// The field is named _return because "return" is a Java keyword. @XmlElement restores the XML
	// name, and propOrder must keep listing the field name.
	@XmlElement(name = "return")
	protected RispostaREAStd _return;

	/**
	 * Recupera il valore della proprietà return.
	 * 
	 * @return
	 *     possible object is
	 *     {@link RispostaREAStd }
	 *     
	 */
	public RispostaREAStd getReturn() {
		return _return;
	}

	/**
	 * Imposta il valore della proprietà return.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link RispostaREAStd }
	 *     
	 */
	public void setReturn(RispostaREAStd value) {
		this._return = value;
	}
}
