/*
 * Loads 770sh data under the path 770sh through three POST endpoints that read only ids from the
 * path and pass no session. Two of them return lists of GpxDTO770sh for a pkid, one of them also
 * filtered by a qtaPrgmodulo, and caricaQtaPrgmodulo returns a list of Integer. The connector,
 * typed with Gpx770shMapper2, is created once by getConnector and held in a static field.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.Gpx770shConnector;
import it.normenix.suite.personale.pri.dto.GpxDTO770sh;
import it.normenix.suite.personale.pri.mapper.Gpx770shMapper2;
import it.saga.pubblici.personale.dac.GpxDAC770sh;
import it.saga.pubblici.personale.impl.GpxBLGCUD770;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("770sh")
public class Gpx770shRest
    extends CdtCrudRest<GpxBLGCUD770,GpxDTO770sh,GpxDAC770sh,Gpx770shMapper2,Gpx770shConnector> {

    /**
     * Shared by all instances; stays null until getConnector first runs.
     */
    private static Gpx770shConnector connector;

    @Override
    public Gpx770shConnector getConnector() throws WebException {

        if (connector == null) {

            connector = new Gpx770shConnector
                (GpxBLGCUD770.class,GpxDTO770sh.class,GpxDAC770sh.class,Gpx770shMapper2.class);

        }

        return connector;

    }
    
    /**
     * Both values come from the path, so caricaDatiesistenti/10/2 passes pkid 10 and qtaPrgmodulo
     * 2; no request body is read.
     */
    @POST
    @Path("caricaDatiesistenti/{pkid}/{qtaPrgmodulo}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTO770sh> caricaDatiesistenti(@PathParam ("pkid") Long pkid,@PathParam ("qtaPrgmodulo") Integer qtaPrgmodulo) throws WebException{
    	return  getConnector().caricaDatiesistenti(pkid,qtaPrgmodulo);
    }
    
    @POST
    @Path("caricaDatiesistentiSH/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTO770sh> caricaDatiesistentiSH(@PathParam ("pkid") Long pkid) throws WebException {
    	return  getConnector().caricaDatiesistentiSH(pkid);
    }
    
    @POST
    @Path("caricaQtaPrgmodulo/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<Integer> caricaQtaPrgmodulo(@PathParam ("pkid") Long pkid) throws WebException {
    	return  getConnector().caricaQtaPrgmodulo(pkid);
    }
    
}
