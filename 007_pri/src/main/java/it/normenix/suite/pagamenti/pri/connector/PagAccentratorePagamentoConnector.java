/*
 * Works out which menus of a payment's detail view are shown. It reads the payment's application
 * prefix, loads the autoliquidation parameters for that prefix, turns all four menus on, and then
 * hides some of them according to the spontaneous-payment flag. RemoteException and SagaException
 * raised along the way are turned into WebException by MsgExceptionHandler.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pagamenti.pri.dto.pagamenti.PagDTOAccentratorePagamentoConfig;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagAutoliquidazioneParametri;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACPagamenti;

import java.rmi.RemoteException;

public class PagAccentratorePagamentoConnector {
	
	public PagDTOAccentratorePagamentoConfig getConfigurazioneMenu(AutCFGUserSession session, Boolean flgVersSpontaneo,
			Long pkidPagamento) throws WebException {
		PagDTOAccentratorePagamentoConfig configurazioni = new PagDTOAccentratorePagamentoConfig();
		try {
			PagBLG pagBLG = (PagBLG) CdtBeanBuilder.getBlg(PagBLG.class);
			// Reads only the appPrefix column of the payment whose pkid is pkidPagamento, so the
			// parameters below belong to that payment's application.
			String appPrefix = 	(String) pagBLG.readCollection(session, "select a.appPrefix from " 
						+ PagDACPagamenti.class.getName() + " as a where a.pkid = ?", new Object[] {pkidPagamento})
					.getFirstAndOnlyItem("appPrefix");
			// The result is only used when flgVersSpontaneo is null: a null result then hides the
			// tax-code menu.
			PagAutoliquidazioneParametri parametriAutoliq = pagBLG.getParametriAutoliquidazione(session, appPrefix);
			configurazioni.setMostraMenuInformazioni(true);
			configurazioni.setMostraMenuRatePagate(true);
			configurazioni.setMostraMenuCodiciTributo(true);
			configurazioni.setMostraMenuDettagli(true);
			//riconciliazione da temporaneo o versamento spontaneo da grid, se non esiste la configurazione, devo disattivare il menu codice tributo
			if (Boolean.FALSE.equals(flgVersSpontaneo) || flgVersSpontaneo == null && parametriAutoliq == null) {
				// The condition groups as FALSE || (null && no parameters). For example, a null
				// flag with parameters present keeps all four menus, while FALSE always hides this
				// menu.
				configurazioni.setMostraMenuCodiciTributo(false);
			}
			// With TRUE the tax-code menu stays visible and only the paid-instalments menu goes
			// away.
			if (Boolean.TRUE.equals(flgVersSpontaneo)) { //versamento spontaneo, devo disattivare il menu rate pagate
				configurazioni.setMostraMenuRatePagate(false);
			}
		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re); 
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se); 
		}
		// Callers always get a filled object unless an exception was thrown.
		return configurazioni;
	}
	
}
