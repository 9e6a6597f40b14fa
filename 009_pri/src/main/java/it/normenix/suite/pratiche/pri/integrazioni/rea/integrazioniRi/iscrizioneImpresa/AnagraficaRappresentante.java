package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per AnagraficaRappresentante complex type.
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.
 * 
 * <pre>
 * &lt;complexType name="AnagraficaRappresentante">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.infocamere.it/schemas/genericleaflet/1.0}Anagrafica">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.infocamere.it/schemas/genericleaflet/1.0}carica" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnagraficaRappresentante", propOrder = {
    "carica"
})
public class AnagraficaRappresentante
    extends Anagrafica
{

    // The schema asks for at least one carica. JAXB does not check this unless a Schema is set for
    // validation, so an empty list is written without error.
    @XmlElement(required = true)
    protected List<Carica> carica;

    /**
     * Gets the value of the carica property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the carica property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCarica().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Carica }
     * 
     * 
     */
    public List<Carica> getCarica() {
        // The list is created on first access, so this getter never returns null. A new object
        // starts with an empty list, and repeated calls return that same list.
        if (carica == null) {
            carica = new ArrayList<Carica>();
        }
        return this.carica;
    }

}
