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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "Schema", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
public class Schema {

    @XmlAttribute(name = "posizione")
    protected String posizione;

    public String getPosizione() {
        return posizione;
    }

    public void setPosizione(String value) {
        this.posizione = value;
    }
}
