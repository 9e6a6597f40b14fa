/*
 * Maps the ListaEccezioni XML element to a list of Eccezione entries, which JAXB reads and writes
 * through field access.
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
    "eccezione"
})
@XmlRootElement(name = "ListaEccezioni")
public class ListaEccezioni {

    @XmlElement(name = "Eccezione", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
    protected List<Eccezione> eccezione;

    // Creates the list lazily on the first call and returns that same live list afterwards.
    // Callers add entries to it directly, since there is no setter. An absent element yields an
    // empty list.
    public List<Eccezione> getEccezione() {
        if (eccezione == null) {
            eccezione = new ArrayList<Eccezione>();
        }
        return this.eccezione;
    }

}
