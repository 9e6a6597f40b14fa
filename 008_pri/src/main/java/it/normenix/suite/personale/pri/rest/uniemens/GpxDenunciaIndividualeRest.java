/*
 * Serves the denunciaindividuale REST resource: lists of GpxDTOInpsden records, the grid data
 * behind one record, and saving it. Each endpoint fetches the user session, then calls the
 * matching method on a single static GpxDenunciaIndividualeConnector obtained through
 * getConnector, with the session as the first argument. The connector is built from the same four
 * classes that parameterise CdtCrudRest, so it matches the types the resource is declared with.
 */
package it.normenix.suite.personale.pri.rest.uniemens;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.connector.uniemens.GpxDenunciaIndividualeConnector;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatiParams;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatiretrGrid;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdenGridsData;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdenSaveData;
import it.normenix.suite.personale.pri.dto.uniemens.GpxDTOInpsden;
import it.normenix.suite.personale.pri.mapper.uniemens.GpxDenunciaIndividualeMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.pubblici.personale.dac.GpxDACInpsden;
import it.saga.pubblici.personale.impl.GpxBLGUniemens;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

@Path("denunciaindividuale")
public class GpxDenunciaIndividualeRest extends CdtCrudRest<
	GpxBLGUniemens,
	GpxDTOInpsden,
	GpxDACInpsden,
	GpxDenunciaIndividualeMapper,
	GpxDenunciaIndividualeConnector
>{

	/**
	 * Shared across requests because it is static; getConnector fills it in lazily.
	 */
	private static GpxDenunciaIndividualeConnector connector;
	
	/**
	 * Builds the connector on first use with GpxBLGUniemens, GpxDTOInpsden, GpxDACInpsden and the
	 * mapper, in the order of the class's type arguments, then keeps returning that instance.
	 */
	@Override
	public GpxDenunciaIndividualeConnector getConnector() throws WebException {
		if (connector == null) connector = new GpxDenunciaIndividualeConnector(GpxBLGUniemens.class,
				GpxDTOInpsden.class,
				GpxDACInpsden.class,
				GpxDenunciaIndividualeMapper.class);
		return connector;
	}
	
	/**
	 * The filter criteria travel as a JSON body in GpxDTOInpsdatiParams, and the result is an
	 * array rather than a List.
	 */
	@POST
	@Path("getDenunciaIndividualeElenco")
	@Produces("application/json")
	@Consumes("application/json")
	public GpxDTOInpsden[] getDenunciaIndividualeElenco(
			GpxDTOInpsdatiParams params
	) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getDenunciaIndividualeElenco(session, params);
	}
	
	/**
	 * Takes the same body type as getDenunciaIndividualeElenco but is routed to a different
	 * connector query.
	 */
	@POST
	@Path("getDenunciaIndividualeInpsdatiMese")
	@Produces("application/json")
	@Consumes("application/json")
	public GpxDTOInpsden[] getDenunciaIndividualeInpsdatiMese(
			GpxDTOInpsdatiParams params
	) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getDenunciaIndividualeInpsdatiMese(session,params);
	}
	
	/**
	 * A single id selects the record whose grid data are returned bundled in one
	 * GpxDTOInpsdenGridsData.
	 */
	@GET
	@Path("getInpsdenGridsData/{inpsdenPkid}")
	@Produces("application/json")
	public GpxDTOInpsdenGridsData getInpsdenGridsData(
			@PathParam("inpsdenPkid") Long inpsdenPkid
	) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().getInpsdenGridsData(session, inpsdenPkid);
	}
	
	/**
	 * All three ids come from the path, so none can be left out; they reach the connector in the
	 * same order as in the URL.
	 */
	@GET
	@Path("riempiGrigliaInpsden/{pkidUniemens}/{pkidPersona}/{pkidInpsden}")
	@Produces("application/json")
	public List<GpxDTOInpsdatiretrGrid> riempiGrigliaInpsden(
			@PathParam("pkidUniemens") Long pkidUniemens, 
			@PathParam("pkidPersona") Long pkidPersona, 
			@PathParam("pkidInpsden") Long pkidInpsden
	)throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().riempiGrigliaInpsden(session, pkidUniemens, pkidPersona , pkidInpsden);
	}
	
	/**
	 * The whole edit state arrives as one GpxDTOInpsdenSaveData body, and the connector's boolean
	 * is returned as is.
	 */
	@POST
	@Path("saveInpsden")
	@Produces("application/json")
	@Consumes("application/json")
	public boolean saveInpsden(GpxDTOInpsdenSaveData dtoInpsdenSaveData) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		return getConnector().saveInpsden(session, dtoInpsdenSaveData);
	}
}
