/*
 * Answers POST requests on badge/{key} with a count shown as a badge on a group of actions. The
 * JSON body gives the pkid of the record the group belongs to, and the key picks which related
 * entities are counted. Most keys go to getNumeroEntita, which builds a query of the form 'from
 * <class> a where a.<join>.pkid=? <extra>' and counts the rows through the PraBLG bean. Some keys
 * first read a parent record to get a different pkid, an application prefix or parameter values
 * for the extra condition. A few use their own helpers for custom queries, the document's
 * fascicoli or the payment connector.
 */
package it.normenix.suite.pratiche.pri;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.misc.PraPraticheDatasourceParams;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonPratiche.Ap1Params;
import it.saga.library.gestioneDocumentale.DocService;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.gestioneDocumentale.flows.DocDACFascicoli;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.misc.json.JSONException;
import it.saga.library.repository.misc.json.JSONObject;
import it.saga.pubblici.osap.OsaDACUtenze;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACIntegrazioni;
import it.saga.pubblici.pratiche.PraDACPolizze;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheAdempimenti;
import it.saga.pubblici.pratiche.PraDACPraticheCds;
import it.saga.pubblici.pratiche.PraDACPraticheCollegate;
import it.saga.pubblici.pratiche.PraDACPraticheDocumenti;
import it.saga.pubblici.pratiche.PraDACPraticheImporti;
import it.saga.pubblici.pratiche.PraDACPratichePareri;
import it.saga.pubblici.pratiche.PraDACPraticheSopralluoghi;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.pratiche.PraDACProcedimentiAdempi;
import it.saga.pubblici.pratiche.PraDACProcedimentiParametri;
import it.saga.pubblici.pratiche.PraDACProcedimentiScadenze;
import it.saga.pubblici.pratiche.PraDACProcedimentiTab;
import it.saga.pubblici.pratiche.PraDACProcedimentiTipologie;
import it.saga.pubblici.pratiche.PraDACRiferimentiCatastali;
import it.saga.pubblici.pratiche.PraDACSoggetti;
import it.saga.pubblici.pratiche.PraDACSoggettiInterni;
import it.saga.pubblici.pratiche.PraDACSospensioni;
import it.saga.pubblici.pratiche.PraDACTabellati;
import it.saga.pubblici.pratiche.PraDACUbicazioni;
import it.saga.pubblici.pratiche.PraService;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAlloggi;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAltope;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACColstr;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACContri;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACDenstr;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACDesurb;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACDotter;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACOncocn;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACOnurbn;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACProge;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTecstr;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACVani;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACVinco;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACVinurb;
import it.saga.pubblici.pubblicita.PubDACMezzi;

import java.rmi.RemoteException;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

/**
 * Conteggi mostrati come badge sui gruppi di azioni.
 */
@Path("badge")
public class PraActionGroupBadge
{


