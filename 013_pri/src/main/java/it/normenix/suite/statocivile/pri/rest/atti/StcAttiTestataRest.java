/*
 * Exposes the header operations for civil-status acts as JSON REST endpoints under
 * statocivile/atti/testata. Each endpoint hands its input straight to one StcAttiTestataConnector
 * and returns that connector's result unchanged. Every call goes through connector(), which
 * creates the connector on first use and then reuses it. The lookup endpoints read a numeric pkid
 * from the query string. getNumero and refreshDesAtto read a JSON body, and the three list
 * endpoints take no input; getUffici also passes the caller's session from the base class.
 */
package it.normenix.suite.statocivile.pri.rest.atti;

import it.normenix.suite.cdt.lib.rest.CdtBaseRest;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.connector.utilita.StcAttiTestataConnector;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiTestata;
import it.normenix.suite.statocivile.pri.dto.tabelle.configurazione.StcDTORegistri;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOUffici;
import it.normenix.suite.statocivile.pri.dto.variabili.controlli.StcDTOControlliInitAtto;
import it.normenix.suite.statocivile.pri.rest.utilita.StcDTOGestioneAtto;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

@Path("statocivile/atti/testata")
public class StcAttiTestataRest extends CdtBaseRest{
	
	/**
	 * The field is static, so all requests and all instances of this resource share one connector.
	 */
	private static StcAttiTestataConnector connector; 
	
	/**
	 * Creates the connector on the first call and returns the same object after that. If the
	 * constructor throws a WebException, the field stays null and the next call tries again.
	 */
	public StcAttiTestataConnector connector() throws WebException {
		if(connector == null)
			connector = new StcAttiTestataConnector();
		return connector;
	}
	
	@GET
	@Path("getById")
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOAttiTestata getAll(@QueryParam("pkid")long pkid) throws WebException {
		return connector().getById(pkid);
	}
	
	@GET
	@Path("getAttoTestataByIdCasoCod")
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTORegistri getAttoTestataByIdCasoCod(@QueryParam("pkid")long pkid) throws WebException {
		// Same query parameter rule as above: an absent pkid reaches the connector as 0.
		return connector().getAttoTestataByIdCasoCod(pkid);
	}
	
	@POST
	@Path("getNumero")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOGestioneAtto getNumero(StcDTOGestioneAtto params) throws SagaException, RemoteException, WebException {
		// Takes the whole StcDTOGestioneAtto as a JSON body and returns the object the connector
		// gives back. Connector exceptions propagate, including the checked SagaException and
		// RemoteException.
		return connector().getNumero(params);
	}
	
	@POST
	@Path("refreshDesAtto")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public StcDTOControlliInitAtto.DesAtto refreshDesAtto(StcDTOAttiTestata testataDTO) throws SagaException, RemoteException, WebException {
		// The request body is an act header and the response is the nested
		// StcDTOControlliInitAtto.DesAtto type.
		return connector().refreshDesAtto(testataDTO);
	}
	
	@GET
    @Produces(MediaType.APPLICATION_JSON)
	@Path("getBlocchiCert")
	public List<CtlComboBoxObject> getBlocchiCert() throws WebException {
		return connector().getBlocchiCert();
	}
	
	@GET
    @Produces(MediaType.APPLICATION_JSON)
	@Path("getVolumi")
	public List<CtlComboBoxObject> getVolumi() throws WebException {
		return connector().getVolumi();
	}
	
	@GET
    @Produces(MediaType.APPLICATION_JSON)
	@Path("getUffici")
	public List<StcDTOUffici> getUffici() throws WebException {
		// getUserSession is inherited from CdtBaseRest. This is the only endpoint in the class
		// that passes the session to its connector.
		return connector().getUffici(getUserSession());
	}
}
