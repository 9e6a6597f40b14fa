/*
 * Links the advertising calculation mass query to the generic data-extraction connector.
 * addFormData turns each filled field of the search DTO into a hidden criterion on the
 * ExpQueryContainer, each under its own name. extractFormData looks up those names and rebuilds a
 * new DTO from each criterion's first parameter, so every name and parameter position must stay
 * the same in both methods. addStandardSelection puts the calculation-data selection in slot 0,
 * and removeStandardSelection drops whatever is in slot 0, so the two depend on that slot.
 */
package it.normenix.suite.pubblicita.pri.connector;

import it.normenix.suite.advancedctl.lib.exp.queryMassa.estrazioneDati.ExpEstrazioneDatiAbstractConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pubblicita.pri.dto.PubDTOQueryMassaCalcoli;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.expressions.query.ExpEntity;
import it.saga.library.expressions.query.ExpQueryContainer;
import it.saga.library.expressions.query.ExpQueryDescriptor;
import it.saga.library.expressions.query.ExpQueryProvider;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pubblicita.PubBLGParametriGenerali;
import it.saga.pubblici.pubblicita.PubDACCalcoloTest;
import it.saga.pubblici.pubblicita.statistiche.PubQueryCalcoli;
import it.saga.pubblici.tributi.TriBLGPeriodiCalcolo;
import it.saga.pubblici.tributi.TriDACPeriodiCalcolo;
import it.saga.pubblici.tributi.TriDACServizi;

import java.rmi.RemoteException;
import java.util.List;

public class PubQueryMassaCalcoliConnector extends ExpEstrazioneDatiAbstractConnector<PubDTOQueryMassaCalcoli> {

	/**
	 * Slot where the standard selection is inserted. removeStandardSelection always removes index
	 * 0, so this must stay 0.
	 */
	private final int SEL_DATI_CALCOLO = 0;

	/**
	 * Criterion names shared by addFormData, extractFormData and removeCriteriaByName. Renaming
	 * one in only one place stops that field from being read back.
	 */
	private final String CRIT_CAL_PER = "cal_per";
	private final String CRIT_CAL_STATO = "cal_stato";
	private final String CRIT_CAL_ACC = "cal_acc";
	private final String CRIT_CAL_ORD = "cal_ord";
	private final String CRIT_CAL_NOM_INI = "cal_nom_ini";
	private final String CRIT_CAL_NOM_FIN = "cal_nom_fin";

	@Override
	public PubQueryCalcoli getQueryContext() {
		return PubQueryCalcoli.getInstance(getUserSession());
	}

	@Override
	public String getAppPrefix() {
		return "pub";
	}

	@Override
	public String getGroup() {
		return "querymassacalcoli";
	}

	@Override
	protected void addFormData(AutCFGUserSession userSession, ExpQueryContainer queryContainer, PubDTOQueryMassaCalcoli dto) throws WebException {

		// A period with no pkid adds no filter, just as a null period does.
		if (dto.getPeriodo() != null && dto.getPeriodo().getPkid() != null) {
			ExpQueryDescriptor qd = new ExpQueryDescriptor("periodo di calcolo uguale a ?", CRIT_CAL_PER)
					.addEntity(new ExpEntity(PubDACCalcoloTest.class, "cal"))
					.addCriteria("{cal}.periodo.pkid = ?", dto.getPeriodo().getPkid());
			queryContainer.addCriteria(qd.setHidden(true));
		}

		if (dto.getStato() != null) {
			ExpQueryDescriptor qd = new ExpQueryDescriptor("con stato ?", CRIT_CAL_STATO)
					.addEntity(new ExpEntity(PubDACCalcoloTest.class, "cal").addJoin("mezzo").addJoin("periodo"))
					.addCriteria("{cal}.stato=?", dto.getStato());
			queryContainer.addCriteria(qd.setHidden(true));
		}

		// A null flag adds no type filter. True keeps the two assessment types and false keeps the
		// ordinary and adjustment types.
		if (dto.getFlgAccertamento() != null) {
			ExpQueryDescriptor qd = null;
			if (dto.getFlgAccertamento()) {
				// Removing the opposite criterion first means that, after the flag changes on a
				// reused container, the old type filter does not stay beside the new one.
				queryContainer.removeCriteriaByName(CRIT_CAL_ORD);
				qd = new ExpQueryDescriptor("di tipo accertamento", CRIT_CAL_ACC).addEntity(new ExpEntity(PubDACCalcoloTest.class, "cal").addJoin("mezzo").addJoin("periodo")).addCriteria("{cal}.tipo in (?,?)", new Object[] { PubDACCalcoloTest.TIPO_ACCERTAMENTO_IN_RETTIFICA, PubDACCalcoloTest.TIPO_ACCERTAMENTO_PER_OMISSIONE_DENUNCIA });
			}
			else {
				queryContainer.removeCriteriaByName(CRIT_CAL_ACC);
				qd = new ExpQueryDescriptor("di tipo ordinario", CRIT_CAL_ORD).addEntity(new ExpEntity(PubDACCalcoloTest.class, "cal").addJoin("mezzo").addJoin("periodo")).addCriteria("{cal}.tipo in (?,?)", new Object[] { PubDACCalcoloTest.TIPO_ORDINARIO, PubDACCalcoloTest.TIPO_CONGUAGLIO });
			}
			if (qd != null) {
				queryContainer.addCriteria(qd.setHidden(true));
			}
		}

		// This is a string comparison and not a prefix match. With "M" as the value, every
		// nominativo that sorts at or after "M" passes.
		if (dto.getNominativoIni() != null) {
			ExpQueryDescriptor qd = new ExpQueryDescriptor("int. con nominativo che inizia con ?", CRIT_CAL_NOM_INI)
					.addEntity(new ExpEntity(PubDACCalcoloTest.class, "cal").addJoin("posizioneContabile"))
					.addCriteria("{cal}.posizioneContabile.anagrafica.nominativo >= ?", dto.getNominativoIni());
			queryContainer.addCriteria(qd.setHidden(true));
		}
		// Together with the lower bound this makes an inclusive range. For example, with start "B"
		// and end "D", "C" passes and "D" passes, but "Da" fails because it sorts after "D".
		if (dto.getNominativoFin() != null) {
			ExpQueryDescriptor qd = new ExpQueryDescriptor("int. con nominativo che finisce con ?", CRIT_CAL_NOM_FIN)
					.addEntity(new ExpEntity(PubDACCalcoloTest.class, "cal").addJoin("posizioneContabile"))
					.addCriteria("{cal}.posizioneContabile.anagrafica.nominativo <= ?", dto.getNominativoFin());
			queryContainer.addCriteria(qd.setHidden(true));
		}

	}

