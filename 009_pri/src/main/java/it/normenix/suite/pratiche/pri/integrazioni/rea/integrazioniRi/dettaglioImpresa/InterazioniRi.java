/*
 * Declares the JAX-WS endpoint interface for a single SOAP operation, dettaglio-impresa-RI. The
 * operation sends a ComunicazioneREA element and returns a ComunicazioneREAResponse. The BARE
 * parameter style maps the one argument and the result directly onto the message body parts.
 */
package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://servizicciaa.intra.infocamere.it/newtNgdc-webPrixEJB/ProtocolloSUAPWS", name = "interazioni-ri")
@XmlSeeAlso({
    ObjectFactory.class
})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface InterazioniRi {

    // The operationName and the element namespaces must match the WSDL exactly, or the call will
    // not bind.
    @WebMethod(operationName = "dettaglio-impresa-RI")
    @WebResult(name = "comunicazioneREAResponse", targetNamespace = "http://ejb.protocollo.infocamere.it/", partName = "part0")
    public ComunicazioneREAResponse dettaglioImpresaRI(
        @WebParam(name = "comunicazioneREA", targetNamespace = "http://ejb.protocollo.infocamere.it/", partName = "part0")
        ComunicazioneREA part0);

}
