/*
 * Runs one declaration change through the personnel business bean's modDichSospDel and wraps the
 * boolean result in a CdtDTOOptional. Unlike the other connectors, it has no base class and no
 * mapper.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOGestModDich;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;

import java.rmi.RemoteException;
import java.util.Date;

public class GpxGestModDichConnector {

	public GpxGestModDichConnector() {
	}

	public CdtDTOOptional<Boolean> salva(AutCFGUserSession session, GpxDTOGestModDich params) throws WebException {
		boolean esito = false;
		try {
			GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			// params.getEnteaz() must be non-null. dtaPeriodo is passed to new Date(long), so it
			// must hold epoch milliseconds.
			esito = blgPersonale.modDichSospDel(session, params.getEnteaz().getPkid(), params.getTipoDich(), params.getTipoOper(), new Date(params.getDtaPeriodo()), true);
			return CdtDTOOptional.of(esito);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
