package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import java.util.ArrayList;
import java.util.List;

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
 *         &lt;element ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}DescrizioneMessaggio" maxOccurs="unbounded"/>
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
		"descrizioneMessaggio"
})
@XmlRootElement(name = "Descrizione")
public class Descrizione {

	// maxOccurs="unbounded" maps to a list. The schema requires at least one entry, but nothing
	// here stops an empty list from being marshalled.
	@XmlElement(name = "DescrizioneMessaggio", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
	protected List<DescrizioneMessaggio> descrizioneMessaggio;

	/**
	 * Gets the value of the descrizioneMessaggio property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the descrizioneMessaggio property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getDescrizioneMessaggio().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DescrizioneMessaggio }
	 * 
	 * 
	 */
	public List<DescrizioneMessaggio> getDescrizioneMessaggio() {
		// Lazy creation guarantees a non-null list. Entries are added through the returned
		// reference, since no setter exists.
		if (descrizioneMessaggio == null) {
			descrizioneMessaggio = new ArrayList<DescrizioneMessaggio>();
		}
		return this.descrizioneMessaggio;
	}
}
