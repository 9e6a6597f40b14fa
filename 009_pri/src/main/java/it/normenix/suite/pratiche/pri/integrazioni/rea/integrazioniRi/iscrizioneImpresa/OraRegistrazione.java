package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.datatype.XMLGregorianCalendar;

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
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>dateTime">
 *       &lt;attribute name="tempo" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "value" })
@XmlRootElement(name = "OraRegistrazione", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
public class OraRegistrazione {

	// With @XmlValue, the dateTime becomes the element's text content. Only attribute fields can
	// sit next to it, so adding an element-mapped field would make the JAXB context fail to build.
	@XmlValue
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar value;

	// The schema requires "tempo", but nothing here checks it. If it is never set, the attribute
	// is simply missing from the output.
	@XmlAttribute(name = "tempo", required = true)
	protected String tempo;

	/**
	 * Recupera il valore della proprietà value.
	 * 
	 * @return the value
	 * 
	 */
	public XMLGregorianCalendar getValue() {
		return value;
	}

	/**
	 * Imposta il valore della proprietà value.
	 * 
	 * @param value allowed object is {@link XMLGregorianCalendar }
	 */
	public void setValue(XMLGregorianCalendar value) {
		this.value = value;
	}

	/**
	 * Recupera il valore della proprietà tempo.
	 * 
	 * @return the tempo
	 * 
	 */
	public String getTempo() {
		return tempo;
	}

	/**
	 * Imposta il valore della proprietà tempo.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setTempo(String value) {
		this.tempo = value;
	}

}
