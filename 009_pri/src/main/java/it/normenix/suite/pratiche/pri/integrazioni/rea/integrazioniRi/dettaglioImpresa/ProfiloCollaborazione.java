/*
 * Maps the ProfiloCollaborazione element. Its text content is a ProfiloCollaborazioneBaseType
 * value, and two optional string attributes, servizioCorrelato and tipo, sit beside it.
 */
package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "value"
})
@XmlRootElement(name = "ProfiloCollaborazione")
public class ProfiloCollaborazione {

    // XmlValue makes this field the element's text content rather than a child element.
    @XmlValue
    protected ProfiloCollaborazioneBaseType value;
    // Neither attribute is marked required, so a null value simply leaves it out of the output.
    @XmlAttribute(name = "servizioCorrelato")
    protected String servizioCorrelato;
    @XmlAttribute(name = "tipo")
    protected String tipo;

    public ProfiloCollaborazioneBaseType getValue() {
        return value;
    }

    public void setValue(ProfiloCollaborazioneBaseType value) {
        this.value = value;
    }

    public String getServizioCorrelato() {
        return servizioCorrelato;
    }

    public void setServizioCorrelato(String value) {
        this.servizioCorrelato = value;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String value) {
        this.tipo = value;
    }

}
