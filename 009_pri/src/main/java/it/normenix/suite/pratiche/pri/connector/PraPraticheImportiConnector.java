package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.documentale.lib.mapper.DocCollegatiDetailsMapper;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTODocDettaglio;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTODocTestata;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTOOpzioniPag;
import it.normenix.suite.core.pagamenti.lib.mapper.PagDocDettaglioMapper;
import it.normenix.suite.core.pagamenti.lib.mapper.PagDocTestataMapper;
import it.normenix.suite.core.pagamenti.lib.mapper.PagOpzioniPagMapper;
import it.normenix.suite.core.pratiche.lib.misc.PraCoreUtils;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTOContri;
import it.normenix.suite.pratiche.pri.dto.ApeDTOPag;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTabratAgg;
import it.normenix.suite.pratiche.pri.dto.ApeDTOTotimp;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticaDocumentoCollDetail;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheImporti;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTOPagamentoDettagli;
import it.normenix.suite.pratiche.pri.mapper.ApeContriMapper;
import it.normenix.suite.pratiche.pri.mapper.ApePagMapper;
import it.normenix.suite.pratiche.pri.mapper.ApeTabratAggMapper;
import it.normenix.suite.pratiche.pri.mapper.ApeTotimpMapper;
import it.normenix.suite.pratiche.pri.mapper.PraPraticheImportiMapper;
import it.normenix.suite.pratiche.pri.misc.PraPagamentoInterface;
import it.normenix.suite.pratiche.pri.misc.PraPraticheDatasourceParams;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDoubleUtils;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.commonPratiche.Ap1ImportiUtils;
import it.saga.library.commonPratiche.Ap1Params;
import it.saga.library.commonPratiche.Ap1PraUtils;
import it.saga.library.commonPratiche.Ap1Tributi;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.commonPratiche.misc.Ap1AggregazioneDettaglio;
import it.saga.library.documentiCollegati.DocDACCollegatiDetails;
import it.saga.library.gestioneDocumentale.DocService;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.gestioneDocumentale.flows.DocDACTemplate;
import it.saga.library.localization.LocParameter;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgACTYesNo;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.pagamenti.PagDACDocDettaglio;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACDocVociAggiuntive;
import it.saga.pubblici.pagamenti.PagDACOpzioniPag;
import it.saga.pubblici.pagamenti.PagDACRate;
import it.saga.pubblici.pagamenti.PagService;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.pratiche.PraDACPraticheImporti;
import it.saga.pubblici.pratiche.PraDACSoggetti;
import it.saga.pubblici.pratiche.PraService;
import it.saga.pubblici.praticheEdilizie.ApeService;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACContri;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACPag;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACSpesistr;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabCam;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabrat;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAgg;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAggGg;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratImp;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTiptar;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACTotimp;
import it.saga.pubblici.praticheEdilizie.exception.ApeProprietaFoundMoreRowException;
import it.saga.pubblici.praticheEdilizie.exception.ApeProprietaNotFoundException;
import it.saga.pubblici.praticheEdilizie.misc.ApePraticaDocumentoCollDetail;
import it.saga.pubblici.praticheEdilizie.misc.interfaces.ApeOneriAggregazioniDACInterface;
import it.saga.pubblici.praticheEdilizie.plugin.pagination.ApePagSpesistrPaginationPlugin;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * CRUD connector for practice amounts; getMapper and save come from CdtCrudConnector and are used
 * here to convert and persist PraDTOPraticheImporti objects.
 */
public class PraPraticheImportiConnector extends CdtCrudConnector<PraBLG, PraDTOPraticheImporti, PraDACPraticheImporti, PraPraticheImportiMapper> {

	private static final Log log = Log.getLog(PraPraticheImportiConnector.class);
	
