/*
 * Binds a Comune element. The text content becomes value, and the codice-catastale and
 * codice-istat attributes go to their own fields; an absent attribute stays null.
 */
package it.normenix.suite.protocollo.pub_ws.pddserviceente.ws.edit;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Comune")
public class Comune {

    @XmlValue
    protected String value;

    @XmlAttribute(name = "codice-catastale")
    protected String codiceCatastale;

    @XmlAttribute(name = "codice-istat")
    protected String codiceIstat;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCodiceCatastale() {
        return codiceCatastale;
    }

    public void setCodiceCatastale(String value) {
        this.codiceCatastale = value;
    }

    public String getCodiceIstat() {
        return codiceIstat;
    }

    public void setCodiceIstat(String value) {
        this.codiceIstat = value;
    }
}
