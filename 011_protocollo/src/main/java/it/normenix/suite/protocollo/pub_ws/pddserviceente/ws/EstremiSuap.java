/*
 * Holds one EstremiSuap element for JAXB. The element's text content goes to value, and four XML
 * attributes each go to their own field. With field access JAXB reads and writes the annotated
 * fields directly, so the getters and setters serve Java callers only and don't change what is
 * bound. An attribute missing from the document leaves its field null after unmarshalling.
 */
package it.normenix.suite.protocollo.pub_ws.pddserviceente.ws;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EstremiSuap")
public class EstremiSuap {

    @XmlValue
    protected String value;

    @XmlAttribute(name = "codice-amministrazione")
    protected String codiceAmministrazione;

    @XmlAttribute(name = "codice-aoo")
    protected String codiceAoo;

    /**
     * BigInteger accepts an integer of any length, so a long identifier never overflows as it
     * would in an int or long.
     */
    @XmlAttribute(name = "identificativo-suap")
    protected BigInteger identificativoSuap;

    @XmlAttribute(name = "codice-catastale")
    protected String codiceCatastale;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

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

    public BigInteger getIdentificativoSuap() {
        return identificativoSuap;
    }

    public void setIdentificativoSuap(BigInteger value) {
        this.identificativoSuap = value;
    }

    public String getCodiceCatastale() {
        return codiceCatastale;
    }

    public void setCodiceCatastale(String value) {
        this.codiceCatastale = value;
    }
}
