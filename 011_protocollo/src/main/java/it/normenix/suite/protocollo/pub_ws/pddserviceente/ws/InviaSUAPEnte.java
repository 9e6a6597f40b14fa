package it.normenix.suite.protocollo.pub_ws.pddserviceente.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java per anonymous complex type</p>
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CooperazioneSUAPEnte" type="{http://www.impresainungiorno.gov.it/schema/suap/ente}CooperazioneSUAPEnte"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType></pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "inviaSUAPEnte", namespace = "http://www.impresainungiorno.gov.it/suap/scrivania", propOrder = {
    "cooperazioneSUAPEnte"
})
public class InviaSUAPEnte {

    // The element name is capitalised to match the schema and the @WebParam name in
    // PddServiceEnte; renaming one without the other breaks the wrapper mapping.
    @XmlElement(name = "CooperazioneSUAPEnte", required = true)
    protected CooperazioneSUAPEnte cooperazioneSUAPEnte;

    /**
     * Recupera il valore della proprietà cooperazioneSUAPEnte.
     *
     * @return
     *     possible object is
     *     {@link CooperazioneSUAPEnte }
     *
     */
    public CooperazioneSUAPEnte getCooperazioneSUAPEnte() {
        return cooperazioneSUAPEnte;
    }

    /**
     * Imposta il valore della proprietà cooperazioneSUAPEnte.
     *
     * @param value
     *     allowed object is
     *     {@link CooperazioneSUAPEnte }
     *
     */
    public void setCooperazioneSUAPEnte(CooperazioneSUAPEnte value) {
        this.cooperazioneSUAPEnte = value;
    }

}
