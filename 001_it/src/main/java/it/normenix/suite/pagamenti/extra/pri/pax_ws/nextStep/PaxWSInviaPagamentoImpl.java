/*
 * Receives a payment report through a web service call, checks the caller's login, the entity's
 * fiscal code and whether the payment id is already recorded, then converts the report according
 * to its payment mode and saves it. Standard F24 payments become one header with a detail row per
 * local-tax item. Cancelled F24 payments become G9 rows with operation type "A", each saved on its
 * own. The conversion helpers look up or create supporting records through the inherited
 * userSession: the supply header for F24 and the import batch for generic payments. The outcome
 * goes back only through the two Holder parameters: OK, PAGAMENTO_DUPLICATO for a repeated id, or
 * SYSTEM_ERROR with a localized message.
 */
package it.normenix.suite.pagamenti.extra.pri.pax_ws.nextStep;

import it.jalleto.fohead.IntestazioneFO;
import it.normenix.suite.pagamenti.extra.nextStep.extraNext.ArrayOfDettaglioTributiLocaliPagamentoBase;
import it.normenix.suite.pagamenti.extra.nextStep.extraNext.DettaglioTributiLocaliPagamentoBase;
import it.normenix.suite.pagamenti.extra.nextStep.extraNext.ModalitaPagamento;
import it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA.EResponseCode;
import it.normenix.suite.pagamenti.extra.nextStep.extraNext.pagoPA.RendicontazionePagamenti;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnStringUtils;
import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.configuration.CfgDACParameters;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagBLG;
import it.saga.pubblici.pagamenti.PagCodiciRataPagoPa;
import it.saga.pubblici.pagamenti.PagDACImport;
import it.saga.pubblici.pagamenti.PagDACImportPagamenti;
import it.saga.pubblici.pagamenti.PagDACPagamenti;
import it.saga.pubblici.pagamenti.PagDACRate;
import it.saga.pubblici.pagamenti.PagImportPagamentiNextStep;
import it.saga.pubblici.pagamenti.PagPagamentiBatchDescriptor;
import it.saga.pubblici.pagamenti.extra.PaxUtils;
import it.saga.pubblici.tributi.extra.TrxUtils;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24DettG9;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24Test;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24VersDett;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24VersTest;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.xml.ws.Holder;
import javax.xml.ws.WebServiceContext;

/**
 * Handles the payment-sending operation; userSession and loginAndCheck come from
 * PaxWSAbstractPagamentoImpl.
 */
public class PaxWSInviaPagamentoImpl extends PaxWSAbstractPagamentoImpl
{
	private static final Log log =
			Log.getLog(PaxWSInviaPagamentoImpl.class);
	
/*---------------------------------------------------------------------------*/
	
	public PaxWSInviaPagamentoImpl(WebServiceContext webCtx)
	{
		super(webCtx);
	}
	
/*---------------------------------------------------------------------------*/
	
