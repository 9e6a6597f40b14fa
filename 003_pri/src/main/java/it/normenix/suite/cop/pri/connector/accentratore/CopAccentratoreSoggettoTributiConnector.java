/*
 * Counts, for one subject and a range of years, the records the subject owns in three applications
 * and returns their sum as the subject's badge. The three record kinds are occupations
 * (OsaDACUtenze), means (PubDACMezzi) and bookings (PafDACPrenotazioni). getBadge fixes the prefix
 * to "cop", so all three counts are added; getBadgeOggetti also accepts a single prefix. Each
 * count builds an entity query filtered on the subject's pkid and the year range, strips its
 * select and fetch joins, and passes it to the matching business bean's count method. Remote and
 * Saga exceptions are wrapped with buildWebException.
 */
package it.normenix.suite.cop.pri.connector.accentratore;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.pri.dto.accentratore.soggetto.CopDTOAccentratoreSoggettoOggettiSearch;
import it.normenix.suite.core.tributi.lib.connector.accentratore.TriAccentratoreSoggettoTributiConnectorAbstract;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.cop.CopDACParametriAnnuali;
import it.saga.pubblici.cop.CopPermessi;
import it.saga.pubblici.osap.OsaBLGUtenze;
import it.saga.pubblici.osap.OsaDACUtenze;
import it.saga.pubblici.pubblicheAffissioni.PafBLGCommissioni;
import it.saga.pubblici.pubblicheAffissioni.PafDACPrenotazioni;
import it.saga.pubblici.pubblicita.PubBLGMezzi;
import it.saga.pubblici.pubblicita.PubDACMezzi;

import java.rmi.RemoteException;
import java.util.Date;

public class CopAccentratoreSoggettoTributiConnector extends TriAccentratoreSoggettoTributiConnectorAbstract {

	@Override
	protected String getAppPrefix() {
		return "cop";
	}

	/**
	 * Returns null: the badge here comes from the overridden getBadge, which builds three separate
	 * count queries.
	 */
	@Override
	protected String getBadgeQuery() {
		return null;
	}

	/**
	 * The id is taken as the subject's pkid. daAnno and adAnno are not set here, and each count
	 * returns 0 when either is null.
	 */
	@Override
	public CdtDTOOptional<Integer> getBadge(AutCFGUserSession userSession, Long pkid) throws WebException {
		CopDTOAccentratoreSoggettoOggettiSearch par = new CopDTOAccentratoreSoggettoOggettiSearch();
		par.setAppPrefix("cop");
		par.setIdSoggetto(pkid);
		return getBadgeOggetti(par);
	}

	/**
	 * Each block runs for its own prefix or for "cop", so "osa" counts only occupations while
	 * "cop" adds all three; an unknown or null prefix gives 0. Example: 2 occupations, 1 means and
	 * 3 bookings give 6 for "cop" and 1 for "pub".
	 */
	public CdtDTOOptional<Integer> getBadgeOggetti(CopDTOAccentratoreSoggettoOggettiSearch par) throws WebException {
		String appPrefixCall = par.getAppPrefix();
		int numOggetti = 0;
		// "cop" somma i conteggi di tutte le applicazioni
		if ("osa".equals(appPrefixCall) || "cop".equals(appPrefixCall)) {
			numOggetti += getOccupazioniConta(par).getValue();
		}
		if ("pub".equals(appPrefixCall) || "cop".equals(appPrefixCall)) {
			numOggetti += getMezziConta(par).getValue();
		}
		if ("paf".equals(appPrefixCall) || "cop".equals(appPrefixCall)) {
			numOggetti += getCommissioniConta(par).getValue();
		}
		return CdtDTOOptional.of(new Integer(numOggetti));
	}

	/**
	 * A missing year bound short-circuits to 0 before the query is built, which also keeps
	 * getQueryRicercaOccupazioni from calling toString on a null year.
	 */
	public CdtDTOOptional<Integer> getOccupazioniConta(CopDTOAccentratoreSoggettoOggettiSearch parametri)
		throws WebException {
		AutCFGUserSession us = getUserSession();
		if (parametri.getDaAnno() == null || parametri.getAdAnno() == null) {
			return CdtDTOOptional.of(0);
		}

		CdtDACQuery query = getQueryRicercaOccupazioni(parametri);
		try {
			// The search query selects the entity with fetch joins. The select is cleared and the
			// fetches are removed so only the from and where parts feed the count, and the order
			// by is left out.
			query.setSelect(null);
			query.removeFetch();
			int numRec = getBLGOsaUtenze().count(us, query.buildQueryWithOutOrderBy(), query.getParams());
			return CdtDTOOptional.of(numRec);
		}
		catch (RemoteException ex) {
			throw buildWebException(ex);
		}
		catch (SagaException ex) {
			throw buildWebException(ex);
		}
	}

