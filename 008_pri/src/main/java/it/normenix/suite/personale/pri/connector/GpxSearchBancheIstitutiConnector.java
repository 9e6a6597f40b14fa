package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagDACBancheIstituti;
import it.saga.pubblici.personale.dac.GpxDACBancheWrapper;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.impl.GpxBLGAccrediti;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.List;

public class GpxSearchBancheIstitutiConnector {
	
	/**
	 * Metodo che permette di selezionare una banca
	 * 
	 * @param session
	 *		AutCFGUserSession
	 * @param idBanca
	 *		idBanca banca da selezionare
	 * @return CdtDTOPkLite 
	 * 		ritorna la banca selezionata
	 * @throws WebException
	 *		eccezione
	 */
	public CdtDTOPkLite getBancaById(AutCFGUserSession session, Long idBanca) throws WebException {
		PagDACBancheIstituti banca = new PagDACBancheIstituti();

		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// The empty instance only tells read what to load, and the object returned replaces
			// it.
			banca = (PagDACBancheIstituti) blgTabBase.read(session, banca, idBanca);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtMapper.toCdtDTOPkLite(banca);
	}
	
	/**
	 * Metodo che permette di ottenere una banca, leggendo le 
	 * informazioni necessarie su GpxDACInfo, dal quale vengono 
	 * prelevate le banche
	 * 
	 * @param session
	 *		AutCFGUserSession
	 * @param idEnte
	 *		Id dell'Ente di partenza
	 * 
	 * @throws WebException
	 *		eccezione
	 */
	public CdtDTOPkLite[] leggiInfoSEPAForSettings(AutCFGUserSession session, Long idEnte) throws WebException{
		// Returns null, never an empty array, when idEnte is null, there is no info, desUlt is
		// null, or no bank matches.
		try {
			if(idEnte == null)
				return null;
			
			GpxBLGAccrediti blgAccrediti = (GpxBLGAccrediti) CdtBeanBuilder.getBlg(GpxBLGAccrediti.class);
			GpxDACInfo[] arrayDacInfo = blgAccrediti.leggiInfo(session, idEnte, "SEPAGRPBANCHE");
			// Only the first info entry is used.
			if (arrayDacInfo != null && arrayDacInfo.length > 0 && arrayDacInfo[0].getDesUlt() != null) {				
				// desUlt is inserted verbatim inside IN (...), so it must be a comma-separated
				// pkid list. For example, "12,15" selects two banks.
				String query ="select dac from PagDACBancheIstituti dac where dac.pkid in ("+ arrayDacInfo[0].getDesUlt() + ")";
				List lstBanche = blgAccrediti.readCollection(session, query).getList();
				CdtDTOPkLite[] result = new CdtDTOPkLite[lstBanche.size()];
				
				if (lstBanche.size() > 0) {		
					for(int i =0 ; i <lstBanche.size(); i++){
						GpxDACBancheWrapper w = new GpxDACBancheWrapper();
						w.setBanca((PagDACBancheIstituti)lstBanche.get(i));
						
						result[i] = CdtMapper.toCdtDTOPkLite(w.getBanca());
					} 
				} else 
					return null;
				return result;
			};
			return null;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
}
