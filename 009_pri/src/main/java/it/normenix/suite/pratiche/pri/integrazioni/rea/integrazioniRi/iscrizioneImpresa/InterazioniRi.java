/*
 * Declares the SOAP contract for the richiesta-iscrizione-impresa-RI operation: a single call that
 * sends an IscrizioneImpresaRiSpcRequest carrying a codice fiscale and returns an
 * IscrizioneImpresaRiSpcResponse.
 */
package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://www.impresainungiorno.gov.it/schema/suap/ri/spc/ws", name = "interazioni-ri")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface InterazioniRi {

    // With BARE parameter style, the request element is itself the single body part, part0, with
    // no wrapper element around it.
    @WebResult(name = "IscrizioneImpresaRiSpcResponse", targetNamespace = "http://www.impresainungiorno.gov.it/schema/suap/ri/spc", partName = "part0")
    @WebMethod(operationName = "richiesta-iscrizione-impresa-RI")
    public IscrizioneImpresaRiSpcResponse richiestaIscrizioneImpresaRI(
        @WebParam(partName = "part0", name = "IscrizioneImpresaRiSpcRequest", targetNamespace = "http://www.impresainungiorno.gov.it/schema/suap/ri/spc")
        IscrizioneImpresaRiSpcRequest part0
    );
}