	public void inviaPagamento (
		RendicontazionePagamenti nsPag, IntestazioneFO intestazione, 
		Holder<EResponseCode> esito,
		Holder<String> descrizione)
	{
		// A SagaException raised by login, conversion or saving is not passed to the caller; it is
		// reported through esito and descrizione by the outer catch.
		try 
		{
			// A false result ends the call here, leaving esito and descrizione as loginAndCheck
			// left them.
			boolean loggato = loginAndCheck(esito, descrizione);
			if (!loggato)
			{
				return;
			}

			try 
			{
				PaxPagamentoContainer pagCont = 
					convertiPagamento(nsPag, esito, descrizione);
				// A non-null esito at this point means convertiPagamento already answered the
				// request, as it does for a duplicate id. pagCont is null in that case, so the
				// method must return before reading it.
				if (esito.value != null)
				{
					return;
				}
				log.trace("Conversione fatta, salvo");

				// convertiPagamento fills one kind of content, so the checks run in the order F24,
				// cancellation list, generic import, PagoPA. A container with none of them set
				// ends in the "case not foreseen" exception.
				if (pagCont.getF24() != null)
				{
					// E' un F24 Normale
					log.trace("E' un versamento normale");
					// Save errors are read from the messages of the bean returned by the save and
					// become a SagaException, which is reported as SYSTEM_ERROR.
					TriDACImpF24VersTest v = 
							(TriDACImpF24VersTest) pagCont.getF24().
								saveServerSideEx(userSession, null);
					if (v.getMessages().existsNewError())
					{
						throw new SagaException(v.getMessages());
					}
				}
				else if (pagCont.getLstAnnullamentiF24() != null)
				{
					log.trace("E' un annullamento");
					// Each G9 cancellation row is saved separately, and the first row whose save
					// reports an error stops the loop with a SagaException.
					for (TriDACImpF24DettG9 dett : pagCont.getLstAnnullamentiF24())
					{
						dett = (TriDACImpF24DettG9)dett.
								saveServerSideEx(userSession, null);
						if (dett.getMessages().existsNewError())
						{
							throw new SagaException(dett.getMessages());
						}
					}
				}
				else if (pagCont.getImportPag() != null)
				{
					// The payment is saved together with the import batch that trovaImportPag
					// attached to it, and a PagImportPagamentiNextStep is passed for the
					// processing step.
					PagBLG blg = (PagBLG)CdtBeanBuilder.getBlg(PagBLG.class);
					blg.saveImportPagAndProcess(
							userSession, pagCont.getImportPag(), 
							pagCont.getImportPag().getImportazione(), 
							new PagImportPagamentiNextStep());
				}
				else if (pagCont.isPagoPa())
				{
					log.trace("PagoPA non devo fare altro");
				}
				else
				{
					throw new SagaException(new Exception("Caso non previsto ... "));
				}

				// OK is set only after the selected save has finished without errors.
				esito.value = EResponseCode.OK;
			} 
			catch (RemoteException ex) 
			{
				CdtUtils.handleEx(ex);
			}
		}
		catch (SagaException ex) 
		{
			// The exception message is resolved in the session user's locale before it is copied
			// into descrizione.
			CdtUtils.printExceptionStackTrace(ex);
			esito.value = EResponseCode.SYSTEM_ERROR;
			ex.resolveResources(LocLocalizator.getUserLocale(userSession));
			descrizione.value = ex.getMessage();
		}
	}
	
/*---------------------------------------------------------------------------*/
	
