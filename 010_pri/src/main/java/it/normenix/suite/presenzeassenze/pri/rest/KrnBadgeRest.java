/*
 * Publishes badge endpoints under "badge" on top of the generic CRUD base, bound to the badge DTO,
 * data-access and mapper types, with KrnBLGTabBase as the business layer. A lazily built, shared
 * KrnBadgeConnector does all the work. Unlike the other resources in this package, none of these
 * endpoints reads the user session: each one passes only the request data to the connector.
 */
package it.normenix.suite.presenzeassenze.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTOAssbadge;
import it.normenix.suite.core.personale.lib.dto.KrnDTOBadge;
import it.normenix.suite.core.personale.lib.mapper.KrnBadgeMapper;
import it.normenix.suite.presenzeassenze.pri.connector.KrnBadgeConnector;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.pubblici.presenzeassenze.dac.KrnDACBadge;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.util.List;

import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("badge")
public class KrnBadgeRest extends CdtCrudRest<KrnBLGTabBase,KrnDTOBadge,KrnDACBadge, KrnBadgeMapper, KrnBadgeConnector>{

	private static KrnBadgeConnector connector;
	@SuppressWarnings("unchecked")
	@Override
	public KrnBadgeConnector getConnector() throws WebException {
		if(connector==null) {
			// Built from the same four classes the base class is parameterised with, on the first
			// call only; after that every request reuses it.
			connector = new KrnBadgeConnector(KrnBLGTabBase.class,KrnDTOBadge.class, KrnDACBadge.class, KrnBadgeMapper.class);
		}
		return connector;
	}
	
	@POST
	@Path("importFile/{tipoImport}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<List<String>> importFile(RepDTODocument doc, @PathParam("tipoImport")String tipoImport) throws WebException  {
		// The request body is the uploaded document and tipoImport is a free string taken from the
		// path; the connector returns the result as rows, each row a list of strings.
		return getConnector().importFile(doc, tipoImport);
	}
	
	
	@POST
	@Path("getList")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOBadge> getList(KrnDTOBadge dto)throws WebException{

		// POST lets a whole KrnDTOBadge travel in the request body; the connector turns it into
		// the list of badges that is returned.
		return getConnector().getList(dto);
	}

	
	@GET
	@Path("getListAssbadge/{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public List<KrnDTOAssbadge> getListAssbadge( @PathParam("pkid") Long pkid) throws WebException{
		// pkid goes straight to the connector, and no session is involved.
		return getConnector().getListAssbadge(pkid);
	}
	
}