	/**
	 * Same steps as getOccupazioniConta, on the means query and the PubBLGMezzi bean.
	 */
	public CdtDTOOptional<Integer> getMezziConta(CopDTOAccentratoreSoggettoOggettiSearch parametri)
		throws WebException {
		AutCFGUserSession us = getUserSession();
		if (parametri.getDaAnno() == null || parametri.getAdAnno() == null) {
			return CdtDTOOptional.of(0);
		}

		CdtDACQuery query = getQueryRicercaMezzi(parametri);
		try {
			query.setSelect(null);
			query.removeFetch();
			int numRec = getBLGPubMezzi().count(us, query.buildQueryWithOutOrderBy(), query.getParams());
			return CdtDTOOptional.of(numRec);
		}
		catch (RemoteException ex) {
			throw buildWebException(ex);
		}
		catch (SagaException ex) {
			throw buildWebException(ex);
		}
	}

	/**
	 * Same steps on the bookings query through PafBLGCommissioni; the query is rooted on bookings,
	 * so each matching booking is counted, not each commission.
	 */
	public CdtDTOOptional<Integer> getCommissioniConta(CopDTOAccentratoreSoggettoOggettiSearch parametri)
		throws WebException {
		AutCFGUserSession us = getUserSession();
		if (parametri.getDaAnno() == null || parametri.getAdAnno() == null) {
			return CdtDTOOptional.of(0);
		}

		CdtDACQuery query = getQueryRicercaCommissioni(parametri);
		try {
			query.setSelect(null);
			query.removeFetch();
			int numRec = getBLGPafCommissioni().count(us, query.buildQueryWithOutOrderBy(), query.getParams());
			return CdtDTOOptional.of(numRec);
		}
		catch (RemoteException ex) {
			throw buildWebException(ex);
		}
		catch (SagaException ex) {
			throw buildWebException(ex);
		}

	}

	/**
	 * Matches non-provisional, non-RSU occupations of the subject that start on or after the first
	 * bound and end on or before the second or have no end; the exists subquery on the same pkid
	 * holds the date test. Parameters go in this order: subject pkid, start bound, end bound.
	 */
	private CdtDACQuery getQueryRicercaOccupazioni(CopDTOAccentratoreSoggettoOggettiSearch parametri)
		throws WebException {
		// The bounds span whole years: daAnno 2020 and adAnno 2022 give 01/01/2020 and 31/12/2022,
		// parsed with CmnDateUtil.stringToDate.
		Date dataIni = CmnDateUtil.stringToDate("01/01/" + parametri.getDaAnno().toString());
		Date dataFin = CmnDateUtil.stringToDate("31/12/" + parametri.getAdAnno().toString());
		return new CdtDACQuery()
			.select("ute")
			.from(OsaDACUtenze.class.getName() + " ute "
				  + " inner join fetch ute.pagPosizioniContabili "
				  + " inner join fetch ute.pagPosizioniContabili.anagrafica "
				  + " left join fetch ute.terAccessoUtenza "
				  + " left join fetch ute.terAccessoUtenza.area "
				  + " left join fetch ute.terAccessoUtenza.comune "
				  + " left join fetch ute.terAreaUtenza "
				  + " left join fetch ute.terAreaUtenza.comune "
				  + " left join fetch ute.osaUtenzaRSU "
				  + " left join fetch ute.osaUtenzaPrec ")
			.where("ute.pagPosizioniContabili.anagrafica.pkid = ? and ute.flgDatiProvv = false "
				   + "and ute.flgRSU=false and exists ( "
				   + " select u.pkid from " + OsaDACUtenze.class.getName() + " u "
				   + "where u.pkid=ute.pkid and (u.dataIni>= ? and (u.dataFin <= ? or u.dataFin is null))) ")
			.withParams(parametri.getIdSoggetto(),
				dataIni,
				dataFin);
	}

