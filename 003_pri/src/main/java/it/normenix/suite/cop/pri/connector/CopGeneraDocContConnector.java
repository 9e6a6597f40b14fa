/*
 * Builds and launches document generation for the unified patrimonial fee across the PUB and OSA
 * modules, and serves the data a client screen needs first: the payment-option lists from the
 * yearly COP parameters, the periods that can be emitted, and a display label. A one-off
 * generation for a single OSA utenza or PUB mezzo runs at once and returns a summary read from a
 * result map. A bulk generation is only queued as an asynchronous workflow, and the call returns
 * before any document exists. Three private builders turn the client DTO into a
 * CopCalcoloEdEmissioneParams (bulk, PUB or OSA), each checking the COP yearly parameters for the
 * emission year before anything runs. getPeriodi and the one-off generation share the PUB builder,
 * and the OSA builder calls getAnnoMaxCalcOsa. Every public method turns SagaException and
 * RemoteException into WebException through buildWebException.
 */
package it.normenix.suite.cop.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.cop.pri.dto.parametri.annuali.CopDTOParAnnOpzioniPag;
import it.normenix.suite.cop.pri.dto.parametri.documenti.CopDTOCalcoloEdEmissioneParams;
import it.normenix.suite.cop.pri.dto.parametri.documenti.CopDTOGeneraDocContRet;
import it.normenix.suite.cop.pri.dto.parametri.documenti.CopDTOPeriodo;
import it.normenix.suite.cop.pri.mapper.parametri.annuali.CopParAnnOpzioniPagMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.common.CmnFileUtils;
import it.saga.library.common.CmnUtils;
import it.saga.library.common.opAsincrone.CmnWKFAvviaFlussoParams;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.expressions.ExpQuery;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1BLGAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.cop.CopBLGCalcolo;
import it.saga.pubblici.cop.CopBLGParametriAnnuali;
import it.saga.pubblici.cop.CopBLGParametriGenerali;
import it.saga.pubblici.cop.CopCalcoloEdEmissioneParams;
import it.saga.pubblici.cop.CopCostanti;
import it.saga.pubblici.cop.CopDACParAnnOpzPagRate;
import it.saga.pubblici.cop.CopDACParAnnOpzioniPag;
import it.saga.pubblici.cop.CopDACParametriAnnuali;
import it.saga.pubblici.cop.CopDACParametriGenerali;
import it.saga.pubblici.cop.asincrone.CopGeneraDocContAsyncPar;
import it.saga.pubblici.osap.OsaBLGCalcoloTest;
import it.saga.pubblici.osap.OsaBLGUtenze;
import it.saga.pubblici.osap.OsaDACCalcoloTest;
import it.saga.pubblici.osap.OsaDACParAnnuali;
import it.saga.pubblici.osap.OsaDACUtenze;
import it.saga.pubblici.osap.OsaFiltroCalcoloEdEmissioneDocCont;
import it.saga.pubblici.osap.OsaUtility;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pubblicita.PubBLGCalcoloTest;
import it.saga.pubblici.pubblicita.PubBLGMezzi;
import it.saga.pubblici.pubblicita.PubBLGParametriGenerali;
import it.saga.pubblici.pubblicita.PubCalcoloEdEmissioneParams;
import it.saga.pubblici.pubblicita.PubDACCalcoloTest;
import it.saga.pubblici.pubblicita.PubDACMezzi;
import it.saga.pubblici.pubblicita.PubDACOpzioniPagParAnn;
import it.saga.pubblici.pubblicita.PubDACParametriGenerali;
import it.saga.pubblici.pubblicita.PubDACRateParAnn;
import it.saga.pubblici.pubblicita.PubFRMGeneraDocCont;
import it.saga.pubblici.tributi.TriBLGPeriodiCalcolo;
import it.saga.pubblici.tributi.TriBLGSpedizioni;
import it.saga.pubblici.tributi.TriDACPeriodiCalcolo;
import it.saga.pubblici.tributi.TriDACSpedizioni;
import it.saga.pubblici.tributi.TriUtil;

import java.io.File;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Declares no fields: each method fetches the user session with getUserSession and the business
 * beans with CdtBeanBuilder.getBlg on every call, so calls share no state through the instance.
 */
public class CopGeneraDocContConnector extends CdtAbstractConnector {

	/**
	 * Recupera le liste delle opzioni di pagamento dai parametri annuali COP dell'anno di emissione
	 * @param annoEmissione associato all'emissione
	 * @throws WebException
	 */
	public CopDTOCalcoloEdEmissioneParams getListe(Integer annoEmissione) throws WebException {
		CopDACParametriAnnuali parAnnCop= new CopDACParametriAnnuali();
		AutCFGUserSession us = getUserSession();
		CopDTOCalcoloEdEmissioneParams dtoPerListe = new CopDTOCalcoloEdEmissioneParams();
		try {
			// A null result means no COP parameters exist for that year, and it becomes the
			// errParamAnnuali error with the year passed as the parAnno parameter.
			parAnnCop = CdtBeanBuilder.getBlg(CopBLGParametriAnnuali.class).getParametroAnnuale(us, annoEmissione, false);	
			if (parAnnCop == null) {
				throw buildWebException(new SagaException(CopDACParametriAnnuali.class,"errParamAnnuali",new LocParameter[]{new LocParameter("parAnno", String.valueOf(annoEmissione))}));
			}
			// Each of the four payment-option lists (Perm, Period, Temp, Tarig) is mapped from DAC
			// to DTO with the MapStruct mapper and stored in its matching field, so the client
			// gets all four whatever modules it later includes.
			List<CopDTOParAnnOpzioniPag> listaPerm = Mappers.getMapper(CopParAnnOpzioniPagMapper.class).toDTO(parAnnCop.getListaOpzioniPagPerm());
			dtoPerListe.setListaOpzioniPagPerm(listaPerm);
			List<CopDTOParAnnOpzioniPag> listaPeriodica = Mappers.getMapper(CopParAnnOpzioniPagMapper.class).toDTO(parAnnCop.getListaOpzioniPagPeriod());
			dtoPerListe.setListaOpzioniPagPeriodica(listaPeriodica);
			List<CopDTOParAnnOpzioniPag> listaTemp = Mappers.getMapper(CopParAnnOpzioniPagMapper.class).toDTO(parAnnCop.getListaOpzioniPagTemp());
			dtoPerListe.setListaOpzioniPagTemp(listaTemp);
			List<CopDTOParAnnOpzioniPag> listaTarig = Mappers.getMapper(CopParAnnOpzioniPagMapper.class).toDTO(parAnnCop.getListaOpzioniPagTarig());
			dtoPerListe.setListaOpzioniPagTarig(listaTarig);
			return dtoPerListe;
		} catch (RemoteException e) {
			throw buildWebException(e);
		} catch (SagaException e) {
			throw buildWebException(e);
		}
	}
	
