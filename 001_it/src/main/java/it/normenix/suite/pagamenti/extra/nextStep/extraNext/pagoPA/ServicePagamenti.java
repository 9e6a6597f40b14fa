package it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "ServicePagamenti", wsdlLocation = "", targetNamespace = "http://pagopa.jalleto.it/")
public class ServicePagamenti extends Service {

	public final static URL WSDL_LOCATION;

	public final static QName SERVICE = new QName("http://pagopa.jalleto.it/", "ServicePagamenti");
	public final static QName ServicePagamentiSoap = new QName("http://pagopa.jalleto.it/", "ServicePagamentiSoap");
	public final static QName ServicePagamentiSoap12 = new QName("http://pagopa.jalleto.it/", "ServicePagamentiSoap12");

	static {
		// If the URL cannot be built, the exception is only logged at INFO and WSDL_LOCATION stays
		// null. Loading this class therefore never fails in this block.
		URL url = null;
		try {
			url = new URL("");
		} catch (MalformedURLException e) {
			Logger.getLogger(ServicePagamenti.class.getName()).log(
					Level.INFO, 
					"Can not initialize the default wsdl from {0}", "");
		}
		WSDL_LOCATION = url;
	}

	public ServicePagamenti(URL wsdlLocation) {
		super(wsdlLocation, SERVICE);
	}

	public ServicePagamenti(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	/**
	 * This constructor passes WSDL_LOCATION, which may be null. The other constructors let the
	 * caller supply the WSDL location.
	 */
	public ServicePagamenti() {
		super(WSDL_LOCATION, SERVICE);
	}

	/**
	 * @return returns ServicePagamentiSoap
	 */
	@WebEndpoint(name = "ServicePagamentiSoap")
	public ServicePagamentiSoap getServicePagamentiSoap() {
		return super.getPort(ServicePagamentiSoap, ServicePagamentiSoap.class);
	}

	/**
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default values.
	 * @return returns ServicePagamentiSoap
	 */
	@WebEndpoint(name = "ServicePagamentiSoap")
	public ServicePagamentiSoap getServicePagamentiSoap(WebServiceFeature... features) {
		return super.getPort(ServicePagamentiSoap, ServicePagamentiSoap.class, features);
	}

	/**
	 * @return returns ServicePagamentiSoap
	 */
	@WebEndpoint(name = "ServicePagamentiSoap12")
	public ServicePagamentiSoap getServicePagamentiSoap12() {
		// Both port getters return the same ServicePagamentiSoap interface. Only the port QName
		// chooses the Soap12 port instead of the Soap one, so swapping the constants switches the
		// endpoint without any compile error.
		return super.getPort(ServicePagamentiSoap12, ServicePagamentiSoap.class);
	}

	/**
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in the <code>features</code> parameter will have their default values.
	 * @return returns ServicePagamentiSoap
	 */
	@WebEndpoint(name = "ServicePagamentiSoap12")
	public ServicePagamentiSoap getServicePagamentiSoap12(WebServiceFeature... features) {
		return super.getPort(ServicePagamentiSoap12, ServicePagamentiSoap.class, features);
	}

}
