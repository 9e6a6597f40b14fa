package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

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
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/>ProfiloCollaborazioneBaseType">
 *       &lt;attribute name="servizioCorrelato" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="tipo" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value" })
@XmlRootElement(name = "ProfiloCollaborazione", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
public class ProfiloCollaborazione {

	// The element text is an enum, so only the four literals of ProfiloCollaborazioneBaseType can
	// be written. No other string can be stored here.
	@XmlValue
	protected ProfiloCollaborazioneBaseType value;

	// Both attributes are optional. A null field means the attribute is not written, and there is
	// no default value.
	@XmlAttribute(name = "servizioCorrelato")
	protected String servizioCorrelato;

	@XmlAttribute(name = "tipo")
	protected String tipo;

	/**
	 * Recupera il valore della proprietà value.
	 * 
	 * @return the value
	 * 
	 */
	public ProfiloCollaborazioneBaseType getValue() {
		return value;
	}

	/**
	 * Imposta il valore della proprietà value.
	 * 
	 * @param value allowed object is {@link ProfiloCollaborazioneBaseType }
	 */
	public void setValue(ProfiloCollaborazioneBaseType value) {
		this.value = value;
	}

	/**
	 * Recupera il valore della proprietà servizioCorrelato.
	 * 
	 * @return the servizioCorrelato
	 * 
	 */
	public String getServizioCorrelato() {
		return servizioCorrelato;
	}

	/**
	 * Imposta il valore della proprietà servizioCorrelato.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setServizioCorrelato(String value) {
		this.servizioCorrelato = value;
	}

	/**
	 * Recupera il valore della proprietà tipo.
	 * 
	 * @return the tipo
	 * 
	 */
	public String getTipo() {
		return tipo;
	}

	/**
	 * Imposta il valore della proprietà tipo.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setTipo(String value) {
		this.tipo = value;
	}

}