	/**
	 * Matches current rows (dataFin null, not provisional) of the subject whose hcod has some row
	 * starting in the range, ending in it or open, and with an office context not ceased by the
	 * end bound. dataFin is passed twice because the where text uses it both as the end bound and
	 * as the cessation cutoff, so the four parameters must keep this order.
	 */
	private CdtDACQuery getQueryRicercaMezzi(CopDTOAccentratoreSoggettoOggettiSearch parametri) throws WebException {
		Date dataIni = CmnDateUtil.stringToDate("01/01/" + parametri.getDaAnno().toString());
		Date dataFin = CmnDateUtil.stringToDate("31/12/" + parametri.getAdAnno().toString());
		return new CdtDACQuery()
			.select("mez")
			.from(PubDACMezzi.class.getName() + " mez "
				  + "inner join fetch mez.posizioneContabile "
				  + "inner join fetch mez.posizioneContabile.anagrafica "
				  + "left join fetch mez.gruppo "
				  + "left join fetch mez.contestoUff "
				  + "left join fetch mez.contestoUff.categoria "
				  + "left join fetch mez.contestoUff.tipoMezzo "
				  + "left join fetch mez.contestoUff.forma "
				  + "left join fetch mez.contestoUff.accesso "
				  + "left join fetch mez.contestoUff.accesso.area "
				  + "left join fetch mez.contestoAccProvv "
				  + "left join fetch mez.contestoAccProvv.categoria "
				  + "left join fetch mez.contestoAccProvv.tipoMezzo "
				  + "left join fetch mez.contestoAccProvv.forma "
				  + "left join fetch mez.contestoAccProvv.accesso "
				  + "left join fetch mez.contestoAccProvv.accesso.area")
			.where("mez.posizioneContabile.anagrafica.pkid = ? and mez.flgDatiProvv = false and "
				   + "mez.dataFin is null "
				   + " and mez.hcod in ( select mez_1.hcod from " + PubDACMezzi.class.getName() + " as mez_1 "
				   + " left join mez_1.contestoUff"
				   + " where mez_1.dataIni >= ? "
				   + " and (mez_1.dataFin <= ? or mez_1.dataFin is null) "
				   + " and (mez_1.contestoUff.dataCessazione > ? or mez_1.contestoUff.dataCessazione is null) ) ")
			.withParams(parametri.getIdSoggetto(),
				dataIni,
				dataFin,
				dataFin);
	}

	/**
	 * Matches bookings of non-provisional commissions of the subject that lie wholly inside the
	 * range: dataInizio on or after the first bound and dataFine on or before the second.
	 */
	private CdtDACQuery getQueryRicercaCommissioni(CopDTOAccentratoreSoggettoOggettiSearch parametri)
		throws WebException {
		Date dataIni = CmnDateUtil.stringToDate("01/01/" + parametri.getDaAnno().toString());
		Date dataFin = CmnDateUtil.stringToDate("31/12/" + parametri.getAdAnno().toString());
		return new CdtDACQuery()
			.select("pre")
			.from(PafDACPrenotazioni.class.getName() + " pre "
				  + "inner join fetch pre.commissione "
				  + "inner join fetch pre.commissione.posizioneContabile "
				  + "inner join fetch pre.commissione.posizioneContabile.anagrafica "
				  + "inner join fetch pre.tipoManifesto "
				  + "left join fetch pre.zona "
				  + "left join fetch pre.riduzione "
				  + "left join fetch pre.esenzione "
				  + "left join fetch pre.categoriaManifesto ")
			.where("pre.commissione.posizioneContabile.anagrafica.pkid = ? and"
				   + " pre.commissione.flgDatiProvv = 0 "
				   + "and pre.dataInizio >= ? and pre.dataFine <= ? ")
			.withParams(parametri.getIdSoggetto(),
				dataIni,
				dataFin);
	}

	@Override
	protected Class<? extends CdtDACPkBaseClass<?>> getParametriAnnualiClass() {
		return CopDACParametriAnnuali.class;
	}

	/**
	 * Grants access to users holding the "accentratore_soggetto_tributi" permission or to
	 * administrators; a SagaException from the check is wrapped into a WebException.
	 */
	@Override
	public Boolean hasPermission(AutCFGUserSession userSession) throws WebException {
		try {
			return CopPermessi.userHasPermissionOrIsAdministrator(userSession,
				"accentratore_soggetto_tributi");
		}
		catch (SagaException e) {
			throw buildWebException(e);
		}
	}

	/**
	 * Business beans are looked up through CdtBeanBuilder on each call rather than held in fields.
	 */
	public static OsaBLGUtenze getBLGOsaUtenze() throws SagaException {
		return CdtBeanBuilder.getBlg(OsaBLGUtenze.class);
	}

	public static PubBLGMezzi getBLGPubMezzi() throws SagaException {
		return CdtBeanBuilder.getBlg(PubBLGMezzi.class);
	}

	public static PafBLGCommissioni getBLGPafCommissioni() throws SagaException {
		return CdtBeanBuilder.getBlg(PafBLGCommissioni.class);
	}
}
