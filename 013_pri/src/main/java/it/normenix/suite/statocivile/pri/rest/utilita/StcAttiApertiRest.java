/*
 * Exposes REST endpoints under "statocivile/utilita/attiAperti" for the acts that are open for
 * drafting: a paginated search, a read by key, an update, a delete and the list of registries for
 * a combo box. Every method hands its arguments to one StcAttiApertiConnector and returns its
 * result unchanged, so any WebException it throws reaches the caller. The connector is created on
 * the first call to connector() and kept in a static field, so all instances of this resource
 * share it.
 */
package it.normenix.suite.statocivile.pri.rest.utilita;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.utilita.StcAttiApertiConnector;
import it.normenix.suite.statocivile.pri.dto.utilita.StcDTOAttiAperti;
import it.normenix.suite.statocivile.pri.utils.StcDTOPaginazione;
import it.saga.library.controls.CtlComboBoxObject;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("statocivile/utilita/attiAperti")
public class StcAttiApertiRest extends CdtBaseRest {
	/**
	 * Static, so one connector is shared by every instance of the resource; connector() is the
	 * only place that assigns it.
	 */
	private static StcAttiApertiConnector connector ;
	
	public StcAttiApertiConnector connector() throws WebException {
		if(connector == null) {
			connector = new StcAttiApertiConnector();
		}
		
		return connector;
	}

	/**
	 * Request body for search: paging fields inherited from StcDTOPaginazione plus the key of the
	 * registry to filter on.
	 */
	public static class StcDTOAttiApertiParams extends StcDTOPaginazione {
		public Long pkIdRegistro;
	}
	
	/**
	 * Response for search: the rows of the requested page in data and the full match count in
	 * total.
	 */
	public static class StcDTOAttiApertiWrapper {
		public List<StcDTOAttiAperti> data;
		public Integer total;
	}

	@POST
	@Path("search")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOAttiApertiWrapper search(StcDTOAttiApertiParams params) throws WebException {
		return connector().search(params);
	}
	
	@GET
	@Path("{pkid}")
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOAttiAperti getAttoAperto(@PathParam("pkid") Long idAttoAperto) throws WebException {
		return connector().getAttoAperto(idAttoAperto);
	}
	
	@POST
	@Path("")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOAttiAperti updateAttoAperto(StcDTOAttiAperti attoAperto) throws WebException {
		return connector().updateAttoAperto(attoAperto);
	}
	
	/**
	 * Deletion runs over GET, with both keys taken from the path; the boolean from the connector
	 * is returned as is.
	 */
	@GET
	@Path("deleteAttoAperto/{sceltaTestata}/{idAtto}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public boolean deleteAttoAperto(@PathParam("sceltaTestata") Long sceltaTestata, @PathParam("idAtto") Long idAtto) throws WebException {
		return connector().deleteAttoAperto(sceltaTestata, idAtto);
	}
	
	@GET
	@Path("getComboRegistro")
	@Produces(MediaType.APPLICATION_JSON)
	public List<CtlComboBoxObject> getComboRegistro() throws WebException {
		return connector().getComboRegistro();
	}
}
