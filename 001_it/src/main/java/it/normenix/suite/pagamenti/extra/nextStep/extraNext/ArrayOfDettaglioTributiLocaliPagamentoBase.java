package it.normenix.suite.pagamenti.extra.nextStep.extraNext;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access means JAXB reads the list field directly and bypasses the getter. A list that was
 * never touched stays null and marshals as no elements, the same as an empty list.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ArrayOfDettaglioTributiLocaliPagamentoBase", propOrder = { "dettaglioTributiLocaliPagamentoBase" })
public class ArrayOfDettaglioTributiLocaliPagamentoBase {

    // Because the element is nillable, a null entry in the list is written as an element marked
    // xsi:nil instead of being skipped.
    @XmlElement(name = "DettaglioTributiLocaliPagamentoBase", nillable = true)
    protected List<DettaglioTributiLocaliPagamentoBase> dettaglioTributiLocaliPagamentoBase;

    /**
     * Gets the value of the dettaglioTributiLocaliPagamentoBase property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dettaglioTributiLocaliPagamentoBase property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDettaglioTributiLocaliPagamentoBase().add(newItem);
     * </pre>
     * <p>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DettaglioTributiLocaliPagamentoBase }
     * <p>
     */
    public List<DettaglioTributiLocaliPagamentoBase> getDettaglioTributiLocaliPagamentoBase() {
        // The list is created lazily so callers never receive null. The list returned is the one
        // JAXB marshals.
        if (dettaglioTributiLocaliPagamentoBase == null) {
            dettaglioTributiLocaliPagamentoBase = new ArrayList<DettaglioTributiLocaliPagamentoBase>();
        }
        return this.dettaglioTributiLocaliPagamentoBase;
    }

}
