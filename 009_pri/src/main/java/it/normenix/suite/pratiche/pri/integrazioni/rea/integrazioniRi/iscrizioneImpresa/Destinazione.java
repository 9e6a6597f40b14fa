package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per anonymous complex type.
 * 
 * <p>Il seguente frammento di schema specifica il contenuto previsto contenuto in questa classe.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/}IdentificativoParte"/>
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
    "identificativoParte"
})
@XmlRootElement(name = "Destinazione", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/")
public class Destinazione {

    // The element name and namespace must match exactly, or the child is skipped on unmarshal. The
    // schema requires exactly one IdentificativoParte, but a null value here is just left out on
    // output.
    @XmlElement(name = "IdentificativoParte", namespace = "http://www.cnipa.it/schemas/2003/eGovIT/Busta1_0/", required = true)
    protected IdentificativoParte identificativoParte;

    /**
     * Recupera il valore della proprietà identificativoParte.
     * 
     * @return
     *     possible object is
     *     {@link IdentificativoParte }
     *     
     */
    public IdentificativoParte getIdentificativoParte() {
        return identificativoParte;
    }

    /**
     * Imposta il valore della proprietà identificativoParte.
     * 
     * @param value
     *     allowed object is
     *     {@link IdentificativoParte }
     *     
     */
    public void setIdentificativoParte(IdentificativoParte value) {
        this.identificativoParte = value;
    }

}
