/*
 * Publishes the inherited CfgAbstractWarDescriptor behaviour under the app path, adding nothing.
 */
package it.normenix.suite.valutazione.pri.rest;

import it.normenix.suite.configuration.lib.resteasy.CfgAbstractWarDescriptor;

import javax.ws.rs.Path;

@Path("app")
public class ValWarDescriptor extends CfgAbstractWarDescriptor {

}