	private PaxPagamentoContainer convertiPagamento (
		RendicontazionePagamenti nsPag,
		Holder<EResponseCode> esito,
		Holder<String> descrizione)
		throws SagaException, RemoteException
	{
		// Validates the request and builds the container. It returns null only for a duplicate id,
		// after setting esito and descrizione, and throws SagaException for every other rejection.
		PaxPagamentoContainer pagCont = new PaxPagamentoContainer();
		
		String codiceFiscaleEnte = nsPag.getCodiceFiscaleEnte();
		CfgDACParameters cfgPar = new CfgDACParameters();
		cfgPar = cfgPar.readParameters(userSession);
		// The request must carry the same entity fiscal code as the configuration parameters read
		// for this session.
		if (!codiceFiscaleEnte.equals(cfgPar.getCodFiscale()))
		{
			throw new SagaException(new Exception(
				"Il codice fiscale ente ricevuto: " + codiceFiscaleEnte + 
				" non corrisponde con quello " + 
				"dei parametri di configurazione: " + cfgPar.getCodFiscale()));
		}
		
		String identificativoPagamentoJalleTo = 
				nsPag.getIdentificativoPagamentoJalleTo();
		// A repeated external payment id is answered with PAGAMENTO_DUPLICATO, not with an
		// exception, so no error is logged for it.
		if (isPagamentoGiaPresente(identificativoPagamentoJalleTo))
		{
			esito.value = EResponseCode.PAGAMENTO_DUPLICATO;
			descrizione.value = "IdentificativoPagamentoJalleTo gia' presente";
			return null;
		}
		
		boolean isF24 = false;
		boolean isPagoPA = false;
		boolean annullato = nsPag.isAnnullato();
		// The mode selects the branch. F_24 sets isF24, the four PPA modes set isPagoPA, and any
		// other mode leaves both false and goes to the generic branch. A null mode is rejected.
		if (nsPag.getModalita() != null)
		{
			if (nsPag.getModalita().equals(ModalitaPagamento.F_24))
			{
				isF24 = true;
			}
			else if (
					(nsPag.getModalita().equals(ModalitaPagamento.PPA_1) ||
					nsPag.getModalita().equals(ModalitaPagamento.PPA_1_B) ||
					nsPag.getModalita().equals(ModalitaPagamento.PPA_3)) ||
					nsPag.getModalita().equals(ModalitaPagamento.PPA_3_B))
			{
				isPagoPA = true;
			}
		}
		else
		{
			throw new SagaException(new Exception("Manca la modalità!"));
		}
		// A cancelled F24 is converted into G9 rows; any other F24 is converted into a full header
		// with its details.
		if (isF24)
		{
			if (annullato)
			{
				pagCont.setLstAnnullamentiF24(
						convertiF24Annullati(nsPag, identificativoPagamentoJalleTo));
			}
			else
			{
				pagCont.setF24(convertiF24Std(nsPag, identificativoPagamentoJalleTo));
			}
		}
		else
		{
			// Cancellation is accepted only for F24 payments, whatever the other mode is.
			if (annullato)
			{
				throw new SagaException(new Exception(
					"Non e' previsto il passaggio di pagamenti annullati se non provenienti da F24"));
			}
			if (isPagoPA)
			{
				// With nonCambianoIdea set to true, a PagoPA request ends here in a SagaException.
				boolean nonCambianoIdea = true;
				if (nonCambianoIdea)
				{
					throw new SagaException(new Exception(
							"I pagamenti di tipo PagoPA non sono previsti"));
				}
				else
				{ 
					registraPagamentoPagoPA(nsPag, identificativoPagamentoJalleTo);
					pagCont.setPagoPa(true);
				}
			}
			else 
			{
				// With nonCambianoIdea set to true, a request in any non-F24, non-PagoPA mode ends
				// here in a SagaException.
				boolean nonCambianoIdea = true;
				if (nonCambianoIdea)
				{
					throw new SagaException(new Exception(
							"I pagamenti di tipo diverso da F24 non sono previsti"));
				}
				else
					pagCont.setImportPag(convertiPagGenerico(nsPag,
						identificativoPagamentoJalleTo));
			}
		}
		
		return pagCont;
	}

/*---------------------------------------------------------------------------*/
	
