/*
 * Runs paged searches over StcDACCimiteri rows, reads one row with its comune and accesso, and
 * saves or deletes a row through the StcBLG bean under the current user session. The search
 * filters on the description and on related keys, left-joins comune and accesso so that rows
 * without them are kept, and shows them as strings. The single-row methods convert with
 * StcCimiteriMapper around one bean call. Each public method wraps SagaException and
 * RemoteException in WebException.
 */
package it.normenix.suite.statocivile.pri.connector.tabelle;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOCimiteri;
import it.normenix.suite.statocivile.pri.mapper.StcCimiteriMapper;
import it.normenix.suite.statocivile.pri.rest.tabelle.StcTabelleCimiteriRest;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACCimiteri;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACComuni;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Search, read, save and delete of the table's rows, as the other tables' connectors do them. */
public class StcTabelleCimiteriConnector extends CdtAbstractConnector {

	@SuppressWarnings("unchecked")
	public StcTabelleCimiteriRest.StcDTOTabelleCimiteriWrapper search(StcTabelleCimiteriRest.StcDTOCimiteriParams params) throws WebException {
		CdtDACQuery query = new CdtDACQuery();
		StcTabelleCimiteriRest.StcDTOTabelleCimiteriWrapper returnValues = new StcTabelleCimiteriRest.StcDTOTabelleCimiteriWrapper();
		AutCFGUserSession userSession = SessionProvider.getUserSession();

		// Each row holds four values: pkid and des, then the whole comune and accesso entities,
		// which the loop reads at indexes 2 and 3.
		query.select("cim.pkid, cim.des, com, acc");
		query.from("StcDACCimiteri cim left join cim.comune com left join cim.accesso acc");

		if (params.des != null) {
			// This is a case-insensitive contains match: des "san" becomes "%SAN%", compared
			// against UPPER(cim.des).
			query.addAndClauseInWhere("UPPER(cim.des) like (?)", "%" + params.des.toUpperCase() + "%");
		}

		if (params.comune != null) {
			// Only the pkid of the passed object is compared. A null object adds no clause.
			query.addAndClauseInWhere("cim.comune.pkid = ?", params.comune.getPkid());
		}

		if (params.accesso != null) {
			query.addAndClauseInWhere("cim.accesso.pkid = ?", params.accesso.getPkid());
		}

		if (params.getSort() != null && params.getSort().length > 0) {
			String sortField = String.valueOf(params.getSort()[0].getField());
			String sortDir = String.valueOf(params.getSort()[0].getDir());
			// This is the same check Chiese uses, written with equalsIgnoreCase: "ASC" passes and
			// "ascending" fails. Only the first sort entry is considered.
			if (sortField.matches("[A-Za-z_][A-Za-z0-9_.]*") && (sortDir.equalsIgnoreCase("asc") || sortDir.equalsIgnoreCase("desc"))) {
				query.orderBy(sortField + " " + sortDir);
			}
		}

		try {
			// Pages count from 1. For example, skip 0 and take 25 give (0 + 25) / 25 = 1. take
			// must not be zero.
			int pagina = (int) Math.floor((params.getSkip() + params.getTake()) / params.getTake());
			List<Object[]> list = CdtBeanBuilder.getBlg(StcBLG.class).readCollection(userSession, query.buildQuery(), query.getParams(),
					params.getTake(), pagina).getList();

			ArrayList<StcDTOCimiteri> rows = new ArrayList<StcDTOCimiteri>();
			for (Object[] item : list) {
				StcDTOCimiteri res = new StcDTOCimiteri();
				res.setPkid((Long) item[0]);
				res.setDes((String) item[1]);
				TerDACComuni com = (TerDACComuni) item[2];
				// A missing comune or accesso from the left join leaves the matching string null.
				res.setComuneString(com == null ? null : com + " - " + com.getSiglaProvincia());
				TerDACAccessi acc = (TerDACAccessi) item[3];
				res.setAccessoString(acc == null ? null : acc.toString());
				rows.add(res);
			}
			returnValues.data = rows;
			// The total is computed by a second bean call on the same query, with its filters.
			returnValues.total = CdtBeanBuilder.getBlg(StcBLG.class).computeRowsetSize(userSession, query);
			return returnValues;
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}

	public StcDTOCimiteri getCimitero(Long idCimitero) throws WebException {
		StcCimiteriMapper mapper = Mappers.getMapper(StcCimiteriMapper.class);
		CdtDACQuery query = new CdtDACQuery();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		query.select("cim");
		// The fetch joins load comune and accesso along with the row, so the mapper finds them
		// already read.
		query.from("StcDACCimiteri cim left join fetch cim.comune left join fetch cim.accesso");
		query.where("cim.pkid = ?");
		query.withParams(idCimitero);

		try {
			StcDACCimiteri firstDAC = (StcDACCimiteri) CdtBeanBuilder.getBlg(StcBLG.class).readCollection(userSession, query.buildQuery(),
					query.getParams()).getFirstDAC();
			return mapper.toDTO(firstDAC);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}

	public StcDTOCimiteri updateCimitero(StcDTOCimiteri dto) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		StcCimiteriMapper mapper = Mappers.getMapper(StcCimiteriMapper.class);
		StcDACCimiteri dac = mapper.toDAC(dto);

		try {
			// The returned DTO reflects what save gives back, not the input.
			StcDACCimiteri res = CdtBeanBuilder.getBlg(StcBLG.class).save(userSession, dac);
			return mapper.toDTO(res);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}

	public StcDTOCimiteri deleteCimitero(StcDTOCimiteri dto) throws WebException {
		StcCimiteriMapper mapper = Mappers.getMapper(StcCimiteriMapper.class);
		StcDACCimiteri dac = mapper.toDAC(dto);
		AutCFGUserSession userSession = SessionProvider.getUserSession();

		try {
			StcDACCimiteri res = CdtBeanBuilder.getBlg(StcBLG.class).delete(userSession, dac);
			return mapper.toDTO(res);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}
}
