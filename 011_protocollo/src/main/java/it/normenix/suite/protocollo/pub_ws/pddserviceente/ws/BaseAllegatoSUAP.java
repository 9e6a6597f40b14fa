/*
 * Binds an attachment description for XML. descrizione and tipo are child elements, while the file
 * name, the two MIME values and the size are attributes of the same element. Field access lets
 * JAXB use the fields directly, and the accessors only read or replace them.
 */
package it.normenix.suite.protocollo.pub_ws.pddserviceente.ws;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BaseAllegatoSUAP")
public class BaseAllegatoSUAP {

    @XmlElement(name = "descrizione")
    protected String descrizione;

    /**
     * TipoAllegato is a type from this package, written as a nested element.
     */
    @XmlElement(name = "tipo")
    protected TipoAllegato tipo;

    /**
     * Attribute names with hyphens, such as nome-file-originale, are fixed by the annotation
     * rather than taken from the Java field name.
     */
    @XmlAttribute(name = "nome-file-originale")
    protected String nomeFileOriginale;

    @XmlAttribute(name = "mime")
    protected String mime;

    @XmlAttribute(name = "mime-base")
    protected String mimeBase;

    /**
     * BigInteger accepts any integer size without overflow. Attributes that are never set stay
     * null and are left out of the output.
     */
    @XmlAttribute(name = "dimensione")
    protected BigInteger dimensione;

    public String getDescrizione() {
        return descrizione;
    }

    public void setDescrizione(String value) {
        this.descrizione = value;
    }

    public TipoAllegato getTipo() {
        return tipo;
    }

    public void setTipo(TipoAllegato value) {
        this.tipo = value;
    }

    public String getNomeFileOriginale() {
        return nomeFileOriginale;
    }

    public void setNomeFileOriginale(String value) {
        this.nomeFileOriginale = value;
    }

    public String getMime() {
        return mime;
    }

    public void setMime(String value) {
        this.mime = value;
    }

    public String getMimeBase() {
        return mimeBase;
    }

    public void setMimeBase(String value) {
        this.mimeBase = value;
    }

    public BigInteger getDimensione() {
        return dimensione;
    }

    public void setDimensione(BigInteger value) {
        this.dimensione = value;
    }
}