	/**
	 * All four classes are forwarded unchanged to CdtCrudConnector, which uses them to resolve the
	 * service, the DTO and DAC types and the mapper.
	 */
	public PraPraticheImportiConnector(Class<PraBLG> ejbClass, Class<PraDTOPraticheImporti> dtoClass, Class<PraDACPraticheImporti> dacClass, Class<PraPraticheImportiMapper> mapper) throws WebException {

		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Uses only the practice id of the datasource parameters and no payment document filter, so
	 * every amount of the practice is listed.
	 */
	public List<PraDTOPraticheImporti> listaPraticheImporti(PraPraticheDatasourceParams paramsDS) throws WebException {
		
		return listaPraticheImporti(SessionProvider.getUserSession(), paramsDS.getIdPratica(), null);
	}
	
	/**
	 * Reads the amounts of one practice, optionally limited to those linked to one payment
	 * document, and returns them as DTOs; returns null, not an empty list, when idPratica is null
	 * or no row matches.
	 */
	public List<PraDTOPraticheImporti> listaPraticheImporti(AutCFGUserSession session, Long idPratica, Long idPagDoc) throws WebException {
		
		if(idPratica!=null) {
			
			try {
				// The query is built by appending positional parameters so that the params list
				// stays in the same order as the question marks: practice id first, then the
				// optional payment document id.
				String query = " select a from PraDACPraticheImporti a where a.pratica.pkid = ? ";
				List params = new ArrayList();
				params.add(idPratica);
				if(idPagDoc!=null) {
					query += " and a.pagdoc.pkid = ? ";
					params.add(idPagDoc);
				}
				// Ordering by request date and then by pkid gives a stable order even when two
				// amounts share the same request date.
				query +=" order by a.datrich,a.pkid ";
				List<PraDACPraticheImporti> result = ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(session, query, params.toArray()).getList();
				
				if(result!=null && result.size() > 0) {
					
					// Each entity goes through ApePagSpesistrPaginationPlugin.elaboraSpesistr
					// before mapping, so whatever that plugin sets on the row is carried into the
					// returned DTOs; getTotalePagatoDocumento applies the same step to a single
					// amount.
					for (PraDACPraticheImporti s : result) {
						ApePagSpesistrPaginationPlugin.elaboraSpesistr(session, s);
					}
					return ((PraPraticheImportiMapper) getMapper()).toDTO(result);
				}
				
				// Callers must handle null here; controllaSeConguaglio checks both null and size
				// before looping.
				return null;
			}
			catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} 
			catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		
		return null;
	}
	
	/**
	 * Prefills an amount DTO before a payment document is generated: reads the practice, gathers
	 * the selected amounts (or the DTO itself), adds amounts from documents about to be cancelled,
	 * sets document and registration date to the earliest request date, then fills the remaining
	 * fields through initAltriCampi. The same DTO instance is changed and returned.
	 */
	public PraDTOPraticheImporti getInitedImporto(PraDTOPraticheImporti importo) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		PraDACPratiche pratica = new PraDACPratiche();
		// The procedure and its parent are selected before the read so they come back loaded;
		// initAltriCampi reads pratica.getProcedimento().getAppPrefix() and would fail on an
		// unloaded procedure.
		pratica.selProcedimento();
		pratica.selProcedimentoProcedimentoPadre();
		List<PraDACPraticheImporti> listaSpesistr = new ArrayList<PraDACPraticheImporti>();
		try {
			pratica = (PraDACPratiche) ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).read(session, pratica, importo.getPratica().getPkid());
			listaSpesistr.addAll(getPraticheImportiSelected(session, importo));
			// With no selected ids the DTO itself, mapped to an entity, stands in as the only
			// amount, so the list handed to the later steps is never empty.
			if(listaSpesistr.size()==0) {
				listaSpesistr.add((PraDACPraticheImporti)getMapper().toDAC(importo));
			}
			// Must run before the date and field setup because it can append the amounts of
			// documents to be cancelled to listaSpesistr and overwrites impdov on the DTO, which
			// both later steps read.
			initAltriImporti(session, importo, listaSpesistr);
			Date datrich = getDatrichPerCreazionePagDoc(listaSpesistr);
			// The document date is set before initAltriCampi because initDataScadenza computes due
			// dates from importo.getDataDoc().
			importo.setDataDoc(datrich);
			importo.setDataReg(datrich);
			initAltriCampi(session, importo, pratica, listaSpesistr, null, false);
			
			return importo;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns the earliest non-null request date among the amounts, for example rows dated 10
	 * March and 2 February give 2 February; a null list, an empty list or rows without dates fall
	 * back to Ap1Utils.getDataCorrente().
	 */
	private Date getDatrichPerCreazionePagDoc(List<PraDACPraticheImporti> listaSpesistr) {
		
		List<Date> listaDate = new ArrayList<Date>();
		if(listaSpesistr!=null) {
			for(PraDACPraticheImporti s : listaSpesistr) {
				if(s.getDatrich()!=null) {
					listaDate.add(s.getDatrich());
				}
			}
		}
		
		if(listaDate.size()>0) {
			return Collections.min(listaDate);
		}
		else {
			return Ap1Utils.getDataCorrente();
		}
	}
	
	/**
	 * Fills the payment fields of an amount, a contribution or a payment: chooses between an
	 * amount-specific rate configuration (ApeDACTabratImp) and the practice rate table
	 * (ApeDACTabrat), loads aggregations and their rates, builds the subject line, counts rates,
	 * decides whether interest and payment-mode choices are shown, sets due dates and, for the
	 * rate-table case, builds the aggregation DTO list. When no rate table is found it only sets
	 * an init message and returns, leaving every other field as it was.
	 */
	public void initAltriCampi(AutCFGUserSession session, PraPagamentoInterface importo, PraDACPratiche pratica, List<PraDACPraticheImporti> listaSpesistr, ApeDACContri contri, boolean isConguaglio) throws SagaException, RemoteException, WebException {
		
		boolean tabratImp = false;
		ApeDACTabrat tabrat = null;
		List<ApeOneriAggregazioniDACInterface> listaAgg = new ArrayList<ApeOneriAggregazioniDACInterface>();
		List<ApeDACTabratAggGg> listaRate = null;
		Long tipoConfigurazione = null;
		boolean daModalitaGenerazioneCumulativa = false;
		boolean soloPagamentoUnico = false;
		String appPrefix = pratica.getProcedimento().getAppPrefix();
		// The altri_importi_avanzato parameter of the procedure's application prefix switches on
		// the advanced configuration lookups in initDacTabratImp and the payment-mode radio
		// visibility below.
		boolean modoAvanzato = Ap1Params.getParametroBoolean(session, appPrefix, "altri_importi_avanzato");
		boolean interessiVisibili = false;
		boolean radioModalitaPagamentoVisible = false;
		ApeDACConces conces = Ap1PraUtils.getConces(session, pratica);
		ApeDACTabratImp dacTabratImp = null;
		
		// The amount-specific configuration is looked up only when no contribution is passed; a
		// contribution always goes through the practice rate table.
		if(contri==null) {
			dacTabratImp = initDacTabratImp(session, appPrefix, listaSpesistr, tipoConfigurazione, modoAvanzato, daModalitaGenerazioneCumulativa);
			if(dacTabratImp!=null) {
				tabratImp=true;
				if(modoAvanzato && (daModalitaGenerazioneCumulativa) && soloPagamentoUnico) {
					dacTabratImp.setSoloUnico(true);
				}
			}
		}
		
		// Without an amount-specific configuration the rate table of the concession is required;
		// when it is missing a severity 3 message keyed msgTabratNonAssociata is placed on the DTO
		// and nothing else is set.
		if(!tabratImp) {
			tabrat = ApeService.getBLGTributi().getConfigurazioneRate(session, conces);
			if (tabrat==null) {
				importo.setMessageInit(Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOMessage(new MsgDACMessage(3, PraPraticheImportiConnector.class, "msgTabratNonAssociata")));
				return;
			}
		}
		
		
		// Three outcomes for the aggregation list: for a plain amount on the rate table the
		// aggregations come from getAggregazioniRateOneri, filtered by whether impdov is non-zero;
		// for a plain amount with an amount-specific configuration the list stays empty; for a
		// contribution or an adjustment it holds one empty ApeDACTabratAgg that only points at the
		// rate table.
		if(contri == null && !isConguaglio){
			if(!tabratImp) {
				listaAgg =  ApeService.getBLGTributi().getAggregazioniRateOneri(session,tabrat, CmnDoubleUtils.nonZero(importo.getImpdov()));
			}
		}else{
			listaAgg = new ArrayList<ApeOneriAggregazioniDACInterface>();
			ApeDACTabratAgg aggImportoVersato = new ApeDACTabratAgg();
			aggImportoVersato.setTabrat(tabrat);
			listaAgg.add(aggImportoVersato);
			importo.setIdTabrat(tabrat.getPkid());
		}
		
		if(listaAgg!=null) {
			// Every aggregation gets its rate list loaded here so later steps, such as the DTO
			// build in initTabratAggDto, see rates on each aggregation.
			for (ApeOneriAggregazioniDACInterface agg : listaAgg){
				agg.setListaTabratAggGg(ApeService.getBLGTributi().getRate(session, agg));
			}
		}
		// The subject line is the practice number, followed by the chosen causal description when
		// one exists, for example "Pratica: A15 - " plus the causal's description; without a
		// causal it is just "Pratica: A15".
		String oggetto = "Pratica: "+conces.getNprat();
		PagDACCausali causale = null;
		// A zero or null amount takes the rate table's causaleOn (none when only the
		// amount-specific configuration is used); a non-zero amount takes causaleAi, from the
		// first aggregation if it has one, otherwise from the amount-specific configuration, and
		// from the rate table when that configuration is absent.
		if(!CmnDoubleUtils.nonZero(importo.getImpdov())) {
			causale = tabrat!=null ? tabrat.getCausaleOn() : null;
		}
		else{
			if(tabratImp){
				if(listaAgg!=null && listaAgg.size()>0 && listaAgg.get(0).getCausaleAi()!=null) {
					causale = listaAgg.get(0).getCausaleAi();
				}
				else {
					causale = dacTabratImp.getCausaleAi();
				}
			}
			else {
				causale = tabrat.getCausaleAi();
			}
		}
		if(causale!=null) {
			oggetto += " - "+causale.getDes();
		}
		importo.setOggetto(oggetto);
		
		// The rate count is the number of rates of the amount-specific configuration, 0 when none
		// are configured; the rate-table case always reports one rate here.
		if(dacTabratImp!=null) {
			listaRate = ApeService.getBLGTributi().getRate(session, dacTabratImp);
			importo.setnRate(listaRate!=null?new Long(listaRate.size()):0L);
			// Interest is shown from the amount-specific configuration only when it is flagged as
			// such, has legal interest enabled and has at least one rate.
			interessiVisibili = dacTabratImp.isTabratImp() && dacTabratImp.isIntLeg() && listaRate!=null && listaRate.size()>0;
		}
		else {
			importo.setnRate(1L);
		}
		
		// The payment-mode choice needs more than one configured rate, advanced mode, exactly one
		// amount and the amount-specific configuration; with two rates and two selected amounts it
		// stays hidden.
		radioModalitaPagamentoVisible = (listaRate!=null && listaRate.size()>1) && modoAvanzato && listaSpesistr.size()==1 && tabratImp  && !daModalitaGenerazioneCumulativa;
		
		if(soloPagamentoUnico) {
			interessiVisibili = false;
		}
		else {			
			// If interest is not yet visible, the aggregations are scanned: the first saved
			// aggregation with legal interest (the string "1" on a rate-table aggregation,
			// isIntLeg on an amount-specific one) and more than one rate turns interest on and
			// ends the scan.
			if(!interessiVisibili && listaAgg!=null && listaAgg.size()>0) {
				for (ApeOneriAggregazioniDACInterface tabratAgg : listaAgg) {
					if(tabratAgg.getPkid()!=null) {
						List<ApeDACTabratAggGg> rate = ApeService.getBLGTributi().getRate(session, tabratAgg);
						if((tabratAgg.isTabratAgg() && "1".equals(tabratAgg.getIntleg())) || (tabratAgg.isTabratImp() && ((ApeDACTabratImp)tabratAgg).isIntLeg())) {
							if(rate!=null && rate.size()>1) {
								interessiVisibili = true;
								break;
							}
						}
					}
				}
			}
		}
		
		if(interessiVisibili || radioModalitaPagamentoVisible) {
			
			if(interessiVisibili) {
				
				// The interest start date is the concession's dricon passed through
				// Ap1Utils.aggiungiGiorniAData with zero days; without dricon no interest date is
				// set and aggiornaTasso is not called, so the rate stays as it was.
				Date daintr = null;
				if(conces.getDricon()!=null) {
					daintr = Ap1Utils.aggiungiGiorniAData(conces.getDricon(), 0L, false, session);
					importo.setDataInteressi(daintr);
				}
				
				if(daintr!=null){
					aggiornaTasso(session, importo);
				}
			}
		}
		importo.setInteressiVisibili(interessiVisibili);
		importo.setRadioModalitaPagamentoVisible(radioModalitaPagamentoVisible);
		importo.setTabratImp(tabratImp);
		importo.setIdTabratImp(dacTabratImp!=null?dacTabratImp.getPkid():null);
		importo.setIdTabrat(tabrat!=null?tabrat.getPkid():null);
		
		// For a plain amount with aggregations every aggregation gets its own due date; otherwise
		// the amount-specific configuration's due date is copied onto the DTO, and with neither
		// the due date is today.
		if(contri == null && (listaAgg!=null && listaAgg.size()>0)){
			for (ApeOneriAggregazioniDACInterface agg : listaAgg){
				initDataScadenza(session, conces, importo, agg);
				// An aggregation is marked as having a provisional date when the first aggregation
				// defines a date type but this aggregation still ended up without a due date.
				agg.setDataProvvisioria((listaAgg.get(0).getTipdat()!=null) && agg.getDataScadenza()==null);
			}
		}	else if(dacTabratImp!=null){
			initDataScadenza(session, conces, importo, dacTabratImp);
			importo.setDataScadenza(dacTabratImp.getDataScadenza());
		}else{
			importo.setDataScadenza(Ap1Utils.getDataCorrente());
		}
		
		// The aggregation DTO list is built only for the rate-table case; the totals come from the
		// DTO's totimp when mapped, otherwise from the concession through Ap1Utils.getTotimp.
		if(listaAgg!=null && !tabratImp) {
			List<ApeDTOTabratAgg> listaTabratAgg = new ArrayList<ApeDTOTabratAgg>();
			ApeDACTotimp totimp = (ApeDACTotimp) Mappers.getMapper(ApeTotimpMapper.class).toDAC(importo.getTotimp());
			if(totimp==null) {
				totimp = Ap1Utils.getTotimp(session, conces);
			}
			for(ApeOneriAggregazioniDACInterface agg: listaAgg){
				// Every element is cast to ApeDACTabratAgg; in this branch the list holds only
				// rate-table aggregations or the single placeholder built above.
				ApeDTOTabratAgg dto = initTabratAggDto(contri, (ApeDACTabratAgg)agg, totimp, tabrat, isConguaglio);
				// With one aggregation and at least one amount, the DTO's own amount replaces the
				// computed aggregation amount, so the shown total matches the selected amounts.
				if(listaAgg.size()==1 && listaSpesistr!=null && listaSpesistr.size()>0) {
					dto.setImpdov(importo.getImpdov());
				}
				listaTabratAgg.add(dto);
			}
			importo.setListaAgg(listaTabratAgg);
		}
	}
	
	/**
	 * Computes the due date of one aggregation: the date type of its first rate wins, the
	 * aggregation's own date type is used when there are no rates or the first rate has none, and
	 * Ap1Tributi.getDataScadenzaRata turns it into a date from the concession and the amount's
	 * document date.
	 */
	private void initDataScadenza(AutCFGUserSession session, ApeDACConces conces, PraPagamentoInterface importo, ApeOneriAggregazioniDACInterface aggImp) throws SagaException, RemoteException {

		List<ApeDACTabratAggGg> rate = ApeService.getBLGTributi().getRate(session, aggImp);
		Long tipdat = null;
		if(rate!=null && rate.size()>0) {
			tipdat = rate.get(0).getTipdat();
		}
		if(tipdat==null) {
			tipdat = aggImp.getTipdat();
		}
		Date dataScad = Ap1Tributi.getDataScadenzaRata(tipdat, conces, importo.getDataDoc(), null, session);
		aggImp.setDataScadenza(dataScad);
	}
	
	/**
	 * Finds the amount-specific rate configuration; an empty or null list returns null. In
	 * advanced mode the configuration type chooses the cumulative or adjustment lookup; otherwise
	 * the lookup uses the tipone of the first amount.
	 */
	public ApeDACTabratImp initDacTabratImp(AutCFGUserSession session, String appPrefix, List<PraDACPraticheImporti> listaSpesistr, Long tipoConfigurazione, boolean modoAvanzato, boolean daModalitaGenerazioneCumulativa) throws SagaException, RemoteException {
		
		ApeDACTabratImp dacTabratImp = null;
		if(listaSpesistr!=null && listaSpesistr.size()>0) {

			if(modoAvanzato && ApeDACTabratImp.TIPO_CONFIGURAZIONE_CUMULATIVO.equals((tipoConfigurazione))){
				dacTabratImp = ApeService.getBLGTributi().getTabratImpCumulativo(session, appPrefix);
			}
			else if(modoAvanzato && ApeDACTabratImp.TIPO_CONFIGURAZIONE_CONGUAGLIO.equals(tipoConfigurazione)){
				dacTabratImp = ApeService.getBLGTributi().getTabratImpConguaglio(session, appPrefix);
				if(dacTabratImp==null) {
					if(daModalitaGenerazioneCumulativa) {
						dacTabratImp = ApeService.getBLGTributi().getTabratImpCumulativo(session, appPrefix);						
					}
					else {										
						dacTabratImp = ApeService.getBLGTributi().getTabratImp(session, appPrefix, listaSpesistr.get(0).getTipone());
					}
				}
			}
			else {
				//Cerco la configurazione per il tipo onere del primo importo
				dacTabratImp = ApeService.getBLGTributi().getTabratImp(session, appPrefix, listaSpesistr.get(0).getTipone());
			}
		}
		
		return dacTabratImp;
	}
	
	/**
	 * Lists the documents linked to the practice that carry the tag named by the tag_pagamento
	 * parameter, as DTOs numbered from 0; when the parameter is missing the result is an empty
	 * list, never null.
	 */
	public List<PraDTOPraticaDocumentoCollDetail> getDocDetails(PraPagamentoInterface importo) throws WebException {

		AutCFGUserSession session = SessionProvider.getUserSession();
		List<PraDTOPraticaDocumentoCollDetail> docDetails = new ArrayList<PraDTOPraticaDocumentoCollDetail>();
		
		try {
			String paramTagPag = Ap1Params.getParametroString(session, importo.getAppPrefix(), "tag_pagamento");
			if(paramTagPag!=null) {

				PraDACPratiche pratica = new PraDACPratiche();
				pratica.setPkid(importo.getPratica().getPkid());
				List<ApePraticaDocumentoCollDetail> allDetails = ApeService.getBLG().getPraticaDocumentoCollDetailList(session, pratica);
				long numRow = 0;
				for (ApePraticaDocumentoCollDetail detail : allDetails){
					// Details without a practice document are skipped, and so are documents
					// without the tag.
					if(detail.getPraticaDocumento()!=null && detail.getPraticaDocumento().hasTag(paramTagPag)) {
						PraDTOPraticaDocumentoCollDetail pdd = new PraDTOPraticaDocumentoCollDetail();
						detail.getDetail().setUserSession(session);
						detail.getPraticaDocumento().setUserSession(session);
						pdd.setDetail(Mappers.getMapper(DocCollegatiDetailsMapper.class).toDTO(detail.getDetail()));
						pdd.setPraticaDocumento(PraCoreUtils.dacToDtoPkLite(detail.getPraticaDocumento()));
						pdd.setFileName(detail.getDetail().getFileName());
						pdd.setFileDescription(detail.getDetail().getDescription());
						pdd.setProtocolloDescrizione(detail.getPraticaDocumento().getBtnProtocollo().getText());
						// numRow counts only the kept rows, so with five documents of which the
						// second and fourth carry the tag, they get numRow 0 and 1.
						pdd.setNumRow(numRow++);
						docDetails.add(pdd);
					}
				}
			}
		
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return docDetails;
	}
	
	/**
	 * Reads the interest rate for the amount's interest date and application prefix, stores it on
	 * the amount and also returns it.
	 */
	public Double aggiornaTasso(AutCFGUserSession session, PraPagamentoInterface importi) throws WebException {
		
		try {
			Double tasso = ApeService.getBLGTributi().getTassoInteresseRate(session, importi.getDataInteressi(), importi.getAppPrefix());
			importi.setTassoInteressi(tasso);
			return tasso;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Validates an amount before document generation and returns the error messages if there are
	 * any, otherwise the warnings, otherwise null; it does not change the amount itself, only
	 * clones of its aggregations.
	 */
	public static MsgDTOContainer generaDocumentoControlli(PraPagamentoInterface importo) throws WebException {
		
		AutCFGUserSession session = (AutCFGUserSession)SessionProvider.getUserSession();
		MsgDTOContainer out = null;
		boolean interessiVisibili = importo.isInteressiVisibili();
		boolean soloPagamentoUnico = false;
		ApeDACTotimp totimp = null;
		
		try{
			
			Long idPratica = importo.getPratica().getPkid();
			ApeDACConces conces = Ap1PraUtils.getConces(session, idPratica, true);
			Ap1Params.getParametroBoolean(session, conces.getAppPrefix(), "altri_importi_avanzato").booleanValue();
			List<ApeOneriAggregazioniDACInterface> listaAgg = new ArrayList<ApeOneriAggregazioniDACInterface>();
			// The aggregations are rebuilt from the stored configuration id in the amount-specific
			// case, else from the DTO list filled by initAltriCampi.
			if(importo.isTabratImp() && importo.getIdTabratImp()!=null) {
				listaAgg.add(ApeService.getBLGTributi().read(session, new ApeDACTabratImp(), importo.getIdTabratImp()));
			}
			else {
				if(importo.getListaAgg()!=null) {
					for(ApeDTOTabratAgg ta : importo.getListaAgg()) {
						listaAgg.add(Mappers.getMapper(ApeTabratAggMapper.class).toDAC(ta));
					}
				}
			}
			MsgDACContainer msgContainerError = new MsgDACContainer();
			MsgDACContainer msgContainerWarning = new MsgDACContainer();
			
			PraDACSoggetti intestatario = null;
			// The holder of the payment document is chosen by getIntestatarioPerPagDocT; the
			// missing-holder message key depends on whether the concession belongs to the
			// building-practice context.
			intestatario = getIntestatarioPerPagDocT(session, idPratica, conces.getAppPrefix());
			
			if (intestatario==null) {
				String msgIntRef = "msgMancaReferente";
				if (Ap1Utils.isContestoApe(conces)) {
					msgIntRef = "msgMancaIntestatario";
				}
				msgContainerError.addNoThrow(new MsgDACMessage(3, PraPraticheImportiConnector.class, msgIntRef, new LocParameter("tipo", Ap1Tributi.getDesTipoReferenteDocPag(session, conces))));
			}
			
			if(!importo.isTabratImp() && importo.getIdTabrat()==null) {
				msgContainerError.addNoThrow(new MsgDACMessage(3, PraPraticheImportiConnector.class, "mancaTiprat"));
			}
			
			// An empty aggregation list is an error only when no rate table id is set either.
			if(listaAgg.size()==0 && importo.getIdTabrat()==null){
				msgContainerError.addNoThrow(new MsgDACMessage(3, PraPraticheImportiConnector.class, "mancaAgg"));
			}
			
			if(importo.getDataDoc()==null){
				msgContainerError.addNoThrow(new MsgDACMessage(3, PraPraticheImportiConnector.class, "mancaDataDoc"));
			}
			
			if(importo.getDataReg()==null){
				msgContainerError.addNoThrow(new MsgDACMessage(3, PraPraticheImportiConnector.class, "mancaDataReg"));
			}

			if(importo.getOggetto()==null){
				msgContainerError.addNoThrow(new MsgDACMessage(3, PraPraticheImportiConnector.class, "mancaOggetto"));
			}
			
			if(importo.isRadioModalitaPagamentoVisible()) {
			}
			
				
			// When interest is shown, a missing interest date is reported first; the missing rate
			// is reported only once a date exists.
			if(interessiVisibili && !soloPagamentoUnico){
				if(importo.getDataInteressi()==null){
					msgContainerError.addNoThrow(new MsgDACMessage(3, PraPraticheImportiConnector.class, "msgMancaDaintr"));
				}else if(importo.getTassoInteressi()==null){
					msgContainerError.addNoThrow(new MsgDACMessage(3, PraPraticheImportiConnector.class, "msgMancaTassoInteresse", new LocParameter("data", importo.getDataInteressi())));
				}
			}
			
			
			for(int i = 0; i < listaAgg.size(); i++){
					
					// Each aggregation is cloned so due dates filled during the checks do not
					// change the objects in listaAgg.
					ApeOneriAggregazioniDACInterface agg = (ApeOneriAggregazioniDACInterface)CmnUtils.cloneObj(listaAgg.get(i));
					// A single aggregation without its own due date borrows the amount's due date
					// before being checked.
					if(i==0 && listaAgg.size()==1 && agg.getDataScadenza()==null) {
						agg.setDataScadenza(importo.getDataScadenza());
					}
					if(agg.getDataScadenza()==null){
						// A saved aggregation without a due date gets a provisional one and a
						// severity 2 warning when its amount is non-zero; an unsaved one is a
						// severity 3 error. numDoc is the 1-based position, so the third
						// aggregation is reported as 3.
						if(agg.getPkid()!=null) {
							
							Date dataScadenza = Ap1Tributi.getDataScadenzaProvvisoria(session, agg, null, conces);
							agg.setDataScadenza(dataScadenza);
							if(CmnDoubleUtils.nonZero(agg.getImpdov())) {
								if(listaAgg.size()==1){
									msgContainerWarning.addNoThrow(new MsgDACMessage(2, PraPraticheImportiConnector.class, "mancaDataScadSingoloDoc"));
								}else{
									msgContainerWarning.addNoThrow(new MsgDACMessage(2, PraPraticheImportiConnector.class, "mancaDataScadRata", new LocParameter("numDoc", (i+1))));
								}
							}
						}else{
							msgContainerError.addNoThrow(new MsgDACMessage(3, PraPraticheImportiConnector.class, "mancaDataScadImpVer", new LocParameter("numDoc", (i+1))));
						}
					}else if(Ap1Tributi.verificaSeScadenzaRateProvvisorie(session, conces, agg, agg.getDataScadenza(), null)){
						msgContainerWarning.addNoThrow(new MsgDACMessage(2, PraPraticheImportiConnector.class, "mancaDataScadRata", new LocParameter("numDoc", (i+1))));
					}else if(agg.isDataProvvisioria()){
						if(CmnDoubleUtils.nonZero(importo.getTotImportoDoc())){
							msgContainerWarning.addNoThrow(new MsgDACMessage(2, PraPraticheImportiConnector.class, "mancaDataScadInseritaManualmente", new LocParameter("numDoc", (i+1))));
						}
					}
			}
			
			// With a rate table, the detail charge types of the default tariff type are compared
			// with the totals and the table; each unconfigured rate name is HTML-escaped and
			// wrapped in a list item, so names A and B produce "<li>A</li><li>B</li>" for the
			// elenco_voci parameter.
			if(importo.getIdTabrat()!=null) {
				
				PraContriConnector contriConnector = PraPriUtils.getContriConnector();
				totimp = PraPriUtils.getContriConnector().initTotimp(session, conces);
				ApeDACTiptar tiptar = contriConnector.getDefaultTiptar(session, idPratica);
				ApeDACTabrat tabrat = (ApeDACTabrat) ((PraBLG) CdtBeanBuilder.getBlg(PraBLG.class)).read(session, new ApeDACTabrat(), importo.getIdTabrat());
				List<ApeDACTabCam> listaTabCamDO = ApeService.getBLGTributi().getListaTabCam(session, 
						tiptar!=null?tiptar.getPkid():null,  
						ApeDACTabCam.TABTIP_OU_DETTAGLIO_ONERE);
				List<String> listaRateNonConf = Ap1Tributi.getElencoRateNonConfigurate(listaTabCamDO, totimp, tabrat);
				if (listaRateNonConf.size() > 0) {
					String elencoVoci = "";
					for (String voce : listaRateNonConf) {
						if(voce!=null) {
							elencoVoci += "<li>" + PraService.getWebBLG().getHtmlEscapedString(voce) + "</li>";
						}
					}
					MsgDACMessage msg = new MsgDACMessage(2, PraPraticheImportiConnector.class, "msgOU6_12NonConfigurato", new LocParameter("elenco_voci", elencoVoci));
					MsgACTYesNo mYN = new MsgACTYesNo();
					mYN.setDefaultValue(4);
					msgContainerWarning.addNoThrow(msg);
				}
			}
			
			// Errors take precedence: when any error exists the warnings are not returned at all.
			if(msgContainerError.getMessagesCount() > 0) {
				out = Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgContainerError);
			}
			else if(msgContainerWarning.getMessagesCount() >0 ) {
				out = Mappers.getMapper(MsgMessagesMapper.class).toMsgDTOContainer(msgContainerWarning);
			}
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} 
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (ApeProprietaFoundMoreRowException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (ApeProprietaNotFoundException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return out;
	}
	
	/**
	 * Generates the payment documents for an amount, contribution or payment, deletes the
	 * documents listed for cancellation, links the amounts to the new document and returns one
	 * PraDTOPagamentoDettagli per generated element with its header, details and payment options.
	 */
	public List<PraDTOPagamentoDettagli> generaDocumentoCreazione(PraPagamentoInterface importo) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		ApeDACContri contri=null;
		List<ApeDACPag> listaPagAScomputo = null;
		Long tipoImportoSpesistr = null;
		List<PagDACDocTestata> pagDocs = null;
		ApeDACTabrat tabrat = null;
		List<String> listaOggetto= new ArrayList<String>();
		
		// A contribution DTO is also mapped to its entity; generaDocumentoPagamenti receives it
		// and the fallback aggregation below depends on it.
		if(importo instanceof ApeDTOContri){
			contri = Mappers.getMapper(ApeContriMapper.class).toDAC((ApeDTOContri)importo);
		}
		List<CdtDTOPkLite> docDaCancellare = importo.getDocDaCancellare();
		List<PraDTOPagamentoDettagli> out = new ArrayList<PraDTOPagamentoDettagli>();
		try {
			
			Long idPratica = importo.getPratica().getPkid();
			ApeDACConces conces = Ap1PraUtils.getConces(session, idPratica, true);
			
			// The rate table is read with both causals selected so they are loaded on the object
			// passed to the document generation.
			if(importo.getIdTabrat()!=null) {
				
				tabrat = new ApeDACTabrat();
				tabrat.selCausaleAi();
				tabrat.selCausaleOn();
				tabrat = (ApeDACTabrat) ApeService.getBLGTributi().read(session, tabrat, importo.getIdTabrat());
			}
			
			PraDACSoggetti intestatario = getIntestatarioPerPagDocT(session, idPratica, conces.getAppPrefix());
			List<ApeOneriAggregazioniDACInterface> listaAgg = new ArrayList<ApeOneriAggregazioniDACInterface>();
			// The aggregations are rebuilt as in generaDocumentoControlli, here with the causaleAi
			// selected on the amount-specific read.
			if(importo.isTabratImp() && importo.getIdTabratImp()!=null) {
				ApeDACTabratImp tp = new ApeDACTabratImp(); 
				tp.selCausaleAi();
				listaAgg.add(ApeService.getBLGTributi().read(session, tp , importo.getIdTabratImp()));
			}
			else {
				if(importo.getListaAgg()!=null) {
					ApeDACTabratAgg tp = new ApeDACTabratAgg(); 
					tp.selCausaleAi();
					tp.selTabrat();
					for(ApeDTOTabratAgg ta : importo.getListaAgg()) {
						listaAgg.add(Mappers.getMapper(ApeTabratAggMapper.class).toDAC(ta));
					}
				}
			}
			// A contribution with no aggregations gets one empty aggregation pointing at the rate
			// table, the same placeholder initAltriCampi builds.
			if(listaAgg.size()==0 && contri!=null){ // nel caso sia un versamento
				ApeDACTabratAgg aggImportoVersato = new ApeDACTabratAgg();
				aggImportoVersato.setTabrat(tabrat);
				listaAgg.add(aggImportoVersato);
			}
			
			// Each aggregation gets a provisional due date and one copy of the subject line, so
			// listaOggetto has exactly one entry per aggregation in the same order.
			for(ApeOneriAggregazioniDACInterface oai : listaAgg) {
				oai.setDataScadenza(Ap1Tributi.getDataScadenzaProvvisoria(session, oai, null, conces));
				listaOggetto.add(importo.getOggetto());
			}
			
			List<PraDACPraticheImporti> listaSpesistr = new ArrayList<PraDACPraticheImporti>();
			// Only a practice amount contributes amounts; with no selected ids the amount itself
			// is used, so contributions and payments pass an empty list.
			if(importo instanceof PraDTOPraticheImporti) {
				listaSpesistr.addAll(getPraticheImportiSelected(session, (PraDTOPraticheImporti)importo));
				if(listaSpesistr.size()==0) {
					listaSpesistr.add(getMapper().toDAC((PraDTOPraticheImporti)importo));
				}
			}			
			
			ApeDACTotimp totimp = null;
			// The totals come from the DTO when present, otherwise from the totals connector, and
			// are set on the concession before generation.
			if(importo.getTotimp()!=null) {
				totimp = (ApeDACTotimp) Mappers.getMapper(ApeTotimpMapper.class).toDAC(importo.getTotimp());
			}
			else {				
				totimp = PraPriUtils.getTotimpConnector().initTotimp(conces);
			}
			conces.setTotimp(totimp);
			
			// Only payments whose origin is ORIGINE_APE_PAG are passed for offsetting; any other
			// origin in the list is ignored.
			if(importo.getListaPagScomputo()!=null){
				listaPagAScomputo = new ArrayList<ApeDACPag>();
				for (ApeDTOPag pag : importo.getListaPagScomputo()){
					
					if (ApeDTOPag.ORIGINE_APE_PAG.equals(pag.getOrigine())) {
						listaPagAScomputo.add(Mappers.getMapper(ApePagMapper.class).toDAC(pag));
					}
				}
			}

			// Only a payment DTO can be an adjustment, and only when its flag is exactly TRUE; a
			// null flag counts as false.
			boolean isConguaglio = false;
			if(importo instanceof ApeDTOPag){
				isConguaglio = Boolean.TRUE.equals(((ApeDTOPag)importo).getConguaglio());
			}
			
			pagDocs = ApeService.getBLGTributi().generaDocumentoPagamenti(session, importo.getDataDoc(), importo.getDataReg(), importo.getDataInteressi(), listaOggetto, 
					tabrat, listaAgg, conces, intestatario, 
					listaSpesistr, contri, listaPagAScomputo, isConguaglio, tipoImportoSpesistr);
			
			// Old documents are removed after the new ones are generated. For a payment the linked
			// ApeDACPag rows of this concession are marked deleted; for any other object each
			// listed header is read and deleted.
			if(docDaCancellare!=null && docDaCancellare.size()>0){
				if(importo instanceof ApeDTOPag){
					//Cancello anche gli apepag
					String select =" select a "+
							" from ApeDACPag a "+
							" left join fetch a.pagdoc "+
							" where a.conces.pkid = ? "+
							"   and a.pagdoc.pkid in (";
					// The concession id is the first parameter and the document ids follow in list
					// order; the final substring drops the trailing comma, so ids 4 and 9 end the
					// query with "in (?,?)".
					List params = new ArrayList();
					params.add(conces.getPkid());
					for (CdtDTOPkLite p : docDaCancellare) {
						select+="?,";
						params.add(p.getPkid());
					}
					select = select.substring(0, select.length()-1) + ")";
					List<ApeDACPag> listaPag = ApeService.getBLG().readCollection(session, new CdtReadCollectionParams(select, params.toArray()));
					if(listaPag.size()>0) {
						for (ApeDACPag pag : listaPag) {
							pag.setDeleted();
						}
						ApeService.getBLG().updateCollection(session, listaPag);
					}
				}
				else {
					for (CdtDTOPkLite docDTO : docDaCancellare) {

						PagDACDocTestata docTmp = new PagDACDocTestata();
						PagDACDocTestata doc = (PagDACDocTestata) PagService.getBLG().read(session, docTmp, docDTO.getPkid());
						doc.setDeleted();
						PagService.getBLG().delete(session, doc);
					}
				}
				
				// The pointer to the old document is cleared, and a practice amount is saved right
				// away so the cleared link is persisted before the new link is written below.
				importo.setPagdoc(null);
				if(importo instanceof PraDTOPraticheImporti) {
					importo = (PraPagamentoInterface) save((PraDTOPraticheImporti)importo);
				}
			}
			
			if(listaSpesistr!=null && listaSpesistr.size()>0) {

				// Amounts are linked only when exactly one saved document was generated; with
				// several documents or none the amounts keep their current link.
				if(pagDocs!=null && pagDocs.size()==1 && pagDocs.get(0).getPkid()!=null) {
					PagDACDocTestata pagdoc = (PagDACDocTestata) PraService.getBLG().readFirstElement(session, 
							new CdtReadCollectionParams(" select a from PagDACDocTestata a where a.pkid=? ", new Object[] {pagDocs.get(0).getPkid()}));
					if(pagdoc!=null) {
						for(PraDACPraticheImporti pi : listaSpesistr) {
							pi.setUpdated();
							pi.setPagdoc(pagdoc);
						}
						PraService.getBLG().updateCollection(session, listaSpesistr);
					}
				}
			}
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		if(pagDocs!=null) {
		
			// Generated elements are either payment headers or ApeDACPag rows; the double cast
			// lets both be walked as CdtDACLogBaseClass.
			for (CdtDACLogBaseClass p : (List<CdtDACLogBaseClass>) (List) pagDocs) {
				PagDACDocTestata pagDoc = null;
				if((Object) p instanceof PagDACDocTestata) {
					pagDoc = (PagDACDocTestata) (Object) p;
				}
				else if(p instanceof ApeDACPag) {
					pagDoc=((ApeDACPag)p).getPagDoc();
					importo = (PraPagamentoInterface) Mappers.getMapper(ApePagMapper.class).toDTO((ApeDACPag)p);
				}
				PraDTOPagamentoDettagli pd = new PraDTOPagamentoDettagli();
				pd.setImporto(importo);
				pd.setPag((PagDTODocTestata) Mappers.getMapper(PagDocTestataMapper.class).toDTO(pagDoc));
				pd.setDettagli(Mappers.getMapper(PagDocDettaglioMapper.class).toDTO(pagDoc.getDettagli()));
				pd.setDocOpzioniPag(Mappers.getMapper(PagOpzioniPagMapper.class).toDTO(pagDoc.getOpzioniPagList()));
				out.add(pd);
			}
		}

		return out;
	}
	
	/**
	 * Handles the messages raised on a generated header. An error drops the document; a warning
	 * first asks the user (result -1), then on 0 drops it and on 1 re-inserts the header with its
	 * details, options and a document built from the template, and repeats the question if new
	 * messages appear. Once accepted it checks the header exists, saves the selected linked
	 * documents, links or saves the owning object and returns it.
	 */
	public PraPagamentoInterface gestioneErroriPagFin(PraPagamentoInterface importo) throws WebException{
		
		AutCFGUserSession session = (AutCFGUserSession)SessionProvider.getUserSession();
		PagDACDocTestata docT = null;
		try {
			log.debug("Inizio consumo messaggi FIN");
			// Messages and header both come from the generated header DTO sent back by the client.
			MsgDACContainer msgs = Mappers.getMapper(MsgMessagesMapper.class).toMsgDacContainer(importo.getPagdocGenerato().getMessages());
			docT = (PagDACDocTestata) Mappers.getMapper(PagDocTestataMapper.class).toDAC(importo.getPagdocGenerato());
			if(msgs.existsNewWarningOrError()){
				
				if(msgs.isError()){
					
					log.debug("Ho trovato un errore nella pag testata");
					importo.setPagdoc(null);
					importo.setControlloFinanziaria(false);
					importo.setShowErrorControlloFinanziaria(true);
					return importo;
					
				}else{
					
					// getEsitoWarningControlloFinanziaria is null the first time: the warning is
					// shown, the result set to -1 and the amount returned for the user to answer.
					if(importo.getEsitoWarningControlloFinanziaria()==null){
						
						importo.setShowWarningControlloFinanziaria(true);
						importo.setEsitoWarningControlloFinanziaria(-1);
						importo.setControlloFinanziaria(true);
						return importo;
						
					}else if(importo.getEsitoWarningControlloFinanziaria().intValue()==0){
						
						log.debug("Annullamento dell'utente. Sbianco il puntatore al documento");
						importo.setControlloFinanziaria(false);
						importo.setPagdoc(null);
						return importo;
					}else if(importo.getEsitoWarningControlloFinanziaria().intValue()==1){
						log.debug("Ho trovato un warning nella pag testata");
						// The header, every detail, every option, its rates and, when the flag is
						// set, its extra items are all prepared as new inserts, so the save below
						// writes a new header instead of updating the previous one.
						docT.prepareForNewInsert();
						if(importo.getPagdocGeneratoDettagli()!=null){
							for(PagDTODocDettaglio dDTO : importo.getPagdocGeneratoDettagli()){
								PagDACDocDettaglio dDAC = Mappers.getMapper(PagDocDettaglioMapper.class).toDAC(dDTO);
								dDAC.prepareForNewInsert();
								// Assigned totals on the details are cleared before the new
								// insert.
								dDAC.setTotAssegnato(null);
								docT.addDettaglio(dDAC);
							}
						}
						if(importo.getPagdocOpzioniPag()!=null){
							List<PagDACOpzioniPag> listaOpzioni = new ArrayList<PagDACOpzioniPag>();
							for(PagDTOOpzioniPag oDto : importo.getPagdocOpzioniPag()){
								PagDACOpzioniPag o = Mappers.getMapper(PagOpzioniPagMapper.class).toDAC(oDto);
								o.prepareForNewInsert();
								if(o.getRate()!=null){
									for(PagDACRate r : o.getRate()){
										r.prepareForNewInsert();
									}
								}
								if (o.getFlgVociAggiuntive() && o.getLstVociAggiuntive()!=null){
									for(PagDACDocVociAggiuntive voceAggiuntiva : o.getLstVociAggiuntive()){
										voceAggiuntiva.prepareForNewInsert();
									}
								}
								listaOpzioni.add(o);
							}
							docT.setOpzioniPag(listaOpzioni);
						}
						if(docT.getElementoDocumentale() !=null){
							DocDACTemplate docTemplate = null;
							// The template comes from the amount-specific configuration when no
							// rate table id is set, or from the rate table otherwise; when both
							// ids are set or the flags disagree no template is read.
							if(importo.isTabratImp() && importo.getIdTabrat()==null) {
								
								docTemplate = (DocDACTemplate)Ap1Utils.getAp1BLG().readFirstElement(session, new CdtReadCollectionParams(" select a.docTemplate from ApeDACTabratImp a where a.pkid=? ", new Object[] {importo.getIdTabratImp()}));
							}
							else if(importo.getIdTabrat()!=null && !importo.isTabratImp()) {
								docTemplate = (DocDACTemplate)Ap1Utils.getAp1BLG().readFirstElement(session, new CdtReadCollectionParams(" select a.docTemplate from ApeDACTabrat a where a.pkid=? ", new Object[] {importo.getIdTabrat()}));
							}
							if(docTemplate!=null) {
								
								// The template is read again with selToBuildDocument so it carries
								// what buildDocumentFromTemplate needs.
								docTemplate = DocService.getBLGFlows().readTemplate(session,new DocDACTemplate().selToBuildDocument(), docTemplate.getPkid());
							}
							if(docTemplate!=null){
								DocDACDocumenti docFattura=DocService.getBLGFlows().buildDocumentFromTemplate(session,docTemplate);
								if(docFattura!=null){
									// The document is saved with its workflow off; the workflow is
									// started only after the header is saved with no new messages.
									docFattura.setStartWorkflow(false);
									docFattura = (DocDACDocumenti)DocService.getBLGFlows().save(session,docFattura);
								}
								docT.setElementoDocumentale(docFattura);
							}
						}
						log.debug("Risalvo la testata");
						// Existing messages are marked viewed before the save, so
						// existsNewWarningOrError afterwards reports only messages raised by this
						// save.
						docT.getMessages().setAllViewed();
						docT = (PagDACDocTestata)PagService.getBLG().save(session,docT,false);
						importo.setPagdocGenerato((PagDTODocTestata) Mappers.getMapper(PagDocTestataMapper.class).toDTO(docT));
						if(docT.getMessages().existsNewWarningOrError()){
							log.debug("Altri messaggi nella testa, li ripresento all'utente");
							importo.setControlloFinanziaria(true);
							return importo;
						}else{
							importo.setControlloFinanziaria(false);
							if(docT!=null && docT.getPkid()!=null && !docT.getMessages().existsNewWarningOrError() &&
								docT.getElementoDocumentale()!=null && docT.getElementoDocumentale().getPkid()!=null){
								docT.getElementoDocumentale().setStartWorkflow(true);

								DocService.getBLGFlows().save(session,docT.getElementoDocumentale());
							}
						}
					}else{
						log.warn("caso anomalo, qui non dovrebbe entrare");
						return importo;
					}
				}
			}else{
				// Without new warnings or errors the header is accepted as it came from the
				// client.
				importo.setControlloFinanziaria(false);
			}
			
			log.debug("Controllo che la pag testata esista in db");
			// The header must exist exactly once in the database; otherwise a SagaException is
			// thrown and rethrown through MsgExceptionHandler. When the header mapping gives null
			// the count is skipped.
			boolean pagDocPersistito = true;
			if (docT!=null) {
				pagDocPersistito = ApeService.getBLGTributi().count(session, " from PagDACDocTestata p where p.pkid=? ", new Object[]{docT.getPkid()}) == 1; 
			}
			if(!pagDocPersistito){
				log.debug("Pag testata non persista. Non va bene. Contattare l'assistenza.");
				throw new SagaException(new Exception("Si e' verificato un errore non previsto nel salvataggio del documento. Contattare l'assistenza."));
			}else{
				log.debug("Tutto a posto");
			}
			
			// Only linked documents the user marked with selected equal to TRUE are saved with the
			// header.
			List<DocDACCollegatiDetails> docDetails = new ArrayList<DocDACCollegatiDetails>();
			if(importo.getDocDetails() != null){
				for (PraDTOPraticaDocumentoCollDetail d : importo.getDocDetails()){
					if(Boolean.TRUE.equals(d.getSelected())) {
						docDetails.add(Mappers.getMapper(DocCollegatiDetailsMapper.class).toDAC(d.getDetail()));
					}
				}
			}
			Ap1Tributi.salvaEventualiDocDetails(session, docT, docDetails);
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		// The header DTO is taken before the owning object is saved and is put back on whatever
		// object the saves return at the end.
		PagDTODocTestata pagDoc =  (PagDTODocTestata) Mappers.getMapper(PagDocTestataMapper.class).toDTO(docT);
		importo.setPagdoc(PraCoreUtils.dacToDtoPkLite(docT));
		
		if(importo instanceof PraDTOPraticheImporti) {
			
			PraDTOPraticheImporti praticheImporti = (PraDTOPraticheImporti)importo;
			// Selected amounts are relinked to the header read again by id; without selected ids
			// the amount itself is saved with its new link.
			if(praticheImporti.getListaIdSelected()!=null && praticheImporti.getListaIdSelected().length>0) {
	
				try {
					
					PagDACDocTestata pagdoc = null;
					if(importo.getPagdoc()!=null && importo.getPagdoc().getPkid()!=null) {
						pagdoc = (PagDACDocTestata) PagService.getBLGDocTestata().read(session, new PagDACDocTestata(), importo.getPagdoc().getPkid());
					}					
					List params = new ArrayList();
					String select = " select a from PraDACPraticheImporti a where a.pkid in ( ";
					for (Long id : praticheImporti.getListaIdSelected()) {
						select+="?,";
						params.add(id);
					}
					// The trailing comma is cut before closing, so two ids give "in ( ?,? )".
					select = select.substring(0, select.length()-1)+" )";
					List<PraDACPraticheImporti> result = PraService.getBLG().readCollection(session, new CdtReadCollectionParams(select, params.toArray()));
					for(PraDACPraticheImporti pi : result) {
						pi.setUpdated();
						pi.setPagdoc(pagdoc);
					}
					PraService.getBLG().updateCollection(session, result);
				}
				catch (SagaException e) {
					throw MsgExceptionHandler.handle(e);
				}
				catch (RemoteException e) {
					throw MsgExceptionHandler.handle(e);
				}
			}
			else {				
				
				importo = (PraPagamentoInterface) save((PraDTOPraticheImporti)importo);
			}
		}
		
		// Contributions and payments are saved through their own connectors, and the saved object
		// replaces importo.
		if(importo instanceof ApeDTOContri){
			importo = PraPriUtils.getContriConnector().save((ApeDTOContri) importo);
		}
		
		if(importo instanceof ApeDTOPag){
			importo = (PraPagamentoInterface) PraPriUtils.getPagConnector().save((ApeDTOPag) importo);
		}
		
		importo.setPagdocGenerato(pagDoc);
		
		return importo;
	}
	
	/**
	 * Picks the subject who holds the payment document among the practice subjects that have an
	 * anagraphic record, read in prog then pkid order; returns null when idPratica is null or no
	 * subject is found.
	 */
	private static PraDACSoggetti getIntestatarioPerPagDocT(AutCFGUserSession session, Long idPratica, String appPrefix) throws SagaException {
		
		PraDACSoggetti intestatario = null;
		
		if (idPratica != null) {

			List<PraDACSoggetti> listaIntco = new ArrayList<PraDACSoggetti>();
			try {
				// Only subjects with an an1Codint are read; the anagraphic record, its details and
				// the transfer are fetched in the same query.
				listaIntco = PraService.getBLG().readCollection(session,
						new CdtReadCollectionParams(
								" from PraDACSoggetti i "
						+ " left join fetch i.an1Codint "
						+ " left join fetch i.an1Codint.dettagli "
						+ " left join fetch i.voltura "
						+ " where i.pratica.pkid = ?  "
						+ " and i.an1Codint is not null "
						+ " order by i.prog, i.pkid ",
								new Object[] { idPratica }));
			}
			catch (RemoteException re) {
				throw CdtUtils.handleRemoteExceptionsAndReturn(re);
			}
			
			// referente_obbligatorio names one subject type; referente_documento_pagamento lists
			// types separated by ';'.
			Long paramIntRif = Ap1Params.getParametroLong(session, appPrefix, "referente_obbligatorio");
			String paramRefDocPag = Ap1Params.getParametroString(session, appPrefix, "referente_documento_pagamento");
			PraDACSoggetti intcoFlgRif = null;
			PraDACSoggetti intcoParRif = null;
			PraDACSoggetti primoIntcoValido = null;
			PraDACSoggetti intcoRefDocPag = null;
			String[] paramRefDocPagArray = null;
			
			// Each subject fills at most one priority slot, because every filled slot ends in continue.
			// While referente_documento_pagamento is set and no match has been found yet, each
			// subject is first checked against that list; one that matches none of the listed types
			// is still considered for the later slots.
			for (PraDACSoggetti intco : listaIntco) {

	      if (intcoRefDocPag == null && paramRefDocPag!=null) {
	                  
	        // The list is split again for each subject while no match is found; entries that are
	        // not numbers are skipped by Ap1Utils.isLong. With "3;7", a first subject flagged as
	        // reference with type 2 fills the flag slot and a later subject of type 7 fills the
	        // first slot, so the type 7 subject is chosen.
	        paramRefDocPagArray = paramRefDocPag.split(";");                
	        for(String paramRefDocPagElement : paramRefDocPagArray) {
	          
	          if (Ap1Utils.isLong(paramRefDocPagElement) && intco.getTipnomc()!=null && Long.parseLong(paramRefDocPagElement) == intco.getTipnomc()) {
	            intcoRefDocPag=intco;
	            break;
	          }
	        }
	        if (intcoRefDocPag != null) {
	          continue;
	        }
	      }
				
	      if (intcoFlgRif == null && "1".equals(intco.getFlgRiferimento())) {
	        intcoFlgRif = intco;
	        continue;
	      }
	              
	      if (intcoParRif == null && paramIntRif != null && paramIntRif.equals(intco.getTipnomc())) {
	        intcoParRif = intco;
	        continue;
	      }
	              
	      if (primoIntcoValido == null) {
	        primoIntcoValido = intco;
	        continue;
	      }
	    }
			
			/*
			 * Priorita' nella scelta del referente:
			 * 1) referente documento pagamento (tipologie da parametro, separate da ';')
			 * 2) soggetto con flag di riferimento
			 * 3) soggetto della tipologia indicata dal parametro referente_obbligatorio
			 * 4) primo soggetto valido
			 */
			if (intcoRefDocPag != null) {
				// 1) referente documento pagamento
				intestatario = intcoRefDocPag;
			}
			else if (intcoFlgRif != null) {
				// 2) soggetto con flag di riferimento
				intestatario = intcoFlgRif;
			}
			else if (intcoParRif != null) {
				// 3) tipologia da parametro
				intestatario = intcoParRif;
			}
			else if (primoIntcoValido != null) {
				// 4) primo soggetto valido
				intestatario = primoIntcoValido;
			}
		}
		
		return intestatario;
	}
	
	/**
	 * Returns the variation amount for the amount's tipone only when impdov is still null; with
	 * impdov set or a null amount the optional wraps null.
	 */
	public CdtDTOOptional<Double> getImportoVariazioneTipone(PraDTOPraticheImporti importo) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		Double impver = null;
		
		if(importo!=null && importo.getImpdov()==null) {
			
			try {
				ApeDACConces conces = Ap1PraUtils.getConces(session, importo.getPratica().getPkid(), false);
				impver = Ap1Tributi.getImportoVariazioneTipone(session, conces, importo.getTipone());
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		
		return CdtDTOOptional.of(impver);
	}
	
	/**
	 * Reports whether any rate payment is recorded for the amount's payment document; false when
	 * there is no document.
	 */
	public CdtDTOOptional<Boolean> verificaEsistenzaPagamenti(PraPagamentoInterface importo) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		boolean pagato = false;
		
		try {
			
			if(importo!=null && importo.getPagdoc()!=null) {

				List pagamenti = PagService.getBLG().readPagamentiRateByDoc(session, importo.getPagdoc().getPkid());
				pagato = pagamenti!=null && pagamenti.size()>0;
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return CdtDTOOptional.of(pagato);
	}
	
	/**
	 * Maps an aggregation to its DTO and replaces the description, rate count and amount with
	 * those computed by Ap1ImportiUtils.inizializzaAggregazioneDettaglio from the totals, the
	 * contribution and the rate table.
	 */
	private ApeDTOTabratAgg initTabratAggDto(ApeDACContri contri, ApeDACTabratAgg tabratAgg, ApeDACTotimp totimp, ApeDACTabrat tabrat, boolean conguaglio) throws WebException {
		
		ApeDTOTabratAgg taDTO = (ApeDTOTabratAgg) Mappers.getMapper(ApeTabratAggMapper.class).toDTO(tabratAgg);
		Ap1AggregazioneDettaglio dettaglio = Ap1ImportiUtils.inizializzaAggregazioneDettaglio(totimp, contri, tabratAgg, conguaglio, 0D, tabrat);
		taDTO.setDesDettaglio(dettaglio.getComposizione());
		taDTO.setnRate((long)dettaglio.getnRate());
		taDTO.setImpdov(dettaglio.getTotImporto());
		return taDTO;
	}
	
	/**
	 * Web entry point that wraps the computed adjustment amount in a CdtDTOOptional.
	 */
	public CdtDTOOptional<Double> controllaSeConguaglio(ApeDTOTotimp totimp) throws WebException {
		
		return CdtDTOOptional.of(controllaSeConguaglio(SessionProvider.getUserSession(), totimp));
	}
	
	/**
	 * Computes the capital documented by the practice's payments net of the other amounts linked
	 * to the same documents, and returns it when it differs from the totals' imptot; otherwise, or
	 * when it is not positive, returns 0.
	 */
	public Double controllaSeConguaglio(AutCFGUserSession session, ApeDTOTotimp totimp) throws WebException {
		
		Long idPratica = totimp.getPratica().getPkid();
		List<ApeDACPag> listaPag = PraPriUtils.getPagConnector().getListaDACPag(session, idPratica);
		if(listaPag!=null && listaPag.size()>=0){
			
			double totaleDocPag = 0D;
			double totaleDaPagare = 0D;
			for(ApeDACPag pag : listaPag){
				// Payments without a saved payment document add nothing.
				if(pag.getPagdoc()!=null && pag.getPagdoc().getPkid()!=null) {
					
					try {	
						List<PagDACDocDettaglio> listaDettagli = PagService.getBLG().readDettagliDocumento(session, pag.getPagdoc().getPkid());
						for(PagDACDocDettaglio dettaglio : listaDettagli) {
							// Only capital-share details with an imponibile are summed.
							if(PagDACDocDettaglio.TIPO_QUOTA_CAPITALE.equals(dettaglio.getTipoQuota()) && dettaglio.getImponibile()!=null) {
								totaleDocPag += dettaglio.getImponibile();
							}
						}
						// Amounts linked to the same document are subtracted, since they are part
						// of that document's capital but not of the totals.
						List<PraDTOPraticheImporti> listaSpesistr = listaPraticheImporti(session, idPratica, pag.getPagdoc().getPkid());
						if(listaSpesistr!=null && listaSpesistr.size()>0) {
							
							for(PraDTOPraticheImporti spesistr : listaSpesistr) {
								
								totaleDocPag -= spesistr.getImpdov();
							}
						}
					} catch (SagaException e) {
						throw MsgExceptionHandler.handle(e);
					} catch (RemoteException e) {
						throw MsgExceptionHandler.handle(e);
					}
				}
			}
			
			// Nessuna quota capitale documentata oltre agli altri importi: niente da conguagliare
			if (totaleDocPag<=0D){
				return 0D;
			}
			
			// With capital 1000 and linked amounts 200 the net is 800: an imptot of 800 gives 0,
			// an imptot of 1200 gives 800. A null totals object or imptot also gives 0.
			if(totimp!=null && totimp.getImptot()!=null){
				totaleDaPagare = totimp.getImptot();
				
				if (!(totaleDaPagare - totaleDocPag == 0)) {
					return totaleDocPag;
				}
			}
		}
		
		return 0D;
	}

	/**
	 * Runs a single amount through ApePagSpesistrPaginationPlugin.elaboraSpesistr and returns it
	 * as a new DTO, with the same enrichment listaPraticheImporti applies to each row.
	 */
	public PraDTOPraticheImporti getTotalePagatoDocumento(PraDTOPraticheImporti dto) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			PraDACPraticheImporti dac = getMapper().toDAC(dto);
			ApePagSpesistrPaginationPlugin.elaboraSpesistr(session, dac);
			return getMapper().toDTO(dac);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Sets impdov to the total of the given amounts plus the amounts linked to the documents about
	 * to be cancelled, and appends those amounts to the caller's list so later steps see them.
	 */
	private void initAltriImporti(AutCFGUserSession session, PraDTOPraticheImporti importo, List listaSpesistr) throws WebException {
		
		Double altriImporti = null;
		List<PraDACPraticheImporti> listSpesistrDaAggiornare = new ArrayList<PraDACPraticheImporti>();
		
		altriImporti = ApeDACSpesistr.getImpdovTot(listaSpesistr);
		// The documents to cancel are looked up only when the first total is non-zero; a zero or
		// null total leaves impdov at 0.
		if(CmnDoubleUtils.nonZero(altriImporti) && importo.getDocDaCancellare()!=null) {
			for(CdtDTOPkLite doc : importo.getDocDaCancellare()) {
				listSpesistrDaAggiornare.addAll(getListSpesistrDaAggiornare(session, importo.getPratica().getPkid(), doc.getPkid()));
			}
		}
		
		if(listSpesistrDaAggiornare.size()>0) {
			
			Double altriImportiSperistrDaAggiornare = ApeDACSpesistr.getImpdovTot(listSpesistrDaAggiornare);
			if(altriImportiSperistrDaAggiornare!=null) {
				// For example, selected amounts of 100 and 50 with 30 linked to a document to
				// cancel give impdov 180.
				altriImporti = new Double(altriImporti.doubleValue() + altriImportiSperistrDaAggiornare.doubleValue());
			}
			listaSpesistr.addAll(listSpesistrDaAggiornare);
		}
		importo.setImpdov(altriImporti!=null?altriImporti.doubleValue():0D);
	}

	/**
	 * Reads the amounts of a practice linked to one payment document, with concession, document
	 * and policy fetched; the list is empty when nothing matches.
	 */
	private List<PraDACPraticheImporti> getListSpesistrDaAggiornare(AutCFGUserSession session, Long idPratica, Long idPagDoc) throws WebException {
		
		List<PraDACPraticheImporti> result = new ArrayList<PraDACPraticheImporti>();
		
		try {
			result = ApeService.getBLG().readCollection(session, 
					new CdtReadCollectionParams(" select s "+
					" from PraDACPraticheImporti s "+
					" left join fetch s.conces "+
					" left join fetch s.pagdoc "+
					" left join fetch s.polizza "+
					" where s.pratica.pkid = ? "+ 
					"   and s.pagdoc.pkid = ? ",
							new Object[]{idPratica,idPagDoc}));
			return result;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Reads the amounts whose ids are selected on the DTO, highest impdov first, then by request
	 * date and pkid; with no selection it returns a new empty list.
	 */
	private List<PraDACPraticheImporti> getPraticheImportiSelected(AutCFGUserSession session, PraDTOPraticheImporti importo) throws WebException {
		
		if(importo.getListaIdSelected()!=null && importo.getListaIdSelected().length>0) {
			
			try {
				String select = " select a from PraDACPraticheImporti a where a.pkid in (";
				// One question mark is appended per id and the id array itself is passed as the
				// parameters, so both stay the same length and order.
				for (Long id : importo.getListaIdSelected()) {
					select += "?,";
				}
				return ApeService.getBLG().readCollection(session, 
						new CdtReadCollectionParams(select.substring(0, select.length()-1) + " ) order by a.impdov desc, a.datrich, a.pkid ", importo.getListaIdSelected()));
			} 
			catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} 
			catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}

		return new ArrayList<PraDACPraticheImporti>();		
	}
}
