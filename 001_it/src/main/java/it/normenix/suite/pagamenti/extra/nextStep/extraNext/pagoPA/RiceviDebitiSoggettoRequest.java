package it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA;

import it.normenix.suite.pagamenti.extra.nextStep.extraNext.IdentificativoUnivocoPersonaFG;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RiceviDebitiSoggettoRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="RiceviDebitiSoggettoRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://pagopa.jalleto.it/}BaseRequest">
 *       &lt;sequence>
 *         &lt;element name="IdentificativoUnivoco" type="{http://www.jalleto.it/}IdentificativoUnivocoPersonaFG" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RiceviDebitiSoggettoRequest", propOrder = {
    "identificativoUnivoco"
})
public class RiceviDebitiSoggettoRequest
    extends BaseRequest
{

    // This is the only element this request adds to BaseRequest. It is optional in the schema, so
    // a null value is left out of the message. JAXB writes the field directly, so logic added to
    // the setter does not run on unmarshal.
    @XmlElement(name = "IdentificativoUnivoco")
    protected IdentificativoUnivocoPersonaFG identificativoUnivoco;

    /**
     * Gets the value of the identificativoUnivoco property.
     * 
     * @return
     *     possible object is
     *     {@link IdentificativoUnivocoPersonaFG }
     *     
     */
    public IdentificativoUnivocoPersonaFG getIdentificativoUnivoco() {
        return identificativoUnivoco;
    }

    /**
     * Sets the value of the identificativoUnivoco property.
     * 
     * @param value
     *     allowed object is
     *     {@link IdentificativoUnivocoPersonaFG }
     *     
     */
    public void setIdentificativoUnivoco(IdentificativoUnivocoPersonaFG value) {
        this.identificativoUnivoco = value;
    }

}
