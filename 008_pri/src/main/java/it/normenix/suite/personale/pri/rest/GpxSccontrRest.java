/*
 * Exposes the sccontr HTTP resource, whose one POST endpoint saves a grid of GpxDTOSccontr rows
 * through a static, lazily built GpxSccontrConnector. The endpoint fetches a GpxBLGMetaCurr bean
 * from CdtBeanBuilder and hands it to the connector along with the session and the request body. A
 * SagaException is converted into whatever MsgExceptionHandler returns.
 */
package it.normenix.suite.personale.pri.rest;

import it.normenix.suite.cdt.lib.rest.CdtCrudRest;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.GpxSccontrConnector;
import it.normenix.suite.personale.pri.dto.GpxDTOSccontr;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOScontrParamsForSave;
import it.normenix.suite.personale.pri.mapper.GpxSccontrMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACSccontr;
import it.saga.pubblici.personale.impl.GpxBLGMetaCurr;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

@Path("sccontr")
public class GpxSccontrRest
extends CdtCrudRest<GpxBLGTabBase, GpxDTOSccontr, GpxDACSccontr, GpxSccontrMapper, GpxSccontrConnector> {


	/**
	 * Shared by all instances; it is null until getConnector first creates it.
	 */
	private static GpxSccontrConnector connector;


	@Override
	public GpxSccontrConnector getConnector() throws WebException {
		if (connector == null) {
			connector = new GpxSccontrConnector(
					GpxBLGTabBase.class, GpxDTOSccontr.class, GpxDACSccontr.class, GpxSccontrMapper.class);
		}
		return connector;
	}

	@POST
	@Path("sccontrList")
	@Consumes(MediaType.APPLICATION_JSON)
	@Produces(MediaType.APPLICATION_JSON)
	public List<GpxDTOSccontr> saveSccontrGrid(GpxDTOScontrParamsForSave scontrParamsForSav) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			// Doing the bean lookup inside the try means a SagaException raised here is converted
			// in the same way as one raised by the save.
			GpxBLGMetaCurr blgMetaCurr = (GpxBLGMetaCurr) CdtBeanBuilder.getBlg(GpxBLGMetaCurr.class);
			return getConnector().saveSccontrGrid(session, blgMetaCurr, scontrParamsForSav);
		} catch (SagaException e) {
			// The handler's result is thrown, so callers receive it in place of the original
			// SagaException.
			throw MsgExceptionHandler.handle(e);
		}

	}


}