	@POST
	@Path("{key}")
	@Produces(MediaType.APPLICATION_JSON)
	@Consumes(MediaType.APPLICATION_JSON)
	public CdtDTOOptional<Integer> getBadgeValue(@PathParam("key") String key, String payload) throws WebException
	{
		// The user session is read once and passed to every count, so each query runs under the
		// caller's session.
		AutCFGUserSession session = SessionProvider.getUserSession();
		Long pkid = null;
		try {
			JSONObject paramJson = new JSONObject(payload);
			// The raw value is checked with get before getLong, so a body such as {"pkid":null}
			// leaves pkid null instead of being read as a number.
			Object id = paramJson.get("pkid");
			if (!id.equals(JSONObject.NULL))
			{
				pkid = paramJson.getLong("pkid");
			}
			// Without a pkid nothing is counted and the method returns null rather than a zero
			// count.
			if (pkid == null)
				return null;
		}
		catch (JSONException je)
		{
			// Parse errors are turned by MsgExceptionHandler into the exception thrown back to the
			// client.
			throw MsgExceptionHandler.handle(je);
		}


		// Each branch passes the property that links the counted entity to the record pkid stands
		// for ('pratica', 'procedimento', 'proge', 'denstr', 'contri' or 'praPratica'), so the
		// same pkid means a different kind of record depending on the key.
		if ("pratica_referenti".equals(key)){
			return getNumeroEntita(session, pkid, PraDACSoggetti.class, "pratica");
		} else if ("pratica_funzionari".equals(key)){
			return getNumeroEntita(session, pkid, PraDACSoggettiInterni.class, "pratica");
		} else if ("pratica_ubicazioni".equals(key)){
			return getNumeroEntita(session, pkid, PraDACUbicazioni.class, "pratica");
		} else if ("pratica_riferimenti_catastali".equals(key)){
			// Only cadastral references with tipoct 1 or 2 are counted here; those with tipoct 3
			// are counted under the edifici key.
			return getNumeroEntita(session, pkid, PraDACRiferimentiCatastali.class, "pratica", "and a.tipoct in ('1','2')");
		} else if ("pratica_pratiche_collegate".equals(key)){
			return getNumeroEntita(session, pkid, PraDACPraticheCollegate.class, "pratica");
		} else if ("pratica_fascicolo".equals(key)) {
			return getNumeroFascicoli(session, pkid);
		} else if ("pratiche_parametri".equals(key)){
			return getNumeroPraticheParametri(session, pkid);
		} else if ("pratica_interventi".equals(key)){
			return getNumeroEntita(session, pkid, ApeDACProge.class, "pratica");
		} else if ("pratica_importi".equals(key)) {
			return getNumeroEntita(session, pkid, PraDACPraticheImporti.class, "pratica");
		} else if ("pratica_polizze".equals(key)) {
			return getNumeroEntita(session, pkid, PraDACPolizze.class, "pratica");
		} else if ("pratiche_oneri".equals(key)) {
			return getNumeroEntita(session, pkid, ApeDACContri.class, "pratica");
		} else if ("pratiche_den_op_strutt".equals(key)) {
			return getNumeroEntita(session, pkid, ApeDACDenstr.class, "pratica");

		} else if ("procedimento_tab".equals(key)) {
			return getNumeroEntita(session, pkid, PraDACProcedimentiTab.class, "procedimento");
		} else if ("procedimento_parametri".equals(key)) {
			return getNumeroEntita(session, pkid, PraDACProcedimentiParametri.class, "procedimento");
		} else if ("procedimento_tabellati".equals(key)) {
			// This key reports zero without running any query.
			return CdtDTOOptional.of(0);
		} else if ("procedimento_macrotipo".equals(key)) {
			return getNumeroProcedimentiMacrotipo(session, pkid);
		} else if ("procedimento_adempi".equals(key)) {
			return getNumeroEntita(session, pkid, PraDACProcedimentiAdempi.class, "procedimento");
		} else if ("procedimento_scadenze".equals(key)) {
			return getNumeroEntita(session, pkid, PraDACProcedimentiScadenze.class, "procedimento");
		} else if ("procedimento_tipologie".equals(key)) {
			return getNumeroEntita(session, pkid, PraDACProcedimentiTipologie.class, "procedimento");
		} else if ("procedimento_importi_valore_default".equals(key)) {
			// Here pkid is a procedimento: its appPrefix is read, and the tabellati with code
			// G6301 for that prefix are counted, with no condition on pkid.
			try {
				PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
				// recupero il prefisso applicazione del procedimento
				PraDACProcedimenti procedimento = new PraDACProcedimenti();
				procedimento = (PraDACProcedimenti)praBLG.read(session, procedimento, pkid);

				// The condition has no leading 'and' because
				// getNumeroEntitaImportiDefaultProcedimento puts it straight after 'where'; the
				// prefix is bound to its one placeholder.
				String where = " a.codice = 'G6301' and a.appPrefix = ?";
				return getNumeroEntitaImportiDefaultProcedimento(session, pkid, PraDACTabellati.class, where, procedimento.getAppPrefix());
			}
			catch (SagaException e)
			{
				// A failed read gives a zero badge instead of an error, while failures inside the
				// count helpers are rethrown.
				return CdtDTOOptional.of(0);
			} catch (RemoteException e) {
				return CdtDTOOptional.of(0);
			}
		}


		else if ("destinazioni_urbanistici".equals(key)){
			// For these three keys pkid is an intervento (proge), not a pratica.
			return getNumeroEntita(session, pkid, ApeDACDesurb.class, "proge");
		} else if ("vincoli_urbanistici".equals(key)){
			return getNumeroEntita(session, pkid, ApeDACVinurb.class, "proge");
		} else if ("vani".equals(key)){
			return getNumeroEntita(session, pkid, ApeDACVani.class, "proge");
		}
		else if ("edifici".equals(key)) {
			// pkid is an intervento here; it is read only to reach its pratica, whose cadastral
			// references with tipoct 3 are counted.
			try {
				PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
				// recupero l'intervento per risalire alla pratica
				ApeDACProge proge = new ApeDACProge();
				proge = (ApeDACProge)praBLG.read(session, proge, pkid);

				String where = " and a.tipoct = '3'";
				return getNumeroEntita(session, proge.getPratica().getPkid(), PraDACRiferimentiCatastali.class, "pratica", where);
			}
			catch (SagaException e)
			{
				return CdtDTOOptional.of(0);
			} catch (RemoteException e) {
				return CdtDTOOptional.of(0);
			}
		}
		else if ("alloggi".equals(key)) {
			// Alloggi are linked to the pratica, so the intervento is read only to get the
			// pratica's pkid.
			try {
				PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
				// recupero l'intervento per risalire alla pratica
				ApeDACProge proge = new ApeDACProge();
				proge = (ApeDACProge)praBLG.read(session, proge, pkid);
				return getNumeroEntita(session, proge.getPratica().getPkid(), ApeDACAlloggi.class, "pratica");
			}
			catch (SagaException e)
			{
				return CdtDTOOptional.of(0);
			} catch (RemoteException e) {
				return CdtDTOOptional.of(0);
			}
		}
		else if ("denuncia_tecnici_impresa".equals(key)){
			return getNumeroEntita(session, pkid, ApeDACTecstr.class, "denstr");
		} else if ("denuncia_strutture_collaudi".equals(key)){
			return getNumeroEntita(session, pkid, ApeDACColstr.class, "denstr");
		} else if ("vincoli".equals(key)){
			return getNumeroEntita(session, pkid, ApeDACVinco.class, "pratica");
		} else if ("sospensioni".equals(key)) {
			return getNumeroEntita(session, pkid, PraDACSospensioni.class, "pratica");
		} else if ("sopralluoghi".equals(key)){
			return getNumeroEntita(session, pkid, PraDACPraticheSopralluoghi.class, "pratica");
		} else if ("adempimenti".equals(key)){
			return getNumeroEntita(session, pkid, PraDACPraticheAdempimenti.class, "pratica");

		} else if ("doc_allegati".equals(key)){
			try {
				PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);

				PraDACPratiche pratica = new PraDACPratiche();
				// selProcedimento is called on the empty instance before each read whose result's
				// getProcedimento is then used.
				pratica.selProcedimento();
				pratica = (PraDACPratiche)praBLG.read(session, pratica, pkid);
				// The document type code is the procedimento prefix plus _ALLDOC in upper case,
				// e.g. prefix 'ape' gives 'APE_ALLDOC'.
				String codice = pratica.getProcedimento().getAppPrefix() + "_ALLDOC";
				codice = codice.toUpperCase();

				// Each extra condition starts with 'and' because getNumeroEntita appends it after
				// the pkid condition; only documents that are not discarded, not extra, of tipo D
				// and origine E, with the type code above, are counted.
				String where = " and a.flgScartato = false and a.flgExtra = 0 " +
						" and a.tipo = 'D' " +
						" and a.origine = 'E' " +
						" and a.tipologiaDocumento.tipoDocumento.codice = '" + codice + "'";

				return getNumeroEntita(session, pkid, PraDACPraticheDocumenti.class, "pratica", where);
			}
			catch (SagaException e)
			{
				return CdtDTOOptional.of(0);
			} catch (RemoteException e) {
				return CdtDTOOptional.of(0);
			}
		} else if ("doc_richiesta_integrazione".equals(key)){
			return getNumeroEntita(session, pkid, PraDACIntegrazioni.class, "pratica");
		} else if ("doc_istruttoria_documentale".equals(key)){

			// Same document filter as doc_allegati, without the conditions on tipo, origine and
			// type code.
			String where = " and a.flgScartato = false and a.flgExtra = 0";

			return getNumeroEntita(session, pkid, PraDACPraticheDocumenti.class, "pratica", where);
		} else if ("doc_istruttoria_pareri".equals(key)){
			// Counts pareri whose tipocommissione is empty or matches neither the commissione
			// edilizia nor the conferenza di servizi parameter for the prefix of the pratica's
			// procedimento.
			try {
				PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
				// recupero il prefisso applicazione del procedimento
				PraDACPratiche pratica = new PraDACPratiche();
				pratica.selProcedimento();
				pratica = (PraDACPratiche)praBLG.read(session, pratica, pkid);
				String appPrefix = pratica.getProcedimento().getAppPrefix();
				// commissione edilizia
				Long parereCommissioneEdilizia = Ap1Params.getParametroLong(session, appPrefix, "parere_commissione_edilizia");
				// conferenza di Servizio
				Long parereConferenza = Ap1Params.getParametroLong(session, appPrefix, "parere_conferenza_di_servizi");

				// With parameters 5 and 7 the condition reads ' and (a.tipocommissione is null or
				// (a.tipocommissione != 5 and a.tipocommissione != 7 ))'.
				String where = " and ";
				where = where + "(a.tipocommissione is null or " +
						"(a.tipocommissione != "+parereCommissioneEdilizia + " " +
						" and a.tipocommissione != " + parereConferenza+ " ))";

				return getNumeroEntita(session, pkid, PraDACPratichePareri.class, "pratica", where);
			}
			catch (SagaException e)
			{
				return CdtDTOOptional.of(0);
			} catch (RemoteException e) {
				return CdtDTOOptional.of(0);
			}
		} else if ("doc_istruttoria_commissioni".equals(key)){
			// The counterpart of doc_istruttoria_pareri: only pareri whose tipocommissione equals
			// one of the two parameters are counted.
			try {
				PraBLG praBLG = (PraBLG) CdtBeanBuilder.getBlg(PraBLG.class);
				// recupero il prefisso applicazione del procedimento
				PraDACPratiche pratica = new PraDACPratiche();
				pratica.selProcedimento();
				pratica = (PraDACPratiche)praBLG.read(session, pratica, pkid);
				String appPrefix = pratica.getProcedimento().getAppPrefix();
				String where = "";

				// commissione edilizia
				Long parereCommissioneEdilizia = Ap1Params.getParametroLong(session, appPrefix, "parere_commissione_edilizia");
				// conferenza di Servizio
				String parereConferenza = (String) session.get(4, appPrefix, "parere_conferenza_di_servizi");

				// The condition is built from whichever values are present: with 5 and 7 it
				// amounts to ' and ( a.tipocommissione = 5 or a.tipocommissione = 7 ) ', with only
				// 7 to ' and ( a.tipocommissione = 7 ) ', and with neither it stays empty, so
				// every parere of the pratica is counted.
				if (parereCommissioneEdilizia != null) {
					where = " and ( a.tipocommissione =  "+parereCommissioneEdilizia;
				}
				if (parereConferenza != null) {
					if (parereCommissioneEdilizia != null) {
						where += " or ";
					}
					else {
						where += " and ( ";
					}
					where += " a.tipocommissione =  "+parereConferenza;
				}
				// The opening parenthesis is added only when at least one value exists, so the
				// closing one is added under the same condition.
				if (parereCommissioneEdilizia != null || parereConferenza != null) {
					where += " ) ";
				}

				return getNumeroEntita(session, pkid, PraDACPratichePareri.class, "pratica", where);
			}
			catch (SagaException e)
			{
				return CdtDTOOptional.of(0);
			} catch (RemoteException e) {
				return CdtDTOOptional.of(0);
			}
		} else if ("doc_istruttoria_conferenza_dei_servizi".equals(key)){
			return getNumeroEntita(session, pkid, PraDACPraticheCds.class, "pratica");

		} else if ("pratiche_riepilogo_economico".equals(key)) {
			// Payments are counted by the payment connector with a filter on the pratica id, not
			// through PraBLG.
			PraPraticheDatasourceParams params = new PraPraticheDatasourceParams();
			params.setIdPratica(pkid);
			return CdtDTOOptional.of(PraPriUtils.getPagConnector().countPratichePagamenti(params));


		} else if ("oneri_costo_costruzione".equals(key)){
			// For the oneri keys pkid is a contri record.
			return getNumeroEntita(session, pkid, ApeDACOncocn.class, "contri");
		} else if ("oneri_urbanizzazione".equals(key)) {
			return getNumeroEntita(session, pkid, ApeDACOnurbn.class, "contri");
		} else if ("oneri_stralci_dotazioni_territoriali".equals(key)){
			// The two counts are summed, e.g. 2 ApeDACDotter rows and 3 ApeDACAltope rows give a
			// badge of 5; a missing value counts as 0.
			Integer integerNumDotter = (Integer) getNumeroEntita(session, pkid, ApeDACDotter.class, "contri").getValue();
			int numDotter = (integerNumDotter != null) ? integerNumDotter.intValue() : 0;
			Integer integerNumAltope = (Integer) getNumeroEntita(session, pkid, ApeDACAltope.class, "contri").getValue();
			int numAltope = (integerNumAltope != null) ? integerNumAltope.intValue() : 0;
			return CdtDTOOptional.of(numDotter + numAltope);
		} else if ("pratica_mezzi".equals(key)) {			
			return getNumeroEntita(session, pkid, PubDACMezzi.class, "pratica");
		} else if ("pratica_occupazioni".equals(key)) {			
			// OsaDACUtenze reaches the pratica through praPratica instead of pratica.
			return getNumeroEntita(session, pkid, OsaDACUtenze.class, "praPratica");
		} else {
			// Unknown keys report zero rather than an error.
			return CdtDTOOptional.of(0);
		}
	}

	private CdtDTOOptional<Integer> getNumeroEntitaImportiDefaultProcedimento(AutCFGUserSession session, Long pkid, Class entita, String where, String appPrefix) throws WebException
	{
		// For PraDACTabellati this gives ' from it.saga.pubblici.pratiche.PraDACTabellati a where
		// a.codice = 'G6301' and a.appPrefix = ?', since getName returns the fully qualified class
		// name.
		String select = " from " + entita.getName() + " a where " + where;
		try {
			return CdtDTOOptional.of(((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).count(session, select, new Object[]{appPrefix}));
		}
		catch (Exception e)
		{
			// Any failure, checked or not, is converted by MsgExceptionHandler and thrown.
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Shorthand for a count with no extra condition.
	 */
	private CdtDTOOptional<Integer> getNumeroEntita(AutCFGUserSession session, Long pkid, Class entita, String joinCond) throws WebException
	{
		return getNumeroEntita(session, pkid, entita, joinCond, "");
	}

	private CdtDTOOptional<Integer> getNumeroEntita(AutCFGUserSession session, Long pkid, Class entita, String joinCond, String where) throws WebException
	{
		// Example: ApeDACVani with joinCond 'proge' gives ' from
		// it.saga.pubblici.praticheEdilizie.dac.ApeDACVani a where a.proge.pkid=? ' with pkid
		// bound to the placeholder; any extra condition must begin with 'and'.
		String select = " from " + entita.getName() + " a where a." + joinCond + ".pkid=? " + where;
		try {
			return CdtDTOOptional.of(((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).count(session, select, new Object[]{pkid}));
		}
		catch (Exception e)
		{
			// Query errors reach the client as exceptions instead of becoming a zero badge.
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Counts the pratica's parameters that hold a value. For parameters whose tipdat is not 2, any
	 * set esi, pro or ver value (text, number or date), totValorenum or note counts. For tipdat 2,
	 * one of the three text values must equal '1'.
	 */
	private CdtDTOOptional<Integer> getNumeroPraticheParametri(AutCFGUserSession session, Long pkid) throws WebException{
		int out = 0;
		try {
			String query = 	" from PraDACPraticheParametri a left join a.parametro par" +
							" where a.pratica.pkid=? " +
							" and ((" +
							"  par.tipdat != 2 " +
							" and ( a.esiValore is not null or a.esiValorenum is not null or a.esiValoredat is not null " +
							" or a.proValore is not null or a.proValorenum is not null or a.proValoredat is not null " +
							" or a.verValore is not null or a.verValorenum is not null or a.verValoredat is not null " +
							" or a.totValorenum is not null or a.note is not null ))" +
							" or (" +
							"  par.tipdat = 2 " +
							" and ( a.esiValore = '1' or a.proValore = '1' or a.verValore = '1' ))" +
							")";
			out = ((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).count(session, query, new Object[]{pkid});
		}
		catch (Exception e){
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(out);
	}

	/**
	 * Adds the procedimenti that have this one as procedimentoPadre to those listing its sigla in
	 * macrotipiSecondari, where each sigla sits between semicolons; e.g. sigla 'ED' matches
	 * ';AB;ED;' through the pattern '%;ED;%'.
	 */
	private CdtDTOOptional<Integer> getNumeroProcedimentiMacrotipo(AutCFGUserSession session, Long pkid) throws WebException{
		int out = 0;
		try {
			out = ((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).count(session, " from PraDACProcedimenti a where a.procedimentoPadre.pkid=? ", new Object[]{pkid});

			String sigla = (String)((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).readFirstElement(session, new CdtReadCollectionParams(" select a.sigla from PraDACProcedimenti a where a.pkid=? ", new Object[]{pkid}) );
			// Without a sigla only the count of child procedimenti is returned.
			if (sigla != null){
				out += ((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).count(session, " from PraDACProcedimenti a  where a.macrotipiSecondari like ? ", new Object[]{"%;"+sigla+";%"} );
			}
		}
		catch (Exception e){
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(out);
	}

	/**
	 * Counts the fascicoli of the pratica's main document, whose id comes from Ap1DACPraticheFlat.
	 * It counts one for the primary fascicolo plus the number of secondary ones. With no document
	 * id the count is zero.
	 */
	private CdtDTOOptional<Integer> getNumeroFascicoli(AutCFGUserSession session, Long pkid) throws WebException
	{
		int numFascicoli = 0;
		try {
			Long idDocumento = (Long) PraService.getBLG().readFirstElement(session, new CdtReadCollectionParams(" select a.idEleDoc from Ap1DACPraticheFlat a where a.idPratica=? ", new Object[]{pkid}) );
			if (idDocumento != null) {
				// documento catarsi
				DocDACDocumenti documento = DocService.getBLGFlows().readDocumento(session, idDocumento);
				// fascicolo primario
				if (documento.getFascicolo() != null){
					numFascicoli ++;
				}
				// fascicoli secondari
				List<DocDACFascicoli> fascicoliSecondari = DocService.getBLGFlows().readFascicoliSecondariDocumento(session, documento);
				if (fascicoliSecondari != null){
					numFascicoli += fascicoliSecondari.size();
				}
			}
		}
		catch (Exception e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(numFascicoli);
	}

}
