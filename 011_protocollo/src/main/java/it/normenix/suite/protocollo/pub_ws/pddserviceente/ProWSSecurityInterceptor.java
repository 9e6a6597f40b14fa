/*
 * CXF SOAP interceptor in the "pre-protocol" phase, added to the endpoint's inbound chain; for
 * each message it only prints one line and leaves the message unchanged.
 */
package it.normenix.suite.protocollo.pub_ws.pddserviceente;

import org.apache.cxf.binding.soap.SoapMessage;
import org.apache.cxf.binding.soap.interceptor.AbstractSoapInterceptor;
import org.apache.cxf.interceptor.Fault;

public class ProWSSecurityInterceptor extends AbstractSoapInterceptor {
	public ProWSSecurityInterceptor() {
		super("pre-protocol");
	}

	@Override
	public void handleMessage(SoapMessage message) throws Fault {
		System.out.println("WSSecurityInterceptor handleMessage invoked");
	}
}
