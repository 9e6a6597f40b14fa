/*
 * Runs paged searches over StcDACBlocchiCert rows, reads one row by key, and saves or deletes a
 * row through the StcBLG bean under the current user session. The search builds a CdtDACQuery from
 * the optional filters and a checked sort, then reads one page of rows and a total. The other
 * methods convert between DTO and DAC with StcBlocchiCertMapper around a single bean call. Each
 * public method wraps SagaException and RemoteException in WebException.
 */
package it.normenix.suite.statocivile.pri.connector.tabelle;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOBlocchiCert;
import it.normenix.suite.statocivile.pri.mapper.StcBlocchiCertMapper;
import it.normenix.suite.statocivile.pri.rest.tabelle.StcTabelleBlocchiCertRest;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACBlocchiCert;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Search, read, save and delete of the table's rows, as the other tables' connectors do them. */
public class StcTabelleBlocchiCertConnector extends CdtAbstractConnector {

	@SuppressWarnings("unchecked")
	public StcTabelleBlocchiCertRest.StcDTOTabelleBlocchiCertWrapper search(StcTabelleBlocchiCertRest.StcDTOBlocchiCertParams params) throws WebException {
		CdtDACQuery query = new CdtDACQuery();
		StcTabelleBlocchiCertRest.StcDTOTabelleBlocchiCertWrapper returnValues = new StcTabelleBlocchiCertRest.StcDTOTabelleBlocchiCertWrapper();
		AutCFGUserSession userSession = SessionProvider.getUserSession();

		// The three columns come back as Object[] rows in this order, and the loop below reads
		// them by index 0, 1 and 2.
		query.select("b.pkid, b.desBlocco, b.flgDaBonificare");
		query.from("StcDACBlocchiCert b");

		if (params.desBlocco != null) {
			// This is a case-insensitive contains match: a filter of "rot" becomes the parameter
			// "%ROT%", compared against UPPER(b.desBlocco). An empty string gives "%%".
			query.addAndClauseInWhere("UPPER(b.desBlocco) like (?)", "%" + params.desBlocco.toUpperCase() + "%");
		}

		if (params.flgDaBonificare != null) {
			// A null flag adds no clause, so rows are returned whatever their flgDaBonificare
			// value.
			query.addAndClauseInWhere("b.flgDaBonificare = ?", params.flgDaBonificare);
		}

		// Only the first sort entry is used, and only if isSortValido accepts it. Otherwise no
		// ordering is added to the query.
		if (params.getSort() != null && params.getSort().length > 0
				&& isSortValido(params.getSort()[0].getField(), params.getSort()[0].getDir())) {
			query.orderBy(params.getSort()[0].getField() + " " + params.getSort()[0].getDir());
		}

		try {
			// The page number is derived from skip and take. With skip 20 and take 10 it is (20 +
			// 10) / 10 = 3, and skip 0 gives page 1, so pages count from 1. take must not be zero.
			int pagina = (int) Math.floor((params.getSkip() + params.getTake()) / params.getTake());
			List<Object[]> list = CdtBeanBuilder.getBlg(StcBLG.class).readCollection(userSession, query.buildQuery(), query.getParams(),
					params.getTake(), pagina).getList();

			ArrayList<StcDTOBlocchiCert> rows = new ArrayList<StcDTOBlocchiCert>();
			for (Object[] item : list) {
				StcDTOBlocchiCert res = new StcDTOBlocchiCert();
				res.setPkid((Long) item[0]);
				res.setDesBlocco((String) item[1]);
				res.setFlgDaBonificare((Boolean) item[2]);
				rows.add(res);
			}
			returnValues.data = rows;
			// The total comes from a second bean call on the same query object, with its filters,
			// not from the size of the page read above.
			returnValues.total = CdtBeanBuilder.getBlg(StcBLG.class).computeRowsetSize(userSession, query);
			return returnValues;
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}

	/**
	 * The field must be one of the three selected columns, with or without the "b." prefix, and
	 * the direction must be asc or desc in any case. For example, "b.desBlocco" with "DESC" passes
	 * and "desBlocco, pkid" fails. A null field or direction becomes the text "null" and fails.
	 */
	private static boolean isSortValido(Object field, Object dir) {
		return String.valueOf(field).matches("(b\\.)?(pkid|desBlocco|flgDaBonificare)")
				&& String.valueOf(dir).matches("(?i)asc|desc");
	}

	public StcDTOBlocchiCert getBlocchiCert(Long idBlocchiCert) throws WebException {
		StcBlocchiCertMapper mapper = Mappers.getMapper(StcBlocchiCertMapper.class);
		CdtDACQuery query = new CdtDACQuery();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		query.select("b");
		query.from("StcDACBlocchiCert b");
		query.where("b.pkid = ?");
		query.withParams(idBlocchiCert);

		try {
			// getFirstDAC takes the first row of the result matched on pkid, and the mapper turns
			// that row into the DTO.
			StcDACBlocchiCert firstDAC = (StcDACBlocchiCert) CdtBeanBuilder.getBlg(StcBLG.class).readCollection(userSession, query.buildQuery(),
					query.getParams()).getFirstDAC();
			return mapper.toDTO(firstDAC);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}

	public StcDTOBlocchiCert updateBlocchiCert(StcDTOBlocchiCert dto) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		StcBlocchiCertMapper mapper = Mappers.getMapper(StcBlocchiCertMapper.class);
		StcDACBlocchiCert dac = mapper.toDAC(dto);

		try {
			// The returned DTO is built from the DAC the bean gives back from save, not from the
			// input dto.
			StcDACBlocchiCert res = CdtBeanBuilder.getBlg(StcBLG.class).save(userSession, dac);
			return mapper.toDTO(res);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}

	public StcDTOBlocchiCert deleteBlocchiCert(StcDTOBlocchiCert dto) throws WebException {
		StcBlocchiCertMapper mapper = Mappers.getMapper(StcBlocchiCertMapper.class);
		StcDACBlocchiCert dac = mapper.toDAC(dto);
		AutCFGUserSession userSession = SessionProvider.getUserSession();

		try {
			// As with save, the returned DTO comes from the DAC that delete gives back.
			StcDACBlocchiCert res = CdtBeanBuilder.getBlg(StcBLG.class).delete(userSession, dac);
			return mapper.toDTO(res);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}
}
