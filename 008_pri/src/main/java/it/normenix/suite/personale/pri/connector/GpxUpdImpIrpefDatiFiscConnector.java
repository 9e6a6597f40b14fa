/*
 * Runs a bulk update of IRPEF taxable amounts for one ente and year. It calls
 * GpxBLGAnagfis.updMassivoImpIrpef with the three flags and the percentage, and turns remote or
 * Saga failures into a WebException.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.impl.GpxBLGAnagfis;

import java.rmi.RemoteException;

public class GpxUpdImpIrpefDatiFiscConnector {

	public CdtDTOOptional<Boolean> aggiorna(AutCFGUserSession session,
			Integer anno,Long idEnte,
			boolean flgAnnoPrecedente,boolean flgAnnoPrecedenteMeno1,
			boolean flgImponibilePresunto,Double percentuale) throws WebException {
		
		try{
			
			GpxBLGAnagfis blgAnagfis = (GpxBLGAnagfis) CdtBeanBuilder.getBlg(GpxBLGAnagfis.class);
			
			blgAnagfis.updMassivoImpIrpef(session,idEnte,anno, 
	    			flgAnnoPrecedente, flgAnnoPrecedenteMeno1,
	    			flgImponibilePresunto, percentuale);
		 
		   // The result is always true; a failure shows up only as a thrown WebException, never as
		   // false.
		   return CdtDTOOptional.of(true);
		   
		} catch(RemoteException e){
		 throw MsgExceptionHandler.handle(e);
		} catch(SagaException e){
		 throw MsgExceptionHandler.handle(e);
		}   
	}
}
