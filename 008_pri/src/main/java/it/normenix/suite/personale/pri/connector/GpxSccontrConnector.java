/*
 * Reads and rewrites the Sccontr rows linked to one regcont record, optionally limited to one
 * qtaAnno value, and converts between entities and DTOs through the inherited mapper. Reads build
 * a positional query whose placeholders and parameter values are assembled in matching order.
 * Saving a grid reads the stored rows, deletes the ones no longer wanted, saves the submitted
 * ones, then reads again so the caller gets the persisted state.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOSccontr;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOScontrParamsForSave;
import it.normenix.suite.personale.pri.mapper.GpxSccontrMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACSccontr;
import it.saga.pubblici.personale.impl.GpxBLGMetaCurr;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxSccontrConnector extends
		CdtCrudConnector<GpxBLGTabBase, GpxDTOSccontr, GpxDACSccontr, GpxSccontrMapper> {

	public GpxSccontrConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOSccontr> dtoClass,
			Class<GpxDACSccontr> dacClass, Class<GpxSccontrMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Runs the same query as getDACScontrList and maps the entities to DTOs; it is also used for
	 * the re-read at the end of a grid save.
	 */
	public List<GpxDTOSccontr> getRegcontCEDList(AutCFGUserSession session, GpxBLGMetaCurr blgMetaCurr,
			Long pkidRegcontCED, Integer qtaAnno) throws WebException {
		List<GpxDACSccontr> tmpInfo1 = getDACScontrList(session, blgMetaCurr, pkidRegcontCED, qtaAnno);
		return getMapper().toDTO(tmpInfo1);
	}

	public List<GpxDACSccontr> getDACScontrList(AutCFGUserSession session, GpxBLGMetaCurr blgMetaCurr,
			Long pkidRegcontCED, Integer qtaAnno) throws WebException {

		// The fetch join loads each row's regcont together with it, and the where clause on s.pkid
		// then keeps only the rows linked to the given regcont.
		final String select = "d";
		final String from = "GpxDACSccontr d left join fetch d.regcont s";
		String where = "s.pkid = ? ";
		// The second placeholder is added only when qtaAnno is set, just as getSccontrParams adds
		// the second value, so the two stay aligned: pkid 15 with qtaAnno null gives "s.pkid = ?"
		// and [15], while qtaAnno 7 gives two placeholders and [15, 7].
		if (qtaAnno != null) {
			where = "s.pkid = ? and d.qtaAnno = ? ";
		}
		
		List<Object> sccontrParams = getSccontrParams(pkidRegcontCED, qtaAnno);
		CdtDACQuery cdtDACQuery = prepareQuery(sccontrParams, select, from, where);
		return executeQueryDACScontr(session, blgMetaCurr, cdtDACQuery);
	}
	
	/**
	 * The readCollection result is unwrapped with getList; both checked exception types go through
	 * MsgExceptionHandler.handle, and whatever it returns is thrown.
	 */
	private List<GpxDACSccontr> executeQueryDACScontr(AutCFGUserSession session, GpxBLGMetaCurr blgMetaCurr,
			CdtDACQuery cdtDACQuery) throws WebException {
		try {
			return blgMetaCurr.readCollection(session, cdtDACQuery).getList();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * The order must match the placeholders: the regcont pkid first, then qtaAnno only when it is
	 * non-null. A null pkid is still added.
	 */
	private List<Object> getSccontrParams(Long pkidRegcontCED, Integer qtaAnno) {
		List<Object> sccontrParams = new ArrayList<Object>();
		sccontrParams.add(pkidRegcontCED);
		if (qtaAnno != null) {
			sccontrParams.add(qtaAnno);
		}
		return sccontrParams;
	}

	private CdtDACQuery prepareQuery(List<Object> paramsList, final String select,  final String from, String where) {
		CdtParamsList p = new CdtParamsList();
		
		addParams(paramsList, p);
		
		return new CdtDACQuery()
				.select(select)
				.from(from)
				.where(where)	
				.withParams(p.toArray());
	}

	private void addParams(List<Object> paramsList, CdtParamsList p) {
		for (Object params : paramsList) {
			p.add(params);
		}
	}

	/**
	 * The order of steps matters. The stored rows are read before anything changes, so deletions
	 * are computed against the stored state. Deletes run before saves, and the returned list is
	 * read again rather than built from the input.
	 */
	public List<GpxDTOSccontr> saveSccontrGrid(AutCFGUserSession session,
			GpxBLGMetaCurr blgMetaCurr, GpxDTOScontrParamsForSave scontrParamsForSav)
			throws WebException {

		Long pkidRegcontCED = scontrParamsForSav.getPkidRegcontCED();
		Integer qtaAnno = scontrParamsForSav.getQtaAnno();
		Boolean flgContribqtaf = scontrParamsForSav.getFlgContribqtaf();
		
		List<GpxDACSccontr> sccontrDACListDB = getDACScontrList(session, blgMetaCurr, pkidRegcontCED, qtaAnno);
		
		// When flgContribqtaf is true, every stored row for this regcont and qtaAnno is marked for
		// deletion; otherwise only the rows whose pkid is absent from the submitted list are
		// marked.
		List<GpxDACSccontr> delSccontrDACList = getListaScontDaEliminare(getScontrListForDTO(scontrParamsForSav),
				sccontrDACListDB, flgContribqtaf);
		
		// The submitted list is fetched again here, and a null list becomes an empty one both
		// times. With flgContribqtaf false, that means nothing is saved and every stored row is
		// deleted.
		updateListaScontrDAC(session, blgMetaCurr, getScontrListForDTO(scontrParamsForSav), delSccontrDACList,
				flgContribqtaf);

		return getRegcontCEDList(session, blgMetaCurr, pkidRegcontCED, qtaAnno);
	}

	private List<GpxDTOSccontr> getScontrListForDTO(GpxDTOScontrParamsForSave scontrParamsForSav) {
		if (scontrParamsForSav.getScontrList() == null) {
			return new ArrayList<GpxDTOSccontr>();
		}
		return scontrParamsForSav.getScontrList();
	}

	private List<GpxDACSccontr> getListaScontDaEliminare(List<GpxDTOSccontr> gpxDTOSccontrList,
			List<GpxDACSccontr> sccontrDACListDB, Boolean flgContribqtaf) {
		List<GpxDACSccontr> delSccontrDACList = new ArrayList<GpxDACSccontr>();
		if (flgContribqtaf) {
			return sccontrDACListDB;
		}
		createDelSccontrList(gpxDTOSccontrList, sccontrDACListDB, delSccontrDACList);
		return delSccontrDACList;
	}

	private void createDelSccontrList(List<GpxDTOSccontr> gpxDTOSccontrList,
			List<GpxDACSccontr> sccontrDACListDB, List<GpxDACSccontr> delSccontrDACList) {

		for (final GpxDACSccontr gpxDACSccontr : sccontrDACListDB) {
			// List.indexOf calls equals on this anonymous probe with each element, so the probe
			// compares each submitted DTO's pkid with the current stored row's pkid; a result of
			// -1 means no submitted row carries that pkid.
			int trovato = gpxDTOSccontrList.indexOf(new CdtDTOPkBase() {
				@Override
				public boolean equals(Object obj) {
					return isPkidDACDbEqualsPkidDTO(gpxDACSccontr, obj);
				}

				private boolean isPkidDACDbEqualsPkidDTO(final GpxDACSccontr gpxDACSccontr, Object obj) {
					// A submitted DTO with a null pkid never matches, so it keeps no stored row
					// from deletion.
					if (((CdtDTOPkBase) obj).getPkid() != null) {
						return ((CdtDTOPkBase) obj).getPkid().equals(gpxDACSccontr.getPkid());
					}
					return false;
				}
			});
			if (trovato == -1) {
				delSccontrDACList.add(gpxDACSccontr);
			}
		}
	}

	private void updateListaScontrDAC(AutCFGUserSession session, GpxBLGMetaCurr blgMetaCurr,
			List<GpxDTOSccontr> gpxDTOSccontrList, List<GpxDACSccontr> delSccontrDACList, Boolean flgContribqtaf)
			throws WebException {
		List<GpxDACSccontr> sccontrDACList = getMapper().toDAC(gpxDTOSccontrList);
		deleteListaScontrDAC(session, blgMetaCurr, delSccontrDACList);
		salvaListaScontrDAC(session, blgMetaCurr, sccontrDACList, flgContribqtaf);
	}

	private void deleteListaScontrDAC(AutCFGUserSession session, GpxBLGMetaCurr blgMetaCurr,
			List<GpxDACSccontr> delSccontrDACList) throws WebException {
		try {
			for (GpxDACSccontr gpxDACSccontr : delSccontrDACList) {
				blgMetaCurr.delete(session, gpxDACSccontr);	
			}
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	private void salvaListaScontrDAC(AutCFGUserSession session, GpxBLGMetaCurr blgMetaCurr,
			List<GpxDACSccontr> sccontrDACList, Boolean flgContribqtaf) throws WebException {
		try {
			// With flgContribqtaf true nothing is saved, so the grid save only removes stored
			// rows; otherwise each mapped row is passed to save in list order.
			if (!flgContribqtaf) {
				for (GpxDACSccontr gpxDACSccontr : sccontrDACList) {
					blgMetaCurr.save(session, gpxDACSccontr);
				}
			}
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}

}
