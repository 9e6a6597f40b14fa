/*
 * Keeps the CRUD operations inherited under "avincoli" but rebinds the single-record read. It also
 * adds a list query and a check keyed by application prefix. Every endpoint forwards to one
 * connector that is created lazily and shared through a static field.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pratiche.pri.connector.PraAvincoliConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOAvincoli;
import it.normenix.suite.pratiche.pri.dto.PraDTOAvincoliDatasourceParams;
import it.normenix.suite.pratiche.pri.mapper.PraAvincoliMapper;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAvincoli;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("avincoli")
public class PraAvincoliRest extends CdtCrudRest<ApeBLG, PraDTOAvincoli, ApeDACAvincoli, PraAvincoliMapper, PraAvincoliConnector> {
	
	//INIZIO PROPRIETA'
	
	private static PraAvincoliConnector connector;

	@Override
	public PraAvincoliConnector getConnector() throws WebException {	
		// On the first call, builds the connector with the same four class objects that
		// parameterize the superclass; later calls reuse it.
		if (connector == null) {
			connector = new PraAvincoliConnector(ApeBLG.class, PraDTOAvincoli.class, ApeDACAvincoli.class, PraAvincoliMapper.class);
		}
		return connector;
	}
	
	@Override
	@GET
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	@Path("/{pkid}")
	public PraDTOAvincoli read(@PathParam("pkid") Long pkid) throws WebException {
		// Overrides the inherited read so that GET /{pkid} is answered by the connector's
		// readByPkid.
		return getConnector().readByPkid(pkid);
	}
        
        @POST
	@Path("listaAvincoli")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOAvincoli> listaAvincoli(PraDTOAvincoliDatasourceParams dto) throws WebException {
                
		// The search parameters come in the POST body as JSON.
		return getConnector().listaAvincoli(dto);
        }
	    
	@GET
	@Path("isZonaturaAttiva/{appPrefix}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean isZonaturaAttiva(
		@PathParam("appPrefix") String appPrefix) throws WebException {
	
            // The primitive boolean is written as a bare JSON true or false.
            return getConnector().isZonaturaAttiva(appPrefix);
	}

}