	private void registraPagamentoPagoPA(
		RendicontazionePagamenti nsPag, String identificativoPagamentoJalleTo)
		throws SagaException, RemoteException
	{
		
		// Builds a batch descriptor for an automatically registered PagoPA payment with eu flag
		// "E", carrying the dates, amount, IUV and a codiceTrasco derived from the external id.
		// PagBLG then saves it together with the notice number.
		PagPagamentiBatchDescriptor pagDescr = new PagPagamentiBatchDescriptor(
				PagDACRate.class);
		Date dataPagamento = PaxUtils.XMLGregoriaCalendarToDate(
				nsPag.getDataPagamento().getValue());
		Date dataAccredito = PaxUtils.XMLGregoriaCalendarToDate(
				nsPag.getDataAccredito());
		Double importo = 
				TrxUtils.bigDecimalToDouble(nsPag.getImporto());	
		String iuv = nsPag.getIuv();
		String numAvviso = nsPag.getCodiceAvviso();
		
		pagDescr.setIuv(iuv);
		pagDescr.setEu("E");
		pagDescr.setModoReg(PagDACPagamenti.MODO_REG_AUTOMATICO);
		pagDescr.setDataPagamento(dataPagamento);
		pagDescr.setDataContabile(dataAccredito);
		pagDescr.setDataReg(
			CmnDateUtil.getSicraWebDate(userSession));		
		pagDescr.setImportoPagato(importo);	
		// The same codiceTrasco is compared below with the one on the saved payment.
		String codiceTrasco =
			creaCodiceTrasco(
				identificativoPagamentoJalleTo);		
		pagDescr.setCodiceTrasco(codiceTrasco);
		
		try
		{
			// A non-numeric tax year is only logged, and the descriptor keeps whatever year it
			// already had.
			pagDescr.setAnnoImposta(Integer.parseInt(nsPag.getAnnoImposta()));
		}
		catch (NumberFormatException ex)
		{
			log.warn("Anno imposta non numerico: " + nsPag.getAnnoImposta());
		}
		
		PagCodiciRataPagoPa codici = new PagCodiciRataPagoPa();
		// The notice number must be 18 characters long. The codice avviso is preferred and the IUV
		// is the fallback: a 17-character avviso with an 18-character IUV uses the IUV. If neither
		// has 18 characters, the payment is refused.
		if (numAvviso != null && numAvviso.length() == 18)
		{
			codici.setNumAvviso(numAvviso);
		}
		else
		{
			if (iuv != null && iuv.length() == 18)
				codici.setNumAvviso(iuv);
			else
				throw new SagaException(new Exception(
						"Ne' lo IUV fornito: " + iuv + " ne' il codice avviso: " + 
						numAvviso + " sono validi, dovrebbero avere 18 caratteri"));
		}
			
		PagBLG pagBlg = (PagBLG)CdtBeanBuilder.getBlg(PagBLG.class);		
		PagDACPagamenti 	aCPagamenti = pagBlg.savePagamentoPagoPA(
							userSession, pagDescr, codici);		
		// A returned payment with a different codiceTrasco means the IUV or notice number was
		// already tied to an earlier payment, as the exception message states.
		if (!aCPagamenti.getCodiceTrasco().equals(codiceTrasco))
		{
			throw new SagaException(new Exception("Il pagamento passato presenta " +
					"uno IUV/numAvviso già associato ad altri pagamenti registrati " +
					"in precedenza"));
		}			
		log.debug("inserimento nuovo pagamento: " + aCPagamenti);
	}	
	
	
/*---------------------------------------------------------------------------*/
	
	private PagDACImportPagamenti convertiPagGenerico(
		RendicontazionePagamenti nsPag, String identificativoPagamentoJalleTo)
		throws SagaException, RemoteException
	{
		// Maps the request onto an import-payment row keyed by the external id. The quinto campo
		// goes into the OCR code, and the row is attached to the batch for the request's flow id
		// and insertion date.
		PagDACImportPagamenti res = new PagDACImportPagamenti();
		
		res.setCodicePagamento(identificativoPagamentoJalleTo);
		
		Date dataPagamento = PaxUtils.XMLGregoriaCalendarToDate(
				nsPag.getDataPagamento().getValue());
		Date dataAccredito = PaxUtils.XMLGregoriaCalendarToDate(
				nsPag.getDataAccredito());
		Date dataInserimento = PaxUtils.XMLGregoriaCalendarToDate(
				nsPag.getDataInserimento());
		Integer idFlusso = nsPag.getIDFLUSSO();
		
		Double importo = 
				TrxUtils.bigDecimalToDouble(nsPag.getImporto());	
		String quintoCampo = nsPag.getQuintoCampo();

		res.setDataPagamento(dataPagamento);
		res.setDataAccredito(dataAccredito);
		res.setImporto(importo);
		res.setCodiceOcr(quintoCampo);
		
		res.setCFDebitore(nsPag.getCodiceFiscale());
		res.setNominativo(nsPag.getNominativo());
		
		// Finding the batch also updates or creates it and saves it, so its counters grow before
		// the payment row itself is saved.
		res.setImportazione(
			trovaImportPag(idFlusso, dataInserimento));
		
		return res;
	}
	
/*---------------------------------------------------------------------------*/
	
