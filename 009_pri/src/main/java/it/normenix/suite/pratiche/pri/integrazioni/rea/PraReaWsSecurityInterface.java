/*
 * Lets the caller choose at runtime, by class name, a WSS4J-version-specific way to add signing to
 * a CXF client.
 */
package it.normenix.suite.pratiche.pri.integrazioni.rea;

import it.saga.library.messages.SagaException;

import java.io.File;

import org.apache.cxf.endpoint.Client;

public interface PraReaWsSecurityInterface {

    public void injectWsSecurity(Client client, File keystoreFile, String keystoreType, String keyStorePwd, String certAlias, String certPassword) throws SagaException;

}