	/**
	 * Lists emittable periods, branching on isOsa: OSA periods come from the utenza read by
	 * idUtenza, and PUB periods come from an emission query built from the same parameters used
	 * for generation.
	 */
	public List<CopDTOPeriodo> getPeriodi(CopDTOCalcoloEdEmissioneParams dto) throws WebException {
		
		AutCFGUserSession us = getUserSession();
		List<CopDTOPeriodo> lstTestate4Cop = null;
		try {
			if (dto.getIsOsa()) {
				OsaDACUtenze ute = (OsaDACUtenze) CdtBeanBuilder.getBlg(OsaBLGUtenze.class).read(us, new OsaDACUtenze(), dto.getIdUtenza());
				// isMezzi picks which OSA lookup is used inside caricaGrigliePeriodiOsa.
				lstTestate4Cop = caricaGrigliePeriodiOsa(us, ute, dto.getIsMezzi());
				return lstTestate4Cop;
			} else {
				// Reuses the full PUB parameter builder, so the yearly-parameter checks that guard
				// generation also run when the client only lists periods, and a missing
				// configuration shows up here as a WebException.
				PubCalcoloEdEmissioneParams filtroSelezioneCalcoli = getParamsFromClientPub(dto, us);		
				ExpQuery query = PubDACCalcoloTest.getQueryEmissione(filtroSelezioneCalcoli, 0); 
				
				List<PubDACCalcoloTest> lstTestate = CdtBeanBuilder.getBlg(PubBLGCalcoloTest.class).getPeriodiDaEmettere(us, query);
				lstTestate4Cop = new ArrayList<CopDTOPeriodo>();
				// Each PUB calculation header becomes one CopDTOPeriodo. Amounts are copied only
				// when non-null, so a null amount leaves whatever value the new DTO starts with.
				for (PubDACCalcoloTest calc : lstTestate) {
					
					CopDTOPeriodo calcPer = new CopDTOPeriodo();
					CdtMapper mapper = Mappers.getMapper(CdtMapper.class);
					CdtDTOPkLite periodo = CdtMapper.toCdtDTOPkLite(calc.getPeriodo());
					calcPer.setPeriodo(periodo);
					
					if(calc.getImportoCalcoliDebito()!=null) {
						calcPer.setImpDebito(calc.getImportoCalcoliDebito());
					}
					
					if(calc.getImportoCalcoliCredito()!=null) {
						calcPer.setImpCredito(calc.getImportoCalcoliCredito());
					}
					
					if(calc.getImportoCalcoliEsenti()!=null) {
						calcPer.setImpEsente(calc.getImportoCalcoliEsenti());
					}
					
					if(calc.getImportoCalcoliSospesi()!=null) {
						calcPer.setImpSospeso(calc.getImportoCalcoliSospesi());
					}
					
					// The PUB branch marks every period as an ordinary emission and never sets
					// isAccertamento, unlike the OSA branch.
					calcPer.setTipoEmissione(PubDACCalcoloTest.TIPO_ORDINARIO);
					
					if(calc.getNumTestate()!=null) {
						calcPer.setNumTestate(calc.getNumTestate());
					}
					
					lstTestate4Cop.add(calcPer);
				} 
				return lstTestate4Cop;
			}
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}
	
	/**
	 * Returns the toString of either the OSA utenza (read by idUtenza) or the PUB mezzo (read by
	 * pkidMezzo) as a label, so the client must fill the id that matches isOsa.
	 */
	public CdtDTOOptional<String> getDescrizione(CopDTOCalcoloEdEmissioneParams params) throws WebException {
		AutCFGUserSession us = getUserSession();
		try {
			if(params.getIsOsa()) {
				OsaDACUtenze ute = (OsaDACUtenze) CdtBeanBuilder.getBlg(OsaBLGUtenze.class).read(us, new OsaDACUtenze(), params.getIdUtenza());
				return CdtDTOOptional.of(ute.toString());
			} else {
				PubDACMezzi mezzi = (PubDACMezzi) CdtBeanBuilder.getBlg(PubBLGMezzi.class).read(us, new PubDACMezzi(), params.getPkidMezzo());
				return CdtDTOOptional.of(mezzi.toString());
			}
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
	}

	/**
	 * Loads the OSA calculation headers that have no invoice yet, per utenza when mezzi is true or
	 * per accounting position otherwise, and converts them to CopDTOPeriodo.
	 */
	private List<CopDTOPeriodo> caricaGrigliePeriodiOsa(AutCFGUserSession us, OsaDACUtenze utenza, Boolean mezzi) throws WebException, SagaException, RemoteException {
		List<OsaDACCalcoloTest> lstTestate = null;
		if (utenza != null) {

			if (mezzi) { // caricamento osa su mezzi
				lstTestate = CdtBeanBuilder.getBlg(OsaBLGCalcoloTest.class).getPeriodiCalcolatiSenzaFatturaPerUtenza(us, utenza);
			} else if (!mezzi) { // caricamento osa su posizioni contabili
				// The list of ACLs the current user manages limits the position-based lookup to
				// those positions.
				lstTestate = CdtBeanBuilder.getBlg(OsaBLGCalcoloTest.class).getPeriodiCalcolatiSenzaFatturaPerPosContabile(us, utenza, OsaUtility.getListaAclGestiteDallUtente(us));
			}
		}
		List<CopDTOPeriodo> lstTestate4Cop = new ArrayList<CopDTOPeriodo>();
		for (OsaDACCalcoloTest calc : lstTestate) {
			// Periods with no period record or no start date are dropped, and so are those
			// starting before CopCostanti.INIZIO_COP. Only before() excludes, so a period starting
			// exactly on that date is kept.
			if ((calc.getTriPeriodo() != null) && (calc.getTriPeriodo().getDataInizioPeriodo() != null)) {
				if (!(calc.getTriPeriodo().getDataInizioPeriodo().before(CopCostanti.INIZIO_COP))) {
					
					CopDTOPeriodo dto = new CopDTOPeriodo();
					CdtMapper mapper = Mappers.getMapper(CdtMapper.class);
					CdtDTOPkLite periodo = CdtMapper.toCdtDTOPkLite(calc.getTriPeriodo());
					dto.setPeriodo(periodo);

					// Debit, credit and suspended values come from the Imponibile getters, while
					// the exempt value comes from the total exempted amount.
					if(calc.getImponibileCalcoliDebito()!=null) {
						dto.setImpDebito(calc.getImponibileCalcoliDebito());
					}

					if(calc.getImponibileCalcoliCredito()!=null) {
						dto.setImpCredito(calc.getImponibileCalcoliCredito());
					}

					if(calc.getImportoTotEsonerato()!=null) {
						dto.setImpEsente(calc.getImportoTotEsonerato());
					}

					if(calc.getImponibileCalcoliSospesi()!=null) {
						dto.setImpSospeso(calc.getImponibileCalcoliSospesi());
					}
					
					// Only the OSA branch fills the suspended-and-exempted amount.
					if (calc.getImponibileCalcoliSospesiEsonerati()!=null) {
						dto.setImpSospesiEsonerati(calc.getImponibileCalcoliSospesiEsonerati());
					}
					
					if (calc.getNumTestate()!=null) {
						dto.setNumTestate(calc.getNumTestate());
					}
					
					// Copied so that getAnnoMaxCalcOsa can skip periods flagged this way when the
					// client sends the selection back for generation.
					dto.setIsAccertamento(calc.isAccertamento());
					
					lstTestate4Cop.add(dto);
				}
			}
		} 
		return lstTestate4Cop;
	}
	
	/**
	 * Esegue la generazione puntuale dei documenti per l'utenza OSA o per il mezzo PUB indicati nel dto
	 * e restituisce il riepilogo dell'elaborazione
	 * @param dto
	 * @throws WebException
	 */
	public CopDTOGeneraDocContRet eseguiGenerazioneDocumentiPuntuale(CopDTOCalcoloEdEmissioneParams dto) throws WebException {
		
		AutCFGUserSession us = getUserSession();	
		HashMap hm = new HashMap();
		
		try {
			// PUB general parameters are loaded once and set on whichever parameter object is
			// built, because both branches call the same emissioneDocumentiPubOsaCop.
			PubDACParametriGenerali dacParGen = CdtBeanBuilder.getBlg(PubBLGParametriGenerali.class).getParametriGenerali(us, true);
			if (dto.getIsOsa()) { // se flgOSA
				
				// The OSA builder needs the utenza read first, since its district pkid and ACL id
				// select the OSA yearly parameters.
				OsaDACUtenze utenza = (OsaDACUtenze) CdtBeanBuilder.getBlg(OsaBLGUtenze.class).read(us, new OsaDACUtenze(), dto.getIdUtenza());
				
				CopCalcoloEdEmissioneParams filtroSelezioneCalcoli = getParamsFromClientOsa(dto, utenza, us);
				filtroSelezioneCalcoli.setParGen(dacParGen);
				
				hm = CdtBeanBuilder.getBlg(CopBLGCalcolo.class).emissioneDocumentiPubOsaCop(us, filtroSelezioneCalcoli);	
				
			} else { // se flgPUB
				
				PubCalcoloEdEmissioneParams filtroSelezioneCalcoli = getParamsFromClientPub(dto, us);			
				filtroSelezioneCalcoli.setParGen(dacParGen);

				// getParamsFromClientPub is declared to return PubCalcoloEdEmissioneParams but
				// creates a CopCalcoloEdEmissioneParams, which is why this downcast works.
				hm = CdtBeanBuilder.getBlg(CopBLGCalcolo.class).emissioneDocumentiPubOsaCop(us, (CopCalcoloEdEmissioneParams) filtroSelezioneCalcoli);
				
			}
			
			// The summary is read from the result map by fixed string keys. The casts assume the
			// business bean stores Long counts and Double totals, and a key the map lacks leaves
			// null in the returned DTO.
			CopDTOGeneraDocContRet ret = new CopDTOGeneraDocContRet();
			
			ret.setTempoImpiegato((Long) hm.get("tempo"));
			ret.setNumCalcoliSelezionati((Long) hm.get("num_calc_selez"));
			ret.setNumCalcoliElaborati((Long) hm.get("num_calc_elab"));
			ret.setNumCalcoliScartati((Long) hm.get("num_calc_scart"));
			ret.setNumFattPositive((Long) hm.get("num_doc_imp_pos"));
			ret.setNumFattNegative((Long) hm.get("num_doc_imp_neg"));
			ret.setNumFattZero((Long) hm.get("num_doc_imp_zero"));
			ret.setTotImportiPositivi((Double) hm.get("somma_importi_positivi"));
			ret.setTotImportiNegativi((Double) hm.get("somma_importi_negativi"));
			ret.setNumTotaleFatture((Long) hm.get("num_totale_doc"));
			ret.setImportoTotaleFatture((Double) hm.get("totale_importo_doc"));
			
			return ret;
			
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
		
	}
	
	/**
	 * Queues the bulk generation as an asynchronous workflow and returns true once it is started,
	 * not when documents are produced.
	 */
	public CdtDTOOptional<Boolean> eseguiGenerazioneDocumenti(CopDTOCalcoloEdEmissioneParams dto) throws WebException {
		
		AutCFGUserSession us = getUserSession();		
		// Runs before the tipoEmissione check and outside the try, so errors in the yearly
		// parameters are reported before a missing emission type.
		CopCalcoloEdEmissioneParams params = getParamsFromClientMassiva(dto, us);

		try {
			
			if(dto.getTipoEmissione()==null) {
				// The message comes from the PubFRMGeneraDocCont resources, under the key
				// eNoTipoEmissione.
				throw buildWebException(new SagaException(PubFRMGeneraDocCont.class,"eNoTipoEmissione"));
			}

			Date now = CmnDateUtil.getSicraWebDate(us);
			// The run gets its own temporary folder in the TRIBUTI area, named with a fixed prefix
			// plus the current application time in the pattern yyyyMMdd_HHmm, so the name changes
			// only once a minute.
			File tmpFolder = CmnFileUtils.createTmpFolder(CmnFileUtils.Area.TRIBUTI, "gen_doc_cont_cup_" + CmnDateUtil.dateToString(now, "yyyyMMdd_HHmm"));
			
			String tmpFolderPath = tmpFolder.getPath();
			CopGeneraDocContAsyncPar par =new CopGeneraDocContAsyncPar();
			par.setTmpFolderPath(tmpFolderPath);
			par.setParams(params);
			
			// The folder path and the built parameters are packed together and serialized to a
			// string, because the workflow receives its class parameters only in encoded form.
			String encodedOpParams = TriUtil.encodeObject(par);	
			
			CmnWKFAvviaFlussoParams avvioFlussoParams = new CmnWKFAvviaFlussoParams();
			// The workflow loads the asynchronous class by this fully qualified name, so renaming
			// or moving that class breaks the launch without any compile error here.
			avvioFlussoParams.setClassName("it.saga.pubblici.cop.asincrone.CopGeneraDocContAsync");
			avvioFlussoParams.setDesOp("Generazione documenti massiva - Canone Unico Patrimoniale");
			// The same label is used as the operation description and as the to-do list type shown
			// to users.
			avvioFlussoParams.setTipoToDoList("Generazione documenti massiva - Canone Unico Patrimoniale");
			avvioFlussoParams.setClassParams(encodedOpParams);
			
			CmnUtils.getBLG().avviaWkfOpAsincrone(us, avvioFlussoParams);
			
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
		
		return CdtDTOOptional.of(true);
		
	}

	/**
	 * Builds the bulk parameters: checks the COP yearly parameters, picks page size and grouping,
	 * and assembles a query selecting PagDACDocTestata pkids that match the client filters.
	 */
	private CopCalcoloEdEmissioneParams getParamsFromClientMassiva(CopDTOCalcoloEdEmissioneParams dto,AutCFGUserSession us) throws WebException {
		
		PubDACParametriGenerali dacParGen = new PubDACParametriGenerali();
		CopDACParametriGenerali dacParGenCop = new CopDACParametriGenerali();
		
		try {
			
			dacParGen = CdtBeanBuilder.getBlg(PubBLGParametriGenerali.class).getParametriGenerali(us,true);			
			dacParGenCop = CdtBeanBuilder.getBlg(CopBLGParametriGenerali.class).getParametriGenerali(us,  true);
			
			CopCalcoloEdEmissioneParams emissDocParams = new CopCalcoloEdEmissioneParams();
			emissDocParams.setDataDoc(dto.getDataDoc());
			
			Integer annoEmissione = null;
			// The emission year comes from the document date when one is given, otherwise from the
			// session's current date without time.
			if (emissDocParams.getDataDoc()!=null) {
				annoEmissione = CmnDateUtil.getYear(emissDocParams.getDataDoc()); 
				
			} else {
				annoEmissione = CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime(us));  
				
			}
			
			boolean includiPub = dto.isIncludiPub();
			boolean includiOsa = dto.isIncludiOsa();
			
			CopDACParametriAnnuali parAnnCop = new CopDACParametriAnnuali();
			
			// A RemoteException from this lookup goes to CdtUtils.handleEx instead of the outer
			// catch.
			try {
				parAnnCop = CdtBeanBuilder.getBlg(CopBLGParametriAnnuali.class).getParametroAnnuale(us, annoEmissione, false);
			} catch (RemoteException e) {
				CdtUtils.handleEx(e);
			}
			
			// Checks run in this order: year configured, default causale, the OSA and PUB fee
			// rates only for the modules included, then the market rate only when tipoCanone is
			// "M".
			if (parAnnCop == null) {
				throw buildWebException(new SagaException(CopDACParametriAnnuali.class, "eNoControls",new LocParameter[]{new LocParameter("parAnno", annoEmissione.toString())}));
			}
			if (parAnnCop.getCausaleDef() == null) {
				throw buildWebException(new SagaException(CopDACParametriAnnuali.class, "errNoCausale"));
			}
			
			if (includiOsa && parAnnCop.getTvCanoneOsa() == null) {
				throw buildWebException(new SagaException(CopDACParametriAnnuali.class, "errNoTvCanoneOsa"));
			}
			
			if (includiPub && parAnnCop.getTvCanonePub() == null) {
				throw buildWebException(new SagaException(CopDACParametriAnnuali.class, "errNoTvCanonePub"));
			}
			
			if ("M".equals(dto.getTipoCanone()) && parAnnCop.getTvCanoneMercato() == null) {
				  throw buildWebException(new SagaException(CopDACParametriAnnuali.class, "errNoTvCanoneMercato"));
			}
			
			emissDocParams.setCopParAnn(parAnnCop);
			
			emissDocParams.setCopParGen(dacParGenCop);
			
			// The page size in the COP general parameters wins, and the PUB general value is used
			// only when COP leaves it null.
			if (dacParGenCop.getPageSize()!=null) {
				emissDocParams.setPageSize(dacParGenCop.getPageSize());
			} else {
				emissDocParams.setPageSize(dacParGen.getPageSize());
			}
			
			// Se tipoAccorpamento dal client non viene impostato recupero il dettaglio dai parametri generali
			
			Integer tipoAccorpamento = dto.getTipoAccorpamento();
			
			if(tipoAccorpamento==null) {
				tipoAccorpamento = dacParGenCop.getTipoAccorpamento();
			}
			
			emissDocParams.setTipoAccorpamento(tipoAccorpamento);

			// Costruzione query sui documenti da considerare ai fini dell'emissione del documento 
			// riferito alla posizione del canone unico

			ExpQuery query = new ExpQuery();
			// Selecting only pkid keeps the query light; the documents themselves are loaded later
			// by the generation process.
			query.setSelectClause("select docAnag.pkid");
			query.setFromClause("from " + PagDACDocTestata.class.getName() + " as docAnag");

			// whereAnd starts as "where" and becomes " and" after the first condition, so each
			// filter block can prefix itself correctly whichever blocks came before. params
			// collects values in the same order as the ? placeholders appear.
			String whereAnd = "where";
			List params = new ArrayList();
			// Intestatario
			if (dto.getIntestatario() != null) {
				// A specific holder takes precedence and the nominativo range is ignored. For
				// example, intestatario set together with nominativoDa "A" yields only
				// docAnag.anagrafica.hcod=? with the holder's hcod.
				An1DACAnagrafeUnica anagrafica = (An1DACAnagrafeUnica) CdtBeanBuilder.getBlg(An1BLGAnagrafeUnica.class).read(us, new An1DACAnagrafeUnica(), dto.getIntestatario().getPkid());
				query.addToWhere(whereAnd + " docAnag.anagrafica.hcod=?");
				params.add(anagrafica.getHcod());
				whereAnd = " and";
			} else {
				// Nominativo
				if (dto.getNominativoDa() != null) {
					// Both bounds are inclusive and independent: giving only nominativoA produces
					// just the <= condition.
					query.addToWhere(whereAnd + " docAnag.anagrafica.nominativo>=?");
					params.add(dto.getNominativoDa());
					whereAnd = " and";
				}
				if (dto.getNominativoA() != null) {
					query.addToWhere(whereAnd + " docAnag.anagrafica.nominativo<=?");
					params.add(dto.getNominativoA());
					whereAnd = " and";
				}
			}
			// Azzeramento dei filtri dei moduli non inclusi
			
			if(!includiPub) {
				// Clearing these fields on the caller's dto means the shipment and document blocks
				// below see nothing for an excluded module, even if the client filled those
				// fields.
				dto.setSpedizionePub(null);
				dto.setNumDocPubDa(null);
				dto.setNumDocPubA(null);
				dto.setDataDocPubDa(null);
				dto.setDataDocPubA(null);
			}
			
			if(!includiOsa) {
				dto.setSpedizioneOsa(null);
				dto.setNumDocOsaDa(null);
				dto.setNumDocOsaA(null);
				dto.setDataDocOsaDa(null);
				dto.setDataDocOsaA(null);
			}
			
			// Tipo spedizione
			if (dto.getSpedizionePub() != null || dto.getSpedizioneOsa() != null) {
				// The two shipment conditions are ORed inside one pair of parentheses. With
				// conFigli set, the match is on the shipment's radice pkid instead of its own. For
				// example, PUB without conFigli and OSA with it give "(docAnag.spedizione.pkid=?
				// or docAnag.spedizione.radice.pkid=?)".
				String where = " (";
				if (dto.getSpedizionePub() != null) {
					// The shipment is read first and its own pkid is bound, so an unknown pkid
					// fails at the read.
					TriDACSpedizioni sped = (TriDACSpedizioni) CdtBeanBuilder.getBlg(TriBLGSpedizioni.class).read(us, new TriDACSpedizioni(), dto.getSpedizionePub().getPkid());
					where += "docAnag.spedizione" + (dto.isConFigliPub() ? ".radice" : "") + ".pkid=?";
					params.add(sped.getPkid());
				}
				if (dto.getSpedizioneOsa() != null) {
					if (dto.getSpedizionePub() != null) {
						where += " or ";
					}
					TriDACSpedizioni sped = (TriDACSpedizioni) CdtBeanBuilder.getBlg(TriBLGSpedizioni.class).read(us, new TriDACSpedizioni(), dto.getSpedizioneOsa().getPkid());
					where += "docAnag.spedizione" + (dto.isConFigliOsa() ? ".radice" : "") + ".pkid=?";
					params.add(sped.getPkid());
				}
				where += ")";
				where = whereAnd + where;
				query.addToWhere(where);
				whereAnd = " and";
			}
			
			// Documenti
			if ((dto.getNumDocPubDa() != null || dto.getNumDocPubA() != null || dto.getDataDocPubDa() != null
					|| dto.getDataDocPubA() != null)
					|| (dto.getNumDocOsaDa() != null || dto.getNumDocOsaA() != null || dto.getDataDocOsaDa() != null
					|| dto.getDataDocOsaA() != null)) {
				// Once any document filter is present, both the pub and the osa branch are
				// written, and a branch with no bounds matches every document with that appPrefix.
				// For example, only numDocPubDa 10 gives "((docAnag.appPrefix=? and
				// docAnag.numDoc>=?) or (docAnag.appPrefix=?))" with params pub, 10, osa.
				String where = " ((docAnag.appPrefix=?";
				params.add("pub");
				if (dto.getNumDocPubDa() != null) {
					where += " and docAnag.numDoc>=?";
					params.add(dto.getNumDocPubDa());
				}
				if (dto.getNumDocPubA() != null) {
					where += " and docAnag.numDoc<=?";
					params.add(dto.getNumDocPubA());
				}
				if (dto.getDataDocPubDa() != null) {
					where += " and docAnag.dataDoc>=?";
					params.add(dto.getDataDocPubDa());
				}
				if (dto.getDataDocPubA() != null) {
					where += " and docAnag.dataDoc<=?";
					params.add(dto.getDataDocPubA());
				}
				where += ") or (docAnag.appPrefix=?";
				params.add("osa");
				if (dto.getNumDocOsaDa() != null) {
					where += " and docAnag.numDoc>=?";
					params.add(dto.getNumDocOsaDa());
				}
				if (dto.getNumDocOsaA() != null) {
					where += " and docAnag.numDoc<=?";
					params.add(dto.getNumDocOsaA());
				}
				if (dto.getDataDocOsaDa() != null) {
					where += " and docAnag.dataDoc>=?";
					params.add(dto.getDataDocOsaDa());
				}
				if (dto.getDataDocOsaA() != null) {
					where += " and docAnag.dataDoc<=?";
					params.add(dto.getDataDocOsaA());
				}
				where += "))";
				where = whereAnd + where;
				query.addToWhere(where);
				whereAnd = " and";
			}
			
			// Converted to an array only after every block has added its placeholders, so the
			// order of values matches the order of the ? placeholders.
			query.setParams(params.toArray());
			
			emissDocParams.setDataDoc(dto.getDataDoc());
			
			emissDocParams.setDataReg(dto.getDataReg());
			
			emissDocParams.setOggettoDoc(dto.getOggettoDoc());
			
			// This shipment is assigned to the generated documents. It is separate from the PUB
			// and OSA shipments above, which only filter the query.
			if (dto.getSpedizione()!=null) {
				TriDACSpedizioni sped = (TriDACSpedizioni) CdtBeanBuilder.getBlg(TriBLGSpedizioni.class).read(us, new TriDACSpedizioni(), dto.getSpedizione().getPkid());
				emissDocParams.setSpedizione(sped);
			}
			// CUP è sempre su tipo selezione massiva = 1
			
			emissDocParams.setTipoSelezione(1);
			
			emissDocParams.setTipoEmissione(dto.getTipoEmissione());
			
			emissDocParams.setIncludiPub(includiPub);
			
			emissDocParams.setIncludiOsa(includiOsa);
			
			// The permanent and temporary option lists are always passed, while the periodic and
			// Tarig lists are passed only when OSA is included.
			List<CopDACParAnnOpzioniPag> listPerm = Mappers.getMapper(CopParAnnOpzioniPagMapper.class).toDAC(dto.getListaOpzioniPagPerm());
			emissDocParams.setListaOpzioniPagPerm(listPerm);
			
			List<CopDACParAnnOpzioniPag> listTemp = Mappers.getMapper(CopParAnnOpzioniPagMapper.class).toDAC(dto.getListaOpzioniPagTemp());
			emissDocParams.setListaOpzioniPagTemp(listTemp);
			
			if (includiOsa) {
				List<CopDACParAnnOpzioniPag> listPeriodica = Mappers.getMapper(CopParAnnOpzioniPagMapper.class).toDAC(dto.getListaOpzioniPagPeriodica());
				emissDocParams.setListaOpzioniPagPeriodica(listPeriodica);
				
				List<CopDACParAnnOpzioniPag> listTarig = Mappers.getMapper(CopParAnnOpzioniPagMapper.class).toDAC(dto.getListaOpzioniPagTarig());
				emissDocParams.setListaOpzioniPagTarig(listTarig);
				
			}
			
			Integer annoImposta = dto.getAnnoImposta();
			
			// When the client sends no tax year, the fixed year 2021 is used, whereas the PUB and
			// OSA builders use the emission year.
			if (annoImposta == null) {
				annoImposta = 2021;
			}
			
			emissDocParams.setAnnoImposta(annoImposta);
			
			emissDocParams.setQueryDoc(query);
			
			emissDocParams.setTipoCanone(dto.getTipoCanone());

			return emissDocParams;
			
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
		
	}
	
	/**
	 * Builds the parameters for a single PUB mezzo. It creates a CopCalcoloEdEmissioneParams so
	 * the object carries both the PUB emission fields and the COP fields.
	 */
	private PubCalcoloEdEmissioneParams getParamsFromClientPub(CopDTOCalcoloEdEmissioneParams dto, AutCFGUserSession us) throws WebException {
		
		CopCalcoloEdEmissioneParams emissDocParams = new CopCalcoloEdEmissioneParams();
		
		CopDACParametriGenerali dacParGenCop = new CopDACParametriGenerali();
		
		try {
			
			dacParGenCop = CdtBeanBuilder.getBlg(CopBLGParametriGenerali.class).getParametriGenerali(us, true);
			
			//Valorizzazione parametri emissione docCont da dto
			
			emissDocParams.setFlgCop(true);
			// Suspended and exempt calculations are excluded from this one-off generation.
			emissDocParams.setFlgConsideraCalcoliSospesi(Boolean.FALSE);
			emissDocParams.setFlgConsideraCalcoliEsenti(Boolean.FALSE);

			emissDocParams.setDataDoc(dto.getDataDoc());
			emissDocParams.setDataReg(dto.getDataReg());
			emissDocParams.setOggettoDoc(dto.getOggettoDoc());
			if(dto.getSpedizione()!=null) {
				emissDocParams.setSpedizione((TriDACSpedizioni) CdtBeanBuilder.getBlg(TriBLGSpedizioni.class).read(us,new TriDACSpedizioni(),dto.getSpedizione().getPkid()));
			}
			emissDocParams.setTipoEmissione(dto.getTipoEmissione());
			emissDocParams.setFlgScadDtMezzo(dto.getChkScadDtMezzo());
			
			List<CopDACParAnnOpzioniPag> listPerm = Mappers.getMapper(CopParAnnOpzioniPagMapper.class).toDAC(dto.getListaOpzioniPagPerm());			
			// The COP options are converted into PUB option objects for the PUB fields, and the
			// same COP lists are also stored unchanged further down.
			emissDocParams.setListaOpzioniPagPubbPermanente(convertiOpzioniPagCopInPub(listPerm));
			
			List<CopDACParAnnOpzioniPag> listTemp = Mappers.getMapper(CopParAnnOpzioniPagMapper.class).toDAC(dto.getListaOpzioniPagTemp());
			emissDocParams.setListaOpzioniPagPubbTemporanea(convertiOpzioniPagCopInPub(listTemp));
			
			// Authorisation options are set to an empty list rather than left null.
			emissDocParams.setListaOpzioniPagAutorizzazione(new ArrayList<PubDACOpzioniPagParAnn>());	

			// The mezzo is read whatever isMezzi is, so pkidMezzo must be valid in both selection
			// modes.
			emissDocParams.setMezzo((PubDACMezzi) CdtBeanBuilder.getBlg(PubBLGMezzi.class).read(us, new PubDACMezzi(), dto.getPkidMezzo()));

			// Selection type is 2 when isMezzi is true and 3 otherwise; the OSA builder uses the
			// same rule.
			if(dto.getIsMezzi()) {
				emissDocParams.setTipoSelezione(2);
			} else {
				emissDocParams.setTipoSelezione(3);
			}
			
			List periodiSel = new ArrayList();
			
			// Each selected period is reloaded by its pkid. A null list gives an empty selection.
			if(dto.getListPeriodi()!=null) {
				for (CopDTOPeriodo periodo : dto.getListPeriodi()) {				
					TriDACPeriodiCalcolo perCalc = (TriDACPeriodiCalcolo) CdtBeanBuilder.getBlg(TriBLGPeriodiCalcolo.class).read(us,new TriDACPeriodiCalcolo(), periodo.getPeriodo().getPkid());
					periodiSel.add(perCalc);
				}
			}
			
			emissDocParams.setPeriodi(periodiSel);

			Integer annoEmissione = null;
			if (emissDocParams.getDataDoc()!=null) {
				annoEmissione = CmnDateUtil.getYear(emissDocParams.getDataDoc());  
			} else {
				annoEmissione = CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime(us)); 
			}
			
			CopDACParametriAnnuali parAnnCop = new CopDACParametriAnnuali();
			try {
				parAnnCop = CdtBeanBuilder.getBlg(CopBLGParametriAnnuali.class).getParametroAnnuale(us, annoEmissione, false);
			} catch (RemoteException e) {
				CdtUtils.handleEx(e);
			}
			
			//Verifico la configurazione dei parametri annuali COP
			
			if (parAnnCop == null) {
				throw buildWebException(new SagaException(CopDACParametriAnnuali.class,"errParamAnnuali",new LocParameter[]{new LocParameter("parAnno", annoEmissione.toString())}));
			}
			if (parAnnCop.getCausaleDef() == null) {
				throw buildWebException(new SagaException(CopDACParametriAnnuali.class, "errNoCausale"));
			}
			
			// Only the PUB fee rate is required here, whatever tipoCanone is.
			if (parAnnCop.getTvCanonePub() == null) {
				throw buildWebException(new SagaException(CopDACParametriAnnuali.class, "errNoTvCanonePub"));
			}
			
			emissDocParams.setCopParAnn(parAnnCop);
			emissDocParams.setCopParGen(dacParGenCop);
			
			//Recupero il tipo di accorpamento se non passato dal client
			
			Integer tipoAccorpamento = dto.getTipoAccorpamento();
			
			if(tipoAccorpamento==null) {
				tipoAccorpamento = dacParGenCop.getTipoAccorpamento();
			}
			
			emissDocParams.setTipoAccorpamento(tipoAccorpamento);
			
			emissDocParams.setTipoCanone(dto.getTipoCanone());
			// The tax year here is the emission year derived above.
			emissDocParams.setAnnoImposta(annoEmissione);
			emissDocParams.setListaOpzioniPagPerm(listPerm);
			emissDocParams.setListaOpzioniPagTemp(listTemp);
			
			
			// Fixes the module flags so the shared emission logic treats this run as PUB only.
			emissDocParams.setIncludiPub(true);
			emissDocParams.setIncludiOsa(false);
			
			return emissDocParams;
			
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
		
	}
	
	/**
	 * Builds the parameters for a single OSA utenza. The OSA-specific filter object is filled
	 * first and attached at the end through setEmissDocOsaParams.
	 */
	private CopCalcoloEdEmissioneParams getParamsFromClientOsa(CopDTOCalcoloEdEmissioneParams dto, OsaDACUtenze utenza, AutCFGUserSession us) throws WebException {
		
		CopCalcoloEdEmissioneParams emissDocParams = new CopCalcoloEdEmissioneParams();
		
		CopDACParametriGenerali dacParGenCop = new CopDACParametriGenerali();
		
		try {
		
			//recupero parametri generali COP
			dacParGenCop = CdtBeanBuilder.getBlg(CopBLGParametriGenerali.class).getParametriGenerali(us, true);
			
			OsaFiltroCalcoloEdEmissioneDocCont emissDocOsaParams = new OsaFiltroCalcoloEdEmissioneDocCont();
			
			emissDocOsaParams.setFlgConsideraCalcoliSospesi(Boolean.FALSE);
			emissDocOsaParams.setFlgPagamentoImmediato(Boolean.FALSE);
			
			// The latest start year among the selected non-accertamento periods picks the OSA
			// yearly parameters, together with the utenza's district and ACL.
			Integer annoMaxCalc = getAnnoMaxCalcOsa(dto.getListPeriodi(), us);

			OsaDACParAnnuali parAnnOsa = OsaUtility.getParametroAnnualeConACL(us, annoMaxCalc, utenza.getOsaDistretto().getPkid(), utenza.getIdACL());
			
			// flgDtOccup follows the OSA yearly parameter when one is found and is false
			// otherwise; the other OSA flags set here are always false.
			if (parAnnOsa != null) {
				emissDocOsaParams.setFlgDtOccup(parAnnOsa.getFlgDtOccup());
			} else {
				emissDocOsaParams.setFlgDtOccup(Boolean.FALSE);
			}
			
			emissDocOsaParams.setFlgDtOccupIni(Boolean.FALSE);
			emissDocOsaParams.setFlgScadTrfPers(Boolean.FALSE);
			
			emissDocOsaParams.setAnnoMaxCalc(annoMaxCalc);
			emissDocOsaParams.setOsaUtenza(utenza);
			
			List periodiSel = new ArrayList();
			
			if(dto.getListPeriodi()!=null) {
				for (CopDTOPeriodo periodo : dto.getListPeriodi()) {
					
					TriDACPeriodiCalcolo per = (TriDACPeriodiCalcolo) CdtBeanBuilder.getBlg(TriBLGPeriodiCalcolo.class).read(us,new TriDACPeriodiCalcolo(), periodo.getPeriodo().getPkid());
					periodiSel.add(per);
				}
			}
			
			emissDocParams.setPeriodi(periodiSel);
				
			// Tipo selezione

			if (dto.getIsMezzi()) {
				emissDocParams.setTipoSelezione(2);
			} else {
				emissDocParams.setTipoSelezione(3);
			}
				
			emissDocParams.setFlgCop(true);
			emissDocParams.setFlgConsideraCalcoliSospesi(Boolean.FALSE);
			emissDocParams.setFlgConsideraCalcoliEsenti(Boolean.FALSE);
			
			emissDocParams.setDataDoc(dto.getDataDoc());
			emissDocParams.setDataReg(dto.getDataReg());
			emissDocParams.setOggettoDoc(dto.getOggettoDoc());
			
			if(dto.getSpedizione()!=null) {
				emissDocParams.setSpedizione((TriDACSpedizioni) CdtBeanBuilder.getBlg(TriBLGSpedizioni.class).read(us,new TriDACSpedizioni(),dto.getSpedizione().getPkid()));
			}
			
			emissDocParams.setTipoEmissione(dto.getTipoEmissione());
				
			Integer annoEmissione = null;
			if (emissDocParams.getDataDoc() != null) {
				annoEmissione = CmnDateUtil.getYear(emissDocParams.getDataDoc());						
			} else {
				annoEmissione = CmnDateUtil.getYear(CmnDateUtil.getSicraWebDateWithoutTime(us));
			}
				
			CopDACParametriAnnuali parAnnCop = new CopDACParametriAnnuali();
			// Unlike the PUB and bulk builders, a RemoteException from this lookup reaches the
			// outer catch and becomes a WebException.
			parAnnCop = CdtBeanBuilder.getBlg(CopBLGParametriAnnuali.class).getParametroAnnuale(us, annoEmissione, false);
			//Verifico la configurazione dei parametri annuali COP
				
			if (parAnnCop == null) {
				throw buildWebException(new SagaException(CopDACParametriAnnuali.class,"errParamAnnuali",new LocParameter[]{new LocParameter("parAnno", annoEmissione.toString())}));
			}
			if (parAnnCop.getCausaleDef() == null) {
				throw buildWebException(new SagaException(CopDACParametriAnnuali.class, "errNoCausale"));
			}
			if (parAnnCop.getTvCanoneOsa() == null) {
				throw buildWebException(new SagaException(CopDACParametriAnnuali.class, "errNoTvCanoneOsa"));
			}
			
			// The market-rate check applies only when tipoCanone is "M", as in the bulk builder.
			if ("M".equals(dto.getTipoCanone()) && parAnnCop.getTvCanoneMercato() == null) {
				  throw buildWebException(new SagaException(CopDACParametriAnnuali.class, "errNoTvCanoneMercato"));
			}
				
			emissDocParams.setCopParAnn(parAnnCop);
			emissDocParams.setCopParGen(dacParGenCop);
				
			Integer tipoAccorpamento = dto.getTipoAccorpamento();
			
			if(tipoAccorpamento==null) {
				tipoAccorpamento = dacParGenCop.getTipoAccorpamento();
			}
				
			emissDocParams.setTipoAccorpamento(tipoAccorpamento);

			emissDocParams.setTipoCanone(dto.getTipoCanone());
				
			emissDocParams.setAnnoImposta(annoEmissione);
			
			List<CopDACParAnnOpzioniPag> listPerm = Mappers.getMapper(CopParAnnOpzioniPagMapper.class).toDAC(dto.getListaOpzioniPagPerm());			
			emissDocParams.setListaOpzioniPagPerm(listPerm);
			
			List<CopDACParAnnOpzioniPag> listTemp = Mappers.getMapper(CopParAnnOpzioniPagMapper.class).toDAC(dto.getListaOpzioniPagTemp());
			emissDocParams.setListaOpzioniPagTemp(listTemp);
			
			// In this builder all four option lists are copied without any condition.
			List<CopDACParAnnOpzioniPag> listPeriodica = Mappers.getMapper(CopParAnnOpzioniPagMapper.class).toDAC(dto.getListaOpzioniPagPeriodica());
			emissDocParams.setListaOpzioniPagPeriodica(listPeriodica);
			
			List<CopDACParAnnOpzioniPag> listTarig = Mappers.getMapper(CopParAnnOpzioniPagMapper.class).toDAC(dto.getListaOpzioniPagTarig());
			emissDocParams.setListaOpzioniPagTarig(listTarig);
			
			emissDocParams.setEmissDocOsaParams(emissDocOsaParams);
			
			emissDocParams.setIncludiPub(false);
			emissDocParams.setIncludiOsa(true);
			
			return emissDocParams;
			
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
		
	}
	
	/**
	 * Returns the largest start year among the periods not flagged isAccertamento, or null when
	 * none qualify. For example, periods starting in years Y, Y+2 (flagged as accertamento) and
	 * Y+1 give Y+1.
	 */
	private Integer getAnnoMaxCalcOsa(List<CopDTOPeriodo> listaPeriodi, AutCFGUserSession us) throws WebException {
		
		Integer annoMaxCalc = null;
		
		try {
			if (listaPeriodi.size() > 0) { 
				for (int i = 0; i < listaPeriodi.size(); i++) {
					// Each period is reloaded to get its start date, including those the flag
					// check then skips.
					TriDACPeriodiCalcolo periodo = (TriDACPeriodiCalcolo) CdtBeanBuilder.getBlg(TriBLGPeriodiCalcolo.class).read(us,new TriDACPeriodiCalcolo(), listaPeriodi.get(i).getPeriodo().getPkid());
					
					if (!listaPeriodi.get(i).getIsAccertamento()) {
						if (annoMaxCalc == null) {
							annoMaxCalc = CmnDateUtil.getYear(periodo.getDataInizioPeriodo());
						} else if (CmnDateUtil.getYear(periodo.getDataInizioPeriodo()) > annoMaxCalc) {
							annoMaxCalc = CmnDateUtil.getYear(periodo.getDataInizioPeriodo());
						}
					}		
				}
			}
			
			return annoMaxCalc;
		} catch (SagaException e) {
			throw buildWebException(e);
		} catch (RemoteException e) {
			throw buildWebException(e);
		}
		
	}
	/**
	 * Si occupa di convertire le liste di opzioni di pagamento disponibili nel modulo COP nel modulo PUBBLICITA'
	 * 
	 * @param lstOpzioniPag1
	 * @return
	 */
	private List<PubDACOpzioniPagParAnn> convertiOpzioniPagCopInPub(List<CopDACParAnnOpzioniPag> lstOpzioniPag1) {
		// Null or empty input returns null rather than an empty list, so the PUB option fields
		// stay null when the client sent no options.
		if (lstOpzioniPag1 == null || lstOpzioniPag1.size() == 0) {
			return null;
		}
		List<PubDACOpzioniPagParAnn> lstOpzioniPag2 = new ArrayList<PubDACOpzioniPagParAnn>();

		for (CopDACParAnnOpzioniPag opz1 : lstOpzioniPag1) {
			PubDACOpzioniPagParAnn opz2 = new PubDACOpzioniPagParAnn();
			// Each option is built as a new PUB object, and only the fields listed below are
			// copied from the COP option.
			opz2.prepareForNewInsert();
			opz2.setTipo(opz1.getTipo());
			opz2.setDaImporto(opz1.getDaImporto());
			opz2.setFlgRataUnica(opz1.getFlgRataUnica());
			opz2.setDataScadRataUnica(opz1.getDataScadRataUnica());
			opz2.setGiorniScadRataUnica(opz1.getGiorniScadRataUnica());
			opz2.setMaxDataScad(opz1.getMaxDataScad());
			// Rate dell'opzione di pagamento
			List<CopDACParAnnOpzPagRate> lstRateOpz1 = opz1.getListaRate();
			// Rates are copied only when the option has some, otherwise the PUB option's rate list
			// is left unset. The COP rate number goes into the num field.
			if (lstRateOpz1 != null && lstRateOpz1.size() > 0) {
				List<PubDACRateParAnn> lstRateOpz2 = new ArrayList<PubDACRateParAnn>();
				for (CopDACParAnnOpzPagRate rataOpz1 : lstRateOpz1) {
					PubDACRateParAnn rataOpz2 = new PubDACRateParAnn();
					rataOpz2.prepareForNewInsert();
					rataOpz2.setNum(rataOpz1.getNumRata());
					rataOpz2.setPercRata(rataOpz1.getPercRata());
					rataOpz2.setDataScadenza(rataOpz1.getDataScadenza());
					rataOpz2.setMaxDataScad(rataOpz1.getMaxDataScad());
					rataOpz2.setTipoRata(rataOpz1.getTipoRata());
					rataOpz2.setTipoScadenza(rataOpz1.getTipoScadenza());
					rataOpz2.setGiorniScadRata(rataOpz1.getGiorniScadRata());
					lstRateOpz2.add(rataOpz2);
				}
				opz2.setListaRate(lstRateOpz2);
			}
			lstOpzioniPag2.add(opz2);
		}
		return lstOpzioniPag2;
	}
	
}
