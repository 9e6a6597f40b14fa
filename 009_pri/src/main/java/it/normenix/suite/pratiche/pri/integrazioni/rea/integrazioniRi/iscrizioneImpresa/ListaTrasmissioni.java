package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}Trasmissione" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "trasmissione"
})
@XmlRootElement(name = "ListaTrasmissioni", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
public class ListaTrasmissioni {

    // Schema requires one or more Trasmissione; with an empty list the wrapper is written with no
    // children. To omit it, keep the header's listaTrasmissioni null.
    @XmlElement(name = "Trasmissione", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
    protected List<Trasmissione> trasmissione;

    /**
     * Gets the value of the trasmissione property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the trasmissione property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTrasmissione().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Trasmissione }
     * 
     * 
     * @return
     *     The value of the trasmissione property.
     */
    public List<Trasmissione> getTrasmissione() {
        // Lazily created; never null to callers, but even a read-only check leaves an empty list
        // behind.
        if (trasmissione == null) {
            trasmissione = new ArrayList<Trasmissione>();
        }
        // Live list, not a copy: changes made by the caller are what gets marshalled.
        return this.trasmissione;
    }

}
