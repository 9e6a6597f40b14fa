/*
 * Exposes the 770sf data under the path 770sf. caricaDatiAnag loads a GpxDTO770sf for a type and
 * two keys. salvaLstInterm and caricaLista save and load GpxDTO770interm lists, salva stores a
 * GpxDTO770sf, and caricaPannelloSF returns a list of them, all keyed by ids from the path. No
 * method here fetches a session; each passes only path values and body to the connector, which
 * getConnector creates once and keeps in a static field.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.Gpx770sfConnector;
import it.normenix.suite.personale.pri.dto.GpxDTO770interm;
import it.normenix.suite.personale.pri.dto.GpxDTO770sf;
import it.normenix.suite.personale.pri.mapper.Gpx770sfMapper;
import it.saga.pubblici.personale.dac.GpxDAC770sf;
import it.saga.pubblici.personale.impl.GpxBLGCUD770;

import java.util.List;

import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("770sf")
public class Gpx770sfRest
    extends CdtCrudRest<GpxBLGCUD770,GpxDTO770sf,GpxDAC770sf,Gpx770sfMapper,Gpx770sfConnector> {

    /**
     * Null until the first getConnector call, then shared by every instance.
     */
    private static Gpx770sfConnector connector;

    @Override
    public Gpx770sfConnector getConnector() throws WebException {

        if (connector == null) {

            connector = new Gpx770sfConnector
                (GpxBLGCUD770.class,GpxDTO770sf.class,GpxDAC770sf.class,Gpx770sfMapper.class);

        }

        return connector;

    }
    
    /**
     * All three values come from the path, so caricaDatiAnag/T/10/20 passes type T, pkidCU 10 and
     * pkidAn1 20. No request body is read even though the method is a POST.
     */
    @POST
    @Path("caricaDatiAnag/{type}/{pkidCU}/{pkidAn1}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTO770sf caricaDatiAnag(@PathParam("type") String type,@PathParam("pkidCU") Long pkidCU,@PathParam ("pkidAn1") Long pkidAn1) throws WebException{
    	return getConnector().caricaDatiAnag(type, pkidCU, pkidAn1);
    }
    
    /**
     * The body is a JSON array of GpxDTO770interm and pkid comes from the path; the list returned
     * by the connector is sent back.
     */
    @POST
    @Path("salvaLstInterm/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTO770interm> salvaLstInterm (List<GpxDTO770interm> lst, @PathParam ("pkid") Long pkid) throws WebException{
    	return getConnector().salvaLstInterm(lst, pkid);	
    }
    
    @POST
    @Path("salva/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public GpxDTO770sf salva (GpxDTO770sf dto,@PathParam ("pkid") Long pkid) throws WebException {
    	return getConnector().salva(dto , pkid);
    }
    
    /**
     * caricaLista and caricaPannelloSF are POSTs with no body parameter and take only pkid from
     * the path.
     */
    @POST
    @Path("caricaLista/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTO770interm> caricaLista (@PathParam ("pkid") Long pkid) throws WebException{
    	return getConnector().caricaLista(pkid);
    }
    
    @POST
    @Path("caricaPannelloSF/{pkid}")
    @Produces(MediaType.APPLICATION_JSON)
    public List<GpxDTO770sf> caricaPannelloSF (@PathParam ("pkid") Long pkid) throws WebException{
    	return getConnector().caricaPannelloSF(pkid);	
    }
    
}
