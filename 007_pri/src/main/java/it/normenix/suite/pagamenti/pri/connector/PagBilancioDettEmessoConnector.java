/*
 * Reads the budget lines issued for a document detail and turns them into flat grid rows. The
 * query selects four columns, and each result row is copied by position into a
 * PagDTOBilancioDettEmessoGrid. The CRUD base class handles the rest, with fillRequestedDetails
 * making sure the budget code is selected whenever an issued detail is loaded.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.dto.PagDTOBilancioDettEmessoGrid;
import it.normenix.suite.pagamenti.pri.dto.bilancio.PagDTOBilancioDettEmesso;
import it.normenix.suite.pagamenti.pri.mapper.bilancio.PagBilancioDettEmessoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtSelectResult;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.bilancio.PagDACBilancioDettEmesso;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class PagBilancioDettEmessoConnector extends CdtCrudConnector<PagBLG, PagDTOBilancioDettEmesso, PagDACBilancioDettEmesso, PagBilancioDettEmessoMapper> {

	public PagBilancioDettEmessoConnector(Class<PagBLG> ejbClass, Class<PagDTOBilancioDettEmesso> dtoClass, Class<PagDACBilancioDettEmesso> dacClass,
			Class<PagBilancioDettEmessoMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Returns one grid row per issued budget line of the given document detail, in query order;
	 * with no matching lines the list is empty.
	 */
	public List<PagDTOBilancioDettEmessoGrid> getForDettagliGrid(Long pkidDocDettaglio) 
			throws WebException, RemoteException, SagaException {
		AutCFGUserSession us = getUserSession();
		List<PagDTOBilancioDettEmessoGrid> lstGrid = new ArrayList<>();
		try {
			CdtDACQuery q = new CdtDACQuery()
					.select("dac.codBilancio.codice, dac.annoCompetenza, dac.importo, dac.codBilancio.flgCassa")
					.from(PagDACBilancioDettEmesso.class.getName() + " dac")
					.where("dac.docDettaglio.pkid = " + pkidDocDettaglio);
			CdtSelectResult<Object[]> qRes;
			// The projection makes each result row an Object[] rather than an entity, so the
			// unchecked cast matches what the select returns.
			qRes = (CdtSelectResult<Object[]>) getBlg().select(new CdtSelectParams(us, q));
			
			for (Object[] row : qRes) {
				PagDTOBilancioDettEmessoGrid dtoRow = new PagDTOBilancioDettEmessoGrid();
				// The grid description holds the budget code's codice, not a separate description
				// field.
				dtoRow.setDes((String) row[0]);
				dtoRow.setAnnoCompetenza((Integer) row[1]);
				// The casts assume the mapped types of the fields are Integer, Double and Boolean;
				// a different mapping would throw ClassCastException here.
				dtoRow.setImporto((Double) row[2]);
				dtoRow.setFlgCassa((Boolean) row[3]);
				lstGrid.add(dtoRow);
			}
			
		} catch (RemoteException re) {
			throw buildWebException(re); 
		} catch (SagaException se) {
			throw buildWebException(se);
		}
		
		return lstGrid;
	}

	@Override
	protected void fillRequestedDetails(PagDACBilancioDettEmesso dac) {
		super.fillRequestedDetails(dac);
		// The budget code is selected after the base class's details, so loaded entities carry it
		// for the mapper.
		dac.selCodBilancio();
	}

}
