/*
 * Returns paged detail rows of a portale log at logPortaleDet/getPortaleLogDet. The posted
 * An1PortaleDetParam carries the log id, sort descriptors and inherited paging fields, and it goes
 * straight to a static connector that is created on first use.
 */
package it.normenix.suite.indicegenerale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.connector.An1LogPortaleDetConnector;
import it.normenix.suite.indicegenerale.pri.custom.An1SdkSortDescriptor;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOLogPortaleDet;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOPaginazione;
import it.normenix.suite.indicegenerale.pri.mapper.An1LogPortaleDetMapper;
import it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase;
import it.saga.pubblici.anagrafeUnica.An1DACLogPortaleDet;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path(value = "logPortaleDet")
public class An1LogPortaleDetRest extends CdtCrudRest<An1BLGFunzioniBase, An1DTOLogPortaleDet, An1DACLogPortaleDet, An1LogPortaleDetMapper, An1LogPortaleDetConnector> {
	
	/**
	 * Shared by all instances, and null until the first getConnector call.
	 */
	private static An1LogPortaleDetConnector connector;
	
	/**
	 * Public fields are filled from the JSON body by name, so an absent idLog or sort stays null.
	 */
	public static class An1PortaleDetParam extends An1DTOPaginazione {
		public Long idLog;
		public An1SdkSortDescriptor[] sort;
	}
	
	@Override
	public An1LogPortaleDetConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new An1LogPortaleDetConnector(An1BLGFunzioniBase.class, An1DTOLogPortaleDet.class, An1DACLogPortaleDet.class, An1LogPortaleDetMapper.class);
		}
		return connector;
	}
	
	@Path("getPortaleLogDet")
	@POST
	@Produces(value = MediaType.APPLICATION_JSON)
	@Consumes(value = MediaType.APPLICATION_JSON)
	public List<An1DTOLogPortaleDet> getPortaleLogDet(An1PortaleDetParam param) throws WebException {
		// The connector's list is returned unchanged.
		return getConnector().getPortaleLogDet(param);	
	}
	
	
}
