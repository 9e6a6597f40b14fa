/*
 * Adds three endpoints under "apres" to the inherited CRUD operations, each forwarding straight to
 * a shared connector. listaApres takes posted datasource parameters and returns a DTO list.
 * readMultiNoteApres posts a DTO and gets one back. getNewNumord answers a GET with a single Long.
 */
package it.normenix.suite.pratiche.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pratiche.pri.connector.PraApresConnector;
import it.normenix.suite.pratiche.pri.dto.PraDTOApres;
import it.normenix.suite.pratiche.pri.dto.PraDTOApresDatasourceParams;
import it.normenix.suite.pratiche.pri.mapper.PraApresMapper;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACApres;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("apres")
public class PraApresRest extends CdtCrudRest<ApeBLG, PraDTOApres, ApeDACApres, PraApresMapper, PraApresConnector> {
	
	//INIZIO PROPRIETA'
	
	private static PraApresConnector connector;

	@Override
	public PraApresConnector getConnector() throws WebException {	
		// Builds the connector once, on the first call, and keeps it in a static field shared by
		// all instances of this resource.
		if (connector == null) {
			connector = new PraApresConnector(ApeBLG.class, PraDTOApres.class, ApeDACApres.class, PraApresMapper.class);
		}
		return connector;
	}
	
	@POST
	@Path("listaApres")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public List<PraDTOApres> listaApres(PraDTOApresDatasourceParams dto) throws WebException {
                
		// The datasource parameters arrive as the JSON body of the POST.
		return getConnector().listaApres(dto);
        }
        
        @POST
        @Path("readMultiNoteApres")
        @Produces(MediaType.APPLICATION_JSON)
        @Consumes(MediaType.APPLICATION_JSON)
        public PraDTOApres readMultiNoteApres(PraDTOApres dto) throws WebException{
            
            // Whatever DTO the connector returns becomes the JSON response.
            return getConnector().readMultiNoteApres(dto);
        }
	
	@GET
	@Path("getNewNumord")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
        public Long getNewNumord() throws WebException{
            
            // Takes no parameters; the number comes entirely from the connector.
            return getConnector().getNewNumord();
        }
	
}
