/*
 * Gives the web layer three operations over justifications to be checked, optionally limited to
 * one ente: a paged list of rows, the total row count, and a bonificaGiustif run. Each method
 * fetches the KrnBLGPresenzeassenze business bean through CdtBeanBuilder and passes it the ente
 * pkid, or null when no ente is set. SagaException and RemoteException are turned into
 * WebException through MsgExceptionHandler. The count and the list take the same ente filter, so a
 * pager can pair the total with one page of rows.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOCtrlGiustifParams;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOWrapperCtrlGiustif;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACPaginazione;
import it.saga.pubblici.presenzeassenze.dac.KrnDACWrapperCtrlGiustif;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGPresenzeassenze;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class KrnCtrlgiustConnector{

	/**
	 * Nothing to set up; the connector keeps no state.
	 */
	public KrnCtrlgiustConnector() throws WebException {
	}

	public List<KrnDTOWrapperCtrlGiustif> getListaPaginata (AutCFGUserSession aSession, KrnDTOCtrlGiustifParams par) throws WebException {
		try {
			KrnBLGPresenzeassenze blg = (KrnBLGPresenzeassenze) CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
			
			GpxDACPaginazione dacPag = new GpxDACPaginazione();
			// par.getDtoPaginazione() must not be null; skip and take are copied unchanged into
			// the backend paging object.
			dacPag.setSkip(par.getDtoPaginazione().getSkip());
			dacPag.setTake(par.getDtoPaginazione().getTake());
			List<KrnDACWrapperCtrlGiustif> listaRighe = blg.leggiGiustifXControllo(aSession, (par.getEnte() == null)? null:par.getEnte().getPkid(), dacPag);
			
			// A null or empty backend result yields null, not an empty list, so callers must test
			// for null.
			if (listaRighe != null && listaRighe.size() > 0) {
				List<KrnDTOWrapperCtrlGiustif> list = new ArrayList<KrnDTOWrapperCtrlGiustif>();
				for (int i =0; i< listaRighe.size(); i++){
					KrnDACWrapperCtrlGiustif dac = listaRighe.get(i);
					// Copies each backend row into a DTO field by field, keeping the backend
					// order. DTO fields not set here keep their defaults.
					KrnDTOWrapperCtrlGiustif rigaDto = new KrnDTOWrapperCtrlGiustif();
					rigaDto.setIdEnte(dac.getIdEnte());
					rigaDto.setIdRaplav(dac.getIdRaplav());
					rigaDto.setNominativo(dac.getNominativo());
					rigaDto.setCodGiustifEg(dac.getCodGiustifEg());
					rigaDto.setDesGiustifEg(dac.getDesGiustifEg());
					rigaDto.setDtaGiustif(dac.getDtaGiustif());
					rigaDto.setDtaOrainizio(dac.getDtaOrainizio());
					rigaDto.setDtaOrafine(dac.getDtaOrafine());
					rigaDto.setCodGiustifFasc(dac.getCodGiustifFasc());
					rigaDto.setDesGiustifFasc(dac.getDesGiustifFasc());
					rigaDto.setDtaInizioper(dac.getDtaInizioper());
					rigaDto.setDtaFineper(dac.getDtaFineper());
					rigaDto.setDtaOrainiper(dac.getDtaOrainiper());
					rigaDto.setDtaOrafinper(dac.getDtaOrafinper());
					rigaDto.setCodEnte(dac.getCodEnte());
					
					list.add(rigaDto);
				}
				return list;
			}
			else{
				return null;
			}
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	}

	/**
	 * Runs the backend bonificaGiustif for the ente, or with null when none is given, and returns
	 * true. Failures arrive as WebException, never as false.
	 */
	public boolean getBonificaGiustif(AutCFGUserSession aSession, KrnDTOCtrlGiustifParams par) throws WebException{
		try {
			KrnBLGPresenzeassenze blg = (KrnBLGPresenzeassenze) CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
			blg.bonificaGiustif(aSession, (par.getEnte() == null)? null:par.getEnte().getPkid());
			return true;
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	}

	
	/**
	 * Returns the backend's row count for the same ente filter; the paging values in par are not
	 * used here.
	 */
	public Integer getCountResult(AutCFGUserSession aSession, KrnDTOCtrlGiustifParams par) throws WebException{
		try {
			KrnBLGPresenzeassenze blg = (KrnBLGPresenzeassenze) CdtBeanBuilder.getBlg(KrnBLGPresenzeassenze.class);
			return blg.getCountResult(aSession, (par.getEnte() == null)? null:par.getEnte().getPkid());
		} catch (SagaException ex) {
			throw MsgExceptionHandler.handle(ex);
		} catch (RemoteException ex) {
			throw MsgExceptionHandler.handle(ex);
		}
	}

}
