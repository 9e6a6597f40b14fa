package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This is a plain data bean mapping the fault's content, not a Throwable, so it cannot be thrown
 * or caught. message is its only element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProtocolloSUAPException", namespace = "http://ejb.protocollo.infocamere.it/", propOrder = {
    "message"
})
public class ProtocolloSUAPException {

    protected String message;

    /**
     * Recupera il valore della proprietÃ  message.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMessage() {
        return message;
    }

    /**
     * Imposta il valore della proprietÃ  message.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setMessage(final String value) {
        this.message = value;
    }

}
