/*
 * Builds JAX-WS client proxies for the interazioni-ri port. A static block resolves a default WSDL
 * URL once, when the class loads. The constructors hand a WSDL location and a service QName to the
 * base Service. The getInterazioniRi methods then ask that Service for a port typed as the
 * InterazioniRi interface, optionally with extra features.
 */
package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.iscrizioneImpresa;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceFeature;

@javax.xml.ws.WebServiceClient(name = "interazioni-riService", 
                  wsdlLocation = "file:/C:/saga/sorgenti/moduli_web/it.normenix.suite.pratiche/misc/integrazioni/rea/richiesta-iscrizione-impresa-RI.wsdl",
                  targetNamespace = "http://www.impresainungiorno.gov.it/schema/suap/ri/spc/ws") 
public class InterazioniRiService extends Service {

    public final static URL WSDL_LOCATION;

    public final static QName SERVICE = new QName("http://www.impresainungiorno.gov.it/schema/suap/ri/spc/ws", "interazioni-riService");
    public final static QName InterazioniRi = new QName("http://www.impresainungiorno.gov.it/schema/suap/ri/spc/ws", "interazioni-ri");
    static {
        // Starts as null so that a malformed URL only logs at INFO and leaves WSDL_LOCATION null,
        // instead of failing class initialisation.
        URL url = null;
        try {
            url = new URL("file:/C:/saga/sorgenti/moduli_web/it.normenix.suite.pratiche/misc/integrazioni/rea/richiesta-iscrizione-impresa-RI.wsdl");
        } catch (MalformedURLException e) {
            java.util.logging.Logger.getLogger(InterazioniRiService.class.getName())
                .log(java.util.logging.Level.INFO, 
                     "Can not initialize the default wsdl from {0}", "file:/C:/saga/sorgenti/moduli_web/it.normenix.suite.pratiche/misc/integrazioni/rea/richiesta-iscrizione-impresa-RI.wsdl");
        }
        // Assigned after the try so that the final field is set on both paths.
        WSDL_LOCATION = url;
    }

    public InterazioniRiService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    /**
     * The service name given here must be declared in the given WSDL, or the base Service cannot
     * resolve it.
     */
    public InterazioniRiService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Uses the default WSDL URL from the static block together with the SERVICE name.
     */
    public InterazioniRiService() {
        super(WSDL_LOCATION, SERVICE);
    }
    

    /**
     *
     * @return
     *     returns InterazioniRi
     */
    @WebEndpoint(name = "interazioni-ri")
    public InterazioniRi getInterazioniRi() {
        // The first argument is the QName field InterazioniRi, not the interface of the same name,
        // which is passed as the class literal.
        return super.getPort(InterazioniRi, InterazioniRi.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns InterazioniRi
     */
    @WebEndpoint(name = "interazioni-ri")
    public InterazioniRi getInterazioniRi(WebServiceFeature... features) {
        // Performs the same lookup as above, with the given features applied to this proxy only.
        return super.getPort(InterazioniRi, InterazioniRi.class, features);
    }

}
