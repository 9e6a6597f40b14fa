/*
 * Answers the reconciliation-status request for a payment known by its external identifier.
 * riceviStatoRiconciliazionePagamento checks the login, then reports the payment as unknown, still
 * in progress, or registered. Only in the registered case does creaStatoRiconciliazione load every
 * payment row sharing the derived transfer code and turn each one into a DebitoSoggetto.
 * convertiDebito separates spontaneous payments, shown as a single fully paid debt with F24 tax
 * lines, from document payments, whose state, amounts, tax lines and rates come from the one
 * document they pay. convertiSoggetto fills in the payer from the registry record plus residence
 * address and email, and every read uses the inherited userSession.
 */
package it.normenix.suite.pagamenti.extra.pri.pax_ws.nextStep;

import it.jalleto.fohead.IntestazioneFO;
import it.normenix.suite.pagamenti.extra.nextStep.extraNext.CausaliImporti;
import it.normenix.suite.pagamenti.extra.nextStep.extraNext.ETipoIdentificativoUnivocoPersFG;
import it.normenix.suite.pagamenti.extra.nextStep.extraNext.ETipologia;
import it.normenix.suite.pagamenti.extra.nextStep.extraNext.IdentificativoUnivocoPersonaFG;
import it.normenix.suite.pagamenti.extra.nextStep.extraNext.Rata;
import it.normenix.suite.pagamenti.extra.nextStep.extraNext.Scorporo;
import it.normenix.suite.pagamenti.extra.nextStep.extraNext.Soggetto;
import it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA.ArrayOfDebitoSoggetto;
import it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA.Debito;
import it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA.DebitoSoggetto;
import it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA.DettaglioTributiLocaliPagamentoBase;
import it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA.EResponseCode;
import it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA.EStato;
import it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA.ObjectFactory;
import it.saga.library.common.CmnAppDescriptor;
import it.saga.library.common.CmnBLGCommon;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.anagrafeUnica.An1Utils;
import it.saga.pubblici.pagamenti.PagCostanti;
import it.saga.pubblici.pagamenti.PagDACDocDettaglio;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACOpzioniPag;
import it.saga.pubblici.pagamenti.PagDACPagamenti;
import it.saga.pubblici.pagamenti.PagDACPagamentiDettagli;
import it.saga.pubblici.pagamenti.PagDACRate;
import it.saga.pubblici.pagamenti.PagUtils;
import it.saga.pubblici.pagamenti.extra.PaxUtils;
import it.saga.pubblici.tributi.extra.TrxUtils;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24VersDett;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.xml.ws.Holder;
import javax.xml.ws.WebServiceContext;

public class PaxWSRiceviStatoRiconciliazionePagamentoImpl extends PaxWSAbstractPagamentoImpl {

	/**
	 * Shared factory for the pagoPA response types; the extraNext types instead get a new factory
	 * created inside each method that needs them.
	 */
	private ObjectFactory ofPagoPa = new ObjectFactory();

	public PaxWSRiceviStatoRiconciliazionePagamentoImpl(WebServiceContext wsContext) {
		super(wsContext);
	}

	public void riceviStatoRiconciliazionePagamento(String identificativoPagamentoJalleTo,
			IntestazioneFO intestazioneFO, Holder<EResponseCode> esito, Holder<String> descrizione,
			Holder<ArrayOfDebitoSoggetto> debitiAssociati) {
		try {
			// When the check fails the method returns at once, leaving esito and descrizione as
			// loginAndCheck set them.
			if (!loginAndCheck(esito, descrizione))
				return;
			try {
				// There are three outcomes: an unknown payment gives RICHIESTA_SCONOSCIUTA, a
				// payment still to register gives PAGAMENTO_IN_CORSO with debitiAssociati left
				// unset, and only a registered one gets its debts built.
				if (isPagamentoGiaPresente(identificativoPagamentoJalleTo)) {

					if (isPagamentoDaRegistrare(identificativoPagamentoJalleTo)) {
						esito.value = EResponseCode.PAGAMENTO_IN_CORSO;
					} else {
						// pagamento già registrato, creo lo stato riconciliazione con i debiti
						creaStatoRiconciliazione(identificativoPagamentoJalleTo, debitiAssociati);
						esito.value = EResponseCode.OK;
					}

				} else {
					esito.value = EResponseCode.RICHIESTA_SCONOSCIUTA;
				}
			} catch (RemoteException ex) {
				CdtUtils.handleEx(ex);
			}

		} catch (SagaException ex) {
			// Any SagaException, including one raised while building the debts, becomes
			// SYSTEM_ERROR with the message localized to the session user's locale;
			// debitiAssociati may already hold a partly filled list by then.
			CdtUtils.printExceptionStackTrace(ex);
			esito.value = EResponseCode.SYSTEM_ERROR;
			ex.resolveResources(LocLocalizator.getUserLocale(userSession));
			descrizione.value = ex.getMessage();
		}
	}
	
