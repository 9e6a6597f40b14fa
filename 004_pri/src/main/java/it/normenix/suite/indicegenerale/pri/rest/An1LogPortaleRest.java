/*
 * Offers two POST endpoints under logPortale: a paged search of portale log entries, filtered by
 * name, fiscal code, birth date and a date range, and a mail send. Both hand their posted
 * parameter object to one lazily created static connector. sendMail receives and returns
 * An1PortaleLogMailParams, so its response carries the same mailTo, textMail and result fields.
 */
package it.normenix.suite.indicegenerale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.connector.An1LogPortaleConnector;
import it.normenix.suite.indicegenerale.pri.custom.An1SdkSortDescriptor;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOLogPortale;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOPaginazione;
import it.normenix.suite.indicegenerale.pri.mapper.An1LogPortaleMapper;
import it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase;
import it.saga.pubblici.anagrafeUnica.An1DACLogPortale;

import java.util.Date;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path(value = "logPortale")
public class An1LogPortaleRest extends CdtCrudRest<An1BLGFunzioniBase, An1DTOLogPortale, An1DACLogPortale, An1LogPortaleMapper, An1LogPortaleConnector>{

	/**
	 * Static and shared by all instances; it is built on the first getConnector call.
	 */
	private static An1LogPortaleConnector connector;
	
	@Override
	public An1LogPortaleConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new An1LogPortaleConnector(An1BLGFunzioniBase.class, An1DTOLogPortale.class, An1DACLogPortale.class, An1LogPortaleMapper.class);
		}
		return connector;
	}
	
	/**
	 * Filter fields are public and bound by name from the JSON body, so any left out are null when
	 * the connector receives them.
	 */
	public static class LogPortaleParam extends An1DTOPaginazione {
		public An1SdkSortDescriptor[] sort;
		public String nome;
		public String cognome;
		public String codiceFiscale;
		public Date dataNascita;
		public Date dataDal;
		public Date dataAl;
	}
	
	@POST
	@Path(value = "search")
	@Produces(value = MediaType.APPLICATION_JSON)
	@Consumes(value = MediaType.APPLICATION_JSON)
	public List<An1DTOLogPortale> search(LogPortaleParam param) throws WebException {
		return  getConnector().search(param);
	}
	/**
	 * This class serves as both the request and the response of sendMail, with result as a plain
	 * String field on it.
	 */
	public static class An1PortaleLogMailParams {
		public String mailTo;
		public String textMail;
		public String result;
	}

	@POST
	@Path(value = "sendMail")
	@Produces(value = MediaType.APPLICATION_JSON)
	@Consumes(value = MediaType.APPLICATION_JSON)
	public An1PortaleLogMailParams sendMail(An1PortaleLogMailParams param) throws WebException {
		// Returns whatever object the connector hands back for the posted parameters.
		return  getConnector().sendMail(param);
	}
}
