package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per IndirizzoConRecapitiRI complex type.
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.
 * 
 * <pre>
 * &lt;complexType name="IndirizzoConRecapitiRI">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.infocamere.it/schemas/genericleaflet/1.0}IndirizzoRI">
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
@XmlType(name = "IndirizzoConRecapitiRI", propOrder = {
    "eMail",
    "telefono",
    "sitoWeb"
})
public class IndirizzoConRecapitiRI
    extends IndirizzoRI
{

    // These elements follow all IndirizzoRI elements, in the propOrder sequence e-mail, telefono,
    // sito-web. Because eMail differs from the XML name, the name is given explicitly. propOrder
    // refers to the Java field names.
    @XmlElement(name = "e-mail")
    protected List<EMail> eMail;
    // The field name already equals the element name, so no mapping is needed.
    protected List<Telefono> telefono;
    // The schema types this as anyURI, but any string is accepted and written unchanged, one
    // sito-web element per entry.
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
        // Created on first call, so the getter never returns null, and repeated calls return the
        // same list. An empty list writes no e-mail elements, which the schema allows.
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
        // Created lazily, like eMail; add entries through the returned list.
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
        // Created lazily; an empty list writes no sito-web elements.
        if (sitoWeb == null) {
            sitoWeb = new ArrayList<String>();
        }
        return this.sitoWeb;
    }

}
