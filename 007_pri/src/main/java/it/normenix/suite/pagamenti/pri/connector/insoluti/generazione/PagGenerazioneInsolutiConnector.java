/*
 * Builds the parameters for generating solleciti from an unpaid-items DTO and starts the
 * generation as an asynchronous workflow operation rather than running it in the request. genera
 * copies the DTO into PagSollecitiParams, resolving referenced records either as pkid-only stubs
 * or, for the causale, by reading them. It then wraps the result in the async parameter object,
 * encodes it to a string and starts the workflow. getSollecitiConfig tells the client which
 * sollecito types to offer and whether to show the causale field.
 */
package it.normenix.suite.pagamenti.pri.connector.insoluti.generazione;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.pagamenti.pri.dto.insoluti.generazione.PagDTOGenerazioneInsoluti;
import it.normenix.suite.pagamenti.pri.dto.insoluti.generazione.PagDTOGenerazioneInsolutiOpzioniPagamento;
import it.normenix.suite.pagamenti.pri.dto.insoluti.generazione.PagDTOGenerazioneInsolutiOpzioniPagamentoRate;
import it.normenix.suite.pagamenti.pri.dto.insoluti.generazione.PagDTOGenerazioneInsolutiSanzioni;
import it.normenix.suite.pagamenti.pri.dto.insoluti.generazione.PagDTOInsolutiSollecitiConfig;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnService;
import it.saga.library.common.CmnUtils;
import it.saga.library.common.opAsincrone.CmnWKFAvviaFlussoParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.menu.MnuUtils;
import it.saga.pubblici.messiComunali.MesDACEsiti;
import it.saga.pubblici.pagamenti.PagCFGAppInfo;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.pagamenti.PagDACOpzioniPag;
import it.saga.pubblici.pagamenti.PagDACRate;
import it.saga.pubblici.pagamenti.PagDACSanzioniCalcolo;
import it.saga.pubblici.pagamenti.PagDACSolleciti;
import it.saga.pubblici.pagamenti.PagService;
import it.saga.pubblici.pagamenti.PagSollecitiParams;
import it.saga.pubblici.pagamenti.solleciti.PagGenerazioneSollecitiAsyncParams;
import it.saga.pubblici.pagamenti.solleciti.PagGenerazioneSollecitiInterface;
import it.saga.pubblici.tributi.TriDACInteressi;
import it.saga.pubblici.tributi.TriDACSpedizioni;
import it.saga.pubblici.tributi.TriUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class PagGenerazioneInsolutiConnector extends CdtAbstractConnector {

	public CdtDTOOptional<Boolean> genera(PagDTOGenerazioneInsoluti params) throws WebException {

		AutCFGUserSession userSession = (AutCFGUserSession) getUserSession();

		try {

			// The application info is read first because it is attached to the generation
			// parameters later on.
			PagCFGAppInfo appInfo = PagService.getBLG().getAppInfo(userSession, params.getAppPrefix());

			PagSollecitiParams sollecitiParams = new PagSollecitiParams();

			sollecitiParams.setTipo(params.getTipoSollecito());

			// Only one expiry form is set. Types without notification use a fixed due date, while
			// types with notification use a number of days plus an optional notification outcome.
			if (!PagDACSolleciti.isConNotifica(sollecitiParams.getTipo())) {
				sollecitiParams.setDataScadenza(params.getDataScadenza());
			} else {
				sollecitiParams.setGiorniScadenza(params.getGiorniScadenza());
				MesDACEsiti tipoNotifica = null;
				if (params.getTipoNotifica() != null) {
					// The referenced notification outcome is passed as a stub holding only its
					// pkid and countUpd 0; no read is done.
					tipoNotifica = new MesDACEsiti();
					tipoNotifica.setPkid(params.getTipoNotifica().getPkid());
					tipoNotifica.setCountUpd(0L);
				}
				sollecitiParams.setEsitoNotifica(tipoNotifica);
			}

			sollecitiParams.setSpese(params.getSpese());
			sollecitiParams.setArrotondamento(params.getArrotondamento());
			sollecitiParams.setArrotondaPerCodTributo(params.getFlgArrotondaCodTribF24());
			sollecitiParams.setGeneraSollPerOgniDoc(params.getFlgGeneraSollecitoPerDocumento());
			sollecitiParams.setNote(params.getNote());
			sollecitiParams.setAppInfo(appInfo);
			sollecitiParams.setDataRifOneriEsecutivi(params.getDataOneriEsec());

			PagDACCausali causale = null;
			if (params.getCausale() != null) {
				causale = new PagDACCausali();
				// Unlike the other references, the causale is read in full on the server side,
				// because its causaleSpese is needed just below.
				causale = (PagDACCausali)causale.readServerSide(userSession, null, params.getCausale().getPkid());
			}
			sollecitiParams.setCausaleSollecito(causale);

			if (causale != null && causale.getCausaleSpese() != null) {
				// When causaleSpese is still a proxy, it is replaced with the record read by its
				// pkid before being passed on as the sanctions causale. Without a causale, no
				// sanctions causale is set.
				if (CdtUtils.isProxy(causale.getCausaleSpese())) {
					causale.setCausaleSpese(PagService.getLogic().readCausale(causale.getCausaleSpese().getPkid()));
				}
				sollecitiParams.setCausaleSanzioni(causale.getCausaleSpese());
			}

			TriDACSpedizioni spedizione = null;
			if (params.getSpedizioneSoll() != null) {
				// The shipment for the solleciti is a pkid-only stub; it is separate from
				// params.getSpedizione(), which is used below for the unpaid-items shipment.
				spedizione = new TriDACSpedizioni();
				spedizione.setPkid(params.getSpedizioneSoll().getPkid());
				spedizione.setCountUpd(0L);
			}
			sollecitiParams.setSpedizione(spedizione);

			sollecitiParams.setOggetto(params.getOggetto());

			List<PagDACSanzioniCalcolo> sanzioniCalcolo = new ArrayList<PagDACSanzioniCalcolo>();

			// Each sanction row becomes a calculation DAC with year, percentage and minimum
			// threshold. The list must not be null, and an empty list passes an empty sanctions
			// list.
			for (PagDTOGenerazioneInsolutiSanzioni item : params.getListSanzioni()) {
				PagDACSanzioniCalcolo sanzione = new PagDACSanzioniCalcolo();
				sanzione.setAnnoImposta(item.getAnno());
				sanzione.setPerc(item.getPerc());
				sanzione.setSogliaMinima(item.getSogliaMin());
				sanzioniCalcolo.add(sanzione);
			}
			sollecitiParams.setSanzioniCalcolo(sanzioniCalcolo);

			TriDACInteressi interessi = null;
			if (params.getTipoInteresse() != null) {
				interessi = new TriDACInteressi();
				interessi.setPkid(params.getTipoInteresse().getPkid());
				interessi.setCountUpd(0L);
			}
			sollecitiParams.setInteressi(interessi);

			sollecitiParams.setCalcolaPerAnno(params.getFlgCalcolaIntSanzPerAnnoImposta());
			sollecitiParams.setDataRifInteressiSanzioni(params.getDataFineInteressi());
			sollecitiParams.setIncludiSanzioni(params.getFlgRiscuotiSanzioniCalcolate());
			sollecitiParams.setCalcolaInteressiDeceduti(params.getFlgCalcolaInteressiDeceduti());
			sollecitiParams.setCalcolaSanzioniDeceduti(params.getFlgCalcolaSanzioniDeceduti());

			// The array is sized to the number of payment options and filled by index, so the
			// options keep the DTO order.
			PagDACOpzioniPag[] opzioniPagamento = new PagDACOpzioniPag[params.getListOpzioniPagamento().size()];
			for (int i = 0; i < params.getListOpzioniPagamento().size(); i++) {

				PagDTOGenerazioneInsolutiOpzioniPagamento itemOpzPag = params.getListOpzioniPagamento().get(i);
				PagDACOpzioniPag opzionePagamento = new PagDACOpzioniPag();
				opzionePagamento.setDes(itemOpzPag.getDescrizione());
				opzionePagamento.setNum(itemOpzPag.getNumero());
				opzionePagamento.setPredefinita(itemOpzPag.getFlgPredefinita());

				List<PagDACRate> rate = new ArrayList<PagDACRate>();
				// Both due-date forms of each instalment, the fixed date and the days from
				// notification, are copied as given; no choice between them is made here.
				for (PagDTOGenerazioneInsolutiOpzioniPagamentoRate itemRata : itemOpzPag.getListRate()) {
					PagDACRate rata = new PagDACRate();
					rata.setNum(itemRata.getNumero());
					rata.setPercRata(itemRata.getPerc());
					rata.setDataScadenza(itemRata.getDataScadenza());
					rata.setGgScadenzaDaNotifica(itemRata.getGiorniScadenza());
					rate.add(rata);
				}
				opzionePagamento.setRate(rate);
				opzioniPagamento[i] = opzionePagamento;

			}
			sollecitiParams.setOpzioniPag(opzioniPagamento);

			CmnWKFAvviaFlussoParams wkfParams = new CmnWKFAvviaFlussoParams();
			// The async operation is named by its fully qualified class name as a string, so it
			// must match the class that runs the generation.
			wkfParams.setClassName("it.saga.pubblici.pagamenti.solleciti.PagGenerazioneSollecitiAsync");
			// The same text, built from the application's description, is used both as the
			// operation description and as the to-do list type.
			wkfParams.setDesOp("Generazione dei solleciti - " + CmnService.getApplicationDescription(userSession, params.getAppPrefix()));
			wkfParams.setTipoToDoList("Generazione dei solleciti - " + CmnService.getApplicationDescription(userSession, params.getAppPrefix()));

			PagGenerazioneSollecitiAsyncParams opParams = new PagGenerazioneSollecitiAsyncParams();
			opParams.setAppPrefix(params.getAppPrefix());
			// params.getSpedizione() must be non-null here, or a NullPointerException is thrown
			// before the workflow starts.
			opParams.setIdSpedizioneInsoluti(params.getSpedizione().getPkid());
			opParams.setParamsGenerazione(sollecitiParams);

			// The whole parameter object, including the nested sollecito parameters, is encoded
			// into the string that travels as the workflow's class parameters.
			String encodedOpParams = TriUtil.encodeObject(opParams);

			wkfParams.setClassParams(encodedOpParams);

			CmnUtils.getBLG().avviaWkfOpAsincrone(userSession, wkfParams);

		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}

		// true means only that the workflow was started; errors during the asynchronous generation
		// are not reported through this result.
		return CdtDTOOptional.of(Boolean.TRUE);
	}


	public PagDTOInsolutiSollecitiConfig getSollecitiConfig(String appPrefix) throws WebException {

		try {
			AutCFGUserSession userSession = (AutCFGUserSession) getUserSession();
			PagDTOInsolutiSollecitiConfig dto = new PagDTOInsolutiSollecitiConfig();

			PagCFGAppInfo appInfo = PagService.getBLG().getAppInfo(userSession, appPrefix);

			// The causale field is shown when there is no application info, or when the
			// application info does not implement PagGenerazioneSollecitiInterface.
			boolean visibleCausaleSoll = appInfo == null || !(appInfo instanceof PagGenerazioneSollecitiInterface);

			// The list returned here is extended in place below, so the bonario type is added to
			// it rather than to a copy.
			List<Integer> listTipiSollecito = PagDACSolleciti.getLstTipiSollecito(false);

			// il sollecito bonario e' proposto solo in modalita' debug
			if (MnuUtils.isDebug()) {
				listTipiSollecito.add(PagDACSolleciti.TIPO_SOLLECITO_BONARIO);
			}

			dto.setListTipiSollecito(listTipiSollecito);
			dto.setShowCausale(visibleCausaleSoll);

			return dto;

		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}


}
