/*
 * Connects callers to the business layer for CA relation summaries: it lists the years that have
 * stored data for an entity, runs the summary for a chosen year and deletes the summaries of a
 * year. Each public method fetches its business bean from CdtBeanBuilder on every call and passes
 * the user session straight through. Both SagaException and RemoteException are turned into
 * WebException by MsgExceptionHandler. The run and delete methods build a KrnDoRiepRelcaParams
 * from the logged-on user's pkid and the DTO's entity and year, and no state is kept between
 * calls.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTODoRieprelca;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTORieprelca;
import it.saga.library.activation.AtnActivationLevelDescriptor;
import it.saga.library.activation.AtnUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGPresenzeassenze;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGRelazioneCA;
import it.saga.pubblici.presenzeassenze.utils.params.KrnDoRiepRelcaParams;

import java.rmi.RemoteException;
import java.util.List;

public class KrnRieprelcaConnector extends CdtAbstractConnector {

	/**
	 * Returns the distinct years stored in KrnDACRelca for the entity pkid, newest first; a null
	 * entity skips the query and yields null rather than an empty list.
	 */
	public List<Integer> getListaAnni(AutCFGUserSession session, Long ente) throws WebException {
		
		String query1 = "select distinct ob.qtaAnno from KrnDACRelca ob where ob.enteaz.pkid = ? order by ob.qtaAnno desc";
		List<Integer> listAnni = null;
		if (ente != null) {
			try {
				KrnBLGPresenzeassenze blg = (KrnBLGPresenzeassenze) CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);	
				Object[] params1 = new Object[]{ente};
				// The single positional parameter binds the entity pkid to the query's one
				// placeholder.
				listAnni = blg.readCollection(session, query1, params1).getList();
	
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (java.rmi.RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return listAnni;
	}
	
	/**
	 * restituisce il livello di attivazione del modulo gpx_retributivo
	 * @param session
	 * @return
	 */
	private Boolean getActivationGpxRetributivo(AutCFGUserSession session) throws WebException{
		boolean moduloGpxRetributivo = false;
		try {
			// The level is read for the function key given here, and every level other than off
			// counts as active.
			AtnActivationLevelDescriptor actGpxRetributivo  = AtnUtils.getFunctionActivationLevel(session,"sicraweb.gpx.gpx_retributivo");
			if (!actGpxRetributivo.isOff())
				moduloGpxRetributivo = true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return moduloGpxRetributivo;
	}

	/**
	 * esegue il riepilogo della relazione CA
	 * @throws WebException 
	 */
	public Boolean esegui(AutCFGUserSession session, KrnDTODoRieprelca doRieprelca) throws WebException {

		// With no year set, nothing is sent to the business layer, and the method returns true
		// either way.
		if (doRieprelca.getQtaAnno() != null) {
			try {
				KrnDoRiepRelcaParams params = new KrnDoRiepRelcaParams();
				// The user id comes from the session's logged-on user, while entity, year,
				// application prefix and the employee-selection flag come from the DTO.
				params.setIdUtente(session.getLogonUser().getPkid());
				params.setIdEnte(doRieprelca.getCmbEnteaz().getPkid());
				params.setQtaAnno(doRieprelca.getQtaAnno());
				params.setAppPrefix(doRieprelca.getAppPrefix());
				params.setFlgSceltacedolini(doRieprelca.isCbSceltaDipendenti());
					
					
				KrnBLGRelazioneCA blg = (KrnBLGRelazioneCA) CdtBeanBuilder.getBlg(KrnBLGRelazioneCA.class);
	
				// Once params are filled, the summary computation is handed to
				// KrnBLGRelazioneCA.doRelCA together with the session.
				blg.doRelCA(session, params);
	
			} catch (java.rmi.RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return true;
	}

	/**
	 * cancella tutti i riepiloghi
	 * @throws WebException 
	 */
	public Boolean deleteAll(AutCFGUserSession session, KrnDTORieprelca rieprelca) throws WebException {

		// Mirrors esegui, but only user, entity and year are set on the params, so the delete is
		// scoped by those three values.
		if (rieprelca.getQtaAnno() != null) {
			try {
				KrnDoRiepRelcaParams params = new KrnDoRiepRelcaParams();
				params.setIdUtente(session.getLogonUser().getPkid());
				params.setIdEnte(rieprelca.getCmbEnteaz().getPkid());
				params.setQtaAnno(rieprelca.getQtaAnno());
					
				KrnBLGRelazioneCA blg = (KrnBLGRelazioneCA) CdtBeanBuilder.getBlg(KrnBLGRelazioneCA.class);						

				blg.delRelCA(session, params);
			} catch (java.rmi.RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return true;
	}	
}
