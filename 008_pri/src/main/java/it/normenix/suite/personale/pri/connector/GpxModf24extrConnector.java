/*
 * Starts the F24 data extraction for one entity, year, month and type, from payroll data,
 * financial data or both as the caller's flags request. When pkids of financial rows are given,
 * the matching FinDACMandati are read and turned into F24 rows by calcolaDatiPerF24DaMandati
 * before the run. All inputs go into a GpxModF24ExtParams object that doExtract passes to
 * GpxBLGF24Ext.modF24Extract.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOModf24Extr;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.finanziaria.mandati.FinBLGMandati;
import it.saga.pubblici.finanziaria.mandati.FinDACMandati;
import it.saga.pubblici.personale.dac.GpxDACWrapperFinF24;
import it.saga.pubblici.personale.impl.GpxBLGF24Ext;
import it.saga.pubblici.personale.utils.GpxModF24ExtParams;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

public class GpxModf24extrConnector {
	
	public CdtDTOOptional<Boolean> estrazioneDati(AutCFGUserSession session, GpxDTOModf24Extr parametri ) throws WebException {

		try {
			int anno         = parametri.getAnno();
			int mese         = parametri.getMese();
			String codTip    = parametri.getCodTip();
			Long idEnte      = parametri.getIdEnte();
			Date dateTemp    = parametri.getDateTemp();
			Long idGrpf24    = parametri.getIdGrpF24();
			// A null flag counts as false, so only an explicit true turns on the payroll or
			// financial part.
			Boolean flgDatiStip = Boolean.FALSE;
			if(parametri.getFlgDatiStip() != null){    flgDatiStip   = parametri.getFlgDatiStip(); }
			Boolean flgDatiFin  = Boolean.FALSE; 
			if(parametri.getFlgDatiFin() != null){ 	   flgDatiFin    = parametri.getFlgDatiFin(); }
			Long [] pkidsRigheFinF24 = null;
			if(parametri.getPkidsRigheFinF24() != null){ pkidsRigheFinF24  = parametri.getPkidsRigheFinF24(); }
			
			List<FinDACMandati> lstMandati = null;
			List<GpxDACWrapperFinF24> righeFinF24 = null;
			// The mandati are read only for a non-null, non-empty key array; otherwise righeFinF24
			// stays null.
			int size = pkidsRigheFinF24 != null ? pkidsRigheFinF24.length : 0;
			if(pkidsRigheFinF24 != null && size > 0){
				FinBLGMandati blgMandati = CdtBeanBuilder.getBlg(FinBLGMandati.class);
				// The IN list gets one placeholder for each key, built by
				// CdtUtils.buildQuestionMark from the array length, and the keys themselves are
				// passed as the query values.
				String query = "select a from FinDACMandati a where pkid in ( " + CdtUtils.buildQuestionMark(pkidsRigheFinF24.length) + ")";
				lstMandati = blgMandati.readCollection(session, new CdtReadCollectionParams(query, pkidsRigheFinF24));
				righeFinF24 = blgMandati.calcolaDatiPerF24DaMandati(session, lstMandati);
			}

			boolean esito = false;

			// Optional settings are applied only when present, so the params keep their own
			// defaults for a missing group or a false flag.
			GpxModF24ExtParams params = new GpxModF24ExtParams (session.getLogonUser(), codTip, idEnte, anno, mese, dateTemp );
			if(idGrpf24 != null){
				params.setIdGrpF24(idGrpf24);
			}
			if(flgDatiStip){
				params.setChkDatiGpx(flgDatiStip);
			}
			if(flgDatiFin){
				params.setChkDatiFin(flgDatiFin);
				// The financial rows are attached only when the financial flag is true and keys
				// were given; with the flag on but no keys, chkDatiFin is set without rows.
				if(righeFinF24 != null){
					params.setRigheFinF24( righeFinF24 );
				}
			}

			GpxBLGF24Ext blgF24Ext = CdtBeanBuilder.getBlg(GpxBLGF24Ext.class);
			doExtract(session, blgF24Ext, params);
			// The result is true only if doExtract returns; any failure is thrown as WebException
			// and no false result is ever returned.
			esito = true;

			return CdtDTOOptional.<Boolean>of(esito);
		} catch (RemoteException r) {
			throw MsgExceptionHandler.handle(r);
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

	/** Esegue la procedura di estrazione dati GPx o Finanziaria
	 * 
	 * @param session : Sessione in corso
	 * @param blgF24Ext : Buisness Logic di elaborazione dati
	 * @param params: Parametri della procedura
	 * @throws WebException 
	 */
	private void doExtract(AutCFGUserSession session, GpxBLGF24Ext blgF24Ext, GpxModF24ExtParams params) throws WebException {
		// Exceptions are converted here, so a WebException from the extraction passes through the
		// outer method's catch blocks unchanged.
		try {
			blgF24Ext.modF24Extract(session, params);
		} catch (RemoteException r) {
			throw MsgExceptionHandler.handle(r);
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

}
