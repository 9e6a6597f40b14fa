/*
 * Part of the register of companies' web service model (InterazioniRi), written from the classes
 * and callers beside it: what the callers read and write, in the XML of the service.
 */
package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Fault", namespace = "http://schemas.xmlsoap.org/soap/envelope/", propOrder = { "faultcode", "faultstring", "detail" })
public class Fault {

    protected String faultcode;
    protected String faultstring;
    protected Detail detail;

    public String getFaultcode() {
        return faultcode;
    }

    public void setFaultcode(String value) {
        this.faultcode = value;
    }

    public String getFaultstring() {
        return faultstring;
    }

    public void setFaultstring(String value) {
        this.faultstring = value;
    }

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail value) {
        this.detail = value;
    }
}
