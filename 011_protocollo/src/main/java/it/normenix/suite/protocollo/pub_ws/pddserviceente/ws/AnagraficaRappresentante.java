package it.normenix.suite.protocollo.pub_ws.pddserviceente.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per AnagraficaRappresentante
 * complex type</p>
 * <pre>
 * &lt;complexType name="AnagraficaRappresentante">
 *   &lt;complexContent>
 *     &lt;extension base="{}Anagrafica">
 *       &lt;sequence>
 *         &lt;element name="carica" type="{}Carica"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType></pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnagraficaRappresentante", propOrder = {
    "carica"
})
public class AnagraficaRappresentante
    extends Anagrafica
{

    // Required by the schema. propOrder lists only carica because JAXB writes the inherited
    // Anagrafica elements first, then this one.
    @XmlElement(required = true)
    protected Carica carica;

    /**
     * Recupera il valore della proprietà carica.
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
     * Imposta il valore della proprietà carica.
     *
     * @param value
     *     allowed object is
     *     {@link Carica }
     *
     */
    public void setCarica(Carica value) {
        this.carica = value;
    }

}
