/*
 * Through @XmlRegistry, gives JAXB one factory method for each of the seven classes listed. Each
 * method returns a new instance with no field set.
 */
package it.normenix.suite.protocollo.pub_ws.pddserviceente.ws.edit;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRegistry;

/** Factory of the schema classes of this package, for the JAXB context of PddServiceEnte. */
@XmlRegistry
public class ObjectFactory {

    /**
     * Same as calling new CodiceREA(): the factory presets nothing, so every field starts null.
     */
    public CodiceREA createCodiceREA() {
        return new CodiceREA();
    }

    public Comune createComune() {
        return new Comune();
    }

    public EMail createEMail() {
        return new EMail();
    }

    public Telefono createTelefono() {
        return new Telefono();
    }

    public Provincia createProvincia() {
        return new Provincia();
    }

    public Stato createStato() {
        return new Stato();
    }

    public IndirizzoConRecapiti createIndirizzoConRecapiti() {
        return new IndirizzoConRecapiti();
    }
}
