/*
 * Maps the ListaTrasmissioni element to a repeatable list of Trasmissione children, using JAXB
 * field access.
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
    "trasmissione"
})
@XmlRootElement(name = "ListaTrasmissioni")
public class ListaTrasmissioni {

    @XmlElement(name = "Trasmissione", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
    protected List<Trasmissione> trasmissione;

    // Lazily allocates an ArrayList the first time it is called, so it never returns null. Entries
    // are added by mutating the returned live list, since no setter is provided.
    public List<Trasmissione> getTrasmissione() {
        if (trasmissione == null) {
            trasmissione = new ArrayList<Trasmissione>();
        }
        return this.trasmissione;
    }

}
