/*
 * Maps the Mittente element, which carries a repeatable IdentificativoParte child held in a list.
 */
package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "identificativoParte"
})
@XmlRootElement(name = "Mittente")
public class Mittente {

    @XmlElement(name = "IdentificativoParte", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
    protected List<IdentificativoParte> identificativoParte;

    // Allocates an empty ArrayList on first access and returns that same live list afterwards.
    // Entries are added through it, because no setter exists. Unlike Origine, a sender can hold
    // several party identifiers.
    public List<IdentificativoParte> getIdentificativoParte() {
        if (identificativoParte == null) {
            identificativoParte = new ArrayList<IdentificativoParte>();
        }
        return this.identificativoParte;
    }

}
