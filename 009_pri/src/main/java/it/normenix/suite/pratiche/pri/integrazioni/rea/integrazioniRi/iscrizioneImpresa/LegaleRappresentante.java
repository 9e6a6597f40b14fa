package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LegaleRappresentante complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LegaleRappresentante">
 *   &lt;complexContent>
 *     &lt;extension base="DatiPersona">
 *       &lt;sequence>
 *         &lt;element ref="carica"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LegaleRappresentante", propOrder = {
    "carica"
})
public class LegaleRappresentante
    extends DatiPersona
{

    // Written after all DatiPersona elements, as the schema extension requires. No namespace or
    // root element is declared, so this type only appears nested inside another element.
    @XmlElement(required = true)
    protected Carica carica;

    /**
     * Gets the value of the carica property.
     * 
     * @return
     *     possible object is
     *     {@link Carica }
     *     
     */
    public Carica getCarica() {
        return carica;
    }

    /**
     * Sets the value of the carica property.
     * 
     * @param value
     *     allowed object is
     *     {@link Carica }
     *     
     */
    public void setCarica(Carica value) {
        // Required; null leaves the element out and the output no longer matches the schema.
        this.carica = value;
    }

}
