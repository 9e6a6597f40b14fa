/*
 * JAX-WS endpoint for PddServiceEnte. Each inviaSUAPEnte call logs and prints the request, then
 * hands it to a new ProWSPddServiceEnte built with the injected WebServiceContext, and returns
 * that result. The annotations bind it to the bundled WSDL, a WS-Security endpoint configuration,
 * MTOM for payloads above 2048 bytes and the inbound interceptor. A static initializer writes two
 * configuration files to disk when the class loads.
 */
package it.normenix.suite.protocollo.pub_ws.pddserviceente.ws;

import it.normenix.suite.protocollo.pub_ws.pddserviceente.ProWSPddServiceEnte;
import it.saga.library.common.CmnFileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.util.logging.Logger;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.soap.MTOM;

import org.apache.cxf.interceptor.InInterceptors;
import org.jboss.ws.api.annotation.EndpointConfig;

@WebService(endpointInterface = "it.normenix.suite.protocollo.pub_ws.pddserviceente.ws.PddServiceEnte", targetNamespace = "http://www.impresainungiorno.gov.it/suap/scrivania"
    , portName = "PddPortEnte"
    , serviceName = "PddServiceEnte"
    , wsdlLocation = "META-INF/PddService/PddServiceEnte.wsdl"
)
@EndpointConfig(configName = "WS-Security", configFile = "WEB-INF/PddService/pddwssecurity.xml")
@MTOM(enabled = true, threshold = 2048)
@InInterceptors(interceptors = "it.normenix.suite.protocollo.pub_ws.pddserviceente.ProWSSecurityInterceptor")
public class PddServiceEnteImpl implements PddServiceEnte, Serializable {
	private static final Logger LOG = Logger.getLogger(PddServiceEnteImpl.class.getName());
    /**
     * Injected by the JAX-WS runtime; it reflects the message on the calling thread and is passed
     * to the delegate on every call.
     */
    @Resource
    private WebServiceContext wsContext;

    // Copies the bundled configuration files into a "PddService" folder two levels above the code source location
    static {
		InputStream in = null;
		FileOutputStream out = null;
		try {
			// The location is a URL string such as file:/a/b/app.jar; cutting up to the first
			// colon leaves /a/b/app.jar, and two getParentFile steps give /a, so the folder is
			// /a/PddService.
			String path = PddServiceEnteImpl.class.getProtectionDomain().getCodeSource().getLocation().toString();
			path = path.substring(path.indexOf(":")+1);
			File folder = new File(new File(path).getParentFile().getParentFile(), "PddService");
			if(!folder.exists()) folder.mkdirs();
			File pddserviceproperties = new File(folder, "pddservice.properties");
			File pddwssecurityxml = new File(folder, "pddwssecurity.xml");
			// .properties
			in = PddServiceEnteImpl.class.getResourceAsStream("/it/normenix/suite/protocollo/pub_ws/pddserviceente/pddservice.properties");
			// FileOutputStream truncates, so both files are rewritten from the bundled resources
			// every time this class is loaded. The resources are those of the package one level
			// up, named in full (a "../" name is not resolved inside a jar).
			out = new FileOutputStream(pddserviceproperties);
			CmnFileUtils.pipe(in, out);
			in.close();
			out.close();
			// .xml
			in = PddServiceEnteImpl.class.getResourceAsStream("/it/normenix/suite/protocollo/pub_ws/pddserviceente/pddwssecurity.xml");
			out = new FileOutputStream(pddwssecurityxml);
			CmnFileUtils.pipe(in, out);
			in.close();
			out.close();
		} catch (FileNotFoundException fnfe) {
			fnfe.printStackTrace();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}
	}
    
    @Override
    public String inviaSUAPEnte(CooperazioneSUAPEnte cooperazioneSUAPEnte) {
        LOG.info("Executing operation inviaSUAPEnte");
        System.out.println(cooperazioneSUAPEnte);
        try {
        	// This class keeps no delegate between calls; a new one is built per request.
        	return new ProWSPddServiceEnte(wsContext).inviaSUAPEnte(cooperazioneSUAPEnte);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw new RuntimeException(ex);
        }
    }
}
