/*
 * Serves the act search as JSON REST endpoints under statocivile/ricerca-atti, along with two
 * lists of combo box values. All three calls delegate to a StcRicercaAttiConnector that is created
 * on first use and kept in a static field shared by every instance. The search takes a
 * StcRicercaAttiParams body and returns the connector's data-and-total wrapper.
 */
package it.normenix.suite.statocivile.pri.rest.atti;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.StcRicercaAttiConnector;
import it.normenix.suite.statocivile.pri.dto.StcDTORicercaAtti;
import it.saga.library.controls.CtlComboBoxObject;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("statocivile/ricerca-atti")
public class StcRicercaAttiRest extends CdtBaseRest{
	
	private static StcRicercaAttiConnector connector; 
	
	public StcRicercaAttiConnector connector() throws WebException {
		if(connector == null)
			connector = new StcRicercaAttiConnector();
		return connector;
	}
	
	@POST
	@Path("search")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public StcRicercaAttiDataWrapper search(StcRicercaAttiParams params) throws WebException {
		// Returns whatever wrapper the connector builds; this method does not fill in data or
		// total itself.
		return connector().search(params);
	}
	
	@GET
	@Path("getComuniInstallazioneCombo")
    @Produces(MediaType.APPLICATION_JSON)
	public List<CtlComboBoxObject> getComuniInstallazioneCombo() throws WebException {
		return connector().getComuniInstallazioneCombo();
	}
	
	@GET
	@Path("getSubSerieCombo")
    @Produces(MediaType.APPLICATION_JSON)
	public List<CtlComboBoxObject> getsubSerieCombo() throws WebException {
		return connector().getSubSerieCombo();
	}
	
	/**
	 * Public fields bound directly to JSON: data holds the result rows and total is a separate
	 * nullable Integer.
	 */
	public static class StcRicercaAttiDataWrapper {
		public List<StcDTORicercaAtti> data;
		public Integer total;
	}
}
