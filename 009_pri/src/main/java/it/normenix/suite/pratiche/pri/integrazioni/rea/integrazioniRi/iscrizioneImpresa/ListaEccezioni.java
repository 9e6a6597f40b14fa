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
 *         &lt;element ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}Eccezione" maxOccurs="unbounded"/>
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
    "eccezione"
})
@XmlRootElement(name = "ListaEccezioni", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
public class ListaEccezioni {

    // The schema needs at least one Eccezione; an empty list writes no children, leaving an empty
    // ListaEccezioni. To omit the whole block, leave the Intestazione field null instead.
    @XmlElement(name = "Eccezione", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
    protected List<Eccezione> eccezione;

    /**
     * Gets the value of the eccezione property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the eccezione property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEccezione().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Eccezione }
     * 
     * 
     * @return
     *     The value of the eccezione property.
     */
    public List<Eccezione> getEccezione() {
        // Created on first access so callers never receive null; merely reading creates an empty
        // list.
        if (eccezione == null) {
            eccezione = new ArrayList<Eccezione>();
        }
        // The live list is returned, so additions go straight into the object; there is no setter.
        return this.eccezione;
    }

}
