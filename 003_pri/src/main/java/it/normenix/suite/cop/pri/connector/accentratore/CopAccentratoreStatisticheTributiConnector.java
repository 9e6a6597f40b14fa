/*
 * Builds the yearly statistics of the "cop" application: amounts due, paid and residual, split
 * into occupations, means and other amounts, plus counts of subjects and objects. datiSpecifici
 * drives the flow. It reads the year's annual parameters to get the voice-type ids (pub canon, osa
 * canon and an optional market canon). It then runs aggregate queries through the generic DB bean
 * and copies each result into the three detail objects of the DTO. The due and paid queries start
 * from the base class's getQueryEmesso and getQueryPagato and are reshaped into single-row sums
 * per voice-type group; the object counts are built here directly.
 */
package it.normenix.suite.cop.pri.connector.accentratore;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.pri.dto.accentratore.statisticheTributi.CopDTOAccentratoreStatisticheTributiDatiSpecifici;
import it.normenix.suite.cop.pri.dto.accentratore.statisticheTributi.CopDTOAccentratoreStatisticheTributiDatiSpecificiDetail;
import it.normenix.suite.core.tributi.lib.accentratoreStatisticheTributi.TriAccentratoreStatisticheTributiConnectorAbstract;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.cop.CopBLGParametriAnnuali;
import it.saga.pubblici.cop.CopDACParametriAnnuali;
import it.saga.pubblici.osap.OsaCostanti;
import it.saga.pubblici.osap.OsaDACUtenze;
import it.saga.pubblici.pubblicita.PubDACMezzi;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class CopAccentratoreStatisticheTributiConnector
	extends TriAccentratoreStatisticheTributiConnectorAbstract {

	@Override
	protected String getAppPrefix() {
		return "cop";
	}

	@Override
	protected boolean hasParametriAnnuali(AutCFGUserSession userSession, Integer anno) throws WebException {
		return getParametriAnnuali(userSession, anno) != null;
	}

	private CopDACParametriAnnuali getParametriAnnuali(AutCFGUserSession userSession,
		Integer anno) throws WebException {
		try {
			return CdtBeanBuilder.getBlg(CopBLGParametriAnnuali.class)
				.getParametroAnnuale(userSession, anno, true);
		}
		catch (SagaException e) {
			throw buildWebException(e);
		}
		catch (RemoteException e) {
			throw buildWebException(e);
		}
	}

	/**
	 * Writes the ids as literal values, not placeholders: [5, 7] gives " IN (5, 7)" with inList
	 * true and " NOT IN (5, 7)" with false. An empty list would yield " IN ()", but datiSpecifici
	 * always passes at least one id.
	 */
	private String createListCondition(List<Long> params, boolean inList) {
		StringBuilder strBuilder = new StringBuilder(inList ? " IN (" : " NOT IN (");
		boolean addComma = false;
		for (Long par : params) {
			if (addComma) {
				strBuilder.append(", ");
			}
			else {
				addComma = true;
			}
			strBuilder.append(par);
		}
		strBuilder.append(")");
		return strBuilder.toString();
	}

	/**
	 * Returns three SUM columns in fixed order (occupations, means, others), which callers read by
	 * index. Example with tvOsa [5, 7], tvPub 9 and field x: SUM(CASE WHEN tv.pkid IN (5, 7) THEN
	 * x ELSE 0 END), SUM(CASE WHEN tv.pkid = 9 THEN x ELSE 0 END), SUM(CASE WHEN tv.pkid NOT IN
	 * (5, 7, 9) THEN x ELSE 0 END). Under SQL rules a row with a null tv.pkid matches none of the
	 * three conditions.
	 */
	private String createCaseWhen(String idTipoVoce,
		String campoSomma,
		List<Long> tvOsa,
		Long tvPub) {
		// The third column must exclude both groups, so it uses a new list joining the osa ids and
		// the pub id, leaving tvOsa unchanged.
		List<Long> tvAll = new ArrayList<>();
		tvAll.addAll(tvOsa);
		tvAll.add(tvPub);
		return new StringBuilder()
			.append("SUM(CASE WHEN ")
			.append(idTipoVoce)
			.append(" ")
			.append(createListCondition(tvOsa, true))
			.append(" THEN ")
			.append(campoSomma)
			.append(" ELSE 0 END), ")
			.append("SUM(CASE WHEN ")
			.append(idTipoVoce)
			.append(" = ")
			.append(tvPub)
			.append(" THEN ")
			.append(campoSomma)
			.append(" ELSE 0 END), ")
			.append("SUM(CASE WHEN ")
			.append(idTipoVoce)
			.append(" ")
			.append(createListCondition(tvAll, false))
			.append(" THEN ")
			.append(campoSomma)
			.append(" ELSE 0 END) ")
			.toString();
	}

	/**
	 * Counts non-provisional occupations of the three TIPO_OCCUPAZIONE types set below that have a
	 * start date and whose cod has some non-provisional row active in the year, meaning it ends
	 * after 1 January or is open, and it starts by 31 December.
	 */
	private CdtDACQuery getQueryOccupazioni(Integer anno) {
		CdtDACQuery query = new CdtDACQuery()
			.select("COUNT(dac.pkid)")
			.from(OsaDACUtenze.class.getName() + " dac")
			.where(new StringBuilder()
				.append("dac.flgDatiProvv = 0 AND ")
				.append("dac.dataIni IS NOT NULL AND ")
				.append("dac.tipoOccupazione IN (?, ?, ?) AND ")
				.append("EXISTS ( ")
				.append("SELECT occ.pkid FROM ")
				.append(OsaDACUtenze.class.getName())
				.append(" occ ")
				.append("WHERE occ.cod = dac.cod ")
				.append("AND occ.flgDatiProvv = 0 ")
				.append("AND (occ.dataFin > ? OR occ.dataFin IS NULL) ")
				.append("AND occ.dataIni <= ? ")
				.append(")")
				.toString());
		// Parameters follow the placeholder order: the three types, then 1 January for the end
		// test and 31 December for the start test. For anno 2023, a row running from 2022-06-01 to
		// 2023-03-31 counts.
		Date dataPrimo = CmnDateUtil.newDate(anno, 1, 1);
		Date dataUltimo = CmnDateUtil.newDate(anno, 12, 31);
		query.setParams(new Object[] { OsaCostanti.TIPO_OCCUPAZIONE_PERMANENTE,
			OsaCostanti.TIPO_OCCUPAZIONE_TEMPORANEA,
			OsaCostanti.TIPO_OCCUPAZIONE_TEMPORANEA_AMBULANTI,
			dataPrimo,
			dataUltimo });
		return query;
	}

	/**
	 * Counts current non-provisional means (dataFin null) whose office context ceased after 1
	 * January or not at all, and whose hcod has some row starting by 31 December. The LEFT JOIN
	 * keeps means without an office context, and these pass the null cessation test. Parameters
	 * are 1 January, then 31 December.
	 */
	private CdtDACQuery getQueryMezzi(Integer anno) {
		CdtDACQuery query = new CdtDACQuery()
			.select("COUNT(dac.pkid)")
			.from(PubDACMezzi.class.getName()
				  + " dac "
				  + "LEFT JOIN dac.contestoUff ct")
			.where(new StringBuilder()
				.append("dac.flgDatiProvv = 0 AND ")
				.append("dac.dataFin IS NULL AND ")
				.append("(ct.dataCessazione IS NULL OR ct.dataCessazione > ?) AND ")
				.append("EXISTS ( ")
				.append("SELECT mez.pkid FROM ")
				.append(PubDACMezzi.class.getName())
				.append(" mez ")
				.append("WHERE mez.hcod = dac.hcod ")
				.append("AND mez.dataIni <= ? ")
				.append(")")
				.toString());
		Date dataPrimo = CmnDateUtil.newDate(anno, 1, 1);
		Date dataUltimo = CmnDateUtil.newDate(anno, 12, 31);
		query.setParams(new Object[] { dataPrimo, dataUltimo });
		return query;
	}

	/**
	 * Reshapes the emitted-amount query into one row: the count of distinct subjects, then the
	 * three sums of imponibile plus imposta from createCaseWhen, with nulls counted as 0.
	 * datiSpecifici reads this row by index 0 to 3.
	 */
	private CdtDACQuery getQueryDovutoVerticali(AutCFGUserSession userSession,
		Integer anno,
		List<Long> tvOsa,
		Long tvPub)
		throws WebException {
		CdtDACQuery query = getQueryEmesso(userSession, anno);
		// Any grouping from the base query is cleared so the aggregates collapse to a single row.
		query.setGroupBy("");
		String mainAlias = query.getMainAlias();
		query.setFrom(query.getFrom()
					  + " LEFT JOIN "
					  + mainAlias
					  + ".tipoVoce tv ");
		query.setSelect("COUNT (DISTINCT "
						+ mainAlias
						+ ".docTestata.anagrafica.pkid), "
						+ createCaseWhen("tv.pkid", "(COALESCE(" + mainAlias + ".imponibile, 0) + "
										 + "COALESCE(" + mainAlias + ".imposta, 0))", tvOsa, tvPub));
		// Only documents without a parent document are summed; the subject counts and paid sums do
		// not apply this filter.
		query.addAndClauseInWhere(mainAlias + ".docTestata.documentoPadre IS NULL");
		return query;
	}

	/**
	 * Counts distinct subjects with at least one emitted line of the given voice types. Unlike
	 * createCaseWhen, the ids are bound as one ? placeholder each.
	 */
	private CdtDACQuery getQuerySoggettiConOggetti(AutCFGUserSession userSession,
		Integer anno,
		List<Long> tv)
		throws WebException {
		CdtDACQuery query = getQueryEmesso(userSession, anno);
		query.setGroupBy("");
		String mainAlias = query.getMainAlias();
		query.setFrom(query.getFrom()
					  + " LEFT JOIN "
					  + mainAlias
					  + ".tipoVoce tv ");
		query.setSelect("COUNT (DISTINCT " + mainAlias + ".docTestata.anagrafica.pkid)");
		query.addAndClauseInWhere("tv.pkid IN (" + CdtUtils.buildQuestionMark(tv.size()) + ")", tv.toArray());
		return query;
	}

	/**
	 * Same reshaping for the paid query, joining the voice type through docDettaglio and summing
	 * importo. The row holds only the three group sums, at indices 0 to 2, with no subject count.
	 */
	private CdtDACQuery getQueryPagatoVerticali(AutCFGUserSession userSession,
		Integer anno,
		List<Long> tvOsa,
		Long tvPub)
		throws WebException {
		CdtDACQuery query = getQueryPagato(userSession, anno);
		query.setGroupBy("");
		String mainAlias = query.getMainAlias();
		query.setFrom(query.getFrom()
					  + " LEFT JOIN "
					  + mainAlias
					  + ".docDettaglio.tipoVoce tv ");
		query.setSelect(createCaseWhen("tv.pkid", mainAlias + ".importo", tvOsa, tvPub));
		return query;
	}

	/**
	 * Order of work: check and load the annual parameters, read the due sums and subject total,
	 * read the paid sums, compute residuals, then count subjects and objects per group.
	 * altriImporti gets amounts only, no counts. Remote and Saga exceptions are wrapped into
	 * WebException.
	 */
	public CopDTOAccentratoreStatisticheTributiDatiSpecifici datiSpecifici(Integer anno) throws WebException {
		try {
			AutCFGUserSession userSession = getUserSession();
			checkHasParametriAnnuali(userSession, anno);
			CopDACParametriAnnuali parAnn = getParametriAnnuali(userSession, anno);
			if (parAnn == null) {
				throwNoParAnnException(userSession, anno, getAppPrefix());
			}
			Long tvPub = parAnn.getTvCanonePub().getPkid();
			Long tvOsa = parAnn.getTvCanoneOsa().getPkid();
			// Occupations cover the osa canon voice type and, when set for the year, the market
			// canon one; means cover only the pub canon.
			List<Long> tipiVoceOsa = new ArrayList<>();
			tipiVoceOsa.add(tvOsa);
			if (parAnn.getTvCanoneMercato() != null) {
				tipiVoceOsa.add(parAnn.getTvCanoneMercato().getPkid());
			}

			CopDTOAccentratoreStatisticheTributiDatiSpecifici result = new CopDTOAccentratoreStatisticheTributiDatiSpecifici();

			CopDTOAccentratoreStatisticheTributiDatiSpecificiDetail occupazioni = result.getOccupazioni();
			CopDTOAccentratoreStatisticheTributiDatiSpecificiDetail mezzi = result.getMezzi();
			CopDTOAccentratoreStatisticheTributiDatiSpecificiDetail altriImporti = result.getAltriImporti();

			CdtBLGGenericDBOperation blg = getBlg();

			CdtDACQuery queryDovuto = getQueryDovutoVerticali(userSession, anno, tipiVoceOsa, tvPub);
			// getFirstItem returns the single aggregate row, and its cells are cast to Integer and
			// Double in the column order set by getQueryDovutoVerticali.
			Object[] dovuto = (Object[]) blg.readCollection(userSession, queryDovuto).getFirstItem();
			Integer numSoggetti = (Integer) dovuto[0];
			Double dovutoOccupazioni = (Double) dovuto[1];
			Double dovutoMezzi = (Double) dovuto[2];
			Double dovutoAltriImporti = (Double) dovuto[3];
			result.setNumSoggetti(numSoggetti);
			occupazioni.setDovuto(dovutoOccupazioni);
			mezzi.setDovuto(dovutoMezzi);
			altriImporti.setDovuto(dovutoAltriImporti);

			CdtDACQuery queryPagato = getQueryPagatoVerticali(userSession, anno, tipiVoceOsa, tvPub);
			Object[] pagato = (Object[]) blg.readCollection(userSession, queryPagato).getFirstItem();
			Double pagatoOccupazioni = (Double) pagato[0];
			Double pagatoMezzi = (Double) pagato[1];
			Double pagatoAltriImporti = (Double) pagato[2];
			occupazioni.setPagato(pagatoOccupazioni);
			mezzi.setPagato(pagatoMezzi);
			altriImporti.setPagato(pagatoAltriImporti);

			// Runs only after both dovuto and pagato are set on each detail.
			mezzi.calcolaResiduo();
			occupazioni.calcolaResiduo();
			altriImporti.calcolaResiduo();

			// Means are matched on the single pub id; occupations use the same osa list as the
			// sums.
			CdtDACQuery querySoggConMezzi = getQuerySoggettiConOggetti(userSession, anno, Arrays.asList(tvPub));
			Integer numSoggConMezzi = (Integer) blg.readCollection(userSession, querySoggConMezzi).getFirstItem();
			mezzi.setNumSoggetti(numSoggConMezzi);

			CdtDACQuery querySoggConOccupazioni = getQuerySoggettiConOggetti(userSession, anno, tipiVoceOsa);
			Integer numSoggConOccupazioni = (Integer) blg.readCollection(userSession, querySoggConOccupazioni)
				.getFirstItem();
			occupazioni.setNumSoggetti(numSoggConOccupazioni);

			// Object counts come straight from the occupation and means tables and do not depend
			// on emitted documents.
			CdtDACQuery queryMezzi = getQueryMezzi(anno);
			Integer numMezzi = (Integer) blg.readCollection(userSession, queryMezzi).getFirstItem();
			mezzi.setNumOggetti(numMezzi);

			CdtDACQuery queryOccupazioni = getQueryOccupazioni(anno);
			Integer numOccupazioni = (Integer) blg.readCollection(userSession, queryOccupazioni).getFirstItem();
			occupazioni.setNumOggetti(numOccupazioni);

			return result;
		}
		catch (RemoteException e) {
			throw buildWebException(e);
		}
		catch (SagaException e) {
			throw buildWebException(e);
		}

	}
}
