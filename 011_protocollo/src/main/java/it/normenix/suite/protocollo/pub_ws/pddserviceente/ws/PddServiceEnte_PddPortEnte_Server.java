/*
 * Standalone launcher: publishes a PddServiceEnteImpl at a fixed local address through
 * Endpoint.publish, then stops the JVM after five minutes.
 */
package it.normenix.suite.protocollo.pub_ws.pddserviceente.ws;

import javax.xml.ws.Endpoint;

public class PddServiceEnte_PddPortEnte_Server {

    protected PddServiceEnte_PddPortEnte_Server() throws Exception {
        System.out.println("Starting Server");
        Object implementor = new PddServiceEnteImpl();
        String address = "http://127.0.0.1:8080/bosuap/pddServiceEnte";
        Endpoint.publish(address, implementor);
    }
    
    public static void main(String args[]) throws Exception { 
        new PddServiceEnte_PddPortEnte_Server();
        System.out.println("Server ready...");
        
        // Endpoint.publish returns at once, so main sleeps 300000 ms before System.exit ends the
        // process.
        Thread.sleep(5 * 60 * 1000);
        System.out.println("Server exiting");
        System.exit(0);
    }

}
