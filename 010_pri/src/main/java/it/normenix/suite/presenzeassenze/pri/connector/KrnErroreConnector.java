/*
 * Searches, saves and deletes error records for the web layer. Searching builds a query string
 * with one condition and one positional parameter for each filter that is set. Saving and deleting
 * both go through the business bean's saveErrore with a list and the flag true; deletion first
 * marks each entity deleted. After a save the record is read back, so the returned DTO carries the
 * stored state. Every method obtains KrnBLGTabBase through CdtBeanBuilder and turns SagaException
 * and RemoteException into WebException.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.dto.KrnDTOErrore;
import it.normenix.suite.presenzeassenze.pri.dto.custom.KrnDTOErroreSearch;
import it.normenix.suite.presenzeassenze.pri.mapper.KrnErroreMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.presenzeassenze.dac.KrnDACErrore;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class KrnErroreConnector extends CdtCrudConnector<KrnBLGTabBase, KrnDTOErrore, KrnDACErrore, KrnErroreMapper> {
	public KrnErroreConnector(Class<KrnBLGTabBase> ejbClass, Class<KrnDTOErrore> dtoClass, Class<KrnDACErrore> dacClass, Class<KrnErroreMapper> aMapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, aMapper);
	}

	/**
	 * Returns the errors that match every non-null filter, sorted by pkid; with no filter set, all
	 * errors are returned.
	 */
	public List<KrnDTOErrore> getErrori(AutCFGUserSession aSession, KrnDTOErroreSearch params) throws WebException {
		try {
			KrnBLGTabBase krnBLGTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			List<Object> p = new ArrayList<>();
			StringBuilder builder = new StringBuilder();
			builder.append("select e from KrnDACErrore e ");
			String where = "where ";
			// p.size() also counts the conditions already added, so AND is placed only between
			// conditions. With codSeverita and codAmbito set, the text is "where e.codSeverita = ?
			// AND e.codAmbito = ? " and p holds those two values in that order.
			if (params.getCodSeverita() != null) {
				if (p.size()>0) {
					where += "AND ";
				}
				where += "e.codSeverita = ? ";
				p.add(params.getCodSeverita());
			}
			if (params.getCodTipoerr() != null) {
				if (p.size()>0) {
					where += "AND ";
				}
				where += "e.codTipoerr = ? ";
				p.add(params.getCodTipoerr());
			}
			if (params.getCodAmbito() != null) {
				if (p.size()>0) {
					where += "AND ";
				}
				where += "e.codAmbito = ? ";
				p.add(params.getCodAmbito());
			}
			if (params.getCodErrore() != null) {
				if (p.size()>0) {
					where += "AND ";
				}
				where += "e.codErrore like ? ";
				// The error code is matched as a substring with case kept, so "12" becomes "%12%".
				p.add("%" + params.getCodErrore() + "%");
			}
			if (params.getDesErrore() != null) {
				if (p.size()>0) {
					where += "AND ";
				}
				where += "upper(e.desErrore) like ? ";
				// Both the column and the value are upper-cased, so the description match ignores
				// case: "disk" becomes "%DISK%".
				p.add("%" + params.getDesErrore().toUpperCase() + "%");
			}
			// The where text is added only when at least one condition exists; a bare "where "
			// would break the query.
			if (p.size()>0) {
				builder.append(where);
			}
			// Each condition ends with a space, so the order by clause can follow directly.
			builder.append("order by e.pkid");
			List<KrnDACErrore> list = krnBLGTabBase.readCollection(aSession, builder.toString(), p.toArray()).getList();
			return super.getMapper().toDTO(list);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Saves one error through the list-based saveErrore and returns it as read back from storage.
	 */
	public KrnDTOErrore salva(AutCFGUserSession aSession, KrnDTOErrore krnDTOErrore) throws WebException {
		try {
			KrnBLGTabBase krnBLGTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			KrnDACErrore krnDACErrore = super.getMapper().toDAC(krnDTOErrore);
			List<KrnDACErrore> lstDacErrore = new ArrayList<>();
			lstDacErrore.add(krnDACErrore);
			krnBLGTabBase.saveErrore(aSession, lstDacErrore, true);
			List<KrnDACErrore> list = new ArrayList<KrnDACErrore>();
			// If the entity still has no pkid after saving, all error rows are read into list.
			if (krnDACErrore.getPkid() == null) {
				String query = "select e from KrnDACErrore e";
				list = krnBLGTabBase.readCollection(aSession, query, new Object[]{}).getList();
			}
			
			if (krnDACErrore.getPkid() != null) {
				// An existing record is re-read by its pkid, so the DTO shows the stored values.
				krnDACErrore = (KrnDACErrore) krnBLGTabBase.read(aSession, krnDACErrore, krnDACErrore.getPkid());
			} else {
				// For a new record, rows are read with the highest pkid first. Traced: trovato is
				// set false on entry to the outer loop, so the inner loop's guard fails at once.
				// The outer loop stops after i = 0 with i at 1, and the row at index 0, the
				// highest pkid, is read. With no rows the loop never runs, trovato stays true and
				// the mapped entity is returned as is.
				String query = "select e from KrnDACErrore e order by e.pkid DESC";
				List<KrnDACErrore> listPostSave = krnBLGTabBase.readCollection(aSession, query, new Object[]{}).getList();
				boolean trovato = true;
				int i = 0;
				for (i = 0; trovato && i<listPostSave.size(); i++) {
					trovato = false;
					for (int c = 0; trovato && c<list.size(); c++) {
						if (listPostSave.get(i).getPkid().equals(list.get(c).getPkid())) {
							trovato = true;
						}
					}
				}
				if (!trovato) {
					krnDACErrore = (KrnDACErrore) krnBLGTabBase.read(aSession, krnDACErrore, listPostSave.get(i-1).getPkid());
				}
			}
			return super.getMapper().toDTO(krnDACErrore);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Marks every mapped entity deleted and sends the whole list in one saveErrore call; an empty
	 * array skips the backend. The result holds true whenever no exception is thrown.
	 */
	public CdtDTOOptional<Boolean> eliminaErrori(AutCFGUserSession aSession, KrnDTOErrore[] list) throws WebException {
		try {
			KrnBLGTabBase krnBLGTabBase = (KrnBLGTabBase)CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			List<KrnDACErrore> lstDacErrore = super.getMapper().toDACList(list);
			if (lstDacErrore.size() > 0) {
				for (int i = 0; i<lstDacErrore.size(); i++) {
					lstDacErrore.get(i).setDeleted();
				}
				krnBLGTabBase.saveErrore(aSession, lstDacErrore, true);
			}
			return CdtDTOOptional.of(true);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

}
