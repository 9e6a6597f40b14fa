package it.normenix.suite.protocollo.pub_ws.pddserviceente.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per ModelloAttivita
 * complex type</p>
 * <pre>
 * &lt;complexType name="ModelloAttivita">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.impresainungiorno.gov.it/schema/suap/ente}BaseAllegatoSUAP">
 *       &lt;sequence>
 *         &lt;element name="tracciato-xml" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;extension base="{http://www.impresainungiorno.gov.it/schema/suap/ente}BaseAllegatoSUAP">
 *                 &lt;attribute name="nome-file" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *               &lt;/extension>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *       &lt;attribute name="nome-file" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType></pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ModelloAttivita", propOrder = {
    "tracciatoXml"
})
public class ModelloAttivita
    extends BaseAllegatoSUAP
{

    // Optional (minOccurs 0); null omits the element. Its anonymous schema type is bound to the
    // nested TracciatoXml class below.
    @XmlElement(name = "tracciato-xml")
    protected TracciatoXml tracciatoXml;
    // Required attribute of ModelloAttivita itself, separate from the nome-file that TracciatoXml
    // carries.
    @XmlAttribute(name = "nome-file", required = true)
    protected String nomeFile;

    /**
     * Recupera il valore della proprietà tracciatoXml.
     *
     * @return
     *     possible object is
     *     {@link TracciatoXml }
     *
     */
    public TracciatoXml getTracciatoXml() {
        return tracciatoXml;
    }

    /**
     * Imposta il valore della proprietà tracciatoXml.
     *
     * @param value
     *     allowed object is
     *     {@link TracciatoXml }
     *
     */
    public void setTracciatoXml(TracciatoXml value) {
        this.tracciatoXml = value;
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
     * <p>Classe Java per anonymous complex type.
     *
     * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.
     *
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;extension base="{http://www.impresainungiorno.gov.it/schema/suap/ente}BaseAllegatoSUAP">
     *       &lt;attribute name="nome-file" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/extension>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     *
     *
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class TracciatoXml
        extends BaseAllegatoSUAP
    {

        @XmlAttribute(name = "nome-file", required = true)
        protected String nomeFile;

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

    }

}
