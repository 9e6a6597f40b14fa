/*
 * Fills a GpxDTOParamsRiepTotNoDtt with the grppaga and entecontr pkids of the GpxDACElab records
 * whose pkids it lists, reading each record through a GpxBLGFondiPens bean.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOParamsRiepTotNoDtt;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.impl.GpxBLGFondiPens;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxRiepiloghiConnector {

	/**
	 * Returns the same DTO, updated in place, or null when getLstElabTree is null or empty.
	 */
	public GpxDTOParamsRiepTotNoDtt popolaDatiPanel(AutCFGUserSession session, GpxDTOParamsRiepTotNoDtt dto) throws WebException {
		
		try {
			
			if(dto.getLstElabTree() != null && dto.getLstElabTree().size() > 0) {
				
				List<Long> lstGrpPaga = new ArrayList<Long>();
				List<Long> lstEnteContr = new ArrayList<Long>();
				
				GpxBLGFondiPens blgFondiPens = CdtBeanBuilder.getBlg(GpxBLGFondiPens.class);
				for (Long elab : dto.getLstElabTree()) {
					
					// left join fetch loads entecontr and grppaga with the row, and the ?
					// placeholder takes one pkid, so one query runs per listed id.
					String SQL = "select elab from GpxDACElab elab left join fetch elab.entecontr left join fetch elab.grppaga where elab.pkid = ?";
					
					List<GpxDACElab> temp = blgFondiPens
							.readCollection(session, SQL, new Object[] {elab})
							.getList();
					
					
					// Ids with no matching row are skipped, so both lists can be shorter than the
					// input but stay aligned by index; e.g. ids [10, 11] where only 10 exists give
					// one element in each list.
					if(temp.size() > 0) {
						GpxDACElab elabTmp = temp.get(0);
						lstGrpPaga.add(elabTmp.getGrppaga().getPkid());
						lstEnteContr.add(elabTmp.getEntecontr().getPkid());
					}
					
				}
				
				// The new lists replace whatever the DTO held before.
				dto.setLstGrpPaga(lstGrpPaga);
				
				dto.setLstEnteContr(lstEnteContr);
				
				return dto;
			}
			else {
				return null;
			}
			
			
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	
}
