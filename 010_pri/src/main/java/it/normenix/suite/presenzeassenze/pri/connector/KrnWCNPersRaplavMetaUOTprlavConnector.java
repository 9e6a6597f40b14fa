/*
 * Reads every employment relationship type ordered by description and copies its codes, the three
 * descriptions, role code and holder flag into KrnDTOTprlav objects. It returns null instead of an
 * empty list when no type exists, and converts backend exceptions to WebException.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOTprlav;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class KrnWCNPersRaplavMetaUOTprlavConnector {

	public List<KrnDTOTprlav> getListTprlav(AutCFGUserSession session, KrnBLGTabBase blgTabBase) throws WebException {

		List<KrnDTOTprlav> ret = null;
		try {
			// The parameter array is empty because the query has no placeholders, and each result
			// is cast to GpxDACTprlav below.
			List resultQuery = blgTabBase.readCollection(session, "select a from GpxDACTprlav a order by a.desTiporl", new Object [] {}).getList();
			if (resultQuery != null && resultQuery.size() > 0) {
				// The list is presized to the number of results, since each record yields exactly
				// one DTO.
				ret = new ArrayList<KrnDTOTprlav>(resultQuery.size());
				for (int i=0; i<resultQuery.size(); i++) {
					KrnDTOTprlav dto = new  KrnDTOTprlav();
					
					GpxDACTprlav tpRapLav = (GpxDACTprlav) resultQuery.get(i);
					
					dto.setPkid(tpRapLav.getPkid());
					dto.setCodTiporl(tpRapLav.getCodTiporl());
					dto.setDesTiporl(tpRapLav.getDesTiporl());
					dto.setDesTiporl2(tpRapLav.getDesTiporl2());
					dto.setDesTiporl3(tpRapLav.getDesTiporl3());
					dto.setCodRuolo(tpRapLav.getCodRuolo());
					dto.setFlgTitolare(tpRapLav.getFlgTitolare());
					
					
					
					ret.add(dto);
				}
			}
			
			return ret;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
