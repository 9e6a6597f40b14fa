/*
 * Publishes a ServicePagamentiSoapImpl instance as a JAX-WS endpoint at a fixed local address. It
 * holds the process for five minutes, then ends the JVM.
 */
package it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA;

import javax.xml.ws.Endpoint;

@SuppressWarnings("all")
public class ServicePagamentiSoap_ServicePagamentiSoap_Server {

    protected ServicePagamentiSoap_ServicePagamentiSoap_Server() throws Exception {
        System.out.println("Starting Server");
        Object implementor = new ServicePagamentiSoapImpl();
        String address = "http://localhost:18620/servicePagamenti.asmx";
        Endpoint.publish(address, implementor);
    }

    public static void main(String args[]) throws Exception {
        new ServicePagamentiSoap_ServicePagamentiSoap_Server();
        System.out.println("Server ready...");
        
        // Sleeps 300000 ms (5 * 60 * 1000), so five minutes, before System.exit ends the JVM and
        // the endpoint with it.
        Thread.sleep(5 * 60 * 1000);
        System.out.println("Server exiting");
        System.exit(0);
    }
}
