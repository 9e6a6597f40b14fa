package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * Classe relativa ad una struttura contenente i dati da inviare alla registrazione di una nuova pratica tramite il protocollo
 * <p>
 * 
 * <pre>
 * &lt;complexType name="comunicazioneREAStd">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="soggetti" type="{http://ejb.protocollo.infocamere.it/}soggettoSUAP" minOccurs="0"/>
 *         &lt;element name="pridPratica" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="suapReaXml" type="{http://ejb.protocollo.infocamere.it/}allegatoSUAPReaXml" minOccurs="0"/>
 *         &lt;element name="suapXml" type="{http://ejb.protocollo.infocamere.it/}allegatoSUAPXml" minOccurs="0"/>
 *         &lt;element name="allegati" type="{http://ejb.protocollo.infocamere.it/}allegatoSUAP" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="visuraXML" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="visuraPDF" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "comunicazioneREAStd", namespace = "http://ejb.protocollo.infocamere.it/", propOrder = {
		"soggetti",
		"pridPratica",
		"suapReaXml",
		"suapXml",
		"allegati",
		"visuraXML",
		"visuraPDF"
})
public class ComunicazioneREAStd {

	// propOrder fixes the element order, so adding, removing or renaming a field means updating
	// that list too. Object fields are optional and are omitted when null.
	protected SoggettoSUAP soggetti;
	protected String pridPratica;
	protected AllegatoSUAPReaXml suapReaXml;
	protected AllegatoSUAPXml suapXml;
	// The list has no setter. Callers fill it through getAllegati(), which hands out the live
	// list.
	protected List<AllegatoSUAP> allegati;
	// visuraXML and visuraPDF are primitive and lack minOccurs="0". They are therefore always
	// written, and default to false when never set.
	protected boolean visuraXML;
	protected boolean visuraPDF;

	/**
	 * Recupera il valore della proprietà soggetti.
	 * 
	 * @return
	 *     possible object is
	 *     {@link SoggettoSUAP }
	 *     
	 */
	public SoggettoSUAP getSoggetti() {
		return soggetti;
	}

	/**
	 * Imposta il valore della proprietà soggetti.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link SoggettoSUAP }
	 *     
	 */
	public void setSoggetti(SoggettoSUAP value) {
		this.soggetti = value;
	}

	/**
	 * Recupera il valore della proprietà pridPratica.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getPridPratica() {
		return pridPratica;
	}

	/**
	 * Imposta il valore della proprietà pridPratica.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setPridPratica(String value) {
		this.pridPratica = value;
	}

	/**
	 * Recupera il valore della proprietà suapReaXml.
	 * 
	 * @return
	 *     possible object is
	 *     {@link AllegatoSUAPReaXml }
	 *     
	 */
	public AllegatoSUAPReaXml getSuapReaXml() {
		return suapReaXml;
	}

	/**
	 * Imposta il valore della proprietà suapReaXml.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link AllegatoSUAPReaXml }
	 *     
	 */
	public void setSuapReaXml(AllegatoSUAPReaXml value) {
		this.suapReaXml = value;
	}

	/**
	 * Recupera il valore della proprietà suapXml.
	 * 
	 * @return
	 *     possible object is
	 *     {@link AllegatoSUAPXml }
	 *     
	 */
	public AllegatoSUAPXml getSuapXml() {
		return suapXml;
	}

	/**
	 * Imposta il valore della proprietà suapXml.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link AllegatoSUAPXml }
	 *     
	 */
	public void setSuapXml(AllegatoSUAPXml value) {
		this.suapXml = value;
	}

	/**
	 * Gets the value of the allegati property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the allegati property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getAllegati().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AllegatoSUAP }
	 * 
	 * 
	 */
	public List<AllegatoSUAP> getAllegati() {
		// Creating the list lazily means the getter never returns null. Items added to the
		// returned list are marshalled. An empty list produces no allegati elements.
		if (allegati == null) {
			allegati = new ArrayList<AllegatoSUAP>();
		}
		return this.allegati;
	}

	/**
	 * Recupera il valore della proprietà visuraXML.
	 * 
	 */
	public boolean isVisuraXML() {
		return visuraXML;
	}

	/**
	 * Imposta il valore della proprietà visuraXML.
	 * 
	 */
	public void setVisuraXML(boolean value) {
		this.visuraXML = value;
	}

	/**
	 * Recupera il valore della proprietà visuraPDF.
	 * 
	 */
	public boolean isVisuraPDF() {
		return visuraPDF;
	}

	/**
	 * Imposta il valore della proprietà visuraPDF.
	 * 
	 */
	public void setVisuraPDF(boolean value) {
		this.visuraPDF = value;
	}
}
