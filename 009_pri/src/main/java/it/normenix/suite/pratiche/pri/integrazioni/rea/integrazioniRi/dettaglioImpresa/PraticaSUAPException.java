package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Data type for the fault detail, bound to a named type in the ejb namespace. It extends nothing,
 * so it is not a Java exception and cannot be thrown; message is its only field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PraticaSUAPException", 
         namespace = "http://ejb.protocollo.infocamere.it/", 
         propOrder = {
             "message"
         })
public class PraticaSUAPException {

    protected String message;

    /**
     * Recupera il valore della proprietà message.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMessage() {
        return message;
    }

    /**
     * Imposta il valore della proprietà message.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMessage(String value) {
        this.message = value;
    }

}
