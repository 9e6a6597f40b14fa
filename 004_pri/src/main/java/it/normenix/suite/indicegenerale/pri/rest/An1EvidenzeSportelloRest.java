/*
 * Provides a paged JSON search over evidenze sportello under the evidenzeSportello path. The
 * posted An1EvidenzeSportelloParams goes unchanged to a lazily created static connector, and the
 * connector's list is returned. On top of the inherited paging fields, the params carry an
 * anagrafe key, two dates, a Boolean flag and sort descriptors.
 */
package it.normenix.suite.indicegenerale.pri.rest;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.connector.An1EvidenzeSportelloConnector;
import it.normenix.suite.indicegenerale.pri.custom.An1SdkSortDescriptor;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOEvidenzeSportello;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOPaginazione;
import it.normenix.suite.indicegenerale.pri.mapper.An1EvidenzeSportelloMapper;
import it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase;
import it.saga.pubblici.anagrafeUnica.evidenzeSportello.An1DACEvidenzeSportello;

import java.util.Date;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path(value = "evidenzeSportello")
public class An1EvidenzeSportelloRest extends CdtCrudRest<An1BLGFunzioniBase, An1DTOEvidenzeSportello, An1DACEvidenzeSportello, An1EvidenzeSportelloMapper, An1EvidenzeSportelloConnector> {

	/**
	 * Shared by every instance; it is built on the first getConnector call and kept after that.
	 */
	private static An1EvidenzeSportelloConnector connector;

	@Override
	public An1EvidenzeSportelloConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new An1EvidenzeSportelloConnector(An1BLGFunzioniBase.class, An1DTOEvidenzeSportello.class, An1DACEvidenzeSportello.class, An1EvidenzeSportelloMapper.class);
		}
		return connector;
	}
	
	@POST
	@Path(value = "search")
	@Produces(value = MediaType.APPLICATION_JSON)
	@Consumes(value = MediaType.APPLICATION_JSON)
	public List<An1DTOEvidenzeSportello> search(An1EvidenzeSportelloParams params) throws WebException {
		return getConnector().search(params);
	}

	/**
	 * All fields are public and bound from the JSON body by name, so any field the client leaves
	 * out stays null.
	 */
	public static class An1EvidenzeSportelloParams extends An1DTOPaginazione {

		public CdtDTOPkLite anagUnica;
		
		public Date dataApertura;
		
		public Date dataChiusura;
		
		/**
		 * This is a boxed Boolean, so an omitted value reaches the connector as null, not false.
		 */
		public Boolean chkIncludiChiuse;
		
		public An1SdkSortDescriptor[] sort;
	}
}
