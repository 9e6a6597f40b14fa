/*
 * Binds the XML type CooperazioneEnteSUAP in an explicit namespace. The class has no fields, only
 * two empty anonymous nested types, InfoSchema and Intestazione.
 */
package it.normenix.suite.protocollo.pub_ws.pddserviceente.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CooperazioneEnteSUAP", namespace = "http://www.impresainungiorno.gov.it/schema/suap/ente")
public class CooperazioneEnteSUAP {

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class InfoSchema {
    }

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Intestazione {
    }
}
