/*
 * Binds a FormaGiuridica element. The element's text lands in value, and the codice and categoria
 * attributes go to their own fields, each null when absent. JAXB works on the fields, not the
 * accessors.
 */
package it.normenix.suite.protocollo.pub_ws.pddserviceente.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FormaGiuridica")
public class FormaGiuridica {

    @XmlValue
    protected String value;

    @XmlAttribute(name = "codice")
    protected String codice;

    @XmlAttribute(name = "categoria")
    protected String categoria;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getCodice() {
        return codice;
    }

    public void setCodice(String value) {
        this.codice = value;
    }

    public String getCategoria() {
        return categoria;
    }

    public void setCategoria(String value) {
        this.categoria = value;
    }
}
