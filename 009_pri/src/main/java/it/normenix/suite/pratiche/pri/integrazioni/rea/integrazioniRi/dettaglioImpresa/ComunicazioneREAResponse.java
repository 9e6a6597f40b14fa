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
 * &lt;complexType name="comunicazioneREAResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://ejb.protocollo.infocamere.it/}rispostaREA" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "comunicazioneREAResponse", namespace = "http://ejb.protocollo.infocamere.it/", propOrder = {
		"_return"
})
public class ComunicazioneREAResponse {

	// Java does not allow "return" as a field name, hence _return. The annotation maps it back to
	// the element "return". propOrder lists the field name "_return", so both must change
	// together.
	@XmlElement(name = "return")
	protected RispostaREA _return;

	/**
	 * Recupera il valore della proprietà return.
	 * 
	 * @return
	 *     possible object is
	 *     {@link RispostaREA }
	 *     
	 */
	public RispostaREA getReturn() {
		return _return;
	}

	/**
	 * Imposta il valore della proprietà return.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link RispostaREA }
	 *     
	 */
	public void setReturn(RispostaREA value) {
		this._return = value;
	}
}
