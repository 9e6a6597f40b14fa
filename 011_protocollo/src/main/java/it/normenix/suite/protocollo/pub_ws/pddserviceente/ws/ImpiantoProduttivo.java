/*
 * Binds ImpiantoProduttivo by field access, with DatiCatastali and its Sezione nested inside as
 * types that declare no fields.
 */
package it.normenix.suite.protocollo.pub_ws.pddserviceente.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ImpiantoProduttivo")
public class ImpiantoProduttivo {

    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class DatiCatastali {

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Sezione {
        }
    }
}
