package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Classe Java per anonymous complex type.
 * 
 * <p>
 * Il seguente frammento di schema specifica il contenuto previsto contenuto in
 * questa classe.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}IdentificativoParte" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "identificativoParte" })
@XmlRootElement(name = "Mittente", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
public class Mittente {

	// The schema requires at least one IdentificativoParte here, but this annotation only
	// documents that. An empty list still marshals, with no child elements.
	@XmlElement(name = "IdentificativoParte", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
	protected List<IdentificativoParte> identificativoParte;

	/**
	 * Gets the value of the identificativoParte property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the identificativoParte property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getIdentificativoParte().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link IdentificativoParte }
	 * 
	 * 
	 * @return the identificativoParte
	 */
	public List<IdentificativoParte> getIdentificativoParte() {

		// The list is created lazily, so callers never see null. An instance with no parties
		// returns an empty, writable list. Items added to it are part of the object and are
		// written out when it is marshalled.
		if (identificativoParte == null) {
			identificativoParte = new ArrayList<IdentificativoParte>();
		}

		return this.identificativoParte;
	}

}
