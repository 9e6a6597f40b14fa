/*
 * Runs paged searches over StcDACChiese rows, reads one row together with its comune and accesso,
 * and saves or deletes a row through the StcBLG bean under the current user session. The search
 * uses left joins, so rows without a comune or accesso are kept, and it turns the joined entities
 * into display strings. Get, update and delete convert between DTO and DAC with StcChieseMapper
 * around one bean call. Each public method wraps SagaException and RemoteException in
 * WebException.
 */
package it.normenix.suite.statocivile.pri.connector.tabelle;

import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOChiese;
import it.normenix.suite.statocivile.pri.mapper.StcChieseMapper;
import it.normenix.suite.statocivile.pri.rest.tabelle.StcTabelleChieseRest;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACChiese;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACComuni;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Search, read, save and delete of the table's rows, as the other tables' connectors do them. */
public class StcTabelleChieseConnector extends CdtAbstractConnector {

	@SuppressWarnings("unchecked")
	public StcTabelleChieseRest.StcDTOTabelleChieseWrapper search(StcTabelleChieseRest.StcDTOChieseParams params) throws WebException {
		CdtDACQuery query = new CdtDACQuery();
		StcTabelleChieseRest.StcDTOTabelleChieseWrapper returnValues = new StcTabelleChieseRest.StcDTOTabelleChieseWrapper();
		AutCFGUserSession userSession = SessionProvider.getUserSession();

		// Each row holds seven values: five scalar columns, then the whole comune and accesso
		// entities, which the loop reads at indexes 5 and 6.
		query.select("chi.pkid, chi.artChiesa, chi.tipoChiesa, chi.titoloChiesa, chi.intestazione, com, acc");
		query.from("StcDACChiese chi left join chi.comune com left join chi.accesso acc");

		if (params.artChiesa != null) {
			// Each of the four text filters is a case-insensitive contains match, and they are
			// joined with AND. For example, artChiesa "sa" becomes "%SA%", compared against
			// UPPER(chi.artChiesa).
			query.addAndClauseInWhere("UPPER(chi.artChiesa) like (?)", "%" + params.artChiesa.toUpperCase() + "%");
		}

		if (params.tipoChiesa != null) {
			query.addAndClauseInWhere("UPPER(chi.tipoChiesa) like (?)", "%" + params.tipoChiesa.toUpperCase() + "%");
		}

		if (params.titoloChiesa != null) {
			query.addAndClauseInWhere("UPPER(chi.titoloChiesa) like (?)", "%" + params.titoloChiesa.toUpperCase() + "%");
		}

		if (params.intestazione != null) {
			query.addAndClauseInWhere("UPPER(chi.intestazione) like (?)", "%" + params.intestazione.toUpperCase() + "%");
		}

		if (params.comune != null) {
			// Only the pkid of the object passed in is used. A non-null object still adds its
			// clause even when its pkid is null.
			query.addAndClauseInWhere("chi.comune.pkid = ?", params.comune.getPkid());
		}

		if (params.accesso != null) {
			query.addAndClauseInWhere("chi.accesso.pkid = ?", params.accesso.getPkid());
		}

		// Only the first sort entry counts. The field must look like a name or dotted path, such
		// as chi.titoloChiesa, and the direction must be asc or desc in any case. Otherwise no
		// ordering is added.
		if (params.getSort() != null && params.getSort().length > 0) {
			String sortField = String.valueOf(params.getSort()[0].getField());
			String sortDir = String.valueOf(params.getSort()[0].getDir());
			if (sortField.matches("[A-Za-z_][A-Za-z0-9_.]*") && sortDir.matches("(?i)asc|desc")) {
				query.orderBy(sortField + " " + sortDir);
			}
		}

		try {
			// Pages count from 1. For example, skip 40 and take 20 give (40 + 20) / 20 = 3. take
			// must not be zero.
			int pagina = (int) Math.floor((params.getSkip() + params.getTake()) / params.getTake());
			List<Object[]> list = CdtBeanBuilder.getBlg(StcBLG.class).readCollection(userSession, query.buildQuery(), query.getParams(),
					params.getTake(), pagina).getList();

			ArrayList<StcDTOChiese> rows = new ArrayList<StcDTOChiese>();
			for (Object[] item : list) {
				StcDTOChiese res = new StcDTOChiese();
				res.setPkid((Long) item[0]);
				res.setArtChiesa((String) item[1]);
				res.setTipoChiesa((String) item[2]);
				res.setTitoloChiesa((String) item[3]);
				res.setIntestazione((String) item[4]);
				TerDACComuni com = (TerDACComuni) item[5];
				// A comune is shown as its toString text, then " - ", then getSiglaProvincia. When
				// the left join finds no comune, the string stays null, and the same holds for
				// accesso.
				res.setComuneString(com == null ? null : com + " - " + com.getSiglaProvincia());
				TerDACAccessi acc = (TerDACAccessi) item[6];
				res.setAccessoString(acc == null ? null : acc.toString());
				rows.add(res);
			}
			returnValues.data = rows;
			// The total is a second bean call on the same filtered query, not the size of this
			// page.
			returnValues.total = CdtBeanBuilder.getBlg(StcBLG.class).computeRowsetSize(userSession, query);
			return returnValues;
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}

	public StcDTOChiese getChiesa(Long idChiesa) throws WebException {
		StcChieseMapper mapper = Mappers.getMapper(StcChieseMapper.class);
		CdtDACQuery query = new CdtDACQuery();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		query.select("chi");
		// The fetch joins load comune and accesso together with the row, so the mapper can read
		// them from the returned DAC.
		query.from("StcDACChiese chi left join fetch chi.comune left join fetch chi.accesso");
		query.where("chi.pkid = ?");
		query.withParams(idChiesa);

		try {
			StcDACChiese firstDAC = (StcDACChiese) CdtBeanBuilder.getBlg(StcBLG.class).readCollection(userSession, query.buildQuery(),
					query.getParams()).getFirstDAC();
			return mapper.toDTO(firstDAC);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}

	public StcDTOChiese updateChiesa(StcDTOChiese dto) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		StcChieseMapper mapper = Mappers.getMapper(StcChieseMapper.class);
		StcDACChiese dac = mapper.toDAC(dto);

		try {
			// The returned DTO is built from the DAC the bean hands back after saving.
			StcDACChiese res = CdtBeanBuilder.getBlg(StcBLG.class).save(userSession, dac);
			return mapper.toDTO(res);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}

	public StcDTOChiese deleteChiesa(StcDTOChiese dto) throws WebException {
		StcChieseMapper mapper = Mappers.getMapper(StcChieseMapper.class);
		StcDACChiese dac = mapper.toDAC(dto);
		AutCFGUserSession userSession = SessionProvider.getUserSession();

		try {
			// The returned DTO is built from the DAC that delete hands back.
			StcDACChiese res = CdtBeanBuilder.getBlg(StcBLG.class).delete(userSession, dac);
			return mapper.toDTO(res);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}
}