	@Override
	protected void addStandardSelection(AutCFGUserSession userSession, ExpQueryContainer queryContainer) {
		// The query context's calculation-data selection goes, hidden, into slot SEL_DATI_CALCOLO,
		// which is the slot removeStandardSelection clears.
		queryContainer.addSelection(SEL_DATI_CALCOLO, getQueryContext().SEL_DATI_CALCOLO.setHidden(true));
	}

	@Override
	protected void removeStandardSelection(AutCFGUserSession userSession, ExpQueryContainer queryContainer) {
		// Empty or null selection lists are left unchanged. Otherwise the first element is dropped
		// whatever it is.
		List<ExpQueryProvider> lstSelection = queryContainer.getSelectionElements();
		if (lstSelection != null && lstSelection.size() > 0) {
			lstSelection.remove(0);
		}
	}

	/**
	 * Reads only criteria that are present and marks each one it finds hidden again. A field whose
	 * criterion is absent stays null in the returned DTO.
	 */
	@Override
	protected PubDTOQueryMassaCalcoli extractFormData(AutCFGUserSession userSession, ExpQueryContainer queryContainer) throws WebException {
		PubDTOQueryMassaCalcoli dto = new PubDTOQueryMassaCalcoli();

		ExpQueryDescriptor criteria = queryContainer.getCriteriaByName(CRIT_CAL_PER);
		if (criteria != null && criteria.getParamsList().size() > 0) {
			criteria.setHidden(true);
			List lstParams = criteria.getParamsList();
			// The stored pkid, which must be a Long, is turned back into a lightweight period
			// through a read by the period business bean.
			CdtDTOPkLite periodo = readPkLitePeriodo(userSession, (Long) lstParams.get(0));
			dto.setPeriodo(periodo);
		}
		criteria = queryContainer.getCriteriaByName(CRIT_CAL_STATO);
		if (criteria != null && criteria.getParamsList().size() > 0) {
			criteria.setHidden(true);
			List lstParams = criteria.getParamsList();
			dto.setStato((Integer) lstParams.get(0));
		}

		// Both type criteria are checked. If both are somehow present, the ordinary one wins
		// because it is read last and sets the flag to false.
		criteria = queryContainer.getCriteriaByName(CRIT_CAL_ACC);
		if (criteria != null) {
			criteria.setHidden(true);
			dto.setFlgAccertamento(true);
		}
		criteria = queryContainer.getCriteriaByName(CRIT_CAL_ORD);
		if (criteria != null) {
			criteria.setHidden(true);
			dto.setFlgAccertamento(false);
		}
		criteria = queryContainer.getCriteriaByName(CRIT_CAL_NOM_INI);
		if (criteria != null && criteria.getParamsList().size() > 0) {
			criteria.setHidden(true);
			List lstParams = criteria.getParamsList();
			dto.setNominativoIni((String) lstParams.get(0));
		}
		criteria = queryContainer.getCriteriaByName(CRIT_CAL_NOM_FIN);
		if (criteria != null && criteria.getParamsList().size() > 0) {
			criteria.setHidden(true);
			List lstParams = criteria.getParamsList();
			dto.setNominativoFin((String) lstParams.get(0));
		}

		return dto;
	}

	/**
	 * Gets the service from the general-parameters bean, passing false. Returns null when there is
	 * no service, and wraps any exception in a WebException.
	 */
	public Long getIdServizio(AutCFGUserSession session) throws WebException {
		try {
			PubBLGParametriGenerali blg = CdtBeanBuilder.getBlg(PubBLGParametriGenerali.class);
			TriDACServizi servizio = blg.getServizio(session, false);
			if (servizio == null) {
				return null;
			}
			return servizio.getPkid();
		}
		catch (Exception e) {
			throw buildWebException(e);
		}
	}

	/**
	 * Loads the period entity by pkid and maps it to a CdtDTOPkLite. SagaException and
	 * RemoteException are both wrapped with buildWebException.
	 */
	private CdtDTOPkLite readPkLitePeriodo(AutCFGUserSession session, Long pkidPeriodo) throws WebException {
		try {
			TriBLGPeriodiCalcolo blg = CdtBeanBuilder.getBlg(TriBLGPeriodiCalcolo.class);
			TriDACPeriodiCalcolo periodo = (TriDACPeriodiCalcolo) blg.read(session, new TriDACPeriodiCalcolo(), pkidPeriodo);
			return CdtMapper.toCdtDTOPkLite(periodo);
		}
		catch (SagaException e) {
			throw buildWebException(e);
		}
		catch (RemoteException e) {
			throw buildWebException(e);
		}
	}

}
