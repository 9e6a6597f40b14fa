/*
 * Binds an EMail element with no attributes; the element's whole text content lands in value,
 * which JAXB sets directly.
 */
package it.normenix.suite.protocollo.pub_ws.pddserviceente.ws.edit;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EMail")
public class EMail {

    @XmlValue
    protected String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
