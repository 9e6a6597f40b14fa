package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per IndirizzoConRecapiti complex type.
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.
 * 
 * <pre>
 * &lt;complexType name="IndirizzoConRecapiti">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.infocamere.it/schemas/genericleaflet/1.0}Indirizzo">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.infocamere.it/schemas/genericleaflet/1.0}e-mail" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.infocamere.it/schemas/genericleaflet/1.0}telefono" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.infocamere.it/schemas/genericleaflet/1.0}sito-web" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IndirizzoConRecapiti", propOrder = {
    "eMail",
    "telefono",
    "sitoWeb"
})
@XmlSeeAlso({
    // Makes UnitaLocale known to any JAXB context built from this class, so an instance of it held
    // in an IndirizzoConRecapiti field marshals with its own type.
    UnitaLocale.class
})
public class IndirizzoConRecapiti
    extends Indirizzo
{

    // These elements come after those of Indirizzo, in the propOrder sequence e-mail, telefono,
    // sito-web. The Java name eMail differs from the XML name, so the element name must be given
    // here. propOrder lists field names, not XML names.
    @XmlElement(name = "e-mail")
    protected List<EMail> eMail;
    // No annotation is needed, because the field name already equals the element name telefono.
    protected List<Telefono> telefono;
    // Each entry is written as a separate sito-web element typed xs:anyURI. The string is not
    // checked to be a valid URI and is written as given.
    @XmlElement(name = "sito-web")
    @XmlSchemaType(name = "anyURI")
    protected List<String> sitoWeb;

    /**
     * Gets the value of the eMail property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the eMail property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEMail().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EMail }
     * 
     * 
     */
    public List<EMail> getEMail() {
        // All three lists start null and are created on first access, so the getters never return
        // null. Each is optional (minOccurs 0), and an empty list writes no elements.
        if (eMail == null) {
            eMail = new ArrayList<EMail>();
        }
        return this.eMail;
    }

    /**
     * Gets the value of the telefono property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the telefono property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTelefono().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Telefono }
     * 
     * 
     */
    public List<Telefono> getTelefono() {
        // Created lazily, like eMail; the returned list is the live one, with no setter.
        if (telefono == null) {
            telefono = new ArrayList<Telefono>();
        }
        return this.telefono;
    }

    /**
     * Gets the value of the sitoWeb property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sitoWeb property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSitoWeb().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getSitoWeb() {
        // Created lazily; entries are stored and written unchanged.
        if (sitoWeb == null) {
            sitoWeb = new ArrayList<String>();
        }
        return this.sitoWeb;
    }

}
