/*
 * Exposes two JSON POST endpoints under tipiIntervento: one lists intervention types and one saves
 * a single type. Both go through one connector that every instance of the class shares. The list
 * endpoint hands straight off to the connector. The save endpoint first obtains a CttBLG bean from
 * CdtBeanBuilder, then passes that bean, the current user session and the request DTO to the
 * connector.
 */
package it.normenix.suite.contratti.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.connector.CttTipiInterventoConnector;
import it.normenix.suite.contratti.pri.dto.CttDTOTipiIntervento;
import it.normenix.suite.contratti.pri.mapper.CttTipiInterventoMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACTipiIntervento;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * WebService che gestisce le operazioni sulla tipologia degli interventi. E'
 * associata all'URL
 * <ul>
 * <li>tipiIntervento</li>
 * </ul>
 *
 */
@Path("tipiIntervento")
public class CttTipiInterventoRest
		extends CdtCrudRest<CttBLG, CttDTOTipiIntervento, CttDACTipiIntervento, CttTipiInterventoMapper, CttTipiInterventoConnector> {

	/**
	 * Static, so the first call to getConnector builds one connector and every later request and
	 * instance reuses it. getConnector is the only place that assigns this field.
	 */
	private static CttTipiInterventoConnector connector;

	@Override
	public CttTipiInterventoConnector getConnector() throws WebException {
		// The connector is built only on first use. It receives the class objects for the BLG,
		// DTO, DAC and mapper so the generic CdtCrudRest machinery can work with these concrete
		// types.
		if (connector == null) {
			connector = new CttTipiInterventoConnector(CttBLG.class, CttDTOTipiIntervento.class, CttDACTipiIntervento.class,
					CttTipiInterventoMapper.class);
		}
		return connector;
	}

	@POST
	@Path("getListTipiIntervento")
	@Produces({ MediaType.APPLICATION_JSON })
	@Consumes({ MediaType.APPLICATION_JSON })
	public List<CttDTOTipiIntervento> getListTipiIntervento() throws WebException {

		// Takes no request body, so the connector's unfiltered getList is used.
		return getConnector().getList();
	}

	@POST
	@Path("salva")
	@Produces({ MediaType.APPLICATION_JSON })
	@Consumes({ MediaType.APPLICATION_JSON })
	public CttDTOTipiIntervento salva(CttDTOTipiIntervento intervento) throws WebException, SagaException, RemoteException {

		CttBLG blg = null;
		CttDTOTipiIntervento result = null;

		try {
			// If obtaining the BLG fails, MsgExceptionHandler converts the SagaException and the
			// request ends before the connector is reached, so no save is attempted.
			blg = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

		// The session is read at call time, so each request saves under the caller's own session.
		result = getConnector().salva(SessionProvider.getUserSession(), intervento,blg);

		return result;
	}

}
