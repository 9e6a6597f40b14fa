package it.normenix.suite.tributi.pri.connector.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOAnomalieCalcTest;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOAnomalieCalcTestQueryParams;
import it.normenix.suite.tributi.pri.dto.custom.TriDTOAnomalieCalcTestQueryParamsPaged;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CdtSelectResult;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerUtils;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACCariche;
import it.saga.pubblici.pagamenti.PagDACPosizioniContabili;
import it.saga.pubblici.tributi.TriUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class TriAnomalieCalcTestConnector extends CdtAbstractConnector {

	/**
	 * Values of the tipo parameter. The first three yield PagDACPosizioniContabili rows and the
	 * last four yield An1DACAnagrafeUnica rows, as selected in buildQueryAnomalia.
	 */
	private static final Integer NO_RECAPITO = 0;
	private static final Integer NO_ACCESSO_RECAPITO = 1;
	private static final Integer ACCESSO_RECAPITO_INCOMPLETO = 2;
	private static final Integer DECEDUTI_NO_EREDI = 3;
	private static final Integer IRREPERIBILI = 4;
	private static final Integer CF_INCONGRUENTE = 5;
	private static final Integer EMIGRATI_RECAPITO_NEL_COMUNE = 6;

	private CdtDACQuery buildQueryAnomalia(AutCFGUserSession us, String calcTestDac, List<Long> lstPkid, 
			String encPkidsQuery, Integer tipo) throws SagaException {

		CdtDACQuery q = new CdtDACQuery();

		String checkCondition = "";
		String select = "";
		// The class name is written into the from clause as text, so only a dotted sequence of
		// Java identifiers is accepted.
		if (calcTestDac == null || !calcTestDac.matches("[A-Za-z_$][A-Za-z0-9_$]*(\\.[A-Za-z_$][A-Za-z0-9_$]*)*")) {
			throw new SagaException(new Exception("Nome della classe di calcolo non valido"));
		}
		String from = calcTestDac + " as test";
		String where = "";
		// The ordering is applied only in the two encoded-subquery branches below, not when an
		// explicit pkid list is given.
		String orderBy = "test.posizioneContabile.anagrafica.nominativo, test.posizioneContabile.anagrafica.nominativo";

		if (tipo.equals(NO_RECAPITO)) {
			select = "distinct test.posizioneContabile";
			// The fetch join loads each position's anagrafica with the row, so getCalcsAnomalia
			// can map it without further queries.
			from += " inner join test.posizioneContabile inner join fetch test.posizioneContabile.anagrafica";
			checkCondition = "test.posizioneContabile.recapito is null";

		} else if (tipo.equals(NO_ACCESSO_RECAPITO)) {
			select = "distinct test.posizioneContabile";
			from += " inner join test.posizioneContabile inner join fetch test.posizioneContabile.anagrafica";
			checkCondition = "test.posizioneContabile.recapito.accesso is null";

		} else if (tipo.equals(ACCESSO_RECAPITO_INCOMPLETO)) {
			select = "distinct test.posizioneContabile";
			from += " inner join test.posizioneContabile inner join fetch test.posizioneContabile.anagrafica";
			checkCondition = "test.posizioneContabile.recapito.accesso.comune is null or test.posizioneContabile.recapito.accesso.civico is null or "
					+ "(test.posizioneContabile.recapito.accesso.cap is null and (test.posizioneContabile.recapito.accesso.area is null or "
							+ "test.posizioneContabile.recapito.accesso.area.cap is null) and test.posizioneContabile.recapito.accesso.comune.cap is null)";

		} else if (tipo.equals(DECEDUTI_NO_EREDI)) {
			select = "distinct test.posizioneContabile.anagrafica";
			from += " inner join test.posizioneContabile.anagrafica";
			// Matches anagrafiche flagged as deceased for which no figura di riferimento exists
			// with the heir charge type, no end date and flgCessato 0.
			checkCondition = "test.posizioneContabile.anagrafica.dettagli.flgDecesso=1"
					+ " and not exists (select fr.pkid from An1DACFigureRiferimento fr where fr.carica.tipoCarica="
					+ An1DACCariche.TIPO_EREDE + " and fr.dataFin is null and fr.flgCessato=0"
					+ " and fr.anagUnica.pkid=test.posizioneContabile.anagrafica.pkid)";

		} else if (tipo.equals(IRREPERIBILI)) {
			select = "distinct test.posizioneContabile.anagrafica";
			from += " inner join test.posizioneContabile.anagrafica";
			checkCondition = "test.posizioneContabile.anagrafica.dettagli.flgIrreperibilita=2";

		} else if (tipo.equals(CF_INCONGRUENTE)) {
			select = "distinct test.posizioneContabile.anagrafica";
			from += " inner join test.posizioneContabile.anagrafica";
			checkCondition = "test.posizioneContabile.anagrafica.codiceFiscale is null or "
					+ "test.posizioneContabile.anagrafica.ctlCodiceFiscale!=0";

		} else if (tipo.equals(EMIGRATI_RECAPITO_NEL_COMUNE)) {
			select = "distinct test.posizioneContabile.anagrafica";
			from += " inner join test.posizioneContabile.anagrafica";
			// The pkid of the installation comune is concatenated into the query text twice below.
			TerDACComuni comuneInst = TerUtils.getComuneInstallazioneEx(us);
			// Matches anagrafiche whose recapito has no desStampa, is not a current residence, and
			// lies in the installation comune. Their current residence (dataFin null, flgResidenza
			// 1) must be in a different comune.
			checkCondition = "test.posizioneContabile.recapito.desStampa is null and "
					+ "test.posizioneContabile.recapito.pkid not in (select rec.pkid from An1DACRecapiti rec where "
					+ "rec.anagUnica.pkid=test.posizioneContabile.anagrafica.pkid and rec.dataFin is null "
					+ "and rec.flgResidenza=1) and "
					+ "test.posizioneContabile.recapito.accesso.comune.pkid = " + comuneInst.getPkid().toString() + " and "
					+ "exists (select rec2.pkid from An1DACRecapiti rec2 where rec2.anagUnica.pkid"
					+ "=test.posizioneContabile.anagrafica.pkid and rec2.dataFin is null and rec2.flgResidenza=1"
					+ " and rec2.accesso.comune.pkid!=" + comuneInst.getPkid().toString() + ")";
		}

		// An explicit pkid list takes precedence over the encoded query. If both are null, no pkid
		// restriction and no select or from are set here.
		if (lstPkid != null) {

			where += "test.pkid in (" + CdtUtils.buildQuestionMark(lstPkid.size()) + ")";

			q.select(select).from(from).where(where).withParams(lstPkid.toArray());

		} else if (encPkidsQuery != null) {

			// The string is decoded back into a query object whose text is embedded as a subquery
			// and whose parameters are passed on.
			Object pkidsQuery = TriUtil.decodeObject(encPkidsQuery);

			if (pkidsQuery instanceof CdtDACQuery) {

				where += "test.pkid in (" + ((CdtDACQuery) pkidsQuery).buildQuery() + ")";

				q.select(select).from(from).where(where).orderBy(orderBy).withParams(((CdtDACQuery) pkidsQuery).getParams());

			} else if (pkidsQuery instanceof ExpQuery) {

				where += "test.pkid in (" + ((ExpQuery) pkidsQuery).getHQLText() + ")";

				q.select(select).from(from).where(where).orderBy(orderBy).withParams(((ExpQuery) pkidsQuery).getParams());

			} else {

				throw new SagaException(new Exception(
						"Nessun formato di query gestita, sono gestite solo le query in forma di ExpQuery o CdtDACQuery"));
			}
		}

		// The kind's condition is added as an AND to whatever where clause the branch above set.
		q.addAndClauseInWhere(checkCondition);

		return q;
	}

	/**
	 * Runs the unpaged anomaly query and returns the number of rows it brings back.
	 */
	public CdtDTOOptional<Integer> getCountAnomalia(TriDTOAnomalieCalcTestQueryParams params) throws WebException {

		AutCFGUserSession us = getUserSession();
		String calcTestDac = params.getCalcTestDac();
		List<Long> lstPkid = params.getListPkids();
		String encPkidsQuery = params.getEncodedQueryPkids();
		Integer tipo = params.getTipo();

		try {

			CdtDACQuery q = buildQueryAnomalia(us, calcTestDac, lstPkid, encPkidsQuery, tipo);

			CdtBLGGenericDBOperation blg = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
			// All matching rows are loaded; the count is the size of that list.
			CdtSelectResult<Object[]> searchRes = blg.select(new CdtSelectParams(us, q));

			List listRows = searchRes.getList();

			return CdtDTOOptional.of(listRows.size());

		} catch (RemoteException re) {

			throw buildWebException(re);

		} catch (SagaException se) {

			throw buildWebException(se);
		}
	}

	/**
	 * Runs the anomaly query for one page and turns each row into a DTO whose pkid is the
	 * position's or anagrafica's pkid.
	 */
	public List<TriDTOAnomalieCalcTest> getCalcsAnomalia(TriDTOAnomalieCalcTestQueryParamsPaged params)
			throws WebException {

		AutCFGUserSession us = getUserSession();
		String calcTestDac = params.getQueryParams().getCalcTestDac();
		List<Long> lstPkid = params.getQueryParams().getListPkids();
		String encPkidsQuery = params.getQueryParams().getEncodedQueryPkids();
		Integer tipo = params.getQueryParams().getTipo();

		List<TriDTOAnomalieCalcTest> anomalie = new ArrayList<>();

		try {

			CdtDACQuery q = buildQueryAnomalia(us, calcTestDac, lstPkid, encPkidsQuery, tipo);

			CdtBLGGenericDBOperation blg = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class);
			// Skip and take come from the paged params, while the query itself uses the same
			// inputs as the count.
			CdtSelectResult<Object[]> searchRes = blg
					.select(new CdtSelectParams(us, q).setSkipTake(params.getSkip(), params.getTake()));

			List listRows = searchRes.getList();

			for (Object obj : listRows) {

				TriDTOAnomalieCalcTest anomalia = new TriDTOAnomalieCalcTest();

				// For these kinds the query selected test.posizioneContabile, so each row is a
				// position. Both the position and its fetched anagrafica are mapped to lite DTOs.
				if (tipo.equals(NO_RECAPITO) || tipo.equals(NO_ACCESSO_RECAPITO)
						|| tipo.equals(ACCESSO_RECAPITO_INCOMPLETO)) {

					PagDACPosizioniContabili posCont = (PagDACPosizioniContabili) obj;
					anomalia.setPkid(posCont.getPkid());
					CdtMapper mapper = Mappers.getMapper(CdtMapper.class);
					anomalia.setPosizioneContabile(mapper.toCdtDTOPkLite(posCont));
					CdtMapper mapper1 = Mappers.getMapper(CdtMapper.class);
					anomalia.setAnagrafica(mapper1.toCdtDTOStaticIdLite(posCont.getAnagrafica()));

				} else if (tipo.equals(DECEDUTI_NO_EREDI) || tipo.equals(IRREPERIBILI)
						|| tipo.equals(CF_INCONGRUENTE) || tipo.equals(EMIGRATI_RECAPITO_NEL_COMUNE)) {

					// For these kinds the query selected the anagrafica itself, so only the
					// anagrafica is mapped.
					An1DACAnagrafeUnica anagrafica = (An1DACAnagrafeUnica) obj;
					anomalia.setPkid(anagrafica.getPkid());
					CdtMapper mapper = Mappers.getMapper(CdtMapper.class);
					anomalia.setAnagrafica(mapper.toCdtDTOStaticIdLite(anagrafica));
				}

				// The DTO is added even if neither branch matched, in which case it stays empty.
				anomalie.add(anomalia);
			}

			return anomalie;

		} catch (RemoteException re) {

			throw buildWebException(re);

		} catch (SagaException se) {

			throw buildWebException(se);
		}
	}
}
