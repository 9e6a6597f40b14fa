/*
 * Part of the register of companies' web service model (InterazioniRi), written from the classes
 * and callers beside it: what the callers read and write, in the XML of the service.
 */
package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Servizio", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
public class Servizio {

    @XmlValue
    protected String value;
    @XmlAttribute(name = "tipo")
    protected String tipo;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String value) {
        this.tipo = value;
    }
}
