/*
 * Builds JAX-WS client proxies for the interazioni-ri port that InterazioniRi describes. A static
 * block fixes the default WSDL location once, when the class loads. The constructors hand a WSDL
 * URL and a service QName to javax.xml.ws.Service. getInterazioniRi then asks that service for a
 * port typed as InterazioniRi, optionally with WebServiceFeature settings.
 */
package it.normenix.suite.pratiche.pri.integrazioni.rea.integrazioniRi.dettaglioImpresa;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "interazioni-riService", 
                  wsdlLocation = "file:/C:/saga/sorgenti/moduli_web/it.normenix.suite.pratiche/misc/integrazioni/rea/richiesta-dettaglio-impresa-RI.wsdl",
                  targetNamespace = "http://servizicciaa.intra.infocamere.it/newtNgdc-webPrixEJB/ProtocolloSUAPWS")
public class InterazioniRiService extends Service
{

    /**
     * Assigned once by the static block; it stays null if the URL cannot be parsed, and the
     * no-argument constructor then passes that null on to Service.
     */
    public final static URL WSDL_LOCATION;

    public final static QName SERVICE = new QName("http://servizicciaa.intra.infocamere.it/newtNgdc-webPrixEJB/ProtocolloSUAPWS", "interazioni-riService");
    /**
     * Port QName, whose local name matches the name given in the WebService annotation on
     * InterazioniRi; both getInterazioniRi overloads pass it to getPort.
     */
    public final static QName InterazioniRi = new QName("http://servizicciaa.intra.infocamere.it/newtNgdc-webPrixEJB/ProtocolloSUAPWS", "interazioni-ri");
    
    static {
        // The local url variable lets the final static field be assigned exactly once, after the
        // try block, whatever the outcome.
        URL url = null;
        try {
            url = new URL("file:/C:/saga/sorgenti/moduli_web/it.normenix.suite.pratiche/misc/integrazioni/rea/richiesta-dettaglio-impresa-RI.wsdl");
        } catch (MalformedURLException e) {
            // A parse failure is only logged at INFO and does not stop class loading.
            Logger.getLogger(InterazioniRiService.class.getName())
                .log(Level.INFO, 
                     "Can not initialize the default wsdl from {0}", "file:/C:/saga/sorgenti/moduli_web/it.normenix.suite.pratiche/misc/integrazioni/rea/richiesta-dettaglio-impresa-RI.wsdl");
        }
        WSDL_LOCATION = url;
    }
    
    public InterazioniRiService(URL wsdlLocation) { super(wsdlLocation, SERVICE); }
    public InterazioniRiService(URL wsdlLocation, QName serviceName) { super(wsdlLocation, serviceName); }
    /**
     * Uses the defaults built by the static block, so it depends on WSDL_LOCATION having been set.
     */
    public InterazioniRiService() { super(WSDL_LOCATION, SERVICE); }

    @WebEndpoint(name = "interazioni-ri")
    public InterazioniRi getInterazioniRi() { return super.getPort(InterazioniRi, InterazioniRi.class); }
    @WebEndpoint(name = "interazioni-ri")
    public InterazioniRi getInterazioniRi(WebServiceFeature ... features) { return super.getPort(InterazioniRi, InterazioniRi.class, features); }
    
}
