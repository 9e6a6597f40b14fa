/*
 * Publishes a ServicePagamentiSoapImpl1 instance as a JAX-WS endpoint at a fixed local address. It
 * keeps the process alive for five minutes, then ends the JVM.
 */
package it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA;

import javax.xml.ws.Endpoint;

@SuppressWarnings("all")
public class ServicePagamentiSoap_ServicePagamentiSoap12_Server {

    protected ServicePagamentiSoap_ServicePagamentiSoap12_Server() throws Exception {
        System.out.println("Starting Server");
        Object implementor = new ServicePagamentiSoapImpl1();
        String address = "http://localhost:18620/servicePagamenti.asmx";
        Endpoint.publish(address, implementor);
    }

    public static void main(String args[]) throws Exception {
        new ServicePagamentiSoap_ServicePagamentiSoap12_Server();
        System.out.println("Server ready...");
        
        // 5 * 60 * 1000 ms is 300000 ms, so five minutes; System.exit then stops the JVM and the
        // endpoint published on it.
        Thread.sleep(5 * 60 * 1000);
        System.out.println("Server exiting");
        System.exit(0);
    }
}
