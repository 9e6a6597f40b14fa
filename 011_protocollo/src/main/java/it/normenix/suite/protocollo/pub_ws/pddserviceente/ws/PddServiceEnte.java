/*
 * JAX-WS endpoint interface with one wrapped operation, inviaSUAPEnte, which takes a
 * CooperazioneSUAPEnte and returns a String; the annotations fix its SOAP action and its request
 * and response wrapper classes.
 */
package it.normenix.suite.protocollo.pub_ws.pddserviceente.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://www.impresainungiorno.gov.it/suap/scrivania", name = "PddServiceEnte")
@XmlSeeAlso({ ObjectFactory.class, it.normenix.suite.protocollo.pub_ws.pddserviceente.ws.edit.ObjectFactory.class })
public interface PddServiceEnte {

    /**
     *
     * @param cooperazioneSUAPEnte
     * @return
     *     returns java.lang.String
     */
    @WebMethod(action = "inviaSUAPEnte")
    @WebResult(name = "return", targetNamespace = "")
    @RequestWrapper(localName = "inviaSUAPEnte", targetNamespace = "http://www.impresainungiorno.gov.it/suap/scrivania", className = "it.normenix.suite.protocollo.pub_ws.pddserviceente.ws.InviaSUAPEnte")
    @ResponseWrapper(localName = "inviaSUAPEnteResponse", targetNamespace = "http://www.impresainungiorno.gov.it/suap/scrivania", className = "it.normenix.suite.protocollo.pub_ws.pddserviceente.ws.InviaSUAPEnteResponse")
    public String inviaSUAPEnte(
        @WebParam(name = "CooperazioneSUAPEnte", targetNamespace = "")
        CooperazioneSUAPEnte cooperazioneSUAPEnte);

}