	private TriDACImpF24VersTest convertiF24Std(
		RendicontazionePagamenti nsPag, String identificativoPagamentoJalleTo)
		throws SagaException, RemoteException
	{
		// The notes collect provenance, payment type and each change of payment source, separated
		// by ", ". For example, provenance X and type Y give "Provenienza: X, Tipo pagamento: Y".
		String note = "";
		if (nsPag.getProvenienza() != null)
		{
			note += "Provenienza: " + nsPag.getProvenienza().value();
		}
		
		if (nsPag.getTipoPagamento() != null)
		{
			if (note.length()>0)
				note += ", ";
			note += "Tipo pagamento: " + nsPag.getTipoPagamento().value();
		}
		
		Double importo = 
				TrxUtils.bigDecimalToDouble(nsPag.getImporto());
		Date dataPagamento = PaxUtils.XMLGregoriaCalendarToDate(
				nsPag.getDataPagamento().getValue());
		Date dataAccredito = PaxUtils.XMLGregoriaCalendarToDate(
				nsPag.getDataAccredito());
	
		
		// mi creo la testata e i dettagli se c'e' bisogno
		TriDACImpF24VersTest f24 = new TriDACImpF24VersTest();
		f24.setCreated();
		f24.setDataRiscossione(dataPagamento);
		
		// The header's external unique id is the codiceTrasco derived from the payment id.
		f24.setIdeUnivocoAppEsterna(
				creaCodiceTrasco(identificativoPagamentoJalleTo));
		
		// The payer's name is cut to 20 characters before it is stored on the header.
		f24.setNome(CmnStringUtils.truncate(nsPag.getNominativo(), 20));
		f24.setCodiceFiscale(nsPag.getCodiceFiscale());
		
		ArrayOfDettaglioTributiLocaliPagamentoBase dettNsPagArr =
				nsPag.getDettagliTributiLocali();
		// Each request detail becomes one TriDACImpF24VersDett. An empty list yields a header with
		// no details, which is still validated below.
		List<DettaglioTributiLocaliPagamentoBase> lstDett = 
			dettNsPagArr.getDettaglioTributiLocaliPagamentoBase();
		DettaglioTributiLocaliPagamentoBase nsDettPrec = null;
		for (DettaglioTributiLocaliPagamentoBase nsDett : lstDett)
		{
			TriDACImpF24VersDett triDett = new TriDACImpF24VersDett();
			triDett.setCreated();
			// A non-numeric CAB is logged and left unset; it does not make the payment fail.
			if (nsDett.getCab()!= null )
			{
				try
				{
					triDett.setCab(Integer.parseInt(nsDett.getCab()));
				}
				catch (NumberFormatException ex)
				{
					log.warn("CAB non numerico: " + nsDett.getCab());
				}
			}
			triDett.setAnnoRif(nsDett.getAnnoRiferimento());
			triDett.setIdentificativoOperazione(nsDett.getIdOperazione());
			triDett.setCodEnteCom(nsDett.getCodiceEnte());
			triDett.setDataAccredito(dataAccredito);

			// The co-obligated fiscal code is copied to the header, so with several details the
			// last non-null value is the one kept.
			if (nsDett.getCodiceFiscaleCoobbligato() != null)
			{
				f24.setCodSecCodFis(nsDett.getCodiceFiscaleCoobbligato());
			}
			triDett.setCodTributo(nsDett.getCodiceTributo());
			triDett.setDataBonifico(PaxUtils.XMLGregoriaCalendarToDate(
					nsDett.getDataBonifico()));
			
			// The supply header is looked up or created only once, from the first detail that has
			// a supply date. Supply dates on later details are not used.
			if (nsDett.getDataFornitura() != null && 
					f24.getImpF24Test() == null)
			{
				Date dataFornitura = 
					PaxUtils.XMLGregoriaCalendarToDate(nsDett.getDataFornitura());
				f24.setImpF24Test(trovaImpF24Test(dataFornitura));
				f24.getImpF24Test().setDataFornitura(dataFornitura);
			}
			
			triDett.setDataRipartizione(PaxUtils.XMLGregoriaCalendarToDate(
					nsDett.getDataRipartizione()));
			triDett.setDataRiscossione(PaxUtils.XMLGregoriaCalendarToDate(
					nsDett.getDataRiscossione()));
			triDett.setDetrazione(TrxUtils.bigDecimalToDouble(
					nsDett.getDetrazione()));
			// A payment source is added to the notes only when it differs from the previous
			// detail's source. For example, sources A, A, B give "Fonte pagamento: A, Fonte
			// pagamento: B", while A, B, A give three entries.
			if (nsDett.getFontePagamento() != null && 
				(
					nsDettPrec == null 
					||
					!nsDett.getFontePagamento().equals(
							nsDettPrec.getFontePagamento())
				)
			   )
			{
				if (note.length() > 0)
					note += ", ";
				note += "Fonte pagamento: " + nsDett.getFontePagamento();
			}
			triDett.setImportoCredito(
					TrxUtils.bigDecimalToDouble(nsDett.getImportoCredito()));
			triDett.setImportoDebito(
					TrxUtils.bigDecimalToDouble(nsDett.getImportoDebito()));
			if (nsDett.getNumeroImmobili() != null)
			{
				try
				{
					triDett.setNumFabImu(
						Integer.parseInt(nsDett.getNumeroImmobili()));
				}
				catch(NumberFormatException ex)
				{
					log.warn("Il numero immobili " + nsDett.getNumeroImmobili() + 
							" non e' un numero");
				}
			}
			triDett.setRateazione(nsDett.getRateazioneMeseRif());
			triDett.setFlgAcconto(nsDett.isAcconto());
			triDett.setFlgImmVarImu(nsDett.isImmobiliVariati());
			triDett.setFlgRavvedimento(nsDett.isRevvedimento());
			triDett.setFlgSaldo(nsDett.isSaldo());
			// Each detail is validated before it is added, and the first invalid detail stops the
			// whole conversion.
			triDett.validate();
			if (triDett.getMessages().existsNewError()) 
			{
				throw new SagaException(triDett.getMessages());
			}
			// The header's bonifico, ripartizione and riscossione dates are taken only from the
			// first detail, after that detail has passed validation.
			if (nsDettPrec == null)
			{
				// Faccio la propagazione del primo valore
				propagaDettaglioF24SuTestata(f24, triDett);
			}
			
			nsDettPrec = nsDett;
			f24.addDettaglio(triDett);
		}
		
		if (note.length() > 0)
		{
			f24.setNoteOperatore(note);
		}
		
		// The header is validated after all details and notes are set, so checks involving the
		// details see the complete set.
		f24.validate();
		if (f24.getMessages().existsNewError()) 
		{
			throw new SagaException(f24.getMessages());
		}
		
		return f24;
	}
	
/*---------------------------------------------------------------------------*/
	
