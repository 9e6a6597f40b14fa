/*
 * Maps the Origine element, which wraps a single IdentificativoParte exposed through a plain
 * getter and setter.
 */
package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "identificativoParte"
})
@XmlRootElement(name = "Origine")
public class Origine {

    // A single object, unlike the list in Mittente. Leaving it null omits this required child when
    // the element is marshalled.
    @XmlElement(name = "IdentificativoParte", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
    protected IdentificativoParte identificativoParte;

    public IdentificativoParte getIdentificativoParte() {
        return identificativoParte;
    }

    public void setIdentificativoParte(IdentificativoParte value) {
        this.identificativoParte = value;
    }

}
