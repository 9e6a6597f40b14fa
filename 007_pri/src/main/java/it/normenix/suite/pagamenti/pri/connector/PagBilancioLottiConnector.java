/*
 * Serves the grid and count screens for PagDACBilancioLotti records and for the payments and
 * documents attached to one lot. ricerca and count share getQuery, so a grid page and its total
 * use the same filters taken from the search DTO. pagamenti, documenti and their counts share
 * per-lot query builders that join on the lot pkid. Their projected rows are copied into grid DTOs
 * by column position. The private count helper strips the projection and fetches before counting.
 * RemoteException and SagaException from the business layer are both turned into WebException
 * through buildWebException.
 */
package it.normenix.suite.pagamenti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.grid.lib.dto.CtlGridDTOPaginationParams;
import it.normenix.suite.grid.lib.utils.GridWarUtils;
import it.normenix.suite.pagamenti.pri.dto.bilancioLotti.PagDTOBilancioLotti;
import it.normenix.suite.pagamenti.pri.dto.bilancioLotti.PagDTOBilancioLottiGrid;
import it.normenix.suite.pagamenti.pri.dto.bilancioLotti.PagDTOBilancioLottiSearch;
import it.normenix.suite.pagamenti.pri.dto.bilancioLotti.PagDTODocTestataBilancioLottiGrid;
import it.normenix.suite.pagamenti.pri.dto.bilancioLotti.PagDTOPagamentiBilancioLottiGrid;
import it.normenix.suite.pagamenti.pri.mapper.bilancioLotti.PagBilancioLottiGridMapper;
import it.normenix.suite.pagamenti.pri.mapper.bilancioLotti.PagBilancioLottiMapper;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtSelectResult;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagBLGBilancio;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACPagamenti;
import it.saga.pubblici.pagamenti.bilancio.PagDACBilancioLotti;
import it.saga.pubblici.tributi.TriDACSpedizioni;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PagBilancioLottiConnector
		extends CdtCrudConnector<PagBLGBilancio, PagDTOBilancioLotti, PagDACBilancioLotti, PagBilancioLottiMapper> {

	public PagBilancioLottiConnector(Class<PagBLGBilancio> ejbClass, Class<PagDTOBilancioLotti> dtoClass,
			Class<PagDACBilancioLotti> dacClass, Class<PagBilancioLottiMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Each non-null search field adds one AND clause, so a DTO with every field null yields no
	 * where clause and matches all rows. Date ranges are half-open: the "Dal" bound is inclusive,
	 * and the "Al" bound is shifted by CmnDateUtil.addDay and compared with strict less-than.
	 */
	private CdtDACQuery getQuery(PagDTOBilancioLottiSearch params) {
		CdtDACQuery q = new CdtDACQuery().select("dac")
				.from(PagDACBilancioLotti.class.getName() + " dac ");
		
		if (params.getAppPrefix() != null) {
			q.addAndClauseInWhere("dac.appPrefix = ?", params.getAppPrefix());
		}

		if (params.getDataCreazioneDal() != null) {
			q.addAndClauseInWhere("dac.dataIns >= ?", params.getDataCreazioneDal());
		}

		if (params.getDataCreazioneAl() != null) {
			q.addAndClauseInWhere("dac.dataIns < ?", CmnDateUtil.addDay(params.getDataCreazioneAl()));
		}

		if (params.getDataConsolidamentoDal() != null) {
			q.addAndClauseInWhere("dac.dataConsolidamento >= ?", params.getDataConsolidamentoDal());
		}

		if (params.getDataConsolidamentoAl() != null) {
			q.addAndClauseInWhere("dac.dataConsolidamento < ?", CmnDateUtil.addDay(params.getDataConsolidamentoAl()));
		}

		if (params.getDes() != null) {
			// The value is wrapped in percent signs on both sides and both sides are upper-cased,
			// giving a case-insensitive contains match; "abc" becomes "%abc%".
			q.addAndClauseInWhere("upper(dac.des) LIKE upper(?)", '%' + params.getDes() + '%');
		}

		if (params.getF24G5() != null) {
			// Matches on the related entity's pkid, so only the pkid of the supplied F24G5 object
			// is used.
			q.addAndClauseInWhere("dac.f24G5.pkid = ?", params.getF24G5().getPkid());
		}

		if (params.getFlgFittizio() != null) {
			q.addAndClauseInWhere("dac.flgFittizio = ?", params.getFlgFittizio());
		}

		if (params.getFlgTipo() != null) {
			q.addAndClauseInWhere("dac.flgTipo = ?", params.getFlgTipo());
		}

		if (params.getNumProvvisorio() != null) {
			q.addAndClauseInWhere("upper(dac.numProvvisorio) LIKE upper(?)", '%' + params.getNumProvvisorio() + '%');
		}

		if (params.getProvenienza() != null) {
			q.addAndClauseInWhere("dac.provenienza = ?", params.getProvenienza());
		}

		return q;
	}

	/**
	 * Counts with the same filters as ricerca, but without the sort or skip/take, so it gives the
	 * grid's total row count.
	 */
	public CdtDTOOptional<Integer> count(PagDTOBilancioLottiSearch dto) throws WebException {
		return count(getQuery(dto));
	}

	public List<PagDTOBilancioLottiGrid> ricerca(PagDTOBilancioLottiSearch params) throws WebException {
		try {
			final CdtDACQuery q = getQuery(params);
			// Sorting is merged after all filters are added, using the same "dac" alias that
			// getQuery declares.
			GridWarUtils.mergeQueryWithSortDescriptor(q, params.getSort(), "dac", true);

			// Skip and take are applied here, so only one grid page is loaded from the business
			// layer.
			final CdtSelectResult<PagDACBilancioLotti> lstDac = getBlg().select(new CdtSelectParams(getUserSession(), q)
					.setSkipTake(params.getSkip(), params.getTake()));

			return Mappers.getMapper(PagBilancioLottiGridMapper.class).toDTO(lstDac);
		} catch (RemoteException ex) {
			throw buildWebException(ex);
		} catch (SagaException ex) {
			throw buildWebException(ex);
		}
	}

	/**
	 * The single parameter binds to the lot pkid in the join condition, so the inner join keeps
	 * only payments of that lot. The left join keeps payments that have no anagrafe, and for those
	 * the fourth column is null.
	 */
	private CdtDACQuery getQueryPagamenti(Long pkidLotto) {
		return new CdtDACQuery()
				.select("dac.pkid, dac.data, dac.importo, anagrafe, dac.dataContabile")
				.from(PagDACPagamenti.class.getName() + " dac "
						+ "inner join dac.lotto lotto with(lotto.pkid = ?) "
						+ "left join dac.anagrafe anagrafe")
				.withParams(pkidLotto);

	}

	public List<PagDTOPagamentiBilancioLottiGrid> pagamenti(Long pkidLotto, CtlGridDTOPaginationParams params)
			throws WebException {
		try {
			List<PagDTOPagamentiBilancioLottiGrid> lstResult = new ArrayList<>();
			final CdtDACQuery q = getQueryPagamenti(pkidLotto);
			GridWarUtils.mergeQueryWithSortDescriptor(q, params.getSort(), "dac", true);

			CdtReadCollectionParams<Object[]> readParams = new CdtReadCollectionParams<Object[]>(q)
					.setSkipTake(params.getSkip(), params.getTake());
			List<Object[]> lst = getBlg().readCollection(getUserSession(), readParams);

			// Each index and cast must match the select order in getQueryPagamenti (pkid, data,
			// importo, anagrafe, dataContabile); reordering the select without updating this code
			// breaks the casts.
			lst.forEach(row -> {
				PagDTOPagamentiBilancioLottiGrid pagamento = new PagDTOPagamentiBilancioLottiGrid();
				pagamento.setPkid((Long) row[0]);
				pagamento.setData((Date) row[1]);
				pagamento.setImporto((Double) row[2]);
				pagamento.setAnagrafe(CdtMapper.toCdtDTOStaticIdLite((An1DACAnagrafeUnica) row[3]));
				pagamento.setDataContabile((Date) row[4]);
				lstResult.add(pagamento);
			});

			return lstResult;
		} catch (RemoteException ex) {
			throw buildWebException(ex);
		} catch (SagaException ex) {
			throw buildWebException(ex);
		}
	}

	/**
	 * Uses the same per-lot query as pagamenti, so the total agrees with the grid's rows.
	 */
	public CdtDTOOptional<Integer> countPagamenti(Long pkidLotto) throws WebException {
		return count(getQueryPagamenti(pkidLotto));
	}

	/**
	 * Returns nine columns; anagrafica, causale and spedizione are left-joined, so documents
	 * lacking any of them are still listed, with null in that position.
	 */
	private CdtDACQuery getQueryDocumenti(Long pkidLotto) {
		return new CdtDACQuery()
				.select("dac.pkid, dac.cod, dac.dataDoc, anagrafica, dac.des, dac.totEmesso, causale, spedizione, dac.appPrefix")
				.from(PagDACDocTestata.class.getName() + " dac "
						+ "inner join dac.lotto lotto with(lotto.pkid = ?) "
						+ "left join dac.anagrafica anagrafica "
						+ "left join dac.causale causale "
						+ "left join dac.spedizione spedizione ")
				.withParams(pkidLotto);

	}

	public List<PagDTODocTestataBilancioLottiGrid> documenti(Long pkidLotto, CtlGridDTOPaginationParams params)
			throws WebException {
		try {
			List<PagDTODocTestataBilancioLottiGrid> lstResult = new ArrayList<>();
			final CdtDACQuery q = getQueryDocumenti(pkidLotto);
			GridWarUtils.mergeQueryWithSortDescriptor(q, params.getSort(), "dac", true);

			CdtReadCollectionParams<Object[]> readParams = new CdtReadCollectionParams<Object[]>(q)
					.setSkipTake(params.getSkip(), params.getTake());
			List<Object[]> lst = getBlg().readCollection(getUserSession(), readParams);

			// Positions follow getQueryDocumenti's select: pkid, cod, dataDoc, anagrafica, des,
			// totEmesso, causale, spedizione, appPrefix.
			lst.forEach(row -> {
				PagDTODocTestataBilancioLottiGrid doc = new PagDTODocTestataBilancioLottiGrid();
				doc.setPkid((Long) row[0]);
				doc.setCod((Long) row[1]);
				doc.setDataDoc((Date) row[2]);
				doc.setAnagrafica(CdtMapper.toCdtDTOStaticIdLite((An1DACAnagrafeUnica) row[3]));
				doc.setDes((String) row[4]);
				doc.setTotEmesso((Double) row[5]);
				doc.setCausale(CdtMapper.toCdtDTOPkLite((PagDACCausali) row[6]));
				doc.setSpedizione(CdtMapper.toCdtDTOPkLite((TriDACSpedizioni) row[7]));
				doc.setAppPrefix((String) row[8]);
				lstResult.add(doc);
			});

			return lstResult;
		} catch (RemoteException ex) {
			throw buildWebException(ex);
		} catch (SagaException ex) {
			throw buildWebException(ex);
		}
	}

	/**
	 * Counts the documents of the lot with the same join as documenti.
	 */
	public CdtDTOOptional<Integer> countDocumenti(Long pkidLotto) throws WebException {
		return count(getQueryDocumenti(pkidLotto));
	}
	
	/**
	 * The passed query is changed in place: its projection and fetches are dropped and ORDER BY is
	 * left out when it is built. Its parameters are kept, so the lot pkid or the filter values
	 * stay bound. Each caller builds a fresh query, so no shared query is altered.
	 */
	private CdtDTOOptional<Integer> count(CdtDACQuery query) throws WebException {
		try {
			query.setSelect(null);
			query.removeFetch();
			int result = this.getBlg().count(getUserSession(), query.buildQueryWithOutOrderBy(), query.getParams());
			return CdtDTOOptional.of(result);
		} catch (RemoteException e) {
			throw buildWebException(e);
		} catch (SagaException e) {
			throw buildWebException(e);
		}
	}

	/**
	 * Asks the entity to load its f24G5, documentoContab, tipologiaAtto and sospeso relations
	 * before the base class handles the remaining details.
	 */
	@Override
	protected void fillRequestedDetails(PagDACBilancioLotti dac) {
		dac.selF24G5();
		dac.selDocumentoContab();
		dac.selTipologiaAtto();
		dac.selSospeso();
		super.fillRequestedDetails(dac);
	}
}