	private List<TriDACImpF24DettG9> convertiF24Annullati(
		RendicontazionePagamenti nsPag, String identificativoPagamentoJalleTo)
		throws SagaException, RemoteException
	{
		// Reuses the standard conversion, so validation and the supply-header lookup, which may
		// save a new header, happen exactly as for a normal F24. Each resulting detail then
		// becomes a G9 row with operation type "A", validated one by one.
		TriDACImpF24VersTest f24 = 
			convertiF24Std(nsPag, identificativoPagamentoJalleTo);
		if (f24 == null) 
			return null;
		
		List<TriDACImpF24DettG9> res = new ArrayList<>();
		for (TriDACImpF24VersDett dett : f24.getLstDettagli())
		{
			TriDACImpF24DettG9 g9 = new TriDACImpF24DettG9();
			g9.setAnnoRif(dett.getAnnoRif());
			g9.setCodEnte(dett.getCodEnte());
			g9.setCodTributo(dett.getCodTributo());
			g9.setCodiceFiscale(dett.getCodiceFiscale());
			g9.setDataBonifico(dett.getDataBonifico());
			g9.setDataRiscossione(dett.getDataRiscossione());
			g9.setImportoDebito(dett.getImportoDebito());
			g9.setTipoOperazione("A");
			g9.validate();
			if (g9.getMessages().existsNewError())
			{
				throw new SagaException(g9.getMessages());
			}
			res.add(g9);
		}
		
		return res;
	}
	
/*---------------------------------------------------------------------------*/
	
