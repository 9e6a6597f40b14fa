package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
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
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Eccezione")
public class Eccezione {

	/**
	 * Every field is an XML attribute, so the type has no propOrder. All four are required by the
	 * schema, but the setters accept null, and a null attribute is simply not written.
	 */
	@XmlAttribute(name = "contestoCodifica", required = true)
	protected String contestoCodifica;
	/**
	 * The attribute text must equal a CodiceEccezioneType constant name, because the enum declares
	 * no alternate values.
	 */
	@XmlAttribute(name = "codiceEccezione", required = true)
	protected CodiceEccezioneType codiceEccezione;
	@XmlAttribute(name = "rilevanza", required = true)
	protected String rilevanza;
	@XmlAttribute(name = "posizione", required = true)
	protected String posizione;

	/**
	 * Recupera il valore della proprietà contestoCodifica.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getContestoCodifica() {
		return contestoCodifica;
	}

	/**
	 * Imposta il valore della proprietà contestoCodifica.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setContestoCodifica(String value) {
		this.contestoCodifica = value;
	}

	/**
	 * Recupera il valore della proprietà codiceEccezione.
	 * 
	 * @return
	 *     possible object is
	 *     {@link CodiceEccezioneType }
	 *     
	 */
	public CodiceEccezioneType getCodiceEccezione() {
		return codiceEccezione;
	}

	/**
	 * Imposta il valore della proprietà codiceEccezione.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link CodiceEccezioneType }
	 *     
	 */
	public void setCodiceEccezione(CodiceEccezioneType value) {
		this.codiceEccezione = value;
	}

	/**
	 * Recupera il valore della proprietà rilevanza.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getRilevanza() {
		return rilevanza;
	}

	/**
	 * Imposta il valore della proprietà rilevanza.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setRilevanza(String value) {
		this.rilevanza = value;
	}

	/**
	 * Recupera il valore della proprietà posizione.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getPosizione() {
		return posizione;
	}

	/**
	 * Imposta il valore della proprietà posizione.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setPosizione(String value) {
		this.posizione = value;
	}
}
