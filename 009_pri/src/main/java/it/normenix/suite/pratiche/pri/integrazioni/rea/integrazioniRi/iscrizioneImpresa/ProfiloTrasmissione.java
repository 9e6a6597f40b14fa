package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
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
 *       &lt;attribute name="inoltro">
 *         &lt;simpleType>
 *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *             &lt;enumeration value="EGOV_IT_PIUDIUNAVOLTA"/>
 *             &lt;enumeration value="EGOV_IT_ALMENOUNAVOLTA"/>
 *             &lt;enumeration value="EGOV_IT_AFFIDAMENTOMSA"/>
 *           &lt;/restriction>
 *         &lt;/simpleType>
 *       &lt;/attribute>
 *       &lt;attribute name="confermaRicezione">
 *         &lt;simpleType>
 *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}boolean">
 *           &lt;/restriction>
 *         &lt;/simpleType>
 *       &lt;/attribute>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "ProfiloTrasmissione", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
public class ProfiloTrasmissione {

	/**
	 * The schema restricts this attribute to three literals, but as a plain String any value is
	 * accepted and marshalled unchecked.
	 */
	@XmlAttribute(name = "inoltro")
	protected String inoltro;

	@XmlAttribute(name = "confermaRicezione")
	protected Boolean confermaRicezione;

	/**
	 * Gets the value of the inoltro property.
	 * 
	 * @return the inoltro
	 * 
	 */
	public String getInoltro() {
		// An absent attribute reads as "EGOV_IT_PIUDIUNAVOLTA", but the field itself stays null.
		// Because access is by field, the attribute is still left out when marshalled.
		if (inoltro == null) {
			return "EGOV_IT_PIUDIUNAVOLTA";
		} else {
			return inoltro;
		}
	}

	/**
	 * Sets the value of the inoltro property.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setInoltro(String value) {
		this.inoltro = value;
	}

	/**
	 * Gets the value of the confermaRicezione property.
	 * 
	 * @return the confermaRicezione
	 * 
	 */
	public boolean isConfermaRicezione() {
		// This follows the same rule as inoltro: a missing attribute reads as false while the
		// field stays null and is not written. Passing null to the setter restores that omitted
		// state.
		if (confermaRicezione == null) {
			return false;
		} else {
			return confermaRicezione;
		}
	}

	/**
	 * Sets the value of the confermaRicezione property.
	 * 
	 * @param value allowed object is {@link Boolean }
	 */
	public void setConfermaRicezione(Boolean value) {
		this.confermaRicezione = value;
	}

}
