/*
 * Serves report parameter builders for civil-status acts. Each public method takes an id or a DTO
 * and loads the matching persistent objects through StcBLG, either with readCollection on a query
 * built by CdtDACQuery or with read by pkid, or through StcService linked-data lookups. It returns
 * MapStruct-mapped DTOs, combo-box item lists, or address text wrapped in CdtDTOOptional. Checked
 * SagaException and RemoteException are mostly rethrown as WebException, though several methods
 * declare them instead. The marriage-publication flow in getDocumentiPubblicazioni runs getNubendo
 * and getNubenda, then checkData, then setupPersonaDocuments. getRowsRichiestaDocumentiGrid
 * instead builds its grid from the sposo and sposa records and the client-side installation-comune
 * checks at the end.
 */
package it.normenix.suite.statocivile.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.anagrafe.lib.dto.an1.An1DTOAnagrafeUnica;
import it.normenix.suite.core.anagrafe.lib.dto.an1.An1DTORecapiti;
import it.normenix.suite.core.anagrafe.lib.dto.lib.UtrDTOUtentiruoli;
import it.normenix.suite.core.anagrafe.lib.mapper.an1.An1AnagrafeUnicaMapper;
import it.normenix.suite.core.anagrafe.lib.mapper.an1.AnaAn1RecapitiMapper;
import it.normenix.suite.core.territorio.pri.dto.TerDTOComuni;
import it.normenix.suite.core.territorio.pri.dto.TerDTOConsolati;
import it.normenix.suite.core.territorio.pri.dto.TerDTOStati;
import it.normenix.suite.core.territorio.pri.dto.TerDTOTribunali;
import it.normenix.suite.core.territorio.pri.mapper.TerComuniMapper;
import it.normenix.suite.core.territorio.pri.mapper.TerConsolatiMapper;
import it.normenix.suite.core.territorio.pri.mapper.TerStatiMapper;
import it.normenix.suite.core.territorio.pri.mapper.TerTribunaliMapper;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.servizidemografici.pri.mapper.lib.UtrUtentiruoliMapper;
import it.normenix.suite.statocivile.pri.connector.utilita.StcAttiTestataConnector;
import it.normenix.suite.statocivile.pri.dto.StcDTORichiestaDocumentiGrid;
import it.normenix.suite.statocivile.pri.dto.StcDTOSoggettiGrid;
import it.normenix.suite.statocivile.pri.dto.annotazioni.StcDTOAttoPerAnnotazioneWorkflow;
import it.normenix.suite.statocivile.pri.dto.annotazioni.StcListaAnnotazioniWorkflowParamBuilder;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTOAttiTestata;
import it.normenix.suite.statocivile.pri.dto.atti.StcDTODocumenti;
import it.normenix.suite.statocivile.pri.dto.custom.StcDTODestinatarioInternoCustom;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiFormule;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOAttiPersona;
import it.normenix.suite.statocivile.pri.dto.editoratto.StcDTOFormule;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOChiese;
import it.normenix.suite.statocivile.pri.mapper.StcAttiPersonaMapper;
import it.normenix.suite.statocivile.pri.mapper.StcAttiTestataLocalMapper;
import it.normenix.suite.statocivile.pri.mapper.StcChieseMapper;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcAttiFormuleMapper;
import it.normenix.suite.statocivile.pri.mapper.editoratto.StcFormuleMapper;
import it.normenix.suite.statocivile.pri.rest.atti.ParamBuilderRest;
import it.saga.library.authentication.AutCFGClientSession;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutEXCSessionException;
import it.saga.library.baseForms.BsfFRMBaseInternalFrame;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACList;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.configuration.CfgDACComuni;
import it.saga.library.configuration.CfgDACParameters;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.controls.CtlComboBoxStringItem;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.reports.RptDACReportExecution;
import it.saga.library.reports.RptDACReportParameters;
import it.saga.library.territorio.TerBLGComuni;
import it.saga.library.territorio.TerBLGStati;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACConsolati;
import it.saga.library.territorio.TerDACStati;
import it.saga.library.territorio.TerDACTribunali;
import it.saga.library.territorio.TerParametriFormattazione;
import it.saga.library.territorio.TerUtils;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.An1DACEnti;
import it.saga.pubblici.anagrafeUnica.An1DACEntiDettaglio;
import it.saga.pubblici.anagrafeUnica.An1DACEntiTestata;
import it.saga.pubblici.anagrafeUnica.An1DACRecapiti;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACAttiAtti;
import it.saga.pubblici.statocivile.StcDACAttiFormule;
import it.saga.pubblici.statocivile.StcDACAttiPersone;
import it.saga.pubblici.statocivile.StcDACAttiRichieste;
import it.saga.pubblici.statocivile.StcDACAttiSentenze;
import it.saga.pubblici.statocivile.StcDACAttiStringhe;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcDACChiese;
import it.saga.pubblici.statocivile.StcDACFormule;
import it.saga.pubblici.statocivile.StcDACVerbaliPubblicazione;
import it.saga.pubblici.statocivile.StcParams;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.statocivile.StcUtils;
import it.saga.pubblici.statocivile.StcVariabili;
import it.saga.pubblici.statocivile.misc.StcAttoVariabile;
import it.saga.pubblici.statocivile.misc.StcEntiWrapper;
import it.saga.pubblici.statocivile.reports.paramBuilders.cittadinanza.StcWCNAnnotazioneCittadinanzaDepositoParamBuilder;
import it.saga.pubblici.statocivile.reports.paramBuilders.pubblicazioni.StcWCNPubblicazioneRichiestaDocumentiParamBuilder;
import it.saga.pubblici.utentiruoli.UtrBLG;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Extends CdtAbstractConnector, which supplies the unqualified getUserSession used by a few
 * methods; most methods instead ask SessionProvider for the session, so both sources are in play.
 */
public class ParamBuilderConnector extends CdtAbstractConnector 
{

	/**
	 * Built once when the class is initialised, with the locale LocLocalizator.getUserLocale
	 * returns at that moment; being static, it is shared by every instance and every session.
	 */
	protected static LocLocalizator locale =  new LocLocalizator(ParamBuilderConnector.class, LocLocalizator.getUserLocale());

	/**
	 * Declares WebException although the body is empty, so every caller that creates a connector,
	 * including the static getDocumentiPubblicazioni and checkData, has to handle or declare it.
	 */
	public ParamBuilderConnector() throws WebException 
	{ 
	
	}
	
	/**
	 * Loads a recapito whose linked anagrafica has pkid idEnte and maps it to a DTO. If that
	 * anagrafica has several recapiti, getFirstDAC keeps only the first row, in whatever order the
	 * query yields. SagaException and RemoteException are wrapped in WebException.
	 */
	public An1DTORecapiti getByIdEnte(Long idEnte) throws WebException 
	{
		AnaAn1RecapitiMapper mapper = Mappers.getMapper(AnaAn1RecapitiMapper.class);

		CdtDACQuery query = new CdtDACQuery();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		// The select, from and where parts are assembled by buildQuery, and each positional ? is
		// bound from the withParams values in the order given.
		query.select("rec");
		query.from("An1DACRecapiti rec left join rec.anagUnica");
		query.where("rec.anagUnica.pkid= ?");
		query.withParams(idEnte);
		
		try 
		
		{
			// readCollection returns the whole result list; getFirstDAC keeps only its first
			// element, and the cast fixes the expected persistent type.
			An1DACRecapiti firstDAC = (An1DACRecapiti) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).
					readCollection(userSession, query.buildQuery(), query.getParams()).
					getFirstDAC();

			return (An1DTORecapiti) mapper.toDTO(firstDAC);
		} 
		
		catch (SagaException e) 
		{
			throw new WebException(e);
		} 
		
