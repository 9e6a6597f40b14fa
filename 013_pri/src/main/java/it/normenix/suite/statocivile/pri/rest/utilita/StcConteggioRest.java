/*
 * Exposes REST endpoints under "conteggio" that count annotations and acts and list the registries
 * for a combo box. Both count endpoints take the same StcFrmConteggioParams and return one page of
 * rows with a total. Each call is handed unchanged to one StcConteggioConnector, which is created
 * on the first call to connector() and kept per instance.
 */
package it.normenix.suite.statocivile.pri.rest.utilita;

import it.normenix.suite.cdt.lib.misc.CdtAbstractRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.utilita.StcConteggioConnector;
import it.normenix.suite.statocivile.pri.dto.utilita.StcDTOConteggioAnnotazioni;
import it.normenix.suite.statocivile.pri.dto.utilita.StcDTOConteggioAtti;
import it.normenix.suite.statocivile.pri.utils.StcDTOPaginazione;
import it.saga.library.controls.CtlComboBoxObject;

import java.util.Date;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("conteggio")
public class StcConteggioRest extends CdtAbstractRest {

	/**
	 * Instance field, unlike the static one in StcAttiApertiRest, so each resource instance builds
	 * its own connector on first use.
	 */
	private StcConteggioConnector connector;

	public StcConteggioConnector connector() throws WebException {
		if (connector == null) {
			connector = new StcConteggioConnector();
		}

		return connector;
	}
	
	/**
	 * Filters shared by both count endpoints: a date range, a year and a registry code, plus
	 * Boolean flags whose meaning is decided by the connector.
	 */
	public static class StcFrmConteggioParams extends StcDTOPaginazione {
		public Date dataIni;
		public Date dataFin;
		public Long anno;
		public Boolean evento;
		public String edtRegistro;
		public Boolean chkRegistro;
		public Boolean chkAnnotazione;
		public Boolean chkUfficiale;
		public Boolean chkTipoAtto;
		public Boolean chkAnno;
		public Boolean chkCaso;
	}
	
	/**
	 * Annotation counts for the requested page in data and the overall count in total.
	 */
	public static class StcConteggiAnnotazioniReturnValues {
		public List<StcDTOConteggioAnnotazioni> data;
		public Integer total;
	}
	
	/**
	 * Same shape as the annotation result, with act-count rows.
	 */
	public static class StcConteggiAttiReturnValues {
		public List<StcDTOConteggioAtti> data;
		public Integer total;
	}
	
	/**
	 * Reads the annotation counts through the same filter object that getConteggioAtti uses.
	 */
	@POST
	@Path("getConteggioAnnotazioni")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public StcConteggiAnnotazioniReturnValues getConteggioAnnotazioni(StcFrmConteggioParams params) throws WebException {
		return connector().getConteggioAnnotazioni(params);
	}
	
	@POST
	@Path("getConteggioAtti")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public StcConteggiAttiReturnValues getConteggioAtti(StcFrmConteggioParams params) throws WebException {
		return connector().getConteggioAtti(params);
	}
	
	@GET
	@Path("getComboRegistro")
	@Produces(MediaType.APPLICATION_JSON)
	public List<CtlComboBoxObject> getComboRegistro() throws WebException {
		return connector().getComboRegistro();
	}
}
