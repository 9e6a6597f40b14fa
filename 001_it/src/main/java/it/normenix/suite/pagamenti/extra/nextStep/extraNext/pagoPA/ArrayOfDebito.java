package it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;


/**
 * <p>Classe Java per ArrayOfDebito complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDebito", propOrder = {
    "debito"
})
public class ArrayOfDebito {

    // Items go out as repeated Debito sibling elements with no wrapper element. Because the
    // element is nillable, a null entry is written as an xsi:nil element rather than dropped.
    @XmlElement(name = "Debito", nillable = true)
    protected List<Debito> debito;

    /**
     * Gets the value of the debito property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the debito property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDebito().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Debito }
     * 
     * 
     */
    public List<Debito> getDebito() {
        // The list is created on first access, so callers never get null. An absent list and an
        // empty one therefore look the same.
        if (debito == null) {
            debito = new ArrayList<Debito>();
        }
        return this.debito;
    }

}