		private void propagaDettaglioF24SuTestata(
		TriDACImpF24VersTest t, 
		TriDACImpF24VersDett d)
	{
		// Copies the three dates of the given detail onto the header; it is called only for the
		// first detail.
		t.setDataBonifico(d.getDataBonifico());
		t.setDataRipartizione(d.getDataRipartizione());
		t.setDataRiscossione(d.getDataRiscossione());
	}
	
/*---------------------------------------------------------------------------*/
	
	private TriDACImpF24Test trovaImpF24Test(Date dataFornitura)
		throws SagaException, RemoteException
	{
		// Reads every supply header whose dataFornitura equals the given date.
		List<TriDACImpF24Test> lstRes = 
			((CdtBLGGenericDBOperation)CdtBeanBuilder.
				getBlg(CdtBLGGenericDBOperation.class)).
		readCollection(userSession, 
			new CdtReadCollectionParams(
				"select dac from " + TriDACImpF24Test.class.getName() + 
				" dac where dac.dataFornitura = ?",
				new Object [] {dataFornitura}));
		// Se esiste un'unica testata per la data fornitura la riuso,
		// altrimenti ne creo una nuova
		if (lstRes.size() == 1)
			return lstRes.get(0);
		
		// With zero or several matches, a new header is created, flagged as a completed bonifico
		// import, validated and saved at once. The bean returned by the save is what the caller
		// receives.
		TriDACImpF24Test t = new TriDACImpF24Test();
		t.setCreated();
		t.setDataFornitura(dataFornitura);
		t.setIdeFile("IMPORTAZIONE NextStep");
		t.setFlgImportBonConcluso(Boolean.TRUE);
		t.validate();
		if (t.getMessages().existsNewError())
		{
			throw new SagaException(t.getMessages());
		}
		t = (TriDACImpF24Test)t.saveServerSideEx(userSession, null);
		if (t.getMessages().existsNewError())
		{
			throw new SagaException(t.getMessages());
		}
		return t;
	}
	
/*---------------------------------------------------------------------------*/
	
	private PagDACImport trovaImportPag(Integer idFlusso, Date dataFornitura)
		throws SagaException, RemoteException
	{
		// The batch is identified only by its description, built from flow id and date. For
		// example, flow 12 gives "Import NextStep flusso 12 del " followed by the formatted date,
		// and a null idFlusso puts "null" in the text.
		String des = "Import NextStep flusso " + idFlusso + " del " + 
				CmnDateUtil.dateToString(dataFornitura);
		
		PagDACImport imp = null;
		List<PagDACImport> lstRes = 
			((CdtBLGGenericDBOperation)CdtBeanBuilder.
				getBlg(CdtBLGGenericDBOperation.class)).
			readCollection(userSession, 
				new CdtReadCollectionParams(
					"select dac from " + PagDACImport.class.getName() + 
					" dac where dac.des = ?",
					new Object [] {des}));
		
		// With exactly one match, the record count and the imported count both go up by one. With
		// zero or several matches, a new batch is created with both counts at 1 and every other
		// total at zero.
		if (lstRes.size() == 1)
		{
			imp = lstRes.get(0);
			imp.setUpdated();
			imp.setNumRecord(imp.getNumRecord() + 1);
			imp.setNumRecordImportati(imp.getNumRecordImportati() + 1);
		}
		else
		{
		
			imp = new PagDACImport();
			imp.setCreated();
			imp.setDes(des);
			imp.setTipo(-666);			
			imp.setNumRecord(1);
			imp.setNumRecordImportati(1);
			imp.setNumRecordAnomali(0);
			imp.setNumRecordScartati(0);
			imp.setNumRecordScartatiOcr(0);
			imp.setTotaleImportato(0d);
			imp.setTotaleAnomalie(0d);
			imp.validate();
			if (imp.getMessages().existsNewError())
			{
				throw new SagaException(imp.getMessages());
			}
		}
		
		// Both the updated batch and the new batch are saved here, and errors from this save stop
		// the conversion with a SagaException.
		imp = (PagDACImport) imp.saveServerSideEx(userSession, null);
		if (imp.getMessages().existsNewError()) 
		{
			throw new SagaException(imp.getMessages());
		}
		return imp;
	}
	
/*---------------------------------------------------------------------------*/
}
