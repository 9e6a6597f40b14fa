/*
 * JAXB wrapper for the response of the inviaSUAPEnte operation: one required string element named
 * "return", which the interface's @ResponseWrapper names so the method's String result is
 * marshalled inside it.
 */
package it.normenix.suite.protocollo.pub_ws.pddserviceente.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per anonymous complex type</p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType></pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "inviaSUAPEnteResponse", namespace = "http://www.impresainungiorno.gov.it/suap/scrivania", propOrder = {
    "_return"
})
public class InviaSUAPEnteResponse {

    // The field is called _return because return is a Java keyword; the annotation gives back the
    // XML element name.
    @XmlElement(name = "return", required = true)
    protected String _return;

    public String getReturn() {
        return _return;
    }

    public void setReturn(String value) {
        this._return = value;
    }
}
