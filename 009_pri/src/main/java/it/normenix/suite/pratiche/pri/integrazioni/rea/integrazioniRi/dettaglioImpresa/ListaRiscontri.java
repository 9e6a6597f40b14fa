/*
 * Maps the ListaRiscontri element to a repeatable list of Riscontro children, using JAXB field
 * access.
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
    "riscontro"
})
@XmlRootElement(name = "ListaRiscontri")
public class ListaRiscontri {

    @XmlElement(name = "Riscontro", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
    protected List<Riscontro> riscontro;

    // Returns the backing list itself and creates an empty ArrayList when none exists yet. Because
    // there is no setter, changes made through the returned list are what get marshalled.
    public List<Riscontro> getRiscontro() {
        if (riscontro == null) {
            riscontro = new ArrayList<Riscontro>();
        }
        return this.riscontro;
    }

}
