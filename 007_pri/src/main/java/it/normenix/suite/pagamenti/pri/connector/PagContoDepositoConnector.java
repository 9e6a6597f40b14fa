/*
 * Lists the deposit-account movements recorded for one idPosizioneContabile as grid rows. A fixed
 * three-column query (dataReg, importo, note) is read through the business layer, and each
 * returned array is copied by position into a PagDTOContoDepositoPosizioneContabileGrid. No
 * sorting or paging is applied, so every matching movement is returned.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.dto.contoDeposito.PagDTOContoDeposito;
import it.normenix.suite.pagamenti.pri.dto.contoDeposito.PagDTOContoDepositoPosizioneContabileGrid;
import it.normenix.suite.pagamenti.pri.mapper.PagContoDepositoMapper;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagDACContoDeposito;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PagContoDepositoConnector
		extends CdtCrudConnector<PagBLG, PagDTOContoDeposito, PagDACContoDeposito, PagContoDepositoMapper> {
	
	public PagContoDepositoConnector(Class<PagBLG> ejbClass, Class<PagDTOContoDeposito> dtoClass,
			Class<PagDACContoDeposito> dacClass, Class<PagContoDepositoMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * The id is the only parameter and binds to the single placeholder in the where clause.
	 */
	private CdtDACQuery getQuery(Long idPosizioneContabile) {
		CdtDACQuery q = new CdtDACQuery()
				.select("dac.dataReg, dac.importo, dac.note")
				.from(PagDACContoDeposito.class.getName() + " dac ")
				.where("dac.idPosizioneContabile = ?");
		
		q.setParams(new Object[]{idPosizioneContabile});
		
		return q;
	}
	
	public List<PagDTOContoDepositoPosizioneContabileGrid> ricercaPerPosizioneContabile(Long idPosizioneContabile) throws WebException {
		try {
			CdtDACQuery q = getQuery(idPosizioneContabile);
			
			List<PagDTOContoDepositoPosizioneContabileGrid> result = new ArrayList<>();
			
			// If the business layer returns a null list, the result stays empty instead of
			// failing.
			List<Object[]> lstObjArr = getBlg().readCollection(getUserSession(), q).getList();
			if (lstObjArr != null) {
				// Indices 0, 1 and 2 follow the select order dataReg, importo, note.
				for (Object[] obj : lstObjArr) {
					PagDTOContoDepositoPosizioneContabileGrid dto = new PagDTOContoDepositoPosizioneContabileGrid();
					dto.setDataReg((Date) obj[0]);
					dto.setImporto((Double) obj[1]);
					dto.setNote((String) obj[2]);
					result.add(dto);
				}
			}
			
			return result;
		} catch (RemoteException ex) {
			throw buildWebException(ex);
		} catch (SagaException ex) {
			throw buildWebException(ex);
		}
	}
}
