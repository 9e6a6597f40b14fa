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
 *         &lt;element ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}Riferimento"/>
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
		"riferimento"
})
@XmlRootElement(name = "DescrizioneMessaggio")
public class DescrizioneMessaggio {

	// Riferimento is referenced from the eGov Busta namespace. The XML type is anonymous (name
	// ""), so the class is used only through its root element DescrizioneMessaggio.
	@XmlElement(name = "Riferimento", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
	protected Riferimento riferimento;

	/**
	 * Recupera il valore della proprietà riferimento.
	 * 
	 * @return
	 *     possible object is
	 *     {@link Riferimento }
	 *     
	 */
	public Riferimento getRiferimento() {
		return riferimento;
	}

	/**
	 * Imposta il valore della proprietà riferimento.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link Riferimento }
	 *     
	 */
	public void setRiferimento(Riferimento value) {
		this.riferimento = value;
	}
}
