/*
 * Binds a ProtocolloSUAP element that holds its data only in the codice-amministrazione,
 * codice-aoo, data-registrazione and numero-registrazione attributes, with no text content. JAXB
 * fills the fields directly through field access. An attribute missing from the document leaves
 * its field null.
 */
package it.normenix.suite.protocollo.pub_ws.pddserviceente.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProtocolloSUAP")
public class ProtocolloSUAP {

    @XmlAttribute(name = "codice-amministrazione")
    protected String codiceAmministrazione;

    @XmlAttribute(name = "codice-aoo")
    protected String codiceAoo;

    @XmlAttribute(name = "data-registrazione")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dataRegistrazione;

    /**
     * The number is kept as a String, so a value with leading zeros or non-digit characters binds
     * exactly as written.
     */
    @XmlAttribute(name = "numero-registrazione")
    protected String numeroRegistrazione;

    public String getCodiceAmministrazione() {
        return codiceAmministrazione;
    }

    public void setCodiceAmministrazione(String value) {
        this.codiceAmministrazione = value;
    }

    public String getCodiceAoo() {
        return codiceAoo;
    }

    public void setCodiceAoo(String value) {
        this.codiceAoo = value;
    }

    public XMLGregorianCalendar getDataRegistrazione() {
        return dataRegistrazione;
    }

    public void setDataRegistrazione(XMLGregorianCalendar value) {
        this.dataRegistrazione = value;
    }

    public String getNumeroRegistrazione() {
        return numeroRegistrazione;
    }

    public void setNumeroRegistrazione(String value) {
        this.numeroRegistrazione = value;
    }
}
