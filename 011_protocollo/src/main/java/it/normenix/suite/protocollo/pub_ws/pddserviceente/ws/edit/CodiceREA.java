/*
 * Binds a CodiceREA element. Its text goes to value, and the provincia attribute and the
 * data-iscrizione date attribute go to their own fields, each null if absent. JAXB reads and
 * writes the fields directly, not through the accessors.
 */
package it.normenix.suite.protocollo.pub_ws.pddserviceente.ws.edit;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CodiceREA")
public class CodiceREA {

    @XmlValue
    protected String value;

    @XmlAttribute(name = "provincia")
    protected String provincia;

    /**
     * As an xs:date, only the date part and an optional zone are read and written.
     */
    @XmlAttribute(name = "data-iscrizione")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dataIscrizione;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getProvincia() {
        return provincia;
    }

    public void setProvincia(String value) {
        this.provincia = value;
    }

    public XMLGregorianCalendar getDataIscrizione() {
        return dataIscrizione;
    }

    public void setDataIscrizione(XMLGregorianCalendar value) {
        this.dataIscrizione = value;
    }
}