		catch (RemoteException e) 
		{
			throw new WebException(e);
		}
		
	}
	
	/**
	 * Same read pattern as getByIdEnte, keyed on the anagrafica pkid itself, returning the mapped
	 * An1DTOAnagrafeUnica.
	 */
	public An1DTOAnagrafeUnica getByIdAnagrafica(Long idAnagrafica) throws WebException 
	{
		An1AnagrafeUnicaMapper mapper = Mappers.getMapper(An1AnagrafeUnicaMapper.class);

		CdtDACQuery query = new CdtDACQuery();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		query.select("ana");
		query.from("An1DACAnagrafeUnica ana");
		query.where("ana.pkid= ?");
		query.withParams(idAnagrafica);
		
		try 
		
		{
			An1DACAnagrafeUnica firstDAC = (An1DACAnagrafeUnica) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).
					readCollection(userSession, query.buildQuery(), query.getParams()).
					getFirstDAC();

			return (An1DTOAnagrafeUnica) mapper.toDTO(firstDAC);
		} 
		
		catch (SagaException e) 
		{
			throw new WebException(e);
		} 
		
		catch (RemoteException e) 
		{
			throw new WebException(e);
		}
		
	}

	/**
	 * Reads one church by pkid, with its comune fetched in the same query so the mapper finds it
	 * already loaded, and maps the result to StcDTOChiese.
	 */
	public StcDTOChiese getByIdChiesa(Long idChiesa) throws WebException 
	{
		StcChieseMapper mapper = Mappers.getMapper(StcChieseMapper.class);

		CdtDACQuery query = new CdtDACQuery();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		query.select("chi");
		query.from("StcDACChiese chi left join fetch chi.comune");
		query.where("chi.pkid= ?");
		query.withParams(idChiesa);

		try 
		{
			StcDACChiese firstDAC = ((StcDACChiese) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).
					readCollection(userSession, query.buildQuery(), query.getParams()).
					getFirstDAC());

			return (StcDTOChiese) mapper.toDTO(firstDAC);
		} 
		
		catch (SagaException e) 
		{
			throw new WebException(e);
		} 
		
		catch (RemoteException e) 
		{
			throw new WebException(e);
		}
		
	}

	/**
	 * Builds the combo entries for the deposit office of a birth record. The first condition
	 * groups as comuni present AND ((level PROV AND same provincia) OR birth comune is the
	 * installation comune), because && binds tighter than ||. For example, level ALL with the
	 * birth comune equal to the installation comune still takes the first branch. Level ALL plus a
	 * tribunale on the birth comune gives a single tribunal entry. Anything else gives one
	 * placeholder entry.
	 */
	public List<CtlComboBoxObject> setDepositoAttiByComune(TerDTOComuni comuneNas) throws SagaException, WebException
	{
		TerComuniMapper mapper = Mappers.getMapper(TerComuniMapper.class);
		// The DTO is turned back into a TerDACComuni because TerUtils.isComuneInstallazione works
		// on the persistent type.
		TerDACComuni comuneNasNew = (TerDACComuni) mapper.toDAC(comuneNas);

		AutCFGUserSession userSession = SessionProvider.getUserSession();
		List<CtlComboBoxObject> edtDestinatarioDepositoNas = new ArrayList<CtlComboBoxObject>();
		// comuneLav is the installation comune for this session and level is the configured
		// deposit scope; both feed the branch choice below.
		TerDACComuni comuneLav = TerUtils.getComuneInstallazioneEx(userSession);
		Long level = StcParams.getADEMPIMENTI_DEPOSITO_ATTI_LEVEL(userSession);

		if ((comuneLav != null) && (comuneNas != null)
				&& ((StcParams.ADEMPIMENTI_DEPOSITO_ATTI_LEVEL_PROV.equals(level))
					&& (comuneLav.getProvincia().equals(comuneNas.getProvincia()))
					|| (TerUtils.isComuneInstallazione(comuneNasNew, userSession)))) 
			{
				// The list is raw and holds StcEntiWrapper objects; assigning it to the typed
				// variable compiles only as an unchecked conversion.
				List itemsEnti = new ArrayList();
				// A fresh An1DACEntiTestata serves only to call getEntiByCod, which returns the
				// header for the DEPOSITO_ATTI code or null when none is configured.
				An1DACEntiTestata e = new An1DACEntiTestata().getEntiByCod(An1DACEnti.DEPOSITO_ATTI);
				if (e != null) {
					// A header linked directly to one anagrafica gives one entry; otherwise one
					// entry is added per detail row in getCacheDettagli.
					if (e.getAnagUnica() != null) {
						itemsEnti.add(new StcEntiWrapper(e.getAnagUnica()));
					} else {
						List dett = e.getCacheDettagli();
						Iterator it = dett.iterator();
						while (it.hasNext()) {
							itemsEnti.add(new StcEntiWrapper(
									((An1DACEntiDettaglio) it.next()).getAnagUnica()));
						}
					}
				}
				edtDestinatarioDepositoNas = itemsEnti;
			} 
			
			else if ((comuneLav != null) && (comuneNas != null) && StcParams.ADEMPIMENTI_DEPOSITO_ATTI_LEVEL_ALL.equals(level) && (comuneNas.getTribunale() != null)) 
			{
				// The empty tribunal gets its access and comune sub-objects and selector calls
				// before read replaces it with the record for the birth comune's tribunale pkid;
				// tri.toString later builds the combo label from that loaded record.
				TerDACTribunali tri = new TerDACTribunali();
				TerDACAccessi selAcc = new TerDACAccessi();
				selAcc.sel4FormattaAccessiLight();
				tri.selAccessoIndirizzo();
				tri.setAccessoIndirizzo(selAcc);
				TerDACComuni com = new TerDACComuni();
				com.sel4ToString();
				tri.selComune();
				tri.setComune(com);
				tri = (TerDACTribunali) tri.read(comuneNas.getTribunale().getPkid());
			
				// The check is case-insensitive through toUpperCase. A description "Alfa" becomes
				// "Tribunale di Alfa", while "tribunale di Alfa" is left alone because it already
				// contains the word.
				if (tri.getDes().toUpperCase().indexOf("TRIBUNALE") == -1) 
				{
					tri.setDes("Tribunale di " + tri.getDes());
				}
			
				List itemsEnti = new ArrayList();
				// The tribunal object itself is the combo value and its toString is the label,
				// unlike the enti branch, which adds wrappers.
				itemsEnti.add(new CtlComboBoxObject(tri, tri.toString()));
				edtDestinatarioDepositoNas = itemsEnti;
			}	
			else {
				// The placeholder carries the key "EMPTY" and a message text, so the combo shows
				// why no office could be offered instead of being empty.
				CtlComboBoxStringItem itemError = new CtlComboBoxStringItem("EMPTY", "Comune Atto di Nascita mancante o fuori dalla Provincia");
				List items = new ArrayList();
				items.add(itemError);
				edtDestinatarioDepositoNas = items;
			}

		return edtDestinatarioDepositoNas;
		
	}
	
	/**
	 * Same branching as setDepositoAttiByComune, except that the ente list depends on the year of
	 * the birth record. annoAttoNas must be non-null whenever the first branch is taken, because
	 * intValue is called on it.
	 */
	public List<CtlComboBoxObject> setDepositoAttiByComuneAndAnno(TerDTOComuni comuneNas, Long annoAttoNas) throws SagaException, WebException
	{
		TerComuniMapper mapper = Mappers.getMapper(TerComuniMapper.class);
		TerDACComuni comuneNasNew = (TerDACComuni) mapper.toDAC(comuneNas);

		AutCFGUserSession userSession = SessionProvider.getUserSession();
		List<CtlComboBoxObject> edtDestinatarioDepositoNas = new ArrayList<CtlComboBoxObject>();
		TerDACComuni comuneLav = TerUtils.getComuneInstallazioneEx(userSession);
		Long level = StcParams.getADEMPIMENTI_DEPOSITO_ATTI_LEVEL(userSession);

		if ((comuneLav != null) && (comuneNas != null)
				&& ((StcParams.ADEMPIMENTI_DEPOSITO_ATTI_LEVEL_PROV.equals(level))
					&& (comuneLav.getProvincia().equals(comuneNas.getProvincia()))
					|| (TerUtils.isComuneInstallazione(comuneNasNew, userSession)))) 
		{
			List itemsEnti = new ArrayList();
			// The year picks the ente code, as the comment below says. For example, 2001 gives
			// PREFETTURA and 2000 gives DEPOSITO_ATTI; the header returned by getEntiByCod
			// replaces e.
			An1DACEntiTestata e = new An1DACEntiTestata();
			// SE NASCITA ANNO >=2001 --> PREFETTURA  SE ANNO<2001--->DEPOSITO_ATTI
			if (annoAttoNas.intValue() >= 2001)
				e = e.getEntiByCod(An1DACEnti.PREFETTURA);
			else
				e = e.getEntiByCod(An1DACEnti.DEPOSITO_ATTI);
			// A null header, meaning no ente configured for the chosen code, leaves itemsEnti
			// empty, and an empty list is returned.
			if (e != null) {
				if (e.getAnagUnica() != null) {
					itemsEnti.add(new StcEntiWrapper(e.getAnagUnica()));
				} else {
					List dett = e.getCacheDettagli();
					Iterator it = dett.iterator();
					while (it.hasNext()) {
						itemsEnti.add(new StcEntiWrapper(
								((An1DACEntiDettaglio) it.next()).getAnagUnica()));
					}
				}
			}
			edtDestinatarioDepositoNas = itemsEnti;
		} 
		else if ((comuneLav != null) && (comuneNas != null) && StcParams.ADEMPIMENTI_DEPOSITO_ATTI_LEVEL_ALL.equals(level) && (comuneNas.getTribunale() != null)) 
		{
			TerDACTribunali tri = new TerDACTribunali();
			TerDACAccessi selAcc = new TerDACAccessi();
			selAcc.sel4FormattaAccessiLight();
			tri.selAccessoIndirizzo();
			tri.setAccessoIndirizzo(selAcc);
			TerDACComuni com = new TerDACComuni();
			com.sel4ToString();
			tri.selComune();
			tri.setComune(com);
			tri = (TerDACTribunali) tri.read(comuneNas.getTribunale().getPkid());
		
			if (tri.getDes().toUpperCase().indexOf("TRIBUNALE") == -1) 
			{
				tri.setDes("Tribunale di " + tri.getDes());
			}
		
			List itemsEnti = new ArrayList();
			itemsEnti.add(new CtlComboBoxObject(tri, tri.toString()));
			edtDestinatarioDepositoNas = itemsEnti;
		}	
		else {
			CtlComboBoxStringItem itemError = new CtlComboBoxStringItem("EMPTY", "Comune Atto di Nascita mancante o fuori dalla Provincia");
			List items = new ArrayList();
			items.add(itemError);
			edtDestinatarioDepositoNas = items;
		}
		
		return edtDestinatarioDepositoNas;
		
	}
	
	/**
	 * Returns one combo item per PREFETTURA ente, with the anagrafica pkid as value and the
	 * nominativo as label; it returns an empty list when no header exists.
	 */
	public List<CtlComboBoxObject> getComboPrefettura() throws SagaException, RemoteException
	{
		List<CtlComboBoxObject> itemsEnti = new ArrayList<CtlComboBoxObject>();
		
		An1DACEntiTestata e = new An1DACEntiTestata().getEntiByCod(An1DACEnti.PREFETTURA);
		
		// Without braces the else below binds to the inner if, so the whole if/else runs only when
		// e is non-null.
		if (e != null)
			if (e.getAnagUnica() != null) {
				itemsEnti.add(new CtlComboBoxObject(e.getAnagUnica().getPkid(), e.getAnagUnica().getNominativo()));
			} 
			else 
			{
				List dett = e.getCacheDettagli();
				Iterator it1 = dett.iterator();
				while (it1.hasNext()) {
					An1DACEntiDettaglio dettaglio = (An1DACEntiDettaglio) it1.next();
					itemsEnti.add(new CtlComboBoxObject(dettaglio.getAnagUnica().getPkid(), dettaglio.getAnagUnica().getNominativo()));
				}
			}
		
		return itemsEnti;
	}
	
	/**
	 * Same as getComboPrefettura for the DEPOSITO_ATTI code; the raw list is returned under the
	 * typed signature.
	 */
	public List<CtlComboBoxObject> getComboDepositoAtti() throws SagaException, RemoteException
	{
		List itemsEnti = new ArrayList();
		
		An1DACEntiTestata e = new An1DACEntiTestata().getEntiByCod(An1DACEnti.DEPOSITO_ATTI);
		
		if (e != null)
			if (e.getAnagUnica() != null) {
				itemsEnti.add(new CtlComboBoxObject(e.getAnagUnica().getPkid(), e.getAnagUnica().getNominativo()));
			} else {
				List dett = e.getCacheDettagli();
				Iterator it1 = dett.iterator();
				while (it1.hasNext()) {
					An1DACEntiDettaglio dettaglio = (An1DACEntiDettaglio) it1.next();
					itemsEnti.add(new CtlComboBoxObject(dettaglio.getAnagUnica().getPkid(), dettaglio.getAnagUnica().getNominativo()));
				}
			}
		
		return itemsEnti;
	}
	
	/**
	 * Builds deposit combo items for a person in an act. It reads the StcDACAttiPersone row with
	 * its birth comune and tribunale, then rereads the birth comune with its tribunale fetched.
	 * The year of the birth record picks PREFETTURA or DEPOSITO_ATTI entries. A tribunal entry is
	 * appended only when the level is ALL and an installation comune exists. A birth comune
	 * without tribunale appends the placeholder item after the enti entries instead.
	 */
	public List<CtlComboBoxObject> getComboDepositoAttiByComune(Long pkidAttiPersona) throws SagaException, RemoteException, WebException
	{
		StcAttiPersonaMapper mapper = Mappers.getMapper(StcAttiPersonaMapper.class);

		CdtDACQuery query = new CdtDACQuery();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		List itemsEnti = new ArrayList();
		An1DACEntiTestata ana = new An1DACEntiTestata();
		Long level = StcParams.getADEMPIMENTI_DEPOSITO_ATTI_LEVEL(userSession);
		// serviceBlg is the StcBLG from StcService and is used for the follow-up reads; the first
		// read goes through CdtBeanBuilder instead.
		StcBLG serviceBlg = StcService.getBLG();
		query.select("ap");
		query.from("StcDACAttiPersone ap left join fetch ap.stComuneNas cn left join cn.tribunale");
		query.where("ap.pkid= ?");
		query.withParams(pkidAttiPersona);
		
		try 
		{
			StcDACAttiPersone firstDAC = (StcDACAttiPersone) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).
					readCollection(userSession, query.buildQuery(), query.getParams()).
					getFirstDAC();

			StcDTOAttiPersona res = (StcDTOAttiPersona) mapper.toDTO(firstDAC);

			// A person without a birth comune gives a null comuneNas, which triggers the
			// SagaException below.
			TerDACComuni comuneNas = firstDAC.getStComuneNas() == null ? null : (TerDACComuni) serviceBlg.readCollection(userSession,
					"Select a from TerDACComuni a left join fetch a.tribunale where a.pkid = ?",
							new Object[] { firstDAC.getStComuneNas().getPkid()}).getFirstDAC();
			
			// This SagaException is thrown inside the try, so the catch below turns it into a
			// WebException before it leaves the method.
			if (res.getAnnoAttoNas() == null || comuneNas == null)
				throw new SagaException(StcWCNAnnotazioneCittadinanzaDepositoParamBuilder.class, "stampaFailed");
			
			// Year 2001 or later picks PREFETTURA and earlier years pick DEPOSITO_ATTI, as in
			// setDepositoAttiByComuneAndAnno.
			if (res.getAnnoAttoNas().intValue() >= 2001)
				ana = ana.getEntiByCod(An1DACEnti.PREFETTURA);
			else
				ana = ana.getEntiByCod(An1DACEnti.DEPOSITO_ATTI);
			
			if (ana != null)
				if (ana.getAnagUnica() != null) {
					itemsEnti.add(new CtlComboBoxObject(ana.getAnagUnica().getPkid(), ana.getAnagUnica().getNominativo()));
				} else {
					List dett = ana.getCacheDettagli();
					Iterator it1 = dett.iterator();
					while (it1.hasNext()) {
						An1DACEntiDettaglio dettaglio = (An1DACEntiDettaglio) it1.next();
						itemsEnti.add(new CtlComboBoxObject(dettaglio.getAnagUnica().getPkid(), dettaglio.getAnagUnica().getNominativo()));
					}
				}
			
			if (comuneNas.getTribunale() != null)
			{
				// The tribunal and its access are read in two separate queries; the access is then
				// attached with setAccessoIndirizzo and the loaded comuneNas is attached as the
				// tribunal's comune.
				TerDACTribunali tri = (TerDACTribunali) serviceBlg.readCollection(userSession, "Select t from TerDACTribunali t left join t.accessoIndirizzo where t.pkid = ?" , new Object[] { comuneNas.getTribunale().getPkid()}).getFirstDAC();
				TerDACAccessi selAcc = (TerDACAccessi) serviceBlg.readCollection(userSession, "Select acc from TerDACAccessi acc where acc.pkid = ?", new Object[] { tri.getAccessoIndirizzo().getPkid()}).getFirstDAC();
				tri.selAccessoIndirizzo();
				tri.setAccessoIndirizzo(selAcc);
				comuneNas.sel4ToString();
				tri.selComune();
				tri.setComune(comuneNas);
				// The installation comune is taken here through getDACComuneInstallazione, with no
				// session argument, unlike the Ex variant used elsewhere.
				TerDACComuni comuneLav = TerUtils.getDACComuneInstallazione();
				if ((comuneLav != null) && (comuneNas != null) && (StcParams.ADEMPIMENTI_DEPOSITO_ATTI_LEVEL_ALL.equals(level))
						&& (comuneNas.getTribunale() != null))
				{
						// Same "Tribunale di" prefix rule as in setDepositoAttiByComune, applied
						// before toString builds the label.
						if (tri.getDes().toUpperCase().indexOf("TRIBUNALE") == -1) {
							tri.setDes("Tribunale di " + tri.getDes());
						}
						itemsEnti.add(new CtlComboBoxObject(tri, tri.toString()));
						
				}
			}
			else
			{
				// The placeholder key here is null, not "EMPTY" as in the two setDeposito methods.
				CtlComboBoxStringItem itemError = new CtlComboBoxStringItem(null, "Comune Atto di Nascita mancante o fuori dalla Provincia");
				itemsEnti.add(itemError);
								
			}
			return itemsEnti;
		}		
		catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
					
	}
	
	/**
	 * Returns "di " plus the comune of the residence valid at the session date, or a blank line of
	 * underscores. The recapito pkid is only a way to reach its anagrafica; the text comes from
	 * that anagrafica's residence at CmnDateUtil.getSicraWebDateWithoutTime(userSession), not from
	 * the recapito passed in. For example, a residence in comune "Alfa" gives "di Alfa".
	 */
	public CdtDTOOptional<String> formattaDestinatario2(An1DTORecapiti ente) throws WebException, SagaException {
	
	
		String destinatario = "";

		AutCFGUserSession userSession = SessionProvider.getUserSession();
		CdtDACQuery query = new CdtDACQuery();
		query.select("ana");
		query.from("An1DACRecapiti ana left join fetch ana.anagUnica left join fetch ana.accesso acc left join fetch acc.comune");
		query.where("ana.pkid = ?");
		query.withParams(ente.getPkid());
		
		try 
		{	
			An1DACRecapiti firstDAC = (An1DACRecapiti) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).
					readCollection(userSession, query.buildQuery(), query.getParams()).
					getFirstDAC();

			// The residence is looked up as of the session date without time, so a person who
			// moved gets the address in force on that date.
			An1DACRecapiti rec = firstDAC.getAnagUnica().readRecapitoResidenza(CmnDateUtil.getSicraWebDateWithoutTime(userSession));
			// A residence, access and comune must all be present for the real text; a gap at any
			// level gives the underscore placeholder.
			destinatario = rec != null && rec.getAccesso() != null && rec.getAccesso().getComune() != null ? "di " + rec.getAccesso().getComune().getDes() : "di _____________________";
			CdtDTOOptional<String> dest = new CdtDTOOptional<String>();
			dest.setValue(destinatario);
			return dest;
		} 
		
		catch (SagaException e) 
		{
			throw new WebException(e);
		} 
		
		catch (RemoteException e) 
		{
			throw new WebException(e);
		}
		
	}
	
	/**
	 * Same lookup as formattaDestinatario2, but returns two lines, the formatted access (street)
	 * then the formatted destination, joined by "\n", or two underscore lines when no residence
	 * access exists.
	 */
	public CdtDTOOptional<String> formattaDestinatario3(An1DTORecapiti ente) throws WebException, SagaException {
		String destinatario = "";

		AutCFGUserSession userSession = SessionProvider.getUserSession();
		CdtDACQuery query = new CdtDACQuery();
		RptDACReportExecution exec = new RptDACReportExecution();
		query.select("ana");
		query.from("An1DACRecapiti ana left join fetch ana.anagUnica left join fetch ana.accesso acc left join fetch acc.comune");
		query.where("ana.pkid = ?");
		query.withParams(ente.getPkid());
		
		try 
		{
			An1DACRecapiti firstDAC = (An1DACRecapiti) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).
					readCollection(userSession, query.buildQuery(), query.getParams()).
					getFirstDAC();

			An1DACRecapiti rec = firstDAC.getAnagUnica().readRecapitoResidenza(CmnDateUtil.getSicraWebDateWithoutTime(userSession));
			// Both lines use getGlobalAddr(userSession), the formatting parameters for this
			// session.
			destinatario = rec != null && rec.getAccesso() != null ? TerUtils.formattaAccesso(rec.getAccesso(), exec.getGlobalAddr(userSession)) + "\n" + TerUtils.formattaDestinazione(rec.getAccesso(), exec.getGlobalAddr(userSession)) : "_____________________\n_____________________";
			CdtDTOOptional<String> dest = new CdtDTOOptional<String>();
			dest.setValue(destinatario);
			return dest;
		} 
		
		catch (SagaException e) 
		{
			throw new WebException(e);
		} 
		
		catch (RemoteException e) 
		{
			throw new WebException(e);
		}
		
	}
	
	/**
	 * Returns only the access line of the residence, formatted with getGlobalAddr() without a
	 * session argument, or one underscore line.
	 */
	public CdtDTOOptional<String> formattaDestinatarioFormattaAccesso(An1DTORecapiti ente) throws WebException, SagaException {
		String destinatario = "";

		AutCFGUserSession userSession = SessionProvider.getUserSession();
		CdtDACQuery query = new CdtDACQuery();
		RptDACReportExecution exec = new RptDACReportExecution();
		query.select("ana");
		query.from("An1DACRecapiti ana left join fetch ana.anagUnica left join fetch ana.accesso acc left join fetch acc.comune");
		query.where("ana.pkid = ?");
		query.withParams(ente.getPkid());
		
		try 
		{
			An1DACRecapiti firstDAC = (An1DACRecapiti) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).
					readCollection(userSession, query.buildQuery(), query.getParams()).
					getFirstDAC();

			An1DACRecapiti rec = firstDAC.getAnagUnica().readRecapitoResidenza(CmnDateUtil.getSicraWebDateWithoutTime(userSession));
			destinatario = rec != null && rec.getAccesso() != null ? TerUtils.formattaAccesso(rec.getAccesso(), exec.getGlobalAddr()) : "_____________________";
			CdtDTOOptional<String> dest = new CdtDTOOptional<String>();
			dest.setValue(destinatario);
			return dest;
		} 
		
		catch (SagaException e) 
		{
			throw new WebException(e);
		} 
		
		catch (RemoteException e) 
		{
			throw new WebException(e);
		}
	}
	
	/**
	 * Returns only the destination line of the residence, using the session-less getGlobalAddr(),
	 * or one underscore line when no access exists.
	 */
	public CdtDTOOptional<String> formattaDestinazione(An1DTORecapiti ente) throws WebException, SagaException {
		String destinatario = "";

		AutCFGUserSession userSession = SessionProvider.getUserSession();
		CdtDACQuery query = new CdtDACQuery();
		RptDACReportExecution exec = new RptDACReportExecution();
		query.select("ana");
		query.from("An1DACRecapiti ana left join fetch ana.anagUnica left join fetch ana.accesso acc left join fetch acc.comune");
		query.where("ana.pkid = ?");
		query.withParams(ente.getPkid());
		
		try 
		{
			An1DACRecapiti firstDAC = (An1DACRecapiti) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).
					readCollection(userSession, query.buildQuery(), query.getParams()).
					getFirstDAC();

			An1DACRecapiti rec = firstDAC.getAnagUnica().readRecapitoResidenza(CmnDateUtil.getSicraWebDateWithoutTime(userSession));
			destinatario = rec != null && rec.getAccesso() != null ? TerUtils.formattaDestinazione(rec.getAccesso(), exec.getGlobalAddr()) : "_____________________";
			CdtDTOOptional<String> dest = new CdtDTOOptional<String>();
			dest.setValue(destinatario);
			return dest;
		} 
		
		catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
		
	}
	
	/**
	 * Same output shape as formattaDestinatarioFormattaAccesso; the only difference is that the
	 * formatting parameters come from getGlobalAddr(userSession).
	 */
	public CdtDTOOptional<String> formattaDestinatarioAccesso3(An1DTORecapiti ente) throws WebException, SagaException
	{
		String destinatario = "";

		AutCFGUserSession userSession = SessionProvider.getUserSession();
		CdtDACQuery query = new CdtDACQuery();
		RptDACReportExecution exec = new RptDACReportExecution();
		query.select("ana");
		query.from("An1DACRecapiti ana left join fetch ana.anagUnica left join fetch ana.accesso acc left join fetch acc.comune");
		query.where("ana.pkid = ?");
		query.withParams(ente.getPkid());
		
		try 
		{
			An1DACRecapiti firstDAC = (An1DACRecapiti) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).
					readCollection(userSession, query.buildQuery(), query.getParams()).
					getFirstDAC();

			An1DACRecapiti rec = firstDAC.getAnagUnica().readRecapitoResidenza(CmnDateUtil.getSicraWebDateWithoutTime(userSession));
			destinatario = rec != null && rec.getAccesso() != null ? TerUtils.formattaAccesso(rec.getAccesso(), exec.getGlobalAddr(userSession)) : "_____________________";
			CdtDTOOptional<String> dest = new CdtDTOOptional<String>();
			dest.setValue(destinatario);
			return dest;
		} 
		
		catch (SagaException e) 
		{
			throw new WebException(e);
		} 
		
		catch (RemoteException e) 
		{
			throw new WebException(e);
		}		
	}		

	/**
	 * Returns combo items for the CASELLARIO_GIUD ente code, using the same single-anagrafica or
	 * detail-rows rule as the other combo builders; it returns an empty list when no header
	 * exists.
	 */
	public List<CtlComboBoxObject> getComboCasellario() throws SagaException, RemoteException
	{
		List<CtlComboBoxObject> itemsEnti = new ArrayList<CtlComboBoxObject>();
		
		An1DACEntiTestata e = new An1DACEntiTestata().getEntiByCod(An1DACEnti.CASELLARIO_GIUD);
			
		if (e != null)
		{
			if (e.getAnagUnica() != null) {
				itemsEnti.add(new CtlComboBoxObject(e.getAnagUnica().getPkid(), e.getAnagUnica().getNominativo()));
			}
			
			else 
			{
				List dett = e.getCacheDettagli();
				Iterator it1 = dett.iterator();
				while (it1.hasNext()) {
					An1DACEntiDettaglio dettaglio = (An1DACEntiDettaglio) it1.next();
					itemsEnti.add(new CtlComboBoxObject(dettaglio.getAnagUnica().getPkid(), dettaglio.getAnagUnica().getNominativo()));
				}
			}
		}
		return itemsEnti;
	}
	
	/**
	 * Holds the motivi text read by getMotivi on this instance; it starts null, so the first call
	 * on an instance does the lookup.
	 */
	private String motivi = null;
	
	/**
	 * Returns the text of the first STRINGA/MOTIVI item linked to the act, or null.
	 */
	public String getMotivi(Long pkidAtto) throws SagaException
	{
		List<? extends StcAttoVariabile> temp;
		// A null id returns null at once without touching the stored value.
		if (pkidAtto == null) {
			return null;
		}
		if (motivi == null) {
			temp = StcService.getDatiCollegatiAtto(pkidAtto, "STRINGA", "MOTIVI", false);
			// When no MOTIVI string is linked, motivi stays null, so the next call on this
			// instance repeats the lookup.
			if ((temp != null) && (!temp.isEmpty())) {
				motivi = ((StcDACAttiStringhe) temp.get(0)).getStringa();
			}
		}
		
		return motivi; 
	}
	
	/**
	 * Finds the marriage comune recorded on the VERBALE_PUBBLICAZIONE linked to the act and
	 * returns it as a DTO, or maps a null comune when no verbale is linked.
	 */
	public TerDTOComuni getComuneMat(Long pkidAtto) throws SagaException, WebException
	{
		if (pkidAtto == null) {
			return null;
		}
		StcAttiTestataLocalMapper mapper = Mappers.getMapper(StcAttiTestataLocalMapper.class);
		TerComuniMapper mapperComune = Mappers.getMapper(TerComuniMapper.class);
		TerDACComuni comune = null;
		StcAttiTestataConnector connector = new StcAttiTestataConnector();
		// The testata is loaded as a DTO through StcAttiTestataConnector and converted back to a
		// persistent object so that it can be set on the verbale.
		StcDTOAttiTestata testataDto = connector.getById(pkidAtto);
		StcDACAttiTestata testataDac = (StcDACAttiTestata) mapper.toDAC(testataDto);
		List temp = StcService.getDatiCollegatiAtto(pkidAtto, "VERBALE_PUBBLICAZIONE", "VERBALE_PUBBLICAZIONE", false);

		if ((temp != null) && (!temp.isEmpty())) {
			StcDACVerbaliPubblicazione pubblicazione = (StcDACVerbaliPubblicazione) temp.get(0);
			// The verbale gets the act header attached before its marriage comune is read.
			pubblicazione.setAtto(testataDac);
			comune = pubblicazione.getComuneMat();
		}
		return mapperComune.toDTO(comune);
		
	}
	
	/**
	 * Returns combo items for the QUESTURA ente code, using the same construction as
	 * getComboCasellario.
	 */
	public List<CtlComboBoxObject> getComboQuestura() throws SagaException, RemoteException
	{
		List<CtlComboBoxObject> itemsEnti = new ArrayList<CtlComboBoxObject>();
		
		An1DACEntiTestata e = new An1DACEntiTestata().getEntiByCod(An1DACEnti.QUESTURA);
			
		if (e != null)
		{
			if (e.getAnagUnica() != null) {
				itemsEnti.add(new CtlComboBoxObject(e.getAnagUnica().getPkid(), e.getAnagUnica().getNominativo()));
			}
			
			else 
			{
				List dett = e.getCacheDettagli();
				Iterator it1 = dett.iterator();
				while (it1.hasNext()) {
					An1DACEntiDettaglio dettaglio = (An1DACEntiDettaglio) it1.next();
					itemsEnti.add(new CtlComboBoxObject(dettaglio.getAnagUnica().getPkid(), dettaglio.getAnagUnica().getNominativo()));
				}
			}
		}
		return itemsEnti;
	}
	
	/**
	 * Returns combo items for the TRIBUNALE ente code, using the same construction as
	 * getComboCasellario.
	 */
	public List<CtlComboBoxObject> getComboTribunali() throws SagaException, RemoteException
	{
		List<CtlComboBoxObject> itemsEnti = new ArrayList<CtlComboBoxObject>();
		
		An1DACEntiTestata e = new An1DACEntiTestata().getEntiByCod(An1DACEnti.TRIBUNALE);
			
		if (e != null)
		{
			if (e.getAnagUnica() != null) {
				itemsEnti.add(new CtlComboBoxObject(e.getAnagUnica().getPkid(), e.getAnagUnica().getNominativo()));
			}
			
			else 
			{
				List dett = e.getCacheDettagli();
				Iterator it1 = dett.iterator();
				while (it1.hasNext()) {
					An1DACEntiDettaglio dettaglio = (An1DACEntiDettaglio) it1.next();
					itemsEnti.add(new CtlComboBoxObject(dettaglio.getAnagUnica().getPkid(), dettaglio.getAnagUnica().getNominativo()));
				}
			}
		}
		return itemsEnti;
	}
	
	/**
	 * Returns the destination line of the residence, formatted with the session's parameters, or
	 * one underscore line; the output matches formattaDestinazione apart from the getGlobalAddr
	 * overload used.
	 */
	public CdtDTOOptional<String> formattaDestinatarioSposo3(An1DTORecapiti ente) throws WebException, SagaException
	{
		String destinatario = "";

		AutCFGUserSession userSession = SessionProvider.getUserSession();
		CdtDACQuery query = new CdtDACQuery();
		RptDACReportExecution exec = new RptDACReportExecution();
		query.select("ana");
		query.from("An1DACRecapiti ana left join fetch ana.anagUnica left join fetch ana.accesso acc left join fetch acc.comune");
		query.where("ana.pkid = ?");
		query.withParams(ente.getPkid());
		
		try 
		{
			An1DACRecapiti firstDAC = (An1DACRecapiti) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).
					readCollection(userSession, query.buildQuery(), query.getParams()).
					getFirstDAC();

			An1DACRecapiti rec = firstDAC.getAnagUnica().readRecapitoResidenza(CmnDateUtil.getSicraWebDateWithoutTime(userSession));
			destinatario = rec != null && rec.getAccesso() != null ? TerUtils.formattaDestinazione(rec.getAccesso(), exec.getGlobalAddr(userSession)) : "_____________________";
			CdtDTOOptional<String> dest = new CdtDTOOptional<String>();
			dest.setValue(destinatario);
			return dest;
		} 
		
		catch (SagaException e) 
		{
			throw new WebException(e);
		} 
		
		catch (RemoteException e) 
		{
			throw new WebException(e);
		}
		
	}
	
	/**
	 * Returns the bare description of the residence comune, without the "di " prefix added by
	 * formattaDestinatario2, or one underscore line when no residence access exists.
	 */
	public CdtDTOOptional<String> formattaDestinatarioSposo2(An1DTORecapiti ente) throws WebException, SagaException 
	{
		String destinatario = "";

		AutCFGUserSession userSession = SessionProvider.getUserSession();
		CdtDACQuery query = new CdtDACQuery();
		RptDACReportExecution exec = new RptDACReportExecution();
		query.select("ana");
		query.from("An1DACRecapiti ana left join fetch ana.anagUnica left join fetch ana.accesso acc left join fetch acc.comune");
		query.where("ana.pkid = ?");
		query.withParams(ente.getPkid());
		
		try 
		{	
			An1DACRecapiti firstDAC = (An1DACRecapiti) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).
					readCollection(userSession, query.buildQuery(), query.getParams()).
					getFirstDAC();

			An1DACRecapiti rec = firstDAC.getAnagUnica().readRecapitoResidenza(CmnDateUtil.getSicraWebDateWithoutTime(userSession));
			// Only the residence and its access are checked for null before getComune().getDes()
			// is read.
			destinatario = rec != null && rec.getAccesso() != null ? rec.getAccesso().getComune().getDes() : "_____________________";
			CdtDTOOptional<String> dest = new CdtDTOOptional<String>();
			dest.setValue(destinatario);
			return dest;					
		} 
		
		catch (SagaException e) 
		{
			throw new WebException(e);
		} 
		
		catch (RemoteException e) 
		{
			throw new WebException(e);
		}		
	}
	
	/**
	 * Returns the first PERSONA/PARTE_1 item linked to the act as a DTO, with the act header
	 * attached, or returns null for a null id.
	 */
	public StcDTOAttiPersona getParte1(Long pkidAtto) throws SagaException, WebException
	{
		if (pkidAtto == null) 
		{
			return null;
		}
		
		StcAttiTestataLocalMapper mapper = Mappers.getMapper(StcAttiTestataLocalMapper.class);
		StcAttiPersonaMapper mapperPersona = Mappers.getMapper(StcAttiPersonaMapper.class);

		StcDTOAttiPersona parte1DTO = null;
		StcDACAttiPersone parte1 = null;
		
		StcAttiTestataConnector connector = new StcAttiTestataConnector();
		StcDTOAttiTestata testataDto = connector.getById(pkidAtto);
		StcDACAttiTestata testataDac = (StcDACAttiTestata) mapper.toDAC(testataDto);

		if (parte1 == null) 
		{
			// getDatiCollegatiAtto is called with a type and a role, here PERSONA and PARTE_1;
			// only element 0 of the result is used.
			List<? extends StcAttoVariabile> temp = StcService.getDatiCollegatiAtto(pkidAtto, "PERSONA", "PARTE_1", false);

			if ((temp != null) && (!temp.isEmpty())) 
			{
				parte1 = (StcDACAttiPersone) temp.get(0);
				parte1.setAtto(testataDac);
			}
		}

		parte1DTO = (StcDTOAttiPersona) mapperPersona.toDTO(parte1);

		return parte1DTO;
	
	}
	
	/**
	 * Same as getParte1 for the PARTE_2 role.
	 */
	public StcDTOAttiPersona getParte2(Long pkidAtto) throws SagaException, WebException
	{
		if (pkidAtto == null) 
		{
			return null;
		}
		
		StcAttiTestataLocalMapper mapper = Mappers.getMapper(StcAttiTestataLocalMapper.class);
		StcAttiPersonaMapper mapperPersona = Mappers.getMapper(StcAttiPersonaMapper.class);

		StcDTOAttiPersona parte2DTO = null;
		StcDACAttiPersone parte2 = null;
		
		StcAttiTestataConnector connector = new StcAttiTestataConnector();
		StcDTOAttiTestata testataDto = connector.getById(pkidAtto);
		StcDACAttiTestata testataDac = (StcDACAttiTestata) mapper.toDAC(testataDto);

		if (parte2 == null) 
		{
			List<? extends StcAttoVariabile> temp = StcService.getDatiCollegatiAtto(pkidAtto, "PERSONA", "PARTE_2", false);

			if ((temp != null) && (!temp.isEmpty())) 
			{
				parte2 = (StcDACAttiPersone) temp.get(0);
				parte2.setAtto(testataDac);
			}
		}

		parte2DTO = (StcDTOAttiPersona) mapperPersona.toDTO(parte2);

		return parte2DTO;
	
	}
	
	/**
	 * Builds the address block of a tribunal: "Al Tribunale", then "di" plus the description, then
	 * either the access and destination lines, or the comune destination when the tribunal has no
	 * access. For example, "Alfa" without an access but with a comune gives "Al Tribunale\ndi
	 * Alfa\n" followed by that comune's destination text.
	 */
	public CdtDTOOptional<String> formattaDestinatarioTribunale(TerDTOTribunali tribunale) throws WebException, SagaException 
	{
		String destinatario = "";

		TerConsolatiMapper mapper = Mappers.getMapper(TerConsolatiMapper.class);

		CdtDACQuery query = new CdtDACQuery();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		RptDACReportExecution exec = new RptDACReportExecution();
		TerParametriFormattazione globalAddr = null;
		// The formatting parameters come from the session-less getGlobalAddr and are shared by
		// every line built below.
		globalAddr = exec.getGlobalAddr();

		query.select("t");
		query.from("TerDACTribunali t left join fetch t.accessoIndirizzo left join fetch t.comune");
		query.where("t.pkid = ?");
		query.withParams(tribunale.getPkid());

		try 
		{
			TerDACTribunali firstDAC = (TerDACTribunali) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).
					readCollection(userSession, query.buildQuery(), query.getParams()).
					getFirstDAC();
			
			TerDACAccessi acc = firstDAC.getAccessoIndirizzo();
			
			destinatario = "Al Tribunale\n" + "di " + firstDAC.getDes() + "\n";
			if (acc != null) 
			{
				destinatario = destinatario + (acc != null ? TerUtils.formattaAccesso(acc, globalAddr) + "\n" : "");
				destinatario = destinatario + (acc != null ? TerUtils.formattaDestinazione(acc, globalAddr) : "");
			}
			else if (firstDAC.getComune() != null)
			{			
				// Without an access address, only the comune destination line is appended; with
				// neither, the text ends after the "di" line.
				destinatario = destinatario + TerUtils.formattaDestinazione(firstDAC.getComune(), globalAddr);							
			}
			
			CdtDTOOptional<String> dest = new CdtDTOOptional<String>();
			dest.setValue(destinatario.toString());
			return dest;
		} 
		
		catch (SagaException e) 
		{
			throw new WebException(e);
		} 
		
		catch (RemoteException e) 
		{
			throw new WebException(e);
		}

	}
	
	/**
	 * Lists the official formulas (annotations) of an act. It reads every StcDACAttiFormule row of
	 * the act with flgUfficiale true, maps each row to a DTO and fills in its variant description.
	 */
	public List<StcDTOAttiFormule> getListaAnnotazioniStampa(Long pkidAtto) throws WebException 
	{
		StcAttiFormuleMapper mapper = Mappers.getMapper(StcAttiFormuleMapper.class);

		CdtDACQuery query = new CdtDACQuery();
		AutCFGUserSession userSession = getUserSession();

		query.select("af");
		query.from("StcDACAttiFormule af ");
		query.where("af.atto.pkid = ? and af.flgUfficiale = ?");
		// The two values bind in order to the atto pkid and to the flgUfficiale flag.
		query.withParams(pkidAtto, true);

		try 
		{
			CdtDACList dacList = ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).
					readCollection(userSession, query.buildQuery(), query.getParams());

			List<StcDACAttiFormule> res = new ArrayList<StcDACAttiFormule>();
			
			List<StcDTOAttiFormule> listaAnn = new ArrayList<StcDTOAttiFormule>();
			
			// Rows that are not StcDACAttiFormule are skipped, so the result can be shorter than
			// the query result.
			for (Object objFormula: dacList.getList()) {
				if(objFormula instanceof StcDACAttiFormule) {
					StcDACAttiFormule dacFormula = (StcDACAttiFormule)objFormula;
					StcDTOAttiFormule res1 = (StcDTOAttiFormule) mapper.toDTO(dacFormula); 
					// The variant code is turned into text through the static
					// StcDTOAttiFormule.getVarianteStringa and stored on the DTO for printing.
					res1.setDesVariante(StcDTOAttiFormule.getVarianteStringa(res1.getVariante()));
					listaAnn.add(res1);
					
				}
			}
			return listaAnn;
		}
		
		catch (SagaException e) 
		{
			throw new WebException(e);
		} 
		
		catch (RemoteException e) 
		{
			throw new WebException(e);
		}
	}
	
	/**
	 * Keeps the annotations for which isStampaDaFare accepts the first element of their own
	 * getStampeDaFare list. An annotation whose list is empty makes get(0) throw
	 * IndexOutOfBoundsException, and a null input list gives a NullPointerException.
	 */
	public static List<StcDTOAttoPerAnnotazioneWorkflow> filtraAnnotazioniPerStampaDaFare(List<StcDTOAttoPerAnnotazioneWorkflow> annotazioniWkf, String stampaDaFare)
	{
		List<StcDTOAttoPerAnnotazioneWorkflow> annotazioniDaFare = new ArrayList<>();
		
		for (StcDTOAttoPerAnnotazioneWorkflow annotazioneWkf : annotazioniWkf) 
		{
			if (annotazioneWkf.isStampaDaFare(annotazioneWkf.getStampeDaFare().get(0))) 
			{
				annotazioniDaFare.add(annotazioneWkf);
			}	
		}
		
		return annotazioniDaFare;	
	}
	
	/**
	 * Collects the formula of each annotation whose SOGGETTO variable holds a person of the
	 * requested sex. A null list or a null sesso gives an empty result. An annotation with several
	 * SOGGETTO variables of that sex is added once per match, so it can appear more than once.
	 */
	public static List<StcDTOAttiFormule> filtraAnnotazioniPerSessoSoggetto(Integer sesso, List<StcDTOAttoPerAnnotazioneWorkflow> listaAnnotazioni) throws WebException
	{
		List<StcDTOAttiFormule> listaFiltrata = new ArrayList<>();
		if (listaAnnotazioni != null) 
		{
			for (int i = 0; i < listaAnnotazioni.size(); i++) 
			{
				StcDTOAttoPerAnnotazioneWorkflow valAnn = listaAnnotazioni.get(i);

				// Annotations without a variable array are skipped rather than failing.
				if (valAnn.getVarAnnotazione() != null) 
				{
					for (int y = 0; y < listaAnnotazioni.get(i).getVarAnnotazione().length; y++) 
					{
						// Only variables named exactly "SOGGETTO" are examined; the person comes
						// from getValoreDTO().getDtoPersona().
						if ("SOGGETTO".equals(listaAnnotazioni.get(i).getVarAnnotazione()[y].getNome())) 
						{
							StcDTOAttiPersona soggetto = listaAnnotazioni.get(i).getVarAnnotazione()[y].getValoreDTO().getDtoPersona();
							
							if (soggetto != null)
							{
								Integer sessoAnnotazione = soggetto.getSesso();
							
								// equals on the Integer values, so a person with a null sex never
								// matches.
								if (sesso != null && sesso.equals(sessoAnnotazione))
								{
									listaFiltrata.add(valAnn.getAnnotazione());									
								}							
							}		
						}
					}
				}
			}
		}
		return listaFiltrata;
	}
	
	/**
	 * Returns the formulas of the annotations still to be printed, filtered by the subject's sex:
	 * StcDACAttiPersone.SESSO_M when dto.isSposo() is true, otherwise SESSO_F.
	 */
	public List<StcDTOAttiFormule> getAnnotazioniWorkFlow(StcListaAnnotazioniWorkflowParamBuilder dto) throws WebException, SagaException
	{
		new RptDACReportExecution();
		
		StcDTOAttoPerAnnotazioneWorkflow dtoAnnotazioneWkf = new StcDTOAttoPerAnnotazioneWorkflow();

		new ParamBuilderConnector();
		
		List<StcDTOAttoPerAnnotazioneWorkflow> annotazioniWkf = filtraAnnotazioniPerStampaDaFare(dto.getAnnotazioni(), String.valueOf(dtoAnnotazioneWkf.getStampeDaFare()));
		
		if (dto.isSposo())
		{
			return filtraAnnotazioniPerSessoSoggetto(StcDACAttiPersone.SESSO_M, annotazioniWkf);		
		}
		return filtraAnnotazioniPerSessoSoggetto(StcDACAttiPersone.SESSO_F, annotazioniWkf);
	}
	
	/**
	 * Returns true when the subject has a birth-record year and either that year is 2000 or
	 * earlier, or it is 2001 or later and the birth-record comune is an installation comune. For
	 * example, 1998 gives true; 2005 gives true only if the birth record is in an installation
	 * comune; no subject or no year gives false.
	 */
	public CdtDTOOptional<Boolean> visibileDestinatario(Long idAtto) throws SagaException, WebException, RemoteException 
	{
		
		AutCFGUserSession userSession = getUserSession();
		Boolean destinatarioDepositoNas = false;
		CdtDTOOptional<Boolean> dest = new CdtDTOOptional<Boolean>();
		StcAttiPersonaMapper mapper = Mappers.getMapper(StcAttiPersonaMapper.class);
		StcDACAttiPersone soggettoDac = null;
		soggettoDac = (StcDACAttiPersone) mapper.toDAC(getSoggetto(idAtto));
	
		if ((getSoggetto(idAtto) != null) && (getSoggetto(idAtto).getAnnoAttoNas() != null) && ((getSoggetto(idAtto).getAnnoAttoNas().intValue() <= 2000) || ((getSoggetto(idAtto).getAnnoAttoNas().intValue() >= 2001) && (TerUtils.isComuneInstallazione(soggettoDac.getStComuneAttoNas(),
				userSession))))) 
		{
			destinatarioDepositoNas = true;
		}

		dest.setValue(destinatarioDepositoNas);
			
		return dest;
		
	}
	
	/**
	 * Returns the first PERSONA/SOGGETTO item linked to the act, mapped to a DTO with the act
	 * header attached, or maps null when none is linked.
	 */
	public StcDTOAttiPersona getSoggetto(Long idAtto) throws SagaException, WebException 
	{
		
		StcAttiPersonaMapper mapper = Mappers.getMapper(StcAttiPersonaMapper.class);
		StcDACAttiPersone soggettoDac = null;
		StcAttiTestataConnector connector = new StcAttiTestataConnector();
		StcAttiTestataLocalMapper mapperTestata = Mappers.getMapper(StcAttiTestataLocalMapper.class);
		StcDTOAttiTestata testata = connector.getById(idAtto);
		StcDACAttiTestata testataDac = (StcDACAttiTestata) mapperTestata.toDAC(testata);
	
		if (idAtto == null) return null;
		
		if (soggettoDac == null) 
		{
			List<? extends StcAttoVariabile> temp = StcService.getDatiCollegatiAtto(idAtto, "PERSONA", "SOGGETTO", false);
			if ((temp != null) && (!temp.isEmpty())) 
			{
				soggettoDac = (StcDACAttiPersone) temp.get(0);
				soggettoDac.setAtto(testataDac);
			}
		}
		return (StcDTOAttiPersona) mapper.toDTO(soggettoDac);
	
	}
		
	/**
	 * Builds a recipient block for an anagrafica: the nominativo, then the residence access and
	 * destination lines, each ending with "\n". Both address lines are left out when the residence
	 * or its access is missing, so only "nominativo\n" remains.
	 */
	public CdtDTOOptional<String> anagraficaValueChangedFormatta(An1DTOAnagrafeUnica anagrafe) throws WebException, SagaException 
	{
		String destinatario = "";

		AutCFGUserSession userSession = SessionProvider.getUserSession();
		CdtDACQuery query = new CdtDACQuery();
		RptDACReportExecution exec = new RptDACReportExecution();
		
		TerParametriFormattazione globalAddr = null;
		globalAddr = exec.getGlobalAddr();

		query.select("ana");
		query.from("An1DACAnagrafeUnica ana");
		query.where("ana.pkid = ?");
		query.withParams(anagrafe.getPkid());
		try 
		{
			An1DACAnagrafeUnica firstDAC = (An1DACAnagrafeUnica) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).
					readCollection(userSession, query.buildQuery(), query.getParams()).
					getFirstDAC();
			
			// The residence is taken at the session date without time, as in the other
			// residence-based formatters.
			An1DACRecapiti rec = firstDAC.readRecapitoResidenza(CmnDateUtil.getSicraWebDateWithoutTime(userSession));
			destinatario = firstDAC.getNominativo() + "\n";
			destinatario = destinatario + (rec != null &&  rec.getAccesso() != null ? TerUtils.formattaAccesso(rec.getAccesso(), globalAddr)  + "\n" : "");
			destinatario = destinatario + (rec != null && rec.getAccesso() != null ? TerUtils.formattaDestinazione(rec.getAccesso(), globalAddr) + "\n" : "");
			CdtDTOOptional<String> dest = new CdtDTOOptional<String>();
			dest.setValue(destinatario.toString());
			return dest;
		} 
		
		catch (SagaException e) 
		{
			throw new WebException(e);
		} 
		
		catch (RemoteException e) 
		{
			throw new WebException(e);
		}

	}
	
	/**
	 * Returns the annotations still to be printed, using the same filter as getAnnotazioniWorkFlow
	 * but without the sex filter.
	 */
	public List<StcDTOAttoPerAnnotazioneWorkflow> getAnnotazioniWorkFlowStampeDaFare(StcListaAnnotazioniWorkflowParamBuilder dto) throws WebException, SagaException 
	{
		new RptDACReportExecution();
		
		StcDTOAttoPerAnnotazioneWorkflow dtoAnnotazioneWkf = new StcDTOAttoPerAnnotazioneWorkflow();

		new ParamBuilderConnector();
		
		return filtraAnnotazioniPerStampaDaFare(dto.getAnnotazioni(), String.valueOf(dtoAnnotazioneWkf.getStampeDaFare()));
	}
	
	/**
	 * Builds a consulate address block: "Al" plus the consulate type, "a" plus its description,
	 * then access and destination lines. It has no try/catch, so SagaException and RemoteException
	 * reach the caller unwrapped. The access is read by the pkid held on the incoming DTO, so that
	 * DTO must carry accessoIndirizzo.
	 */
	public CdtDTOOptional<String> consolatoValueChangedFormatta(TerDTOConsolati consolato) throws WebException, SagaException, RemoteException 
	{
		String destinatario = "";
		StcBLG serviceBlg = StcService.getBLG();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		RptDACReportExecution exec = new RptDACReportExecution();
		
		TerParametriFormattazione globalAddr = null;
		globalAddr = exec.getGlobalAddr(userSession);
		// The consulate is reloaded with its type fetched, so getTipo().getDes() works on the
		// loaded object.
		TerDACConsolati newCons = (TerDACConsolati) serviceBlg.readCollection(userSession,
				"Select c from TerDACConsolati c left join c.accessoIndirizzo left join fetch c.tipo where c.pkid = ?",
				new Object[] { consolato.getPkid() }).getFirstDAC();
		TerDACAccessi selAcc = (TerDACAccessi) serviceBlg
				.readCollection(userSession, "Select acc from TerDACAccessi acc where acc.pkid = ?",
						new Object[] { consolato.getAccessoIndirizzo().getPkid() }).getFirstDAC();
	
		// The selector calls come before the separately read access is attached with
		// setAccessoIndirizzo, and acc is then taken back from the consulate.
		newCons.selTipo();
		newCons.selAccessoIndirizzo();
		newCons.setAccessoIndirizzo(selAcc);
		TerDACAccessi acc = newCons.getAccessoIndirizzo();

		// For example, type "Consolato" and description "Alfa" give "Al Consolato\na Alfa\n"
		// followed by the address lines.
		destinatario = "Al " + newCons.getTipo().getDes() + "\n" + "a " + newCons.getDes() + "\n";
		destinatario = destinatario + (acc != null ? TerUtils.formattaAccesso(acc, globalAddr) + "\n" : "");
		destinatario = destinatario + (acc != null ? TerUtils.formattaDestinazione(acc, globalAddr) : "");

		CdtDTOOptional<String> dest = new CdtDTOOptional<String>();
		dest.setValue(destinatario.toString());
		return dest;
	}
	
	/**
	 * Builds a church address block. Heading, church type and title lines are each added only when
	 * present. The address is then the access plus destination lines, or only the comune
	 * destination, or two underscore lines.
	 */
	public CdtDTOOptional<String> formattaChiesa(StcDTOChiese chiesa) throws WebException, SagaException 
	{
		String destinatario = "";

		AutCFGUserSession userSession = SessionProvider.getUserSession();
		CdtDACQuery query = new CdtDACQuery();
		RptDACReportExecution exec = new RptDACReportExecution();

		query.select("chi");
		query.from("StcDACChiese chi left join fetch chi.comune left join fetch chi.accesso");
		query.where("chi.pkid = ?");
		query.withParams(chiesa.getPkid());
		try 
		{
			StcDACChiese firstDAC = (StcDACChiese) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).
					readCollection(userSession, query.buildQuery(), query.getParams()).
					getFirstDAC();

			destinatario = destinatario + (firstDAC.getIntestazione() != null ? firstDAC.getIntestazione() + "\n" : "");
			destinatario = destinatario + (firstDAC.getTipoChiesa() != null ? firstDAC.getTipoChiesa() + "\n" : "");
			destinatario = destinatario + (firstDAC.getTitoloChiesa() != null ? firstDAC.getTitoloChiesa() + "\n" : "");
			// The order of fallback is: the church's own access first, then its comune, then the
			// placeholder; the access is preferred because it gives the street line as well.
			destinatario = destinatario + (firstDAC.getAccesso() != null ? (TerUtils.formattaAccesso(firstDAC.getAccesso(), exec.getGlobalAddr(userSession))+ "\n" + TerUtils.formattaDestinazione(firstDAC.getAccesso(), exec.getGlobalAddr(userSession))) : (firstDAC.getComune() != null ? TerUtils.formattaDestinazione(firstDAC.getComune(), exec.getGlobalAddr(userSession)) : "_____________________\n_____________________"));
			CdtDTOOptional<String> dest = new CdtDTOOptional<String>();
			dest.setValue(destinatario.toString());
			return dest;
		}		
		catch (SagaException e) 
		{
			throw new WebException(e);
		} 
		
		catch (RemoteException e) 
		{
			throw new WebException(e);
		}
	}
	
	/**
	 * Builds "Al Ministro di Culto", then the nominativo, then the residence access and
	 * destination lines, or two underscore lines when the residence has no access.
	 */
	public CdtDTOOptional<String> formattaMinistro(An1DTOAnagrafeUnica anagrafe) throws WebException, SagaException 
	{
		String destinatario = "";

		AutCFGUserSession userSession = SessionProvider.getUserSession();
		CdtDACQuery query = new CdtDACQuery();
		RptDACReportExecution exec = new RptDACReportExecution();

		TerParametriFormattazione globalAddr = null;
		globalAddr = exec.getGlobalAddr();

		query.select("ana");
		query.from("An1DACAnagrafeUnica ana");
		query.where("ana.pkid = ?");
		query.withParams(anagrafe.getPkid());
		
		try 
		{
			An1DACAnagrafeUnica firstDAC = (An1DACAnagrafeUnica) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).
					readCollection(userSession, query.buildQuery(), query.getParams()).
					getFirstDAC();

			An1DACRecapiti rec = firstDAC.readRecapitoResidenza(CmnDateUtil.getSicraWebDateWithoutTime(userSession));
			destinatario = destinatario + "Al Ministro di Culto\n";
			destinatario = destinatario + firstDAC.getNominativo() + "\n";
			if (rec != null && rec.getAccesso() != null) {
				
				destinatario = destinatario + (TerUtils.formattaAccesso(rec.getAccesso(), globalAddr) + "\n" + TerUtils.formattaDestinazione(rec.getAccesso(), globalAddr));
			}
			else 
			{
				destinatario = destinatario + "_____________________\n_____________________";
			}
			
			CdtDTOOptional<String> dest = new CdtDTOOptional<String>();
			dest.setValue(destinatario.toString());
			return dest;
		}		
		catch (SagaException e) 
		{
			throw new WebException(e);
		} 
		
		catch (RemoteException e) 
		{
			throw new WebException(e);
		}

	}
	
	/**
	 * Asks the BLG for the declarant of the act and falls back to the PADRE person when the mapped
	 * declarant is null. The session here comes from AutCFGClientSession rather than
	 * SessionProvider. A null id returns null.
	 */
	public StcDTOAttiPersona ricercaDichiarante(Long pkidAtto) throws SagaException, WebException, RemoteException
	{
		if (pkidAtto == null) {
			return null;
		}
		
		StcAttiTestataLocalMapper mapper = Mappers.getMapper(StcAttiTestataLocalMapper.class);
		StcAttiPersonaMapper mapperPersona = Mappers.getMapper(StcAttiPersonaMapper.class);

		StcDTOAttiPersona personaDTO = null;
		StcDACAttiPersone personaDAC = null;
		
		StcAttiTestataConnector connector = new StcAttiTestataConnector();
		StcDTOAttiTestata testataDto = connector.getById(pkidAtto);
		
		// The act pkid is taken from the loaded testata DTO, so the service receives the id as
		// stored.
		personaDAC = StcService.getBLG().ricercaDichiarante(AutCFGClientSession.getUserSession(), testataDto.getPkid());
		personaDTO = (StcDTOAttiPersona) mapperPersona.toDTO(personaDAC);
		if (personaDTO == null) 
		{
			personaDTO = getPadre(pkidAtto);
		}
		return personaDTO;				
	}
		
	/**
	 * Returns the first PERSONA/PADRE item linked to the act as a DTO; unlike getParte1, no act
	 * header is attached to it.
	 */
	public StcDTOAttiPersona getPadre(Long pkidAtto) throws SagaException, WebException
	{
		if (pkidAtto == null) 
		{
			return null;
		}
		
		StcAttiTestataLocalMapper mapper = Mappers.getMapper(StcAttiTestataLocalMapper.class);
		StcAttiPersonaMapper mapperPersona = Mappers.getMapper(StcAttiPersonaMapper.class);

		StcDTOAttiPersona padreDTO = null;
		StcDACAttiPersone padre = null;
		
		StcAttiTestataConnector connector = new StcAttiTestataConnector();
		StcDTOAttiTestata testataDto = connector.getById(pkidAtto);

		if (padre == null) 
		{
			List<? extends StcAttoVariabile> temp = StcService.getDatiCollegatiAtto(pkidAtto, "PERSONA", "PADRE", false);

			if ((temp != null) && (!temp.isEmpty())) 
			{
				padre = (StcDACAttiPersone) temp.get(0);
			}
		}

		padreDTO = (StcDTOAttiPersona) mapperPersona.toDTO(padre);

		return padreDTO;
	
	}
	
	
	/**
	 * Loads an anagrafica with its residence chain and returns the recapito of the residence at
	 * CmnDateUtil.getSicraWebDateWithoutTime(), called here without a session, mapped to a DTO.
	 */
	public An1DTORecapiti readRecapitoResidenza(An1DTOAnagrafeUnica anagrafe) throws WebException, SagaException 
	{
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		AnaAn1RecapitiMapper mapper = Mappers.getMapper(AnaAn1RecapitiMapper.class);
		CdtDACQuery query = new CdtDACQuery();
		RptDACReportExecution exec = new RptDACReportExecution();
		
		TerParametriFormattazione globalAddr = null;
		globalAddr = exec.getGlobalAddr();
		StcBLG serviceBlg = StcService.getBLG();
		query.select("ana");
		query.from("An1DACAnagrafeUnica ana left join fetch ana.residenza r left join r.accesso a left join a.comune");
		query.where("ana.pkid = ?");
		query.withParams(anagrafe.getPkid());
		try 
		{
			An1DACAnagrafeUnica firstDAC = (An1DACAnagrafeUnica) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).
					readCollection(userSession, query.buildQuery(), query.getParams()).
					getFirstDAC();
			
			An1DACRecapiti rec = firstDAC.readRecapitoResidenza(CmnDateUtil.getSicraWebDateWithoutTime());
			return (An1DTORecapiti) mapper.toDTO(rec);
		} 
		
		catch (SagaException e) 
		{
			throw new WebException(e);
		} 
		
		catch (RemoteException e) 
		{
			throw new WebException(e);
		}
		
		
	}
	
	/**
	 * Reloads a comune by pkid and returns its destination line, formatted with the session's
	 * parameters.
	 */
	public CdtDTOOptional<String> formattaDestinazioneComune(TerDTOComuni comune) throws WebException, SagaException 
	{
		String destinatario = "";

		AutCFGUserSession userSession = SessionProvider.getUserSession();
		CdtDACQuery query = new CdtDACQuery();
		RptDACReportExecution exec = new RptDACReportExecution();
		
		query.select("c");
		query.from("TerDACComuni c");
		query.where("c.pkid = ?");
		query.withParams(comune.getPkid());
		
		try 
		{
			TerDACComuni firstDAC = (TerDACComuni) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).
					readCollection(userSession, query.buildQuery(), query.getParams()).
					getFirstDAC();

			destinatario = destinatario + (TerUtils.formattaDestinazione(firstDAC, exec.getGlobalAddr(userSession)));
			CdtDTOOptional<String> dest = new CdtDTOOptional<String>();
			dest.setValue(destinatario.toString());
			return dest;
		}
		
		catch (SagaException e) 
		{
			throw new WebException(e);
		} 
		
		catch (RemoteException e) 
		{	
			throw new WebException(e);
		}
		
	}
	
	/**
	 * Returns the formatted access of a consulate, read with its access and type fetched.
	 */
	public CdtDTOOptional<String> formattaAccessoConsolato(TerDTOConsolati consolato) throws WebException, SagaException 
	{
		String destinatario = "";

		AutCFGUserSession userSession = SessionProvider.getUserSession();
		CdtDACQuery query = new CdtDACQuery();
		RptDACReportExecution exec = new RptDACReportExecution();
		
		query.select("c");
		query.from("TerDACConsolati c left join fetch c.accessoIndirizzo left join fetch c.tipo");
		query.where("c.pkid = ?");
		query.withParams(consolato.getPkid());
		
		try 
		{
			TerDACConsolati firstDAC = (TerDACConsolati) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).
					readCollection(userSession, query.buildQuery(), query.getParams()).
					getFirstDAC();

			// The conditional's false branch is the null literal, so the concatenation takes it
			// when the consulate has no access.
			destinatario = destinatario + (firstDAC.getAccessoIndirizzo() != null ? (TerUtils.formattaAccesso(firstDAC.getAccessoIndirizzo(), exec.getGlobalAddr(userSession))) : null);

			CdtDTOOptional<String> dest = new CdtDTOOptional<String>();
			dest.setValue(destinatario.toString());
			return dest;
		}

		catch (SagaException e) 
		{
			throw new WebException(e);
		} 
	
		catch (RemoteException e) 
		{
			throw new WebException(e);
		}
		
	}
		
	/**
	 * Same as formattaAccessoConsolato, but returns the destination line of the consulate's
	 * access.
	 */
	public CdtDTOOptional<String> formattaDestinazioneConsolato(TerDTOConsolati consolato) throws WebException, SagaException 
	{
		String destinatario = "";

		AutCFGUserSession userSession = SessionProvider.getUserSession();
		CdtDACQuery query = new CdtDACQuery();
		RptDACReportExecution exec = new RptDACReportExecution();
		
		query.select("c");
		query.from("TerDACConsolati c left join fetch c.accessoIndirizzo left join fetch c.tipo");
		query.where("c.pkid = ?");
		query.withParams(consolato.getPkid());
		
		try 
		{
			TerDACConsolati firstDAC = (TerDACConsolati) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).
					readCollection(userSession, query.buildQuery(), query.getParams()).
					getFirstDAC();

			destinatario = destinatario + (firstDAC.getAccessoIndirizzo() != null ? (TerUtils.formattaDestinazione(firstDAC.getAccessoIndirizzo(), exec.getGlobalAddr(userSession))) : null);

			CdtDTOOptional<String> dest = new CdtDTOOptional<String>();
			dest.setValue(destinatario.toString());
			return dest;
		}
		
		catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}		
	}

	/**
	 * Finds the tribunal of the first SENTENZA linked to an annotation and returns it as a
	 * pk-lite. A null id or an annotation without a linked sentence gives null.
	 */
	public CdtDTOPkLite searchForTribunale(Long annotazionePkid) throws WebException 
	{
		try 
		{
			if (annotazionePkid == null) 
			{
				return null;
			}
			AutCFGUserSession userSession = SessionProvider.getUserSession();
			StcDACAttiFormule annotazione = new StcDACAttiFormule();
			TerTribunaliMapper mapper = Mappers.getMapper(TerTribunaliMapper.class);

			StcBLG blg = (StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);
			// The annotation is read by pkid into a fresh StcDACAttiFormule before its local
			// linked data are searched.
			annotazione = (StcDACAttiFormule) blg.read(userSession, annotazione, annotazionePkid);
			// getDatiLocaliCollegatiFormula searches the data linked to the formula itself, not to
			// the whole act; only element 0 is used.
			List<? extends StcAttoVariabile> sentenze = StcService.getDatiLocaliCollegatiFormula(
					annotazione, "SENTENZA", "SENTENZA");
			if ((sentenze == null) || (sentenze.isEmpty())) {
				return null;
			}
			StcDACAttiSentenze sentenza = (StcDACAttiSentenze) sentenze.get(0);
			return CdtMapper.toCdtDTOPkLite(sentenza.getTribunale());
		} 
		catch (SagaException e) 
		{
			throw new WebException(e);
		} 
		catch (RemoteException e) 
		{
			throw new WebException(e);
		}
	}
	
	/**
	 * Same as searchForTribunale, but looks for the PERSONA/NOTAIO item and returns its anagrafica
	 * as a pk-lite.
	 */
	public CdtDTOPkLite searchForNotaio(Long annotazionePkid) throws WebException
	{
		try 
		{
			if (annotazionePkid == null) 
			{
				return null;
			}

			AutCFGUserSession userSession = SessionProvider.getUserSession();
			StcDACAttiFormule annotazione = new StcDACAttiFormule();
			
			StcBLG blg = (StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);
			
			annotazione = (StcDACAttiFormule) blg.read(userSession, annotazione, annotazionePkid);
			List<? extends StcAttoVariabile> notai = StcService.getDatiLocaliCollegatiFormula(
					annotazione, "PERSONA", "NOTAIO");
			if ((notai == null) || (notai.isEmpty())) 
			{
				return null;
			}
			
			StcDACAttiPersone notaio = (StcDACAttiPersone) notai.get(0);

			return CdtMapper.toCdtDTOPkLite(notaio.getAnagrafeUnica());
		} 
		
		catch (SagaException e) 
		{
			throw new WebException(e);
		} 
		
		catch (RemoteException e) 
		{
			throw new WebException(e);
		}
		
	}
	
	/**
	 * Builds "Al Notaio" plus the nominativo, then the access and destination lines, each preceded
	 * by "\n" rather than followed by it. A null id returns null, not an empty optional.
	 */
	public CdtDTOOptional<String> formattaDestinatarioNotaio(Long notaioPkid) throws WebException
	{
		try
		{
			if (notaioPkid == null) {
				return null;
			}
			
			AutCFGUserSession userSession = SessionProvider.getUserSession();
			
			RptDACReportExecution exec = new RptDACReportExecution();
			
			TerParametriFormattazione globalAddr = exec.getGlobalAddr(userSession);
			
			StcBLG blg = (StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);
			
			An1DACAnagrafeUnica notaio = new An1DACAnagrafeUnica();
		
			notaio = (An1DACAnagrafeUnica) blg.read(userSession, notaio, notaioPkid);
			
			// The residence date comes from the session-less getSicraWebDateWithoutTime, while the
			// formatting parameters above come from the session.
			An1DACRecapiti rec = notaio.readRecapitoResidenza(CmnDateUtil.getSicraWebDateWithoutTime());
			String destinatario = "Al Notaio\n" + notaio.getNominativo();
			if (rec != null && rec.getAccesso() != null) 
			{
				TerDACAccessi acc = rec.getAccesso();
				destinatario = destinatario + (acc != null ? "\n" + TerUtils.formattaAccesso(acc, globalAddr) : "");
				destinatario = destinatario + (acc != null ? "\n" + TerUtils.formattaDestinazione(acc, globalAddr) : "");
			}
			return CdtDTOOptional.of(destinatario);
		}
		
		catch (SagaException e) 
		{
			throw new WebException(e);
		} 
		
		catch (RemoteException e) 
		{
			throw new WebException(e);
		}
	
	}
	
	/**
	 * Returns the first PERSONA/INTERPRETE item linked to the act, with its identification text
	 * filled in, or null when the id is null or nothing is linked.
	 */
	public StcDTOAttiPersona getInterprete(Long testataPkid) throws WebException 
	{
		try 
		{
			StcAttiPersonaMapper mapper = Mappers.getMapper(StcAttiPersonaMapper.class);

			if (testataPkid == null) {
				return null;
			}
			List<? extends StcAttoVariabile> temp = StcService.getDatiCollegatiAtto(testataPkid, "PERSONA", "INTERPRETE", false);
					
			if ((temp == null) || (temp.isEmpty())) 
			{
				return null;
			}
			
			StcDACAttiPersone interpreteDAC = (StcDACAttiPersone) temp.get(0);
			StcDTOAttiPersona interpreteDTO = (StcDTOAttiPersona) mapper.toDTO(interpreteDAC);

			// The identification is derived from the interpreter's anagrafica through
			// StcService.ricercaDesCiValidaPerAnagrafica and stored on the DTO only.
			interpreteDTO.setIdentificazione(StcService.ricercaDesCiValidaPerAnagrafica(interpreteDAC.getAnagrafeUnica()));

			return interpreteDTO;
		} 
		
		catch (SagaException e) 
		{
			throw new WebException(e);
		}		
	}
	
	
	/**
	 * Reads a comune by pkid through the TerBLGComuni bean and returns it as a DTO.
	 */
	public TerDTOComuni getResidenzaById(Long residenzaPkId) throws WebException 
	{
		try 
		{
			AutCFGUserSession userSession = SessionProvider.getUserSession();

			TerBLGComuni blg = (TerBLGComuni) CdtBeanBuilder.getBlg(TerBLGComuni.class);

			TerComuniMapper mapper = Mappers.getMapper(TerComuniMapper.class);

			TerDACComuni comune = new TerDACComuni();
			comune = (TerDACComuni) blg.read(userSession, comune, residenzaPkId);
			// The session is set on the loaded comune before it is mapped.
			comune.setUserSession(userSession);

			return mapper.toDTO(comune);
		} 
		
		catch (SagaException e) 
		{
			throw new WebException(e);
		} 
		
		catch (RemoteException e) 
		{
			throw new WebException(e);
		}		
	}

	/**
	 * Same pattern as getResidenzaById for a state, through the TerBLGStati bean.
	 */
	public TerDTOStati getCittadinanzaById(Long cittadinanzaPkId) throws WebException 
	{
		try 
		{
			AutCFGUserSession userSession = SessionProvider.getUserSession();

			TerBLGStati blg = (TerBLGStati) CdtBeanBuilder.getBlg(TerBLGStati.class);

			TerStatiMapper mapper = Mappers.getMapper(TerStatiMapper.class);

			TerDACStati stato = new TerDACStati();
			stato = (TerDACStati) blg.read(userSession, stato, cittadinanzaPkId);
			
			stato.setUserSession(userSession);

			return (TerDTOStati) mapper.toDTO(stato);
		} 
		
		catch (SagaException e) 
		{
			throw new WebException(e);
		} 
		
		catch (RemoteException e) 
		{
			throw new WebException(e);
		}
		
	}
	
	/**
	 * Builds the list of documents to request for a marriage publication. It loads both betrothed
	 * persons and the act variables, runs checkData, and appends documents for the nubendo (sesso
	 * 1) and then the nubenda (sesso 2). Each entry then gets a "Sposo" or "Sposa" label, and any
	 * destination comune that has an end date is replaced by the record read through its hcod.
	 */
	public static List<StcDTODocumenti> getDocumentiPubblicazioni(ParamBuilderRest.StcDTODocumentiParams params) throws WebException, SagaException, RemoteException
	{
		// session
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		
		// crea lista vuota di documenti
		ArrayList<StcDTODocumenti> docsList = new ArrayList<StcDTODocumenti>();
		
		// recupera dati atto
		Long pkidAtto = params.pkid;
		// A separate connector instance is needed because this method is static and the helpers it
		// calls are instance methods.
		ParamBuilderConnector connector = new ParamBuilderConnector();
		StcDTOAttiPersona nub = connector.getNubendo(pkidAtto);
		StcDTOAttiPersona nub2 = connector.getNubenda(pkidAtto);
		StcAttiPersonaMapper mapper = Mappers.getMapper(StcAttiPersonaMapper.class);
		TerComuniMapper mapperComuni = Mappers.getMapper(TerComuniMapper.class);
		StcDACAttiPersone nubendo = (StcDACAttiPersone) mapper.toDAC(nub);
		StcDACAttiPersone nubenda = (StcDACAttiPersone) mapper.toDAC(nub2);
		
		
		RptDACReportParameters parts = new RptDACReportParameters();
		// The act variables supply the previous marriage and spouse-death data for both persons
		// under fixed NUBENDO_ and NUBENDA_ names.
		StcVariabili vars = StcService.getBLG().getVariabiliCollegateAtto(userSession, pkidAtto);
		
		// dati variabili nubendo
		TerDACComuni nubendoComuneAttoMatPrecedente = vars.getValueAsComune("NUBENDO_COMUNE_ATTO_MAT_PRECEDENTE");
		TerDACComuni nubendoComuneAttoMorteConiuge = vars.getValueAsComune("NUBENDO_COMUNE_ATTO_MORTE_CONIUGE");
		StcDACAttiPersone nubendoConiugePrecedente = (StcDACAttiPersone) vars.getValue("NUBENDO_CONIUGE_PRECEDENTE");
		Long nubendoAnnoMatPrecedente = vars.getValueAsLong("NUBENDO_ANNO_MAT_PRECEDENTE");
		Date nubendoDataMatPrecedente = vars.getValueAsDate("NUBENDO_DATA_MAT_PRECEDENTE");
		Long nubendoAnnoMorteConiuge = vars.getValueAsLong("NUBENDO_ANNO_MORTE_CONIUGE");
		Date nubendoDataMorteConiuge = vars.getValueAsDate("NUBENDO_DATA_MORTE_CONIUGE");
		Date nubendoDataDivorzioPrecedente = vars.getValueAsDate("NUBENDO_DATA_DIV_PRECEDENTE");
		
		// dati variabili nubenda
		TerDACComuni nubendaComuneAttoMatPrecedente = vars.getValueAsComune("NUBENDA_COMUNE_ATTO_MAT_PRECEDENTE");
		TerDACComuni nubendaComuneAttoMorteConiuge = vars.getValueAsComune("NUBENDA_COMUNE_ATTO_MORTE_CONIUGE");
		StcDACAttiPersone nubendaConiugePrecedente = (StcDACAttiPersone) vars.getValue("NUBENDA_CONIUGE_PRECEDENTE");
		Long nubendaAnnoMatPrecedente = vars.getValueAsLong("NUBENDA_ANNO_MAT_PRECEDENTE");
		Date nubendaDataMatPrecedente = vars.getValueAsDate("NUBENDA_DATA_MAT_PRECEDENTE");
		Long nubendaAnnoMorteConiuge = vars.getValueAsLong("NUBENDA_ANNO_MORTE_CONIUGE");
		Date nubendaDataMorteConiuge = vars.getValueAsDate("NUBENDA_DATA_MORTE_CONIUGE"); 
		Date nubendaDataDivorzioPrecedente = vars.getValueAsDate("NUBENDA_DATA_DIV_PRECEDENTE");
		
		// controlla dati
		connector.checkData(pkidAtto);

		// documenti richiesti per nubendo (1) e nubenda (2)
		connector.setupPersonaDocuments(docsList, nubendo, nubendoComuneAttoMatPrecedente, nubendoAnnoMatPrecedente, nubendoDataMatPrecedente, nubendoComuneAttoMorteConiuge, nubendoAnnoMorteConiuge, nubendoDataMorteConiuge, nubendoConiugePrecedente, 1);
		
		// The same list receives both persons' documents, so nubendo entries come before nubenda
		// entries.
		connector.setupPersonaDocuments(docsList, nubenda, nubendaComuneAttoMatPrecedente, nubendaAnnoMatPrecedente, nubendaDataMatPrecedente, nubendaComuneAttoMorteConiuge, nubendaAnnoMorteConiuge, nubendaDataMorteConiuge, nubendaConiugePrecedente, 2);

		if (docsList != null && !docsList.isEmpty())
		{
			for (int i = 0; i < docsList.size(); i++)
			{
				StcDTODocumenti w = docsList.get(i);
				
				// The sex code stored on each document drives the label; 1 gives "Sposo" and any
				// other value gives "Sposa".
				if (w.getSesso() == 1) //maschio
				{
					w.setSessoDescr("Sposo");
				}
				else									   //femmina
				{
					w.setSessoDescr("Sposa");
				}
				
				//recupera corrente
				if (w.getDestinatario().getDataFin() != null)
				{
					TerDACComuni destinatario = (TerDACComuni) mapperComuni.toDAC(w.getDestinatario());;	
					// A destination with a data fine is treated as ended; it is replaced by the
					// record read through its hcod, which is then mapped back to a DTO.
					TerDACComuni corrente = (TerDACComuni) destinatario.read(destinatario.getHcod());
					TerDTOComuni destCorrente = (TerDTOComuni) mapperComuni.toDTO(corrente);
					w.setDestinatario(destCorrente);
				}
			}
			
			ArrayList<StcDTODocumenti> docsListOut = new ArrayList<StcDTODocumenti>();
			
			for (int i = 0; i < docsList.size(); i++) 
			{
				StcDTODocumenti doc = docsList.get(i);
				if (!(Boolean.TRUE.equals(doc.getDoPrint()))) 
				{
					
				}
			}
		}
		
		return docsList;
	}

	
	
	/**
	 * Appends the documents one person needs for the publication to docsList. When the person maps
	 * to null, it returns without adding anything.
	 */
	protected void setupPersonaDocuments(ArrayList docsList, StcDACAttiPersone persona, TerDACComuni comuneMatPrec,
			Long annoMatPrec, Date dataMatPrec, TerDACComuni comuneMorCogn, Long annoMorCogn, Date dataMorCogn,
			StcDACAttiPersone coniugePrec, int sesso) throws SagaException, RemoteException, WebException
			{
				StcBLG serviceBlg = StcService.getBLG();
				AutCFGUserSession userSession = SessionProvider.getUserSession();
				StcDTODocumenti doc = new StcDTODocumenti();
				LocLocalizator loc = new LocLocalizator(StcWCNPubblicazioneRichiestaDocumentiParamBuilder.class.getSimpleName());
				StcAttiPersonaMapper mapper = Mappers.getMapper(StcAttiPersonaMapper.class);
				TerComuniMapper mapperComuni = Mappers.getMapper(TerComuniMapper.class);
				
				// persona is mapped once to a DTO (res) for the document rows, while the raw
				// persistent object is kept for the installation and civil-status checks.
				StcDTOAttiPersona res = (StcDTOAttiPersona) mapper.toDTO(persona); // personadac
				TerDTOComuni comuneAttoNas = (TerDTOComuni) mapperComuni.toDTO(persona != null ? persona.getStComuneAttoNas() : null); //Comune atto nascita
				TerDTOComuni comuneRes = (TerDTOComuni) mapperComuni.toDTO(persona != null ? persona.getStComuneRes() : null); //Comune residenza
				
				TerDTOComuni comuneMatP = (TerDTOComuni) mapperComuni.toDTO(comuneMatPrec);
				TerDTOComuni comuneMorC = (TerDTOComuni) mapperComuni.toDTO(comuneMorCogn);
				
				if (res == null) 
				{
					return;
				}
				
				// atto di nascita registrato in un altro comune
				if ((res.getStComuneAttoNas() != null) && (!TerUtils.isComuneInstallazione(persona.getStComuneAttoNas(), userSession))) 
					{
							// Every addition below sits inside this birth-record test, so a person
							// whose birth record is in an installation comune gets no documents at
							// all, not even the residence certificate.
							docsList.add(new StcDTODocumenti(sesso, res, loc.getResourceByKey("docCopiaIntegraleAttoNascita"), loc.getResourceByKey("docCopiaIntegraleAttoNascitaTesto"), comuneAttoNas));
							
							// A marriage certificate is added only for civil-status code 4 when
							// the previous comune, the previous spouse and a year or date are all
							// present.
							if ((res.getStatoCivile() != null) 
								&& (comuneMatPrec != null) 
								&& (coniugePrec != null) 
								&& ((annoMatPrec != null) || (dataMatPrec != null))
								&& (persona.getStatoCivile().getCod() != null)
								&& (persona.getStatoCivile().getCod() == 4)){
								// With a date, the "TestoData" text is used, otherwise
								// "TestoAnno". For example, year 1990 and no date give the Anno
								// text with anno "1990" and the data parameter built from a null
								// date.
								docsList.add(new StcDTODocumenti(sesso, res, 
										loc.getResourceByKey("docCopiaIntegraleAttoMatrimonio"), 
										loc.getResourceByKey((dataMatPrec != null ? "docCopiaIntegraleAttoMatrimonioTestoData" : "docCopiaIntegraleAttoMatrimonioTestoAnno"), 
										new LocParameter[] { 	  
										new LocParameter("coniugePrecedente", coniugePrec.getStIdentita().getNominativoOut()), 
										new LocParameter("anno", annoMatPrec != null ? annoMatPrec.toString() : ""), 
										new LocParameter("data", CmnDateUtil.dateToString(dataMatPrec)) 
										}), 
										comuneMatP));
								}
				
							// The spouse-death certificate uses civil-status code 3 and the death
							// comune, year or date, and previous spouse, with the same Data/Anno
							// text choice.
							if ((res.getStatoCivile() != null) 
								&& (comuneMorCogn != null) 
								&& (coniugePrec != null) 
								&& ((annoMorCogn != null) || (dataMorCogn != null)) 
								&& (persona.getStatoCivile().getCod() == 3)){
								docsList.add(new StcDTODocumenti(sesso, res,loc.getResourceByKey("docCopiaIntegraleAttoMorteConiuge"), 
										loc.getResourceByKey((dataMorCogn != null ? "docCopiaIntegraleAttoMorteConiugeTestoData" : "docCopiaIntegraleAttoMorteConiugeTestoAnno"), 
										new LocParameter[] { 
											new LocParameter("coniugePrecedente", coniugePrec.getStIdentita().getNominativoOut()), 
									new LocParameter("anno", annoMorCogn != null ? annoMorCogn.toString() : ""), 
									new LocParameter("data", CmnDateUtil.dateToString(dataMorCogn)) 
										}), 
										comuneMorC));
								}
							
							String voceDocCertificatoCumulativo = null;
							String voceDocCertificatoCumulativoTesto = null;
							
							// The parameter switches both the residence and the consulate document
							// between the verification keys and the plain certificate keys.
							if (StcParams.getVERIFICA_CERTIFICATO_CUMULATIVO(userSession))
								{
									voceDocCertificatoCumulativo = "docVerificaCertificatoCumulativo";
									voceDocCertificatoCumulativoTesto = "docVerificaCertificatoCumulativoTesto";
								} 
							
							else 
							{
								voceDocCertificatoCumulativo = "docCertificatoCumulativo";
								voceDocCertificatoCumulativoTesto = "docCertificatoCumulativoTesto";
							}
							
							// A residence outside the installation comuni adds the cumulative
							// certificate, addressed to the residence comune.
							if ((res.getStComuneRes() != null) && (!TerUtils.isComuneInstallazione(persona.getStComuneRes(), userSession)))
							{
								docsList.add(new StcDTODocumenti(sesso, res, loc.getResourceByKey(voceDocCertificatoCumulativo), 
										loc.getResourceByKey(voceDocCertificatoCumulativoTesto), comuneRes));
							}
						
							// A citizenship state whose sigla is "III" adds a further certificate.
							// Its addressee is the comune taken from getDatiConsolato when the
							// residence comune has a consulate, otherwise the residence comune
							// itself.
							if ((res.getStComuneRes() != null) && (persona.getStStatoCittadinanza() != null) && ("III".equals(persona.getStStatoCittadinanza().getSigla()))) 
								{
									TerDACConsolati consolato = persona.getStComuneRes().getConsolato() == null ? null : (TerDACConsolati) serviceBlg.readCollection(userSession,
											"Select c from TerDACConsolati c left join c.accessoIndirizzo left join fetch c.tipo where c.pkid = ?",
											new Object[] { persona.getStComuneRes().getConsolato().getPkid()}).getFirstDAC();

									TerDACComuni comuneCons = persona.getStComuneRes();
									
									if (consolato != null) 
									{
										HashMap<String, CdtDACPkBaseClass> consDati = StcService.getBLG()
										.getDatiConsolato(userSession, consolato);
										// getDatiConsolato returns a map, and its "comune" entry
										// becomes the document's addressee.
										comuneCons = (TerDACComuni) consDati.get("comune");
									}
								
									TerDTOComuni comune = (TerDTOComuni) mapperComuni.toDTO(comuneCons);
									
									docsList.add(new StcDTODocumenti(sesso, res, loc.getResourceByKey(voceDocCertificatoCumulativo), 
											loc.getResourceByKey(voceDocCertificatoCumulativoTesto), comune)); 
								}
					}
					
				
			}
	
	
	/**
	 * Returns the first PERSONA/NUBENDO item linked to the act, with the act header attached; it
	 * is used by getDocumentiPubblicazioni and checkData.
	 */
	public StcDTOAttiPersona getNubendo(Long idAtto) throws SagaException, WebException 
	{
		
		StcAttiPersonaMapper mapper = Mappers.getMapper(StcAttiPersonaMapper.class);
		StcDACAttiPersone nubendoDac = null;
		StcAttiTestataConnector connector = new StcAttiTestataConnector();
		StcAttiTestataLocalMapper mapperTestata = Mappers.getMapper(StcAttiTestataLocalMapper.class);
		StcDTOAttiTestata testata = connector.getById(idAtto);
		StcDACAttiTestata testataDac = (StcDACAttiTestata) mapperTestata.toDAC(testata);
	
		if (idAtto == null) return null;
		
		if (nubendoDac == null) 
		{
			List<? extends StcAttoVariabile> temp = StcService.getDatiCollegatiAtto(idAtto, "PERSONA", "NUBENDO", false);
			if ((temp != null) && (!temp.isEmpty())) 
			{
				nubendoDac = (StcDACAttiPersone) temp.get(0);
				nubendoDac.setAtto(testataDac);
			}
		}
		
		return (StcDTOAttiPersona) mapper.toDTO(nubendoDac);
	
	}
	
	/**
	 * Same as getNubendo for the NUBENDA role.
	 */
	public StcDTOAttiPersona getNubenda(Long idAtto) throws SagaException, WebException 
	{
		
		StcAttiPersonaMapper mapper = Mappers.getMapper(StcAttiPersonaMapper.class);
		StcDACAttiPersone nubendaDac = null;
		StcAttiTestataConnector connector = new StcAttiTestataConnector();
		StcAttiTestataLocalMapper mapperTestata = Mappers.getMapper(StcAttiTestataLocalMapper.class);
		StcDTOAttiTestata testata = connector.getById(idAtto);
		StcDACAttiTestata testataDac = (StcDACAttiTestata) mapperTestata.toDAC(testata);		
	
		if (idAtto == null) 
		{
			return null;
		}
		
		if (nubendaDac == null)
		{
			List<? extends StcAttoVariabile> temp = StcService.getDatiCollegatiAtto(idAtto, "PERSONA", "NUBENDA", false);
			if ((temp != null) && (!temp.isEmpty())) 
			{
				nubendaDac = (StcDACAttiPersone) temp.get(0);
				nubendaDac.setAtto(testataDac);
			}
			
		}
		
		return (StcDTOAttiPersona) mapper.toDTO(nubendaDac);
	
	}
		
	/**
	 * Checks that both betrothed persons carry the data needed for the document list. It reloads
	 * the persons and the act variables and collects one message per missing item into msg.
	 */
	private void checkData(Long pkidAtto) throws SagaException, WebException, RemoteException
		{
			// Every check adds to this one container through addNoThrow, so all problems for both
			// persons are collected in a single pass.
			MsgDACContainer msg = new MsgDACContainer();
			new MsgDTOContainer();
			MsgMessagesMapper mapperMsg = Mappers.getMapper(MsgMessagesMapper.class);
			StcAttiTestataConnector connector = new StcAttiTestataConnector();
			StcAttiTestataLocalMapper mapperTestata = Mappers.getMapper(StcAttiTestataLocalMapper.class);
			StcDTOAttiTestata testata = connector.getById(pkidAtto);
			StcDACAttiTestata testataDac = (StcDACAttiTestata) mapperTestata.toDAC(testata);
			
			AutCFGUserSession userSession = SessionProvider.getUserSession();
			
			ParamBuilderConnector Paramconnector = new ParamBuilderConnector();
			
			StcDTOAttiPersona nub = Paramconnector.getNubendo(pkidAtto);
			
			StcDTOAttiPersona nub2 = Paramconnector.getNubenda(pkidAtto);
			
			StcAttiPersonaMapper mapper = Mappers.getMapper(StcAttiPersonaMapper.class);
			
			StcDACAttiPersone nubendo = (StcDACAttiPersone) mapper.toDAC(nub);
			
			StcDACAttiPersone nubenda = (StcDACAttiPersone) mapper.toDAC(nub2);
			
			StcVariabili vars = StcService.getBLG().getVariabiliCollegateAtto(userSession, pkidAtto);
			
			// dati variabili nubendo
			TerDACComuni nubendoComuneAttoMatPrecedente = vars.getValueAsComune("NUBENDO_COMUNE_ATTO_MAT_PRECEDENTE");
			TerDACComuni nubendoComuneAttoMorteConiuge = vars.getValueAsComune("NUBENDO_COMUNE_ATTO_MORTE_CONIUGE");
			StcDACAttiPersone nubendoConiugePrecedente = (StcDACAttiPersone) vars.getValue("NUBENDO_CONIUGE_PRECEDENTE");
			Long nubendoAnnoMatPrecedente = vars.getValueAsLong("NUBENDO_ANNO_MAT_PRECEDENTE");
			Date nubendoDataMatPrecedente = vars.getValueAsDate("NUBENDO_DATA_MAT_PRECEDENTE");
			Long nubendoAnnoMorteConiuge = vars.getValueAsLong("NUBENDO_ANNO_MORTE_CONIUGE");
			Date nubendoDataMorteConiuge = vars.getValueAsDate("NUBENDO_DATA_MORTE_CONIUGE");
			Date nubendoDataDivorzioPrecedente= vars.getValueAsDate("NUBENDO_DATA_DIV_PRECEDENTE");
			
			// dati variabili nubenda
			TerDACComuni nubendaComuneAttoMatPrecedente = vars.getValueAsComune("NUBENDA_COMUNE_ATTO_MAT_PRECEDENTE");
			TerDACComuni nubendaComuneAttoMorteConiuge = vars.getValueAsComune("NUBENDA_COMUNE_ATTO_MORTE_CONIUGE");
			StcDACAttiPersone nubendaConiugePrecedente = (StcDACAttiPersone) vars.getValue("NUBENDA_CONIUGE_PRECEDENTE");
			Long nubendaAnnoMatPrecedente = vars.getValueAsLong("NUBENDA_ANNO_MAT_PRECEDENTE");
			Date nubendaDataMatPrecedente = vars.getValueAsDate("NUBENDA_DATA_MAT_PRECEDENTE");
			Long nubendaAnnoMorteConiuge = vars.getValueAsLong("NUBENDA_ANNO_MORTE_CONIUGE");
			Date nubendaDataMorteConiuge = vars.getValueAsDate("NUBENDA_DATA_MORTE_CONIUGE"); 
			Date nubendaDataDivorzioPrecedente= vars.getValueAsDate("NUBENDA_DATA_DIV_PRECEDENTE");
			
			// The last three string arguments fill the localized message: the subject, its article
			// and its possessive, here "nubendo", "il", "del", and "nubenda", "la", "della" below.
			checkPersona(nubendo, nubendoComuneAttoMatPrecedente, nubendoAnnoMatPrecedente, nubendoDataMatPrecedente, nubendoComuneAttoMorteConiuge, nubendoAnnoMorteConiuge, nubendoDataMorteConiuge, nubendoConiugePrecedente, "nubendo", "il", "del", msg);
			
			checkPersona(nubenda, nubendaComuneAttoMatPrecedente, nubendaAnnoMatPrecedente, nubendaDataMatPrecedente, nubendaComuneAttoMorteConiuge, nubendaAnnoMorteConiuge, nubendaDataMorteConiuge, nubendaConiugePrecedente, "nubenda", "la", "della", msg);
			
			if (msg != null) 
			{
				mapperMsg.toMsgDTOContainer(msg);
			}
		}
		
		/**
		 * Adds a level-2 message for each missing required field of a person. A null person yields
		 * only msgPersonaMancante; otherwise sex, anagrafica, identity, birth comune, civil status
		 * and residence are each checked independently.
		 */
		private void checkPersona(StcDACAttiPersone persona, TerDACComuni comuneMatPrec, Long annoMatPrec, Date dataMatPrec,
				TerDACComuni comuneMorCogn, Long annoMorCogn, Date dataMorCogn, StcDACAttiPersone altroConiuge,
				String soggetto, String articolo, String possessivo, MsgDACContainer msg) {
			// The three parameters let each message key read correctly for either person without
			// separate texts.
			LocParameter[] params = {
					new LocParameter("soggetto", soggetto),
					new LocParameter("articolo", articolo),
					new LocParameter("possessivo", possessivo)
			};
			if (persona == null) {
				msg.addNoThrow(new MsgDACMessage(2, StcWCNPubblicazioneRichiestaDocumentiParamBuilder.class, "msgPersonaMancante", params));
			} else {
				if (persona.getSesso() == null) {
					msg.addNoThrow(new MsgDACMessage(2, StcWCNPubblicazioneRichiestaDocumentiParamBuilder.class, "msgPersonaSessoMancante", params));
				}
				if (persona.getAnagrafeUnica() == null) {
					msg.addNoThrow(new MsgDACMessage(2, StcWCNPubblicazioneRichiestaDocumentiParamBuilder.class, "msgPersonaAnagrafeUnicaMancante", params));
				}
				if (persona.getStIdentita() == null) {
					msg.addNoThrow(new MsgDACMessage(2, StcWCNPubblicazioneRichiestaDocumentiParamBuilder.class, "msgPersonaIdentitaMancante", params));
				}
				if (persona.getStComuneAttoNas() == null) {
					msg.addNoThrow(new MsgDACMessage(2, StcWCNPubblicazioneRichiestaDocumentiParamBuilder.class, "msgPersonaComuneAttoNasMancante", params));
				}
				// Civil status is used only when both the object and its code are present;
				// otherwise msgPersonaStatoCivileMancante is added.
				if (persona.getStatoCivile() != null && persona.getStatoCivile().getCod() != null) {
					// Code 4 requires the previous marriage comune and a year or date; code 3
					// requires the same for the spouse's death. The year-or-date rule matches the
					// Anno/Data text choice in setupPersonaDocuments.
					if (persona.getStatoCivile().getCod() == 4) {
						if (comuneMatPrec == null) {
							msg.addNoThrow(new MsgDACMessage(2, StcWCNPubblicazioneRichiestaDocumentiParamBuilder.class, "msgPersonaComuneMatPrecMancante", params));
						}
						if (annoMatPrec == null && dataMatPrec == null) {
							msg.addNoThrow(new MsgDACMessage(2, StcWCNPubblicazioneRichiestaDocumentiParamBuilder.class, "msgPersonaDataMatPrecMancante", params));
						}
					} else if (persona.getStatoCivile().getCod() == 3) {
						if (comuneMorCogn == null) {
							msg.addNoThrow(new MsgDACMessage(2, StcWCNPubblicazioneRichiestaDocumentiParamBuilder.class, "msgPersonaComuneMorCognMancante", params));
						}
						if (annoMorCogn == null && dataMorCogn == null) {
							msg.addNoThrow(new MsgDACMessage(2, StcWCNPubblicazioneRichiestaDocumentiParamBuilder.class, "msgPersonaDataMorCognMancante", params));
						}
					} else if (persona.getStatoCivile().getCod() == 4 || persona.getStatoCivile().getCod() == 3) {
						if (altroConiuge == null) {
							msg.addNoThrow(new MsgDACMessage(2, StcWCNPubblicazioneRichiestaDocumentiParamBuilder.class, "msgPersonaAltroConiugeMancante", params));
						}
						// controlla altro coniuge
						if (altroConiuge.getAnagrafeUnica() == null) {
							msg.addNoThrow(new MsgDACMessage(2, StcWCNPubblicazioneRichiestaDocumentiParamBuilder.class, "msgPersonaAltroConiugeAnagrafeUnicaMancante", params));
						}
						if (altroConiuge.getStIdentita() == null) {
							msg.addNoThrow(new MsgDACMessage(2, StcWCNPubblicazioneRichiestaDocumentiParamBuilder.class, "msgPersonaComuneResMancante", params));
						}
					}
				} else {
					msg.addNoThrow(new MsgDACMessage(2, StcWCNPubblicazioneRichiestaDocumentiParamBuilder.class, "msgPersonaStatoCivileMancante", params));
				}
				if (persona.getStComuneRes() == null) {
					msg.addNoThrow(new MsgDACMessage(2, StcWCNPubblicazioneRichiestaDocumentiParamBuilder.class, "msgPersonaComuneResMancante", params));
				}
			}
		}
		
	/**
	 * Reads a comune by pkid with its provincia selected and returns its destination text without
	 * parentheses around the province code.
	 */
	public CdtDTOOptional<String> formattaDestinatarioInterno(Long destinatarioPkid) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			StcBLG blg = (StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);
			TerDACComuni dac = new TerDACComuni();
			RptDACReportExecution exec = new RptDACReportExecution();
			TerParametriFormattazione globalAddr = exec.getGlobalAddr(session);
			// The provincia is selected before read because formattaDestinazioneInternal chooses
			// the Italian or foreign layout by whether getProvincia is null.
			dac.selProvincia();
			dac = (TerDACComuni) blg.read(session, dac, destinatarioPkid);
			String result = formattaDestinazioneInternal(dac, false, globalAddr);
			return CdtDTOOptional.of(result);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}
		
	/**
	 * Formats a comune as a destination line. With a provincia it gives CAP, description, two
	 * spaces and the province code, for example "12345 Alfa  XY", or "12345 Alfa  (XY)" with
	 * conParentesi. Without a provincia it uses the foreign layout chosen by the state's format
	 * flag. A null comune gives an empty string.
	 */
	private String formattaDestinazioneInternal(TerDACComuni comune, boolean conParentesi, TerParametriFormattazione param) {
		boolean stampaStatoEstero = param.getStampaStatoEstero();
		boolean stampaPrimaLoStato = param.isStampaPrimaLoStato();
		String dest = "";
		int formatoDestinazioneEstera;
		// The state's flag picks the foreign layout; without a state or a flag the value 2 is
		// used, which puts the description before the CAP.
		if (comune != null && comune.getStato() != null && comune.getStato().getFlgFormatoDestinazione() != null) {
			formatoDestinazioneEstera = comune.getStato().getFlgFormatoDestinazione();
		} else {
			formatoDestinazioneEstera = 2;
		}
		// When the state is printed first, its description and " - " are prefixed, for example
		// "Beta - Alfa 12345 ".
		if (stampaStatoEstero && stampaPrimaLoStato && comune != null && comune.getStato() != null && comune.getStato().getDes() != null) {
			dest = dest + comune.getStato().getDes() + " - ";
		}
		if (comune == null) {
			return dest;
		}
		if (comune.getProvincia() != null) {
			if (comune != null && comune.getCap() != null) {
				dest = dest + comune.getCap();
				dest = dest + " ";
			}
			if (comune != null && comune.getDes() != null) {
				dest = dest + comune.getDes();
				dest = dest + "  ";
			}

			if (comune.getProvincia() != null) {
				if (!conParentesi) {
					dest = dest + comune.getProvincia().getSigla();
				} else {
					dest = dest + "(" + comune.getProvincia().getSigla() + ")";
				}
			}
		} else {
			// formato 1: CAP prima della località, altrimenti dopo
			if (formatoDestinazioneEstera == 1) {
				if (comune != null && comune.getCap() != null) {
					dest = dest + comune.getCap();
					dest = dest + " ";
				}
				dest = dest + comune.getDes();
				dest = dest + " ";
			} else {
				// Default foreign layout, for example "Alfa 12345 "; when the state is printed
				// last, " Beta" is appended, giving "Alfa 12345  Beta".
				dest = dest + comune.getDes();
				dest = dest + " ";
				if (comune != null && comune.getCap() != null) {
					dest = dest + comune.getCap();
					dest = dest + " ";
				}
			}
			if (stampaStatoEstero && !stampaPrimaLoStato) {
				if (comune.getStato() != null) {
					if (comune.getStato() != null) {
						dest = dest + " " + comune.getStato().getDes();
					}
				}
			}
		}
		return dest;
	}
	
	/**
	 * Prepares the initial values for the internal-recipient form: the installation comune, the
	 * recipient taken from the act's RICHIESTA, and the motivi text. A null pkidTestata leaves
	 * everything except the installation comune unset.
	 */
	public StcDTODestinatarioInternoCustom loadParamIni(Long pkidTestata, Boolean isIstanzaUciDelega) throws WebException, SagaException, RemoteException 
	{
		StcDTODestinatarioInternoCustom dto = new StcDTODestinatarioInternoCustom();
		AutCFGUserSession session = SessionProvider.getUserSession();
		// A null flag counts as false, so the richiesta's comune of constitution is used unless
		// the flag is explicitly true.
		boolean istanza = Boolean.TRUE.equals(isIstanzaUciDelega);
		TerComuniMapper mapperCom = Mappers.getMapper(TerComuniMapper.class);
		TerDACComuni dac = TerUtils.getComuneInstallazioneEx(session);
		TerDTOComuni dtoCom = mapperCom.toDTO(dac);
		dto.setComuneIns(dtoCom);
		if (pkidTestata != null) {
			// The null role matches any RICHIESTA item linked to the act; only the first is read.
			List<? extends StcAttoVariabile> temp = StcService.getDatiCollegatiAtto(pkidTestata, "RICHIESTA", null, false);
			if (temp != null && !temp.isEmpty()) {
				if (istanza) {
					dto.setEdtDestinatarioLite(CdtMapper.toCdtDTOPkLite(StcUtils.getComuneInstallazione(session)));
				} else {
					dto.setEdtDestinatarioLite(CdtMapper.toCdtDTOPkLite(((StcDACAttiRichieste) temp.get(0)).getComuneCostituzione()));
				}
			}
			// The motivi come from a separate STRINGA/RICHIESTA_MOTIVI_ADDOTTI item and are set
			// only when one exists.
			temp = StcService.getDatiCollegatiAtto(pkidTestata, "STRINGA", "RICHIESTA_MOTIVI_ADDOTTI", false);
			if (temp != null && !temp.isEmpty()) {
				dto.setEdtMotiviLite(((StcDACAttiStringhe) temp.get(0)).getStringa());
			}
		}
		return dto;
	}

	/**
	 * Returns the first PERSONA/TESTIMONE item linked to the act, with the act header read by pkid
	 * attached, or null when nothing is linked.
	 */
	public StcDTOAttiPersona getTestimone(Long testataPkid) throws WebException {
		try {
			AutCFGUserSession userSession = SessionProvider.getUserSession();
			StcDACAttiTestata dac = new StcDACAttiTestata();
			StcBLG blg = (StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);
			dac = (StcDACAttiTestata) blg.read(userSession, dac, testataPkid);

			StcAttiPersonaMapper mapper = Mappers.getMapper(StcAttiPersonaMapper.class);
			if (testataPkid == null) {
				return null;
			}
			List<? extends StcAttoVariabile> temp = StcService.getDatiCollegatiAtto(testataPkid, "PERSONA",
					"TESTIMONE", false);
			if (temp == null || temp.isEmpty()) {
				return null;
			}
			StcDACAttiPersone testimone = (StcDACAttiPersone) temp.get(0);
			testimone.setAtto(dac);

			return (StcDTOAttiPersona) mapper.toDTO(testimone);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}
	
	/**
	 * Same as getTestimone for the TESTIMONE_2 role.
	 */
	public StcDTOAttiPersona getTestimone2(Long testataPkid) throws WebException {
		try {
			AutCFGUserSession userSession = SessionProvider.getUserSession();
			StcDACAttiTestata dac = new StcDACAttiTestata();
			StcBLG blg = (StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);
			dac = (StcDACAttiTestata) blg.read(userSession, dac, testataPkid);

			StcAttiPersonaMapper mapper = Mappers.getMapper(StcAttiPersonaMapper.class);
			if (testataPkid == null) {
				return null;
			}
			List<? extends StcAttoVariabile> temp = StcService.getDatiCollegatiAtto(testataPkid, "PERSONA",
					"TESTIMONE_2", false);
			if (temp == null || temp.isEmpty()) {
				return null;
			}
			StcDACAttiPersone testimone2 = (StcDACAttiPersone) temp.get(0);
			testimone2.setAtto(dac);

			return (StcDTOAttiPersona) mapper.toDTO(testimone2);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}
	
	/**
	 * Wraps getSposoDAC and maps its result to a DTO, turning the checked exceptions into
	 * WebException.
	 */
	public StcDTOAttiPersona getSposo(AutCFGUserSession userSession, Long testataPkid) throws WebException {
		try {

			StcAttiPersonaMapper mapper = Mappers.getMapper(StcAttiPersonaMapper.class);
			StcBLG blg = (StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);
			StcDACAttiPersone sposo = getSposoDAC(userSession, testataPkid, blg);
			return (StcDTOAttiPersona) mapper.toDTO(sposo);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}
	
	/**
	 * Reads the act header, then returns the first PERSONA/SPOSO item with that header attached,
	 * or null when the id is null or nothing is linked. getRowsRichiestaDocumentiGrid calls it
	 * directly to keep the persistent object.
	 */
	private StcDACAttiPersone getSposoDAC(AutCFGUserSession userSession, Long testataPkid, StcBLG blg)
			throws RemoteException, SagaException {
		StcDACAttiTestata dac = new StcDACAttiTestata();
		dac = (StcDACAttiTestata) blg.read(userSession, dac, testataPkid);
		StcDACAttiPersone sposo = null;
		if (testataPkid != null) {
			List<? extends StcAttoVariabile> temp = StcService.getDatiCollegatiAtto(testataPkid,
					"PERSONA", "SPOSO", false);
			if (temp != null && !temp.isEmpty()) {
				sposo = (StcDACAttiPersone) temp.get(0);
				sposo.setAtto(dac);
			}
		}
		return sposo;
	}
	
	/**
	 * Wraps getSposaDAC and maps its result to a DTO, turning the checked exceptions into
	 * WebException.
	 */
	public StcDTOAttiPersona getSposa(AutCFGUserSession userSession, Long testataPkid) throws WebException {
		try {

			StcAttiPersonaMapper mapper = Mappers.getMapper(StcAttiPersonaMapper.class);
			StcBLG blg = (StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);
			StcDACAttiPersone sposa = getSposaDAC(userSession, testataPkid, blg);
			return (StcDTOAttiPersona) mapper.toDTO(sposa);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}

	/**
	 * Same as getSposoDAC for the SPOSA role.
	 */
	private StcDACAttiPersone getSposaDAC(AutCFGUserSession userSession, Long testataPkid, StcBLG blg)
			throws RemoteException, SagaException {
		StcDACAttiTestata dac = new StcDACAttiTestata();
		dac = (StcDACAttiTestata) blg.read(userSession, dac, testataPkid);
		StcDACAttiPersone sposa = null;
		if (testataPkid != null) {
			List<? extends StcAttoVariabile> temp = StcService.getDatiCollegatiAtto(testataPkid,
					"PERSONA", "SPOSA", false);
			if (temp != null && !temp.isEmpty()) {
				sposa = (StcDACAttiPersone) temp.get(0);
				sposa.setAtto(dac);
			}
		}
		return sposa;
	}
	
	/**
	 * Returns at most one grid row: the anagrafica of the first person, in the order sposo, sposa,
	 * testimone, testimone 2, whose citizenship state has an hCod other than 1. For example, sposo
	 * with hCod 1 and sposa with hCod 5 give one row for the sposa, and the witnesses are not
	 * examined.
	 */
	public List<StcDTOSoggettiGrid> onSoggettiRowsDatasource(Long testataPkid) throws WebException 
	{
		// The flag makes each later check a no-op once a row has been added, which is what limits
		// the result to a single row.
		boolean stranieroTrovato = false;
		AutCFGUserSession userSession = SessionProvider.getUserSession();
				
		An1AnagrafeUnicaMapper mapper = Mappers.getMapper(An1AnagrafeUnicaMapper.class);
		List<StcDTOSoggettiGrid> rows = new ArrayList<StcDTOSoggettiGrid>();

		StcDTOAttiPersona sposo = getSposo(userSession, testataPkid);
		StcDTOAttiPersona sposa = getSposa(userSession, testataPkid);
		StcDTOAttiPersona testimone = getTestimone(testataPkid);
		StcDTOAttiPersona testimone_2 = getTestimone2(testataPkid);
		
		// A person counts only when present, saved (non-null pkid) and with a citizenship state
		// set.
		if (!stranieroTrovato && sposo != null && sposo.getPkid() != null && (sposo.getStStatoCittadinanza() != null) && (!sposo.getStStatoCittadinanza().gethCod().equals(1)) )
		{
			An1DACAnagrafeUnica anagraficaSposo = (An1DACAnagrafeUnica) mapper.toDAC(sposo.getAnagrafeUnica());
			StcDTOSoggettiGrid soggetti = new StcDTOSoggettiGrid();
			soggetti.setSoggetto(CdtMapper.toCdtDTOPkLite(anagraficaSposo));
			rows.add(soggetti);
			stranieroTrovato = true;
		}
		if (!stranieroTrovato && sposa != null && sposa.getPkid() != null && (sposa.getStStatoCittadinanza() != null) && (!sposa.getStStatoCittadinanza().gethCod().equals(1)) )
		{
			An1DACAnagrafeUnica anagraficaSposa = (An1DACAnagrafeUnica) mapper.toDAC(sposa.getAnagrafeUnica());
			StcDTOSoggettiGrid soggetti = new StcDTOSoggettiGrid();
			soggetti.setSoggetto(CdtMapper.toCdtDTOPkLite(anagraficaSposa));
			rows.add(soggetti);
			stranieroTrovato = true;
		}
		if (!stranieroTrovato && testimone != null && testimone.getPkid() != null && ((testimone.getStStatoCittadinanza() != null) && (!testimone.getStStatoCittadinanza().gethCod().equals(1))) )
		{
			An1DACAnagrafeUnica anagraficaTestimone = (An1DACAnagrafeUnica) mapper.toDAC(testimone.getAnagrafeUnica());
			StcDTOSoggettiGrid soggetti = new StcDTOSoggettiGrid();
			soggetti.setSoggetto(CdtMapper.toCdtDTOPkLite(anagraficaTestimone));
			rows.add(soggetti);
			stranieroTrovato = true;
		}
		if (!stranieroTrovato && testimone_2 != null && testimone_2.getPkid() != null && ((testimone_2.getStStatoCittadinanza() != null) && (!testimone_2.getStStatoCittadinanza().gethCod().equals(1))) )
		{
			An1DACAnagrafeUnica anagraficaTestimone2 = (An1DACAnagrafeUnica) mapper.toDAC(testimone_2.getAnagrafeUnica());
			StcDTOSoggettiGrid soggetti = new StcDTOSoggettiGrid();
			soggetti.setSoggetto(CdtMapper.toCdtDTOPkLite(anagraficaTestimone2));
			rows.add(soggetti);
		}
		return rows;

	}

	/**
	 * Returns the installation comune of the current session as a DTO.
	 */
	public TerDTOComuni loadParamIniVerbalDirDovCon() throws WebException 
	{
		try 
		{
			AutCFGUserSession session = SessionProvider.getUserSession();
			
			TerComuniMapper mapperCom = Mappers.getMapper(TerComuniMapper.class);
			TerDACComuni dac = TerUtils.getComuneInstallazioneEx(session);
			return mapperCom.toDTO(dac);
		} 
		
		catch (SagaException e) 
		{
			throw new WebException(e);
		}
		
	}
	
	/**
	 * Reads a user-role record by pkid through UtrBLG and returns it as a DTO.
	 */
	public UtrDTOUtentiruoli loadUtenteFirmatario(Long pkidFirmatario) throws WebException
	{
		try 
		{
			AutCFGUserSession session = SessionProvider.getUserSession();

			UtrBLG blg = (UtrBLG) CdtBeanBuilder.getBlg(UtrBLG.class);

			UtrUtentiruoliMapper mapperUtr = Mappers.getMapper(UtrUtentiruoliMapper.class);

			UtrDACUtentiruoli utente = new UtrDACUtentiruoli();
			utente = (UtrDACUtentiruoli) blg.read(session, utente, pkidFirmatario);
			return (UtrDTOUtentiruoli) mapperUtr.toDTO(utente);

		} 
		
		catch (SagaException e) 
		{
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}
	
	/**
	 * Returns the formulas whose codLogica contains DOCUMENTI_PUBBLICAZIONE. The comparison
	 * between two different literals is always false, so the query orders by norma descending and
	 * then by numero.
	 */
	public List<StcDTOFormule> loadListaDocumentiSposi() throws WebException
	{
		try 
		{
			AutCFGUserSession session = SessionProvider.getUserSession();
			StcBLG blg = (StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);
			StcFormuleMapper mapper = Mappers.getMapper(StcFormuleMapper.class);
			// The % on both sides of the bound value makes LIKE match the text anywhere in
			// codLogica.
			List<StcDACFormule> formule = (List<StcDACFormule>) blg.readCollection(session,
					"select f from StcDACFormule f where f.codLogica like ? order by f.norma " + ("DOCUMENTI_UNIONE".equals("DOCUMENTI_PUBBLICAZIONE") ? "asc" : "desc") +", f.numero",
							new Object[] { "%DOCUMENTI_PUBBLICAZIONE%" }).getList();
			
			return mapper.toDTO(formule);
		} 
		
		catch (SagaException e) 
		{
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}
	
	/**
	 * Builds the document-request grid for a marriage act. Birth and residence documents for sposo
	 * (1) and sposa (2) come first, then a marriage-record copy (3) when the marriage comune is
	 * Italian and not an installation comune. Destinations with an end date are replaced by the
	 * record read through their hcod.
	 */
	public List<StcDTORichiestaDocumentiGrid> getRowsRichiestaDocumentiGrid(Long testataPkid) throws WebException
	{
		
		try 
			{
				LocLocalizator loc = new LocLocalizator("StcWCNAttoMatrimonioRichiestaDocumentiParamBuilder");
				AutCFGUserSession session = SessionProvider.getUserSession();
				StcBLG blg = (StcBLG) CdtBeanBuilder.getBlg(StcBLG.class);
				StcVariabili vars = blg.getVariabiliCollegateAtto(session, testataPkid);
				
		
				// The marriage record is taken from the ATTO_DI_MATRIMONIO variable of the act; a
				// null value skips the marriage-record row.
				StcDACAttiAtti attoMatrimonio = vars.getValueAsAtti("ATTO_DI_MATRIMONIO");
		
				TerDACComuni comuneAttoMat = attoMatrimonio != null ? attoMatrimonio.getStComune() : null;
				
				StcDACAttiPersone sposo = getSposoDAC(session, testataPkid, blg);
		
				TerDACComuni sposoComuneAttoNas = null;
				TerDACComuni sposoComuneRes = null;
				
				if (sposo != null) 
				{
					sposoComuneAttoNas = sposo.getStComuneAttoNas();
					sposoComuneRes = sposo.getStComuneRes();
				}
				
				StcDACAttiPersone sposa = getSposaDAC(session, testataPkid, blg);
				
				TerDACComuni sposaComuneAttoNas = null;
				TerDACComuni sposaComuneRes = null;
				
				if (sposa != null)
				{
					sposaComuneAttoNas = sposa.getStComuneAttoNas();
					sposaComuneRes = sposa.getStComuneRes();
				}

				List<StcDTORichiestaDocumentiGrid> docsList = new ArrayList<StcDTORichiestaDocumentiGrid>();
				
				// This is the session/localizator overload, which returns the same list it was
				// given after appending to it.
				docsList = setupPersonaDocuments(session, loc, docsList, sposo, sposoComuneAttoNas, sposoComuneRes, 1);
				
				docsList = setupPersonaDocuments(session, loc, docsList, sposa, sposaComuneAttoNas, sposaComuneRes, 2);
	
								// The marriage-record row has no person attached, and its text
								// uses the record's year, so attoMatrimonio.getAnno() must be
								// non-null when this row is added.
								if ((comuneAttoMat != null) && (!isComuneInstallazioneClientSide(session, comuneAttoMat)) && (isItaliano(comuneAttoMat)))
				{
					docsList.add(new StcDTORichiestaDocumentiGrid
							(3, 
							null, 
							loc.getResourceByKey("docCopiaIntegraleAttoMatrimonio"), 
							loc.getResourceByKey("docCopiaIntegraleAttoMatrimonioTesto", 
							new LocParameter[] { new LocParameter("anno", attoMatrimonio.getAnno().longValue()) }), 
							comuneAttoMat));
				}
				
				if (docsList != null && !docsList.isEmpty()) 
				{
					for (int i = 0; i < docsList.size(); i++) 
					{
						CdtDTOPkLite destinatarioDTO = docsList.get(i).getDestinatario();
						TerDACComuni destinatario = new TerDACComuni();
						// Each row's destination is reread by pkid so that its data fine can be
						// checked.
						destinatario = (TerDACComuni) blg.read(session, destinatario, destinatarioDTO.getPkid());
						if (destinatario.getDataFin() != null) 
						{
							// An ended comune is read again through its hcod and the row's
							// destination is replaced with a pk-lite of the current record.
							TerDACComuni corrente = (TerDACComuni) blg.read(session, destinatario, destinatario.getHcod());
							docsList.get(i).setDestinatario(CdtMapper.toCdtDTOPkLite(corrente));
						}
					}
				}
				return docsList;
			}
		catch (RemoteException e) 
		{
			throw new WebException(e);
		} 
		catch (SagaException e) 
		{
			throw new WebException(e);
		}
	}
			
	/**
	 * Appends up to two rows for one person: a birth-record extract when the birth comune is
	 * Italian and not an installation comune, and a cumulative certificate when the residence
	 * comune meets the same test. The two conditions are independent, unlike the older overload,
	 * where everything depends on the birth test.
	 */
	protected List<StcDTORichiestaDocumentiGrid> setupPersonaDocuments(AutCFGUserSession session, LocLocalizator loc, List docsList,
			StcDACAttiPersone persona, TerDACComuni comuneAttoNas, TerDACComuni comuneRes, int sesso) throws WebException, SagaException
	{
		if ((comuneAttoNas != null) && (!isComuneInstallazioneClientSide(session, comuneAttoNas)) && (isItaliano(comuneAttoNas))) 
		{
			docsList.add(new StcDTORichiestaDocumentiGrid(
							sesso, 
							persona, 
							loc.getResourceByKey("docEstrattoAttoNascita"), 
							loc.getResourceByKey("docEstrattoAttoNascitaTesto"), 
							comuneAttoNas));
		}
		
		String voceDocCertificatoCumulativo = null;
		String voceDocCertificatoCumulativoTesto = null;
		
		// Same parameter switch between the verification and plain certificate keys as in the
		// other overload.
		if (StcParams.getVERIFICA_CERTIFICATO_CUMULATIVO(session))
		{
			voceDocCertificatoCumulativo = "docVerificaCertificatoCumulativo";
			voceDocCertificatoCumulativoTesto = "docVerificaCertificatoCumulativoTesto";
		} 
		else 
		{
			voceDocCertificatoCumulativo = "docCertificatoCumulativo";
			voceDocCertificatoCumulativoTesto = "docCertificatoCumulativoTesto";
		}
		
		if ((comuneRes != null) && (!isComuneInstallazioneClientSide(session, comuneRes)) && (isItaliano(comuneRes))) 
		{
			docsList.add(new StcDTORichiestaDocumentiGrid(
							sesso, 
							persona, 
							loc.getResourceByKey(voceDocCertificatoCumulativo), 
							loc.getResourceByKey(voceDocCertificatoCumulativoTesto), 
							comuneRes));
		}
				
		
		return docsList;
	}
	
	/**
	 * A comune counts as Italian when it has no linked state; null returns false.
	 */
	private boolean isItaliano(TerDACComuni comune)
	{
		if ((comune != null) && (comune.getStato() == null))
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Returns true when the comune's hcod equals that of the current installation comune or of any
	 * previous installation comune. A null comune or pkid, or no installation comune, gives false.
	 */
	public boolean isComuneInstallazioneClientSide(AutCFGUserSession session, TerDACComuni comuneRif)
			throws SagaException {
		if (comuneRif == null || comuneRif.getPkid() == null) {
			return false;
		}
		TerDACComuni comuneInstAttuale = TerUtils.getComuneInstallazioneEx(session);
		if (comuneInstAttuale == null) {
			return false;
		}
		// Comparing hcod rather than pkid makes different records sharing the same hcod count as
		// the same comune.
		if (comuneInstAttuale.getHcod().equals(comuneRif.getHcod())) {
			return true;
		}
		// The previous comuni come from the client-session cache, loaded on first use by
		// getListComuniPrecedentiClientSide.
		List comuni = getListComuniPrecedentiClientSide(session);
		if (!comuni.isEmpty())
			for (int i = 0; i < comuni.size(); i++) {
				TerDACComuni comuneInstPrecedente = ((CfgDACComuni) comuni.get(i)).getComune();
				if (comuneInstPrecedente != null
						&& comuneInstPrecedente.getHcod().equals(comuneRif.getHcod())) {
					return true;
				}
			}

		return false;
	}
	
	/**
	 * Returns the previous installation comuni. The list is cached in the client session under
	 * slot 0, "ter", "lista_comuni_precedenti" after the first successful read, so later calls
	 * skip the parameter read.
	 */
	private static List getListComuniPrecedentiClientSide(AutCFGUserSession session) {
		try {
			List comuni = (List) AutCFGClientSession.get(0, "ter", "lista_comuni_precedenti");
			if (comuni != null) {
				return comuni;
			}

			CfgDACParameters params = new CfgDACParameters();
			params = params.readParameters(session);
			// When the parameters report errors, an empty list is returned and nothing is cached,
			// so the next call tries again.
			if (!params.checkForErrors((BsfFRMBaseInternalFrame) null)) {
				// A null or empty list of other comuni is replaced by an empty list, which is
				// cached too, so an installation with no previous comuni is not reread.
				if (params.getAltriComuni() != null && params.getAltriComuni().size() != 0) {
					comuni = params.getAltriComuni();
				} else {
					comuni = new ArrayList();
				}
			} else {
				return new ArrayList();
			}
			AutCFGClientSession.put(0, "ter", "lista_comuni_precedenti", comuni);
			return comuni;
		} catch (AutEXCSessionException e) {
			// A session-store failure is printed and the method falls through to return an empty
			// list, so callers never receive null.
			CdtUtils.printExceptionStackTrace(e);
		}
		return new ArrayList();
	}
	
}
