package it.normenix.suite.configuration.lib.resteasy;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Application;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.MediaType;

/**
 * Base of each part's "app" resource, which tells the suite what the part offers. Unless
 * overridden, the description is that of the part's Application.
 */
public abstract class CfgAbstractWarDescriptor {

    @Context
    private Application application;

    @GET
    @Path("getAppDescription")
    @Produces(MediaType.TEXT_PLAIN)
    public String getAppDescription() {
        return ((CfgApplicationInterface) application).getAppDescription();
    }
}
