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
 *         &lt;element ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}OraRegistrazione"/>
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
		"oraRegistrazione"
})
@XmlRootElement(name = "ConfermaRicezione")
public class ConfermaRicezione {

	// The element lives in the eGov Busta namespace, not the class's own. required=true marks it
	// mandatory in the schema, but the setter still accepts null.
	@XmlElement(name = "OraRegistrazione", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
	protected OraRegistrazione oraRegistrazione;

	/**
	 * Recupera il valore della proprietà oraRegistrazione.
	 * 
	 * @return
	 *     possible object is
	 *     {@link OraRegistrazione }
	 *     
	 */
	public OraRegistrazione getOraRegistrazione() {
		return oraRegistrazione;
	}

	/**
	 * Imposta il valore della proprietà oraRegistrazione.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link OraRegistrazione }
	 *     
	 */
	public void setOraRegistrazione(OraRegistrazione value) {
		this.oraRegistrazione = value;
	}
}
