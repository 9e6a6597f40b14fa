package it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Classe Java per ArrayOfDebitoSoggetto complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDebitoSoggetto", propOrder = {
    "debitoSoggetto"
})
public class ArrayOfDebitoSoggetto {

    // Each entry becomes its own DebitoSoggetto element with no wrapper. Because the element is
    // nillable, null entries are kept in the output as xsi:nil elements, so list positions survive
    // a round trip.
    @XmlElement(name = "DebitoSoggetto", nillable = true)
    protected List<DebitoSoggetto> debitoSoggetto;

    /**
     * Gets the value of the debitoSoggetto property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the debitoSoggetto property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDebitoSoggetto().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DebitoSoggetto }
     * 
     * 
     */
    public List<DebitoSoggetto> getDebitoSoggetto() {
        // The list is created on first access and there is no setter, so callers fill this same
        // live list. An absent element cannot be told apart from an empty one.
        if (debitoSoggetto == null) {
            debitoSoggetto = new ArrayList<DebitoSoggetto>();
        }
        return this.debitoSoggetto;
    }

}
