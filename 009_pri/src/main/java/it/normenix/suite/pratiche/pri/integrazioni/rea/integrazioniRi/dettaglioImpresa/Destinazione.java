package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per anonymous complex type.
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}IdentificativoParte"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
		"identificativoParte"
})
@XmlRootElement(name = "Destinazione")
public class Destinazione {

	// This mirrors Destinatario, with root element Destinazione. The required flag marks
	// IdentificativoParte mandatory in the schema, but the setter does not enforce it.
	@XmlElement(name = "IdentificativoParte", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
	protected IdentificativoParte identificativoParte;

	/**
	 * Recupera il valore della proprietà identificativoParte.
	 * 
	 * @return
	 *     possible object is
	 *     {@link IdentificativoParte }
	 *     
	 */
	public IdentificativoParte getIdentificativoParte() {
		return identificativoParte;
	}

	/**
	 * Imposta il valore della proprietà identificativoParte.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link IdentificativoParte }
	 *     
	 */
	public void setIdentificativoParte(IdentificativoParte value) {
		this.identificativoParte = value;
	}
}
