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
 *         &lt;element ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}Riscontro" maxOccurs="unbounded"/>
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
    "riscontro"
})
@XmlRootElement(name = "ListaRiscontri", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
public class ListaRiscontri {

    // At least one Riscontro is expected by the schema; an empty list produces an empty
    // ListaRiscontri element. Leave the header's field null to drop the block.
    @XmlElement(name = "Riscontro", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
    protected List<Riscontro> riscontro;

    /**
     * Gets the value of the riscontro property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the riscontro property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRiscontro().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Riscontro }
     * 
     * 
     * @return
     *     The value of the riscontro property.
     */
    public List<Riscontro> getRiscontro() {
        // Lazily created, so this getter never returns null; calling it on a fresh object
        // allocates an empty list.
        if (riscontro == null) {
            riscontro = new ArrayList<Riscontro>();
        }
        // Returns the live list; add or remove items through it, as there is no setter.
        return this.riscontro;
    }

}
