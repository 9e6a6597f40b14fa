package it.normenix.suite.protocollo.pub_ws.pddserviceente.ws;

import javax.activation.DataHandler;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttachmentRef;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per AllegatoCooperazione
 * complex type</p>
 * <pre>
 * &lt;complexType name="AllegatoCooperazione">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.impresainungiorno.gov.it/schema/suap/ente}BaseAllegatoSUAP">
 *       &lt;sequence>
 *         &lt;element name="embedded-file-ref" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *       &lt;attribute name="nome-file" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="cod" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType></pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AllegatoCooperazione", namespace = "http://www.impresainungiorno.gov.it/schema/suap/ente", propOrder = {
    "embeddedFileRef"
})
public class AllegatoCooperazione
    extends BaseAllegatoSUAP
{

    // With @XmlAttachmentRef the element text is a reference to a MIME attachment, not inline
    // content; type = String.class keeps the schema's xs:string for that reference.
    @XmlElement(name = "embedded-file-ref", type = String.class)
    @XmlAttachmentRef
    protected DataHandler embeddedFileRef;
    // required = true only records the schema rule; nothing in this class rejects a null nomeFile,
    // which leaves the attribute out.
    @XmlAttribute(name = "nome-file", required = true)
    protected String nomeFile;
    // Optional attribute; a null value leaves it out of the XML.
    @XmlAttribute(name = "cod")
    protected String cod;

    /**
     * Recupera il valore della proprietà embeddedFileRef.
     *
     * @return
     *     possible object is
     *     {@link DataHandler }
     *
     */
    public DataHandler getEmbeddedFileRef() {
        return embeddedFileRef;
    }

    /**
     * Imposta il valore della proprietà embeddedFileRef.
     *
     * @param value
     *     allowed object is
     *     {@link DataHandler }
     *
     */
    public void setEmbeddedFileRef(DataHandler value) {
        this.embeddedFileRef = value;
    }

    /**
     * Recupera il valore della proprietà nomeFile.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getNomeFile() {
        return nomeFile;
    }

    /**
     * Imposta il valore della proprietà nomeFile.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setNomeFile(String value) {
        this.nomeFile = value;
    }

    /**
     * Recupera il valore della proprietà cod.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCod() {
        return cod;
    }

    /**
     * Imposta il valore della proprietà cod.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCod(String value) {
        this.cod = value;
    }

}
