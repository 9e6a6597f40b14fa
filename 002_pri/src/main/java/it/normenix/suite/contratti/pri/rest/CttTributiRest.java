/*
 * Exposes two JSON POST endpoints under Tributi: one lists tax types and one saves a single type.
 * It follows the same pattern as the other CdtCrudRest resources, with one connector shared across
 * instances. Unlike the intervention-type list, the list endpoint here takes a DTO body and
 * forwards it as filter parameters. The save endpoint obtains a CttBLG bean before delegating with
 * the user session.
 */
package it.normenix.suite.contratti.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.connector.CttTributiConnector;
import it.normenix.suite.contratti.pri.dto.CttDTOTributi;
import it.normenix.suite.contratti.pri.mapper.CttTributiMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACTributi;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * WebService che gestisce le operazioni sulla tipologia dei tributi. E'
 * associata all'URL
 * <ul>
 * <li>Tributi</li>
 * </ul>
 *
 */
@Path("Tributi")
public class CttTributiRest extends CdtCrudRest<CttBLG, CttDTOTributi, CttDACTributi,CttTributiMapper,CttTributiConnector>{
	
	/**
	 * Static and built lazily by getConnector, so all instances and requests share one connector.
	 */
	private static CttTributiConnector connector;
	
	@Override
	public CttTributiConnector getConnector() throws WebException {
		if (connector == null) {
			// Passes the BLG, DTO, DAC and mapper classes so the generic base class can operate on
			// these concrete types.
			connector = new CttTributiConnector(CttBLG.class,CttDTOTributi.class, CttDACTributi.class, CttTributiMapper.class);
		}
		return connector;
	}

	@POST
	@Path("getListTributi")
	@Produces({ MediaType.APPLICATION_JSON })
	@Consumes({ MediaType.APPLICATION_JSON })
	public List<CttDTOTributi>  getListTributi(CttDTOTributi params) throws WebException {
		// The request body is forwarded unchanged as the filter for getList(params). No check is
		// made here.
		return getConnector().getList(params);
	}
	
	@POST
	@Path("salva")
	@Produces({ MediaType.APPLICATION_JSON })
	@Consumes({ MediaType.APPLICATION_JSON })
	public CttDTOTributi salva(CttDTOTributi intervento) throws WebException, SagaException, RemoteException {

		CttBLG blg = null;
		CttDTOTributi result = null;

		try {
			// If the BLG cannot be obtained, MsgExceptionHandler converts the SagaException and
			// the connector's save is never called.
			blg = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

		// The user session is fetched per request and passed with the DTO and BLG, in that order.
		result = getConnector().salva(SessionProvider.getUserSession(), intervento,blg);

		return result;
	}
	
}
