package it.normenix.suite.protocollo.pub_ws.pddserviceente.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/** The kind of intervention of a SUAP practice, as its schema writes it (e.g. "nuovo"). */
@XmlType(name = "TipoIntervento")
@XmlEnum
public enum TipoIntervento {

    @XmlEnumValue("nuovo")
    NUOVO("nuovo");

    private final String value;

    TipoIntervento(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
