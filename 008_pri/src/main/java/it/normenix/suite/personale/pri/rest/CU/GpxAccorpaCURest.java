package it.normenix.suite.personale.pri.rest.CU;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.CU.GpxAccorpaCUConnector;
import it.normenix.suite.personale.pri.dto.CU.stampe.GpxDTOCuauComplete;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770;
import it.normenix.suite.personale.pri.dto.GpxDTOWrapAccorpaCU;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOAccorpaCU;
import it.normenix.suite.personale.pri.mapper.GpxCu770Mapper;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.impl.GpxBLGCU;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Tale servizio gestisce l'accorpamento della certificazioni (770) 
 * 
 * @see CdtCrudRest
 */
@Path("accorpaCU")
public class GpxAccorpaCURest extends CdtCrudRest<GpxBLGCU, GpxDTOCu770, GpxDACCu770, GpxCu770Mapper, GpxAccorpaCUConnector> {
	
	/**
	 * The static connector is shared by all instances. It is built lazily with the same business,
	 * DTO, data-access and mapper classes given to CdtCrudRest as type arguments.
	 */
	private static GpxAccorpaCUConnector connector;

	@Override
	public GpxAccorpaCUConnector getConnector() throws WebException {
		if (null == connector)
			connector = new GpxAccorpaCUConnector(GpxBLGCU.class, GpxDTOCu770.class, GpxDACCu770.class, GpxCu770Mapper.class);
		return connector;
	}
	
	
	/**
	 * Tale servizio torna la lista totale di tutte le certificazioni (770) da accorpare
	 * La lista varierà in base all'anno della certificazione e il CDS 
	 * 
	 * @param anno l'anno della certificazione (770) da accorpare
	 * @param idEnte il cds
	 * @return La lista delle certificazioni (770) del personale assimilato
	 * @throws WebException
	 */
	@GET
	@Path("list/{idEnte}/{anno}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOWrapAccorpaCU> getDaAccorpareAssimilati(@PathParam("idEnte") Long idEnte, @PathParam("anno") Integer anno) throws WebException {
		// Only the path values are passed on; no session is read here. The URL order is idEnte
		// then anno, and a non-numeric segment makes JAX-RS answer 404.
		return this.getConnector().getDaAccorpareAssimilati(idEnte, anno);
	}
	
	
	/**
	 * Tale servizio torna la lista totale di tutte le certificazioni (770) da accorpare del personale autonomo
	 * La lista varierà in base all'anno della certificazione e il CDS 
	 * 
	 * @param anno l'anno della certificazione (770) da accorpare
	 * @param idEnte il cds
	 * @return La lista delle certificazioni (770) del personale autonomo
	 * @throws WebException
	 */
	@GET
	@Path("listCC/{idEnte}/{anno}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOCuauComplete> getDaAccorpareAutonomi(@PathParam("idEnte") Long idEnte, @PathParam("anno") Integer anno) throws WebException {
		// This has the same URL shape as list/, but it returns full records for self-employed
		// staff instead of the wrapper type.
		return this.getConnector().getDaAccorpareAutonomi(idEnte, anno);
	}

	
	
	/**
	 * The request body carries the merge request and the connector's result is returned as JSON.
	 * No session is read here.
	 */
	@POST
	@Path("accorpa")
	@Produces(MediaType.APPLICATION_JSON)
	public GpxDTOAccorpaCU accorpa(GpxDTOAccorpaCU accorpaCu) throws WebException {
		return this.getConnector().accorpa(accorpaCu);
	}
	

}
