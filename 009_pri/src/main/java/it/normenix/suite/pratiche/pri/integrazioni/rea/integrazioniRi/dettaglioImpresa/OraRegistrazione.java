/*
 * Maps the OraRegistrazione element. Its text content is an xs:dateTime, and a required tempo
 * attribute, kept as a plain string, qualifies it.
 */
package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "value"
})
@XmlRootElement(name = "OraRegistrazione")
public class OraRegistrazione {

    // XmlValue puts the timestamp in the element body instead of in a child element; only one
    // field of a class may carry that annotation.
    @XmlValue
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar value;
    // Kept as an unconstrained String; no check on its value happens here.
    @XmlAttribute(name = "tempo", required = true)
    protected String tempo;
 
    public XMLGregorianCalendar getValue() {
        return value;
    }

    public void setValue(XMLGregorianCalendar value) {
        this.value = value;
    }

    public String getTempo() {
        return tempo;
    }

    public void setTempo(String value) {
        this.tempo = value;
    }

}