	/**
	 * Resolves the application descriptor from the payment's app prefix; here it only supplies the
	 * description used in the spontaneous causale.
	 */
	private CmnAppDescriptor getAppDes(PagDACPagamenti pag) throws SagaException, RemoteException{
		return ((CmnBLGCommon) CdtBeanBuilder.getBlg(CmnBLGCommon.class)).getDACAppDescriptorByAppPrefix(userSession, pag.getAppPrefix());		
	}

	public void creaStatoRiconciliazione(String identificativoPagamentoJalleTo,
			Holder<ArrayOfDebitoSoggetto> debitiAssociati) throws SagaException, RemoteException {
		// Matches on the transfer code built from the external id, so several payment rows can
		// come back; the registry record and its details are fetched here because convertiSoggetto
		// reads them, including the VAT number of legal persons.
		List<PagDACPagamenti> lstPag = ((CdtBLGGenericDBOperation) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class))
				.readCollection(userSession,
						new CdtReadCollectionParams("select p from " + PagDACPagamenti.class.getName()
								+ " p inner join fetch p.anagrafe ana "
								+" left join fetch ana.dettagli "
								+ "where p.codiceTrasco = ?",
								new Object[] { creaCodiceTrasco(identificativoPagamentoJalleTo) }));

		ArrayOfDebitoSoggetto val = ofPagoPa.createArrayOfDebitoSoggetto();
		// The array is assigned before the loop, so a request matching no row still returns an
		// empty list rather than nothing.
		debitiAssociati.value = val;
		List<DebitoSoggetto> lstDebiti = val.getDebitoSoggetto();
		for (PagDACPagamenti pag : lstPag) {
			lstDebiti.add(convertiDebitoSoggetto(pag));
		}

	}

	private DebitoSoggetto convertiDebitoSoggetto(PagDACPagamenti pag) throws SagaException, RemoteException {
		DebitoSoggetto res = ofPagoPa.createDebitoSoggetto();

		res.setDebito(convertiDebito(pag));
		res.setSoggetto(convertiSoggetto(pag));
		return res;
	}

	private Debito convertiDebito(PagDACPagamenti pag) throws SagaException, RemoteException {
		// The flag picks the shape: spontaneous payments are described from the payment and its
		// F24 rows alone, all others from the document their details belong to.
		if (pag.getFlgVersSpontaneo()) {
			return convertiDebitoSpontaneo(pag);
		} else {
			return convertiDebitoDocumento(pag);
		}
	}

	private Debito convertiDebitoSpontaneo(PagDACPagamenti pag) throws SagaException, RemoteException {
		Debito deb = ofPagoPa.createDebito();
		deb.setAnno(pag.getAnnoImposta());
		// For example, with an app description X and tax year 2023 the causale reads "Versamento
		// ordinario X 2023".
		deb.setCausaleVersamento("Versamento ordinario " + getAppDes(pag).getDescription() + " " + pag.getAnnoImposta());
		deb.setImportoTotale(TrxUtils.doubleToBigDecimal(pag.getImporto()));
		// A spontaneous payment is reported as settled in full: paid equals total, residual is
		// zero, the state is concluded and there is a single instalment numbered "1".
		deb.setImportoPagato(deb.getImportoTotale());
		deb.setImportoResiduo(new BigDecimal(0));
		deb.setStato(EStato.PAGAMENTO_CONCLUSO);
		deb.setNumero("1");
		
		// F24 detail rows linked to this payment by its pkid feed the tax lines; when none are
		// found the debt simply has no such lines.
		List<TriDACImpF24VersDett> lstDettF24 = ((CdtBLGGenericDBOperation) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class))
				.readCollection(userSession,
						new CdtReadCollectionParams("select v from " + TriDACImpF24VersDett.class.getName()
								+ " v "
								+ "where v.pagamento = ?",
								new Object[] { pag.getPkid()}));
		completaDebitoConCodiciTributoF24(deb, lstDettF24);
		
		
		return deb;
	}
	
	/**
	 * Adds one tax line per F24 detail row; null Boolean flags count as false, immobiliVariati is
	 * set only when true, and numeroImmobili only when a count exists.
	 */
	private void completaDebitoConCodiciTributoF24(Debito deb, List<TriDACImpF24VersDett> lstDettF24){
		for(TriDACImpF24VersDett vDett : lstDettF24){
			DettaglioTributiLocaliPagamentoBase dett = ofPagoPa.createDettaglioTributiLocaliPagamentoBase();
			dett.setAcconto(Boolean.TRUE.equals(vDett.getFlgAcconto()));
			dett.setAnnoRiferimento(vDett.getAnnoRif());
			dett.setCodiceTributo(vDett.getCodTributo());
			dett.setDetrazione(TrxUtils.doubleToBigDecimal(vDett.getDetrazione()));
			if(Boolean.TRUE.equals(vDett.getFlgImmVarImu())) dett.setImmobiliVariati(true);
			dett.setImportoDebito(TrxUtils.doubleToBigDecimal(vDett.getImportoDebito()));
			if(vDett.getNumFabImu() != null) dett.setNumeroImmobili(vDett.getNumFabImu().toString());
			dett.setRateazioneMeseRif(vDett.getRateazione());
			dett.setRevvedimento(Boolean.TRUE.equals(vDett.getFlgRavvedimento()));
			dett.setSaldo(Boolean.TRUE.equals(vDett.getFlgSaldo()));
			
			deb.getDettagliTributiLocali().add(dett);
		}
	}
	
	/**
	 * Document counterpart of the method above: each payment detail gives one tax line. Year and
	 * tax code come from the document detail, month and deposit/balance flags from the rate, the
	 * amount from what was paid on that detail, and the ravvedimento flag from the payment set on
	 * each pagamentoRata earlier.
	 */
	private void completaDebitoConCodiciTributoF24DaDettagliDoc(Debito deb, List<PagDACPagamentiDettagli> lstDocDett){
		for(PagDACPagamentiDettagli pagDett : lstDocDett){
			DettaglioTributiLocaliPagamentoBase dett = ofPagoPa.createDettaglioTributiLocaliPagamentoBase();
			
			dett.setAcconto(Boolean.TRUE.equals(pagDett.getPagamentoRata().getRata().getFlgAccontoF24()));
			dett.setAnnoRiferimento(pagDett.getDocDettaglio().getAnnoImposta());
			dett.setCodiceTributo(pagDett.getDocDettaglio().getCodTribF24());
			dett.setImportoDebito(TrxUtils.doubleToBigDecimal(pagDett.getImporto()));
			dett.setRateazioneMeseRif(pagDett.getPagamentoRata().getRata().getRateazioneF24());
			dett.setRevvedimento(Boolean.TRUE.equals(pagDett.getPagamentoRata().getPagamento().isFlgRavvOperoso()));
			dett.setSaldo(Boolean.TRUE.equals(pagDett.getPagamentoRata().getRata().getFlgSaldoF24()));
		
			deb.getDettagliTributiLocali().add(dett);
		}
	}

	private Debito convertiDebitoDocumento(PagDACPagamenti pag) throws SagaException, RemoteException {
		Debito deb = ofPagoPa.createDebito();

		// The year is copied only when present.
		if (pag.getAnnoImposta() != null) deb.setAnno(pag.getAnnoImposta());
		// Loads this payment's details together with their document line, instalment and rate,
		// ordered by the document's line order so the tax lines follow that order.
		List<PagDACPagamentiDettagli> lstPagDett = ((CdtBLGGenericDBOperation) CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class))
				.readCollection(userSession,
						new CdtReadCollectionParams("select pd from " + PagDACPagamentiDettagli.class.getName()
								+ " pd " + "inner join fetch pd.docDettaglio det "
								+ "inner join fetch pd.pagamentoRata pr " + "inner join fetch pr.rata r "
								+ "left join fetch det.tipoVoce "
								+ "where pd.pagamentoRata.pagamento = ? " + "order by det.ordinamento",
								new Object[] { pag.getPkid() }));

		// tutti i dettagli del pagamento devono appartenere allo stesso documento
		Long idDoc = null;
		// The loop also finds the single document being paid; a second distinct document header
		// aborts with an exception, and with no details idDoc stays null.
		for (PagDACPagamentiDettagli pagDett : lstPagDett) {
			// Points every pagamentoRata at the already loaded payment, so the tax-line builder
			// reads the ravvedimento flag from it.
			pagDett.getPagamentoRata().setPagamento(pag);
			if (idDoc == null) {
				idDoc = pagDett.getDocDettaglio().getDocTestata().getPkid();
			} else {
				if (!idDoc.equals(pagDett.getDocDettaglio().getDocTestata().getPkid())) {
					throw new SagaException(
							new Exception("Il pagamento " + pag.getPkid() + " paga più documenti, caso non gestibile"));
				}
			}
		}
		// docTestata
		PagDACDocTestata tmp = new PagDACDocTestata();
		// The sel calls are made on the template before readServerSide; the paid details, rates,
		// parent document and both reasons of the loaded document are all read below.
		tmp.selDettagliConPagato();
		tmp.selRate();
		tmp.selDocPadre();
		tmp.selMotivoInesigilita();
		tmp.selMotivoRettifica();
		
		PagDACDocTestata doc = (PagDACDocTestata) tmp.readServerSide(userSession, null, idDoc);
		deb.setCausaleVersamento(doc.getDes());
		// The total is what this payment paid, while residual and paid amounts come from the whole
		// document, so they can include other payments on the same document.
		deb.setImportoTotale(TrxUtils.doubleToBigDecimal(pag.getImporto()));
		deb.setImportoResiduo(TrxUtils.doubleToBigDecimal(doc.getTotDaPagare()));
		deb.setImportoPagato(TrxUtils.doubleToBigDecimal(doc.getTotPagato()));
		List<PagDACRate> lstRatePagabili = new ArrayList<>();
		List<PagDACOpzioniPag> lstOpzioniPagate = new ArrayList<>();
		// gestione stato
		if (doc.isNonEsigibile()) {
			deb.setStato(EStato.PAGAMENTO_ANNULLATO);
			if (doc.getDocumentoPadre() != null) {
				deb.setCausaleDiNonEsigibilita("Sostituito dal documento: " + doc.getDocumentoPadre());
			} else if (doc.getMotivoInesigilita() != null) {
				deb.setCausaleDiNonEsigibilita(doc.getMotivoInesigilita().getDes());
			} else if (doc.getMotivoRettifica() != null) {
				deb.setCausaleDiNonEsigibilita(doc.getMotivoRettifica().getDes());
			}
		} else {
			Date now = CmnDateUtil.getSicraWebDateWithoutTime();
			boolean pagabile = false;
			for (PagDACOpzioniPag opz : doc.getOpzioniPagList()) {
				for (PagDACRate r : opz.getRate()) {
					// A rate counts as payable when it has no due date or falls due today or
					// later; with today 10 March, a due date of 10 March is payable and 9 March is
					// not.
					if (r.getDataScadenza() == null || !r.getDataScadenza().before(now)) {
						pagabile = true;
						lstRatePagabili.add(r);
					}
					// Options with money already paid on a rate are collected, once per paid rate,
					// for the rata flag below.
					if (CmnDoubleUtils.isNonZero(r.getTotPagato())) {
						lstOpzioniPagate.add(r.getOpzionePag());
					}
				}
			}
			// A zero or null amount still to pay wins over due dates and gives concluded;
			// otherwise any payable rate gives PAGABILE and none gives PAGAMENTO_SCADUTO.
			if (CmnDoubleUtils.isZeroOrNull(doc.getTotDaPagare())) {
				deb.setStato(EStato.PAGAMENTO_CONCLUSO);
			} else {
				if (pagabile) {
					deb.setStato(EStato.PAGABILE);
				} else {
					deb.setStato(EStato.PAGAMENTO_SCADUTO);
				}
			}
		}
		
		// Tax lines are built from the payment details loaded earlier, not from the document.
		completaDebitoConCodiciTributoF24DaDettagliDoc(deb, lstPagDett);
		
		it.normenix.suite.pagamenti.extra.nextStep.extraNext.ObjectFactory ofEN = new it.normenix.suite.pagamenti.extra.nextStep.extraNext.ObjectFactory();
		
		for (PagDACOpzioniPag opz : doc.getOpzioniPagList()) {
			for (PagDACRate r : opz.getRate()) {
				Rata rNs = ofEN.createRata();

				// Every rate of an option becomes one Rata; an option with exactly one rate is a
				// single solution, while more rates make each one an instalment.
				if (opz.getRate().size() == 1) {
					rNs.setTipologia(ETipologia.SOLUZIONE_UNICA);
				} else {
					rNs.setTipologia(ETipologia.RATA);
				}
				rNs.setImportoTotale(TrxUtils.doubleToBigDecimal(r.getTotEmesso()));
				// Residual is issued minus paid; for example, issued 100.00 and paid 40.00 gives
				// 60.00.
				rNs.setImportoResiduo(TrxUtils
						.doubleToBigDecimal(CmnDoubleUtils.differenzaDouble(r.getTotEmesso(), r.getTotPagato())));
				// A rata is flagged payable only if it is not past due and its option has a paid
				// rate; for a non-collectable document both lists stay empty, so every rata is
				// false.
				rNs.setPagabile(lstRatePagabili.contains(r) && lstOpzioniPagate.contains(r.getOpzionePag()));
				rNs.setIUV(r.getPagoPaIuv());
				
				// Due dates equal to PagCostanti.DATA_FITTIZIA are left out of the response, as
				// are missing ones.
				if(r.getDataScadenza() != null && !r.getDataScadenza().equals(PagCostanti.DATA_FITTIZIA))
					rNs.setDataScadenza(PaxUtils.dateToXMLGregoriaCalendar(r.getDataScadenza(), this.timeZoneId));

				deb.getRate().add(rNs);
			}
		}
		return deb;

	}

	/**
	 * Accorpa tutti gli scorpori con la medesima {@link CausaliImporti}
	 */
	private void accorpaScorpori(Debito deb) {
		// Groups the debt's scorpori by causale, keeps the first of each group as the accumulator
		// and replaces the list with the accumulators, in HashMap key order rather than the
		// original order. For example, SERVIZI 10, SANZIONI 2 and SERVIZI 5 become SERVIZI 15 and
		// SANZIONI 2.
		Map<CausaliImporti, List<Scorporo>> mapSco = new HashMap<CausaliImporti, List<Scorporo>>();
		for (Scorporo s : deb.getScorpori()) {
			PagUtils.addElementInListInHashMap(mapSco, s.getCausaleImporto(), s);
		}
		Iterator<CausaliImporti> itCau = mapSco.keySet().iterator();
		List<Scorporo> lstScoAcc = new ArrayList<Scorporo>();
		while (itCau.hasNext()) {
			List<Scorporo> lstScoByCau = mapSco.get(itCau.next());
			Scorporo first = lstScoByCau.get(0);
			for (int i = 1; i < lstScoByCau.size(); i++) {
				accorpaScorpori(first, lstScoByCau.get(i));
			}
			lstScoAcc.add(first);
		}
		deb.getScorpori().clear();
		deb.getScorpori().addAll(lstScoAcc);
	}

	/**
	 * Folds s2 into s1: issued and paid amounts are summed through doubles and descriptions are
	 * joined with ", ". The later competence date is kept when both have one; otherwise s1's date
	 * stays.
	 */
	private void accorpaScorpori(Scorporo s1, Scorporo s2) {
		s1.setImportoEmesso(TrxUtils.doubleToBigDecimal(CmnDoubleUtils.sommaDouble(
				TrxUtils.bigDecimalToDouble(s1.getImportoEmesso()), TrxUtils.bigDecimalToDouble(s2.getImportoEmesso()))));
		s1.setImportoPagato(TrxUtils.doubleToBigDecimal(CmnDoubleUtils.sommaDouble(
				TrxUtils.bigDecimalToDouble(s1.getImportoPagato()), TrxUtils.bigDecimalToDouble(s2.getImportoPagato()))));
			s1.setDescrizione(s1.getDescrizione() + ", " + s2.getDescrizione());
		if (s1.getDataCompetenza() != null && s2.getDataCompetenza() != null) {
			if (s1.getDataCompetenza().compare(s2.getDataCompetenza()) < 0) {
				s1.setDataCompetenza(s2.getDataCompetenza());
			}
		}
	}

	/**
	 * Maps the entry type's natura importo tributario to a causale, from 1 SERVIZI to 6
	 * RIMBORSO_SERVIZI. An entry without a type gives null, while a type lacking the value, or
	 * holding any other value, throws.
	 */
	private CausaliImporti calcolaCausaleImporto(PagDACDocDettaglio dett) throws SagaException {
		if (dett.getTipoVoce() == null)
			return null;
		if (dett.getTipoVoce().getNaturaImportoTributario() == null) {
			throw new SagaException(
					new Exception("Il tipo voce: " + dett.getTipoVoce() + " non ha la natura importo tributario"));
		}
		switch (dett.getTipoVoce().getNaturaImportoTributario().intValue()) {
		case 1:
			return CausaliImporti.SERVIZI;
		case 2:
			return CausaliImporti.SANZIONI;
		case 3:
			return CausaliImporti.INTERESSI;
		case 4:
			return CausaliImporti.SPESE;
		case 5:
			return CausaliImporti.ARROTONDAMENTO;
		case 6:
			return CausaliImporti.RIMBORSO_SERVIZI;
		default:
			throw new SagaException(new Exception("Natura importo tributario "
					+ dett.getTipoVoce().getNaturaImportoTributario() + " del tipo voce: " + dett.getTipoVoce()
					+ " non gestito!"));

		}
	}

	private Soggetto convertiSoggetto(PagDACPagamenti pag) throws SagaException {
		it.normenix.suite.pagamenti.extra.nextStep.extraNext.ObjectFactory ofEN = new it.normenix.suite.pagamenti.extra.nextStep.extraNext.ObjectFactory();

		Soggetto sog = ofEN.createSoggetto();

		An1DACAnagrafeUnica ana = pag.getAnagrafe();
		IdentificativoUnivocoPersonaFG ide = ofEN.createIdentificativoUnivocoPersonaFG();
		sog.setIdentificativoUnivoco(ide);

		// Cognome and nome are copied for both natural and legal persons.
		sog.setCognome(ana.getCognome());
		if (ana.isGiuridica()) {
			sog.setRagioneSociale(ana.getRagioneSociale());
			ide.setTipo(ETipoIdentificativoUnivocoPersFG.G);
			// Legal persons are identified by tax code when present, otherwise by the VAT number
			// from the details loaded with the payment.
			if (ana.getCodiceFiscale() != null) {
				ide.setCodice(ana.getCodiceFiscale());
			} else if (ana.getDettagli() != null) {
				ide.setCodice(ana.getDettagli().getPartitaIva());
			}
		} else {
			ide.setTipo(ETipoIdentificativoUnivocoPersFG.F);
			ide.setCodice(ana.getCodiceFiscale());
		}
		sog.setNome(ana.getNome());

		// recuperare la residenza
		An1DACRecapiti rec4Read = new An1DACRecapiti();
		rec4Read.selAccesso4FormattaAccessi("acc");
		try {
			An1DACRecapiti res = An1Utils.getBLGAn1().readRecapitoResidenza(userSession, ana.getHCod(), null, rec4Read);
			// When the residence comes back with its accesso as a proxy, it is read again by pkid
			// with rec4Read so the address fields below can be reached.
			if (res !=null && CdtUtils.isProxy(res.getAccesso())) {
				res = (An1DACRecapiti) rec4Read.readServerSide(userSession, null, res.getPkid());
			}
			// Address fields are filled only when a residence with an accesso exists; each part
			// missing on the accesso stays null.
			if (res !=null && res.getAccesso() != null) {
				TerDACAccessi acc = res.getAccesso();

				String CAP = null;
				// dal recapito potrebbe non esserci e devo pescarlo nelle localita
				CAP = acc.getCapEreditandoSeNull();

				String indirizzo = acc.getArea() != null ? acc.getArea().toString() : null;
				String numeroCivico = acc.getCivico() != null ? acc.getCivico().toString() : null;

				String comune = acc.getComune() != null ? acc.getComune().getDes() : null;

				String localita = acc.getDesLocalitaPostale();

				String provincia = acc.getComune() != null ? acc.getComune().getSiglaProvincia() : null;
				// The country is taken from the town's state, and only when both are present.
				String codiceIsoNazione = (acc.getComune() != null && acc.getComune().getStato() != null) ?  
											acc.getComune().getStato().getCodiceIso31663()
										  : null;
				sog.setIndirizzo(indirizzo);
				sog.setCivico(numeroCivico);
				sog.setCap(CAP);
				sog.setComune(comune);
				sog.setLocalita(localita);
				sog.setProvincia(provincia);
				sog.setNazione(codiceIsoNazione);

			}
			//gestione email
			if (res !=null && res.getEmail() != null) {
				sog.setEmail(res.getEmail());
			} 

		} catch (RemoteException ex) {
			// A RemoteException from the registry is passed to CdtUtils.handleEx instead of being
			// declared.
			CdtUtils.handleEx(ex);
		}

		return sog;
	}

}
