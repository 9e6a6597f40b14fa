/*
 * Saves a set of per-entity budget-archive initialization settings, then asks the business bean to
 * initialize the archives for a selected budget. It also reads those settings back into a form
 * DTO, validates the form, and builds a curriculum grid. In inizialize, setInformazioni runs
 * first: it loads the selected budget, derives whether it is open and whether a consolidated
 * accounting record exists, and fills default dates. The flow then turns the grids into code
 * lists, packs everything into one params object, and upserts eight info records keyed by type
 * code. Only after that does it call initArchiviBP. The info records share one encoding: desUlt
 * holds §-joined code lists or a "1"/"0" flag, codUlt holds a dd/MM/yyyy date, an id or §-joined
 * flags, and qtaUlt holds 1.0/0.0 flags or a percentage.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOMetaval;
import it.normenix.suite.core.personale.lib.mapper.GpxMetavalMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOBilprev;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOArchiviBP;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOArchivioBPInizialize;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOServiceResultBean;
import it.normenix.suite.personale.pri.dto.custom.GpxEnumStato;
import it.normenix.suite.personale.pri.mapper.GpxBilprevMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACBilprev;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACMetaval;
import it.saga.pubblici.personale.frames.gestioneBilPrev.GpxFRMInitArchiviBP;
import it.saga.pubblici.personale.impl.GpxBLGBilprev;
import it.saga.pubblici.personale.impl.GpxBLGDoContab;
import it.saga.pubblici.personale.impl.GpxBLGMetaCurr;
import it.saga.pubblici.personale.impl.GpxBLGPersonalizza;
import it.saga.pubblici.personale.utils.GpxInitArchiviBPParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class GpxInitArchiviBPConnector extends
		CdtCrudConnector<GpxBLGBilprev, GpxDTOBilprev, GpxDACBilprev, GpxBilprevMapper> {
	
	/**
	 * Builds a new localizer on every call, from the current user session and the frame class;
	 * validaUI uses it to resolve the "msgContabConsolidata" message key.
	 */
	private static LocLocalizator loc() {
		return new LocLocalizator(SessionProvider.getUserSession(), GpxFRMInitArchiviBP.class);
	}

	/**
	 * The eight info type codes this class writes and reads. Each value equals its field name. The
	 * same literals are repeated in the matching loop of salvaImpostazioniInitBP, so renaming one
	 * here means changing it there too.
	 */
	private String BPRAPLAV="BPRAPLAV";
	private String BPTPRLAV="BPTPRLAV";
	private String BPVOCIPER="BPVOCIPER";
	private String BPANF="BPANF";
	private String BPPA="BPPA";
	private String BPERPRE="BPERPRE";
	private String BPTPMETA="BPTPMETA";
	private String BPVOXCOLL="BPVOXCOLL";
	
	/**
	 * Separator placed between list items and flags in stored values; listToStr writes it and the
	 * reading methods split on it. It is not a regex metacharacter, so String.split treats it
	 * literally.
	 */
	private static final String codSeparatoreParagrafo=String.valueOf(new Character((char) 167));//§
	
	//VARIABILI PER DEFINIRE I CODTPINFO DA RECUPERARE
	//NON LEGATI A UN ENTE
	String[] strCodTpinfoNoEnte = new String[] {};
	//LEGATI A UN ENTE
	String[] strCodTpinfoEnte = new String[] {BPRAPLAV,BPTPRLAV,BPVOCIPER,BPANF,BPPA,BPERPRE,BPTPMETA,BPVOXCOLL};

	/**
	 * Stored budget state that counts as open, and the accounting state code that
	 * getContabConsolidata searches for.
	 */
	private static final String BILPREV_APERTO = "A";
	private static final String CONTAB_CONSOLIDATA = "3";

	public GpxInitArchiviBPConnector(Class<GpxBLGBilprev> ejbClass, Class<GpxDTOBilprev> dtoClass,
			Class<GpxDACBilprev> dacClass, Class<GpxBilprevMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns a new budget connector on every call; nothing is cached. Callers use it only to load
	 * a GpxDACBilprev by pkid.
	 */
	public GpxBilprevConnector getBilprevConnector() throws WebException {

		GpxBilprevConnector connector = null;

		connector = new GpxBilprevConnector(GpxBLGBilprev.class, GpxDTOBilprev.class, GpxDACBilprev.class,
					GpxBilprevMapper.class);

		return connector;
	}

	/**
	 * Returns a new metaval connector on every call; infoBPERPRE uses it to fetch a lite DTO for
	 * the stored replacement id.
	 */
	public GpxMetavalConnector getMetavalConnector() throws WebException {

		GpxMetavalConnector connector = null;

		connector = new GpxMetavalConnector(GpxBLGMetaCurr.class, GpxDTOMetaval.class, GpxDACMetaval.class,
				GpxMetavalMapper.class);

		return connector;
	}

	/**
	 * Runs the full initialization. It returns true whenever it finishes without throwing,
	 * including when the condition below skips all work. A SagaException from any step is rethrown
	 * as a WebException through MsgExceptionHandler.
	 */
	public Boolean inizialize(AutCFGUserSession session, GpxDTOArchivioBPInizialize archivioBPInizialize) throws WebException {
		try {
			GpxBLGBilprev blgBilprev = CdtBeanBuilder.getBlg(GpxBLGBilprev.class);
			
			// Must run first, because the condition below reads bilPrevAperto and
			// contabConsolidata, and those are only set here when a budget is selected.
			archivioBPInizialize = setInformazioni(session, blgBilprev, archivioBPInizialize);
			
			// Work is done in two cases. The first is when staff duplication is requested on an
			// open, unconsolidated budget. The second is when the collective-items flag is set,
			// whatever the budget state.
			if ((archivioBPInizialize.getFlgPersonale() != null && archivioBPInizialize.getFlgPersonale() && archivioBPInizialize.getBilPrevAperto() && !archivioBPInizialize.getContabConsolidata())
					|| archivioBPInizialize.getFlgVociColl()) {
				
				Boolean flgDuplPersonale = false;				
				// When the staff case holds, this changes the stored budget state before any
				// settings are saved. If a later save or initArchiviBP fails, that state change
				// has already been issued.
				flgDuplPersonale = changeBilancioIsNecessary(session, blgBilprev, archivioBPInizialize, flgDuplPersonale);	

				Boolean flgDuplVoxColl = getFlgDuplVoxColl(archivioBPInizialize);
				
				Long idBilPrevMaster = archivioBPInizialize.getBilPrevMasterPkid();
				Long idBilPrevPersFitt = archivioBPInizialize.getBilPrevPersFittPkid();

				// Each grid becomes a list of its row codes in grid order. A null grid gives an
				// empty list, so listToStr never receives null from this path.
				List<Object> lstTpRapLav = readRaplavList(archivioBPInizialize);
				List<Object> lstCurriculum = readCurriculumList(archivioBPInizialize);
				Boolean flgFineANF = setFlgFineANF(archivioBPInizialize);
				List<Object> lstVoxPers = readVoxPers(archivioBPInizialize);
				Boolean flgFineRL = setFlgFineRaplav(archivioBPInizialize);
				Boolean flgEventiPA = setFlgEventiPA(archivioBPInizialize);
				
				// Passed through unchanged, unlike the other flags, which are normalized by the
				// set* helpers.
				Boolean flgSostituisciErpre = archivioBPInizialize.getFlgSostErpre();

				Boolean flgInfoPresVC = setInfoPresVC(archivioBPInizialize);
				List<Object> lstVoxColl = readVoxCollList(archivioBPInizialize);

				// Gathers the session user, the flags, the lists and the DTO dates and percentages
				// into the single params object. Both the settings save and initArchiviBP read
				// from that object.
				GpxInitArchiviBPParams params = getArchiviParams(session, blgBilprev, archivioBPInizialize, flgDuplPersonale, flgDuplVoxColl,
						idBilPrevMaster, idBilPrevPersFitt, lstTpRapLav, lstCurriculum, flgFineANF, lstVoxPers, flgFineRL,
						flgEventiPA, flgSostituisciErpre, flgInfoPresVC, lstVoxColl);
								
				// Persists the eight settings, then triggers the archive initialization with the
				// same params.
				initArchivi(session, blgBilprev, archivioBPInizialize, params);
			}
			return true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Has an effect only when a budget is selected; otherwise it returns the DTO unchanged. It
	 * mutates and returns the same DTO instance, so callers may ignore the return value, as
	 * validaUI does.
	 */
	private GpxDTOArchivioBPInizialize setInformazioni(AutCFGUserSession session, GpxBLGBilprev blgBilprev, GpxDTOArchivioBPInizialize archivioBPInizialize) throws WebException {
		if (archivioBPInizialize.getBilPrevSelezionato()!= null) {
			GpxDACBilprev bilPrevSelezionato = getBilprevConnector().getDACBilprev(session, blgBilprev, archivioBPInizialize.getBilPrevSelezionato().getPkid());
			archivioBPInizialize = setBiPrevAperto(archivioBPInizialize,bilPrevSelezionato);
			Integer annoBilPrev = bilPrevSelezionato.getQtaAnno();
			Integer meseIniBilPrev = bilPrevSelezionato.getQtaMeseini();
			// A missing start month is treated as 0. That makes mese -1 below, which then rolls
			// back to December of the previous year.
			if(meseIniBilPrev==null)
				meseIniBilPrev=0;
			
			// ultimo giorno del mese precedente l'inizio del bilancio
			int anno=annoBilPrev;
			// Derives the month before the budget's start month. With a start month of 5, mese is
			// 4, so dtaInit is the last day of April of the budget year. With a start month of 1,
			// mese becomes 0, which wraps to 12 of the previous year.
			int mese=meseIniBilPrev-1;
			if(mese<=0) {
				mese=12;
				anno=anno-1;
			}
			
			// Builds the first day of that month as a string, then moves to the month's last day.
			Date dtaInit = CmnDateUtil.getLastDayOfMonth(CmnDateUtil.stringToDate("01/" + mese + "/" + anno));
			// Caller-supplied dates win. The derived date is only a default for the open-contracts
			// date and the ANF values date.
			archivioBPInizialize.setDtaRapLavAperti(archivioBPInizialize.getDtaRapLavAperti() != null ? archivioBPInizialize.getDtaRapLavAperti() : dtaInit);
			archivioBPInizialize.setDtaValoriANF(archivioBPInizialize.getDtaValoriANF() != null ? archivioBPInizialize.getDtaValoriANF() : dtaInit);
			try {
				GpxBLGDoContab blgDoContab = CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
				// Sets contabConsolidata for the condition in inizialize. This is safe to call
				// here, because getContabConsolidata reads getBilPrevSelezionato(), which was just
				// checked to be non-null.
				archivioBPInizialize.setContabConsolidata(getContabConsolidata(session, blgDoContab, archivioBPInizialize));
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return archivioBPInizialize;
	}

	/**
	 * Marks the budget open only when its stored state code equals "A". Any other state, or a
	 * different case, counts as not open.
	 */
	private GpxDTOArchivioBPInizialize setBiPrevAperto(GpxDTOArchivioBPInizialize archivioBPInizialize, GpxDACBilprev bilPrevSelezionato) {
		archivioBPInizialize.setBilPrevAperto(bilPrevSelezionato.getCodStato().equals(BILPREV_APERTO));
		return archivioBPInizialize;
	}
	
	
	/**
	 * Repeats the staff half of the inizialize condition, using null-safe Boolean checks. When it
	 * holds, it sets the selected budget's state to "I" and returns true. Otherwise it returns the
	 * incoming flag, which inizialize always passes as false.
	 */
	private Boolean changeBilancioIsNecessary(AutCFGUserSession session, GpxBLGBilprev blgBilprev, GpxDTOArchivioBPInizialize archivioBPInizialize, Boolean flgDuplPersonale) throws WebException {
		if (Boolean.TRUE.equals(archivioBPInizialize.getFlgPersonale()) && Boolean.TRUE.equals(archivioBPInizialize.getBilPrevAperto()) && !archivioBPInizialize.getContabConsolidata()) {
			flgDuplPersonale = true;
			aggiornaStatoBilprev(session, blgBilprev, archivioBPInizialize);
		}
		return flgDuplPersonale;
	}

	/**
	 * Copies the collective-items flag into a fresh Boolean, so a true input gives TRUE and a
	 * false input gives FALSE.
	 */
	private Boolean getFlgDuplVoxColl(GpxDTOArchivioBPInizialize archivioBPInizialize) {
		Boolean flgDuplVoxColl = false;
		if (archivioBPInizialize.getFlgVociColl())
			flgDuplVoxColl = true;
		return flgDuplVoxColl;
	}

	/**
	 * Calls initArchiviBP only after every settings record has been saved. A save failure throws
	 * out of salvaImpostazioniInitBP, so the initialization never runs on partially saved
	 * settings.
	 */
	private void initArchivi(AutCFGUserSession session, GpxBLGBilprev blgBilprev, GpxDTOArchivioBPInizialize archivioBPInizialize, GpxInitArchiviBPParams params) throws WebException {
		if (salvaImpostazioniInitBP(session, blgBilprev, params, archivioBPInizialize)) 
			try {
				blgBilprev.initArchiviBP(session, params);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
	}



	/**
	 * Builds the params object. The selected budget is loaded again here by pkid, and stays null
	 * when the DTO has no selected pkid. The argument order must match the GpxInitArchiviBPParams
	 * constructor exactly, because many arguments share the Boolean and List types.
	 */
	private GpxInitArchiviBPParams getArchiviParams(AutCFGUserSession session, GpxBLGBilprev blgBilprev, 
			GpxDTOArchivioBPInizialize archivioBPInizialize, 
			Boolean flgDuplPersonale, Boolean flgDuplVoxColl, Long idBilPrevMaster, Long idBilPrevPersFitt,
			List<Object> lstTpRapLav, List<Object> lstCurriculum, Boolean flgFineANF, List<Object> lstVoxPers,
			Boolean flgFineRL, Boolean flgEventiPA, Boolean flgSostituisciErpre, Boolean flgInfoPresVC,
			List<Object> lstVoxColl) throws WebException {	
		GpxDACBilprev bilprevSelezionato = null;
		try {
			if (archivioBPInizialize.getBilPrevSelezionatoPkid() != null) {
				bilprevSelezionato = getBilprevConnector().getDACBilprev(session, blgBilprev, archivioBPInizialize.getBilPrevSelezionatoPkid());
			}

			// The date fields and percentages come straight from the DTO, so they carry any
			// defaults that setInformazioni filled in.
			return new GpxInitArchiviBPParams(session.getLogonUser(), flgDuplPersonale,
					flgDuplVoxColl, bilprevSelezionato, idBilPrevMaster, idBilPrevPersFitt,
					archivioBPInizialize.getIdEnte(),
					archivioBPInizialize.getDtaRapLavAperti(), lstTpRapLav, lstCurriculum ,
					archivioBPInizialize.getDtaValoriANF(), flgFineANF,
					lstVoxPers, archivioBPInizialize.getPrcVociPers(),
					flgFineRL, flgEventiPA, flgSostituisciErpre,
					archivioBPInizialize.getErprePkid(), flgInfoPresVC,
					archivioBPInizialize.getPrcVociColl(), lstVoxColl);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * This helper and the three below turn a DTO flag into a fresh Boolean. Each reads its flag as
	 * a primitive, so the flag must be non-null; the result is always TRUE or FALSE.
	 */
	private Boolean setInfoPresVC(GpxDTOArchivioBPInizialize archivioBPInizialize) {
		Boolean flgInfoPresVC=Boolean.FALSE;
		if(archivioBPInizialize.getFlgInfoPresV())
			flgInfoPresVC=Boolean.TRUE;
		return flgInfoPresVC;
	}

	private Boolean setFlgEventiPA(GpxDTOArchivioBPInizialize archivioBPInizialize) {
		Boolean flgEventiPA=Boolean.FALSE;
		if(archivioBPInizialize.getFlgEventiPers())
			flgEventiPA=Boolean.TRUE;
		return flgEventiPA;
	}

	private Boolean setFlgFineRaplav(GpxDTOArchivioBPInizialize archivioBPInizialize) {
		Boolean flgFineRL=Boolean.FALSE;
		if(archivioBPInizialize.getFlgFineRapLav())
			flgFineRL=Boolean.TRUE;
		return flgFineRL;
	}

	private Boolean setFlgFineANF(GpxDTOArchivioBPInizialize archivioBPInizialize) {
		Boolean flgFineANF=Boolean.FALSE;
		if(archivioBPInizialize.getFlgDataFineANF())
			flgFineANF=Boolean.TRUE;
		return flgFineANF;
	}
	
	/**
	 * These four readers extract the row codes of one grid each, by way of sformatJSON.
	 */
	private List<Object> readCurriculumList(GpxDTOArchivioBPInizialize archivioBPInizialize) {
		return sformatJSON(archivioBPInizialize.getCurriculumGrid());
	}
	
	private List<Object> readRaplavList(GpxDTOArchivioBPInizialize archivioBPInizialize) {
		return sformatJSON(archivioBPInizialize.getTpRapLavGrid());
	}

	private List<Object> readVoxCollList(GpxDTOArchivioBPInizialize archivioBPInizialize) {
		return sformatJSON(archivioBPInizialize.getVociCollGrid());
	}
	
	private List<Object> readVoxPers(GpxDTOArchivioBPInizialize archivioBPInizialize) {
		return sformatJSON(archivioBPInizialize.getVociPersGrid());	
	}

	/**
	 * Sets the stored state of the selected budget, identified by pkid, to "I". Remote and
	 * business exceptions are both rethrown as WebException.
	 */
	private void aggiornaStatoBilprev(AutCFGUserSession session, GpxBLGBilprev blgBilprev, GpxDTOArchivioBPInizialize archivioBPInizialize) throws WebException {
		try {
			blgBilprev.aggiornaStatoBilPrev(session, archivioBPInizialize.getBilPrevSelezionatoPkid(), "I");
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Loads the entity's existing info records once, then creates or updates each of the eight
	 * types in a fixed order. It returns true whenever it does not throw, because each save
	 * failure surfaces as a WebException.
	 */
	private boolean salvaImpostazioniInitBP(AutCFGUserSession session, GpxBLGBilprev blgBilprev, GpxInitArchiviBPParams params, GpxDTOArchivioBPInizialize archivioBPInizialize) throws WebException {
		boolean esito = false;

		GpxDACInfo[] arrayDACInfo = getInfoList(session, strCodTpinfoNoEnte, strCodTpinfoEnte, archivioBPInizialize.getIdEnte());
		GpxDACInfo dacInfoBPRAPLAV = null;
		GpxDACInfo dacInfoBPTPRLAV = null;
		GpxDACInfo dacInfoBPVOCIPER = null;
		GpxDACInfo dacInfoBPANF = null;
		GpxDACInfo dacInfoBPPA = null;
		GpxDACInfo dacInfoBPERPRE = null;
		GpxDACInfo dacInfoBPTPMETA = null;
		GpxDACInfo dacInfoBPVOXCOLL = null;
		
		// Picks out the existing record for each code. If the lookup returned two records with the
		// same code, the later one is the one updated.
		for(int i=0; arrayDACInfo!= null && i<arrayDACInfo.length; i++) {
			if(arrayDACInfo[i].getCodTpinfo().equals("BPRAPLAV"))
				dacInfoBPRAPLAV = arrayDACInfo[i];
			if(arrayDACInfo[i].getCodTpinfo().equals("BPTPRLAV"))
				dacInfoBPTPRLAV = arrayDACInfo[i];
			if(arrayDACInfo[i].getCodTpinfo().equals("BPVOCIPER"))
				dacInfoBPVOCIPER = arrayDACInfo[i];
			if(arrayDACInfo[i].getCodTpinfo().equals("BPANF"))
				dacInfoBPANF = arrayDACInfo[i];
			if(arrayDACInfo[i].getCodTpinfo().equals("BPPA"))
				dacInfoBPPA = arrayDACInfo[i];
			if(arrayDACInfo[i].getCodTpinfo().equals("BPERPRE"))
				dacInfoBPERPRE = arrayDACInfo[i];
			if(arrayDACInfo[i].getCodTpinfo().equals("BPTPMETA"))
				dacInfoBPTPMETA = arrayDACInfo[i];
			if(arrayDACInfo[i].getCodTpinfo().equals("BPVOXCOLL"))
				dacInfoBPVOXCOLL = arrayDACInfo[i];
		}

		// New records are linked to this entity row; existing records keep their own link.
		GpxDACEnteaz dacEnteaz = getEnteaz(session, blgBilprev, archivioBPInizialize.getIdEnte());
		
		// Each call saves its record immediately, so a failure part way leaves the earlier types
		// already saved.
		setValuesInfoBPRPLAV(session, blgBilprev, params, dacInfoBPRAPLAV, dacEnteaz);
		
		setValuesInfoBPTPRLAV(session, blgBilprev, params, dacInfoBPTPRLAV, dacEnteaz);
		
		setValuesInfoBPVOCIPER(session, blgBilprev, params, dacInfoBPVOCIPER, dacEnteaz);
		
		setValuesInfoBPANF(session, blgBilprev, params, dacInfoBPANF, dacEnteaz);
		
		setValuesInfoBPPA(session, blgBilprev, params, dacInfoBPPA, dacEnteaz);
		
		setValuesBPERPRE(session, blgBilprev, params, dacInfoBPERPRE, dacEnteaz);
		
		setValuesInfoBPTPMETA(session, blgBilprev, params, dacInfoBPTPMETA, dacEnteaz);
		
		setValuesBPVOXCOLL(session, blgBilprev, params, dacInfoBPVOXCOLL, dacEnteaz);
		
		// Reached only after all eight saves have returned normally.
		esito = true;

		return esito;
	}

	/**
	 * Stores the collective-items settings: the §-joined item codes in desUlt, two flags in
	 * codUlt, and the percentage in qtaUlt. An existing record is updated in place. Otherwise a
	 * new one is built with the code as both type and description, the non-table flag, "-" as
	 * value code, and the entity link.
	 */
	private void setValuesBPVOXCOLL(AutCFGUserSession session, GpxBLGBilprev blgBilprev, GpxInitArchiviBPParams params, GpxDACInfo dacInfoBPVOXCOLL, GpxDACEnteaz dacEnteaz) throws WebException {
		if(dacInfoBPVOXCOLL != null && dacInfoBPVOXCOLL.getPkid() != null) {
			dacInfoBPVOXCOLL.setDesUlt(listToStr(params.getLstVoxColl()));
			// Concatenates Integer, separator and Integer into text. With duplication on and
			// presence info off, the value becomes "1§0". infoBPVOXCOLL reads the first part as
			// flgVociColl and the second as flgInfoPresV.
			dacInfoBPVOXCOLL.setCodUlt((params.getFlgDuplVoxColl()?Integer.valueOf("1"):Integer.valueOf("0"))+codSeparatoreParagrafo+(params.getFlgInfoPresVC()?Integer.valueOf("1"):Integer.valueOf("0")));
			dacInfoBPVOXCOLL.setQtaUlt(params.getPrcVociColl());
		}else {
			// A record counts as existing only if it was found and has a pkid. Otherwise a fresh
			// record is created, even when a record object without a pkid was passed.
			dacInfoBPVOXCOLL = new GpxDACInfo();
			dacInfoBPVOXCOLL.setDesInfo(BPVOXCOLL);
			dacInfoBPVOXCOLL.setFlgTabella(false);
			dacInfoBPVOXCOLL.setCodTpinfo(BPVOXCOLL);
			dacInfoBPVOXCOLL.setCodValinfo("-");
			dacInfoBPVOXCOLL.setEnteaz(dacEnteaz);
			dacInfoBPVOXCOLL.setDesUlt(listToStr(params.getLstVoxColl()));
			dacInfoBPVOXCOLL.setCodUlt((params.getFlgDuplVoxColl()?Integer.valueOf("1"):Integer.valueOf("0"))+codSeparatoreParagrafo+(params.getFlgInfoPresVC()?Integer.valueOf("1"):Integer.valueOf("0")));
			dacInfoBPVOXCOLL.setQtaUlt(params.getPrcVociColl());
		}

		saveDACInfo(session, blgBilprev, dacInfoBPVOXCOLL);
	}

	/**
	 * Stores the selected curriculum codes as a §-joined list. getHashMap later reads this list to
	 * decide which curriculum rows start flagged. New records get null codUlt and qtaUlt.
	 */
	private void setValuesInfoBPTPMETA(AutCFGUserSession session, GpxBLGBilprev blgBilprev, GpxInitArchiviBPParams params, GpxDACInfo dacInfoBPTPMETA, GpxDACEnteaz dacEnteaz) throws WebException {
		if(dacInfoBPTPMETA != null && dacInfoBPTPMETA.getPkid() != null) {
			dacInfoBPTPMETA.setDesUlt(listToStr(params.getLstCurriculum()));
		}else {
			dacInfoBPTPMETA = new GpxDACInfo();
			dacInfoBPTPMETA.setDesInfo(BPTPMETA);
			dacInfoBPTPMETA.setFlgTabella(false);
			dacInfoBPTPMETA.setCodTpinfo(BPTPMETA);
			dacInfoBPTPMETA.setCodValinfo("-");
			dacInfoBPTPMETA.setEnteaz(dacEnteaz);
			dacInfoBPTPMETA.setDesUlt(listToStr(params.getLstCurriculum()));
			dacInfoBPTPMETA.setCodUlt(null);
			dacInfoBPTPMETA.setQtaUlt(null);
		}

		saveDACInfo(session, blgBilprev, dacInfoBPTPMETA);
	}

	/**
	 * Stores the destination metaval id as text in codUlt (null when absent) and the replace flag
	 * as 1.0/0.0 in qtaUlt. infoBPERPRE parses codUlt back with Long.valueOf.
	 */
	private void setValuesBPERPRE(AutCFGUserSession session, GpxBLGBilprev blgBilprev, GpxInitArchiviBPParams params, GpxDACInfo dacInfoBPERPRE, GpxDACEnteaz dacEnteaz) throws WebException {
		if(dacInfoBPERPRE != null && dacInfoBPERPRE.getPkid() != null) {			
			dacInfoBPERPRE.setCodUlt(params.getIdMetavalErpreDest()!=null?params.getIdMetavalErpreDest().toString():null);
			dacInfoBPERPRE.setQtaUlt(params.getFlgSostituisciErpre()?Double.valueOf("1"):Double.valueOf("0"));
		}else {
			dacInfoBPERPRE = new GpxDACInfo();
			dacInfoBPERPRE.setDesInfo(BPERPRE);
			dacInfoBPERPRE.setFlgTabella(false);
			dacInfoBPERPRE.setCodTpinfo(BPERPRE);
			dacInfoBPERPRE.setCodValinfo("-");
			dacInfoBPERPRE.setEnteaz(dacEnteaz);
			dacInfoBPERPRE.setDesUlt(null);
			dacInfoBPERPRE.setCodUlt(params.getIdMetavalErpreDest()!=null?params.getIdMetavalErpreDest().toString():null);
			dacInfoBPERPRE.setQtaUlt(params.getFlgSostituisciErpre()?Double.valueOf("1"):Double.valueOf("0"));
		}

		saveDACInfo(session, blgBilprev, dacInfoBPERPRE);
	}

	/**
	 * Stores only the personnel-events flag, as 1.0 or 0.0 in qtaUlt. Updates leave desUlt and
	 * codUlt untouched.
	 */
	private void setValuesInfoBPPA(AutCFGUserSession session, GpxBLGBilprev blgBilprev, GpxInitArchiviBPParams params, GpxDACInfo dacInfoBPPA, GpxDACEnteaz dacEnteaz) throws WebException {
		if(dacInfoBPPA != null && dacInfoBPPA.getPkid() != null) {
			dacInfoBPPA.setQtaUlt(params.getFlgEventiPA()?Double.valueOf("1"):Double.valueOf("0"));
		}else {
			dacInfoBPPA = new GpxDACInfo();
			dacInfoBPPA.setDesInfo(BPPA);
			dacInfoBPPA.setFlgTabella(false);
			dacInfoBPPA.setCodTpinfo(BPPA);
			dacInfoBPPA.setCodValinfo("-");
			dacInfoBPPA.setEnteaz(dacEnteaz);
			dacInfoBPPA.setDesUlt(null);
			dacInfoBPPA.setCodUlt(null);
			dacInfoBPPA.setQtaUlt(params.getFlgEventiPA()?Double.valueOf("1"):Double.valueOf("0"));
		}

		saveDACInfo(session, blgBilprev, dacInfoBPPA);
	}

	/**
	 * Stores the ANF values date in codUlt as dd/MM/yyyy and the end-date flag as 1.0/0.0.
	 * infoBFANF parses the date with the same pattern, so both sides must stay in step.
	 */
	private void setValuesInfoBPANF(AutCFGUserSession session, GpxBLGBilprev blgBilprev, GpxInitArchiviBPParams params, GpxDACInfo dacInfoBPANF, GpxDACEnteaz dacEnteaz) throws WebException {
		if(dacInfoBPANF != null && dacInfoBPANF.getPkid() != null) {
			dacInfoBPANF.setCodUlt(CmnDateUtil.dateToString(params.getDtaValoriANF(), "dd/MM/yyyy"));
			dacInfoBPANF.setQtaUlt(params.getFlgFineANF()?Double.valueOf("1"):Double.valueOf("0"));

		}else {
			dacInfoBPANF = new GpxDACInfo();
			dacInfoBPANF.setDesInfo(BPANF);
			dacInfoBPANF.setFlgTabella(false);
			dacInfoBPANF.setCodTpinfo(BPANF);
			dacInfoBPANF.setCodValinfo("-");
			dacInfoBPANF.setEnteaz(dacEnteaz);
			dacInfoBPANF.setDesUlt(null);
			dacInfoBPANF.setCodUlt(CmnDateUtil.dateToString(params.getDtaValoriANF(), "dd/MM/yyyy"));
			dacInfoBPANF.setQtaUlt(params.getFlgFineANF()?Double.valueOf("1"):Double.valueOf("0"));
		}

		saveDACInfo(session, blgBilprev, dacInfoBPANF);
	}

	/**
	 * Saves one info record of any type through the budget business bean; the parameter name does
	 * not limit it to ANF. Remote and business exceptions become WebException.
	 */
	private void saveDACInfo(AutCFGUserSession session, GpxBLGBilprev blgBilprev, GpxDACInfo dacInfoBPANF) throws WebException {
		try {
			blgBilprev.save(session, dacInfoBPANF);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}

	/**
	 * Stores the personal-item codes as a §-joined list in desUlt and the personal-items
	 * percentage in qtaUlt.
	 */
	private void setValuesInfoBPVOCIPER(AutCFGUserSession session, GpxBLGBilprev blgBilprev, GpxInitArchiviBPParams params, GpxDACInfo dacInfoBPVOCIPER, GpxDACEnteaz dacEnteaz) throws WebException {
		if(dacInfoBPVOCIPER != null && dacInfoBPVOCIPER.getPkid() != null) {
			dacInfoBPVOCIPER.setDesUlt(listToStr(params.getLstVoxPers()));
			dacInfoBPVOCIPER.setQtaUlt(params.getPrcVociPers());
		}else {
			dacInfoBPVOCIPER = new GpxDACInfo();
			dacInfoBPVOCIPER.setDesInfo(BPVOCIPER);
			dacInfoBPVOCIPER.setFlgTabella(false);
			dacInfoBPVOCIPER.setCodTpinfo(BPVOCIPER);
			dacInfoBPVOCIPER.setCodValinfo("-");
			dacInfoBPVOCIPER.setEnteaz(dacEnteaz);
			dacInfoBPVOCIPER.setDesUlt(listToStr(params.getLstVoxPers()));
			dacInfoBPVOCIPER.setCodUlt(null);
			dacInfoBPVOCIPER.setQtaUlt(params.getPrcVociPers());
		}
		saveDACInfo(session, blgBilprev, dacInfoBPVOCIPER);
	}

	/**
	 * Stores the employment-type codes as a §-joined list in desUlt. On update, the other fields
	 * keep their stored values.
	 */
	private void setValuesInfoBPTPRLAV(AutCFGUserSession session, GpxBLGBilprev blgBilprev, GpxInitArchiviBPParams params, GpxDACInfo dacInfoBPTPRLAV, GpxDACEnteaz dacEnteaz) throws WebException {
		if(dacInfoBPTPRLAV != null && dacInfoBPTPRLAV.getPkid() != null) {
			dacInfoBPTPRLAV.setDesUlt(listToStr(params.getLstTpRapLav()));
		}else {
			dacInfoBPTPRLAV = new GpxDACInfo();
			dacInfoBPTPRLAV.setDesInfo(BPTPRLAV);
			dacInfoBPTPRLAV.setFlgTabella(false);
			dacInfoBPTPRLAV.setCodTpinfo(BPTPRLAV);
			dacInfoBPTPRLAV.setCodValinfo("-");
			dacInfoBPTPRLAV.setEnteaz(dacEnteaz);
			dacInfoBPTPRLAV.setDesUlt(listToStr(params.getLstTpRapLav()));
			dacInfoBPTPRLAV.setCodUlt(null);
			dacInfoBPTPRLAV.setQtaUlt(null);
		}
		saveDACInfo(session, blgBilprev, dacInfoBPTPRLAV);
	}

	/**
	 * Stores the staff-duplication flag as "1"/"0" text in desUlt, the open-contracts date as
	 * dd/MM/yyyy in codUlt, and the contract-end flag as 1.0/0.0 in qtaUlt. infoBPRAPLAV reads
	 * these three fields back.
	 */
	private void setValuesInfoBPRPLAV(AutCFGUserSession session, GpxBLGBilprev blgBilprev, GpxInitArchiviBPParams params, GpxDACInfo dacInfoBPRAPLAV, GpxDACEnteaz dacEnteaz) throws WebException {
		if(dacInfoBPRAPLAV != null && dacInfoBPRAPLAV.getPkid() != null) {
			dacInfoBPRAPLAV.setDesUlt(params.getFlgDuplPersonale()? "1" : "0");
			dacInfoBPRAPLAV.setCodUlt(CmnDateUtil.dateToString(params.getDtaRapLavAperti(), "dd/MM/yyyy"));
			dacInfoBPRAPLAV.setQtaUlt(params.getFlgFineRL()?Double.valueOf("1"):Double.valueOf("0"));
		}else {
			dacInfoBPRAPLAV = new GpxDACInfo();
			dacInfoBPRAPLAV.setDesInfo(BPRAPLAV);
			dacInfoBPRAPLAV.setFlgTabella(false);
			dacInfoBPRAPLAV.setCodTpinfo(BPRAPLAV);
			dacInfoBPRAPLAV.setCodValinfo("-");
			dacInfoBPRAPLAV.setEnteaz(dacEnteaz);
			dacInfoBPRAPLAV.setDesUlt(params.getFlgDuplPersonale()? "1" : "0");
			dacInfoBPRAPLAV.setCodUlt(CmnDateUtil.dateToString(params.getDtaRapLavAperti(), "dd/MM/yyyy"));
			dacInfoBPRAPLAV.setQtaUlt(params.getFlgFineRL()?Double.valueOf("1"):Double.valueOf("0"));
		}

		saveDACInfo(session, blgBilprev, dacInfoBPRAPLAV);
	}

	/**
	 * Rebuilds the form state from the stored settings of one entity. It starts from defaults,
	 * where every flag is false and both percentages are 0, and overwrites only what each stored
	 * record provides. Types with no record keep their defaults.
	 */
	public GpxDTOArchivioBPInizialize leggiImpostazioniInitBP(AutCFGUserSession session, Long idEnte) throws WebException {
		GpxDTOArchivioBPInizialize archivioBPInizialize = inizializzaArchivio();
	
		GpxDACInfo[] arrayDACInfo = getInfoList(session,strCodTpinfoNoEnte,strCodTpinfoEnte,idEnte);
		if (arrayDACInfo != null && arrayDACInfo.length > 0) {
			for (int i = 0; i < arrayDACInfo.length; i++) {
				GpxDACInfo dacInfo = arrayDACInfo[i];
				
				// Each handler writes into the shared DTO; the record returned here is not used
				// further.
				dacInfo = inizializeArchivio(session, archivioBPInizialize, dacInfo);
			}
		}
		
		return archivioBPInizialize;
	}

	/**
	 * Dispatches on the record's type code. A code that matches none of the eight leaves the DTO
	 * unchanged.
	 */
	private GpxDACInfo inizializeArchivio(AutCFGUserSession session, 
			GpxDTOArchivioBPInizialize archivioBPInizialize, GpxDACInfo dacInfo) throws WebException {
		
		if(BPRAPLAV.equals(dacInfo.getCodTpinfo())) {
			dacInfo = infoBPRAPLAV(dacInfo, archivioBPInizialize);			
		}
		else if(BPTPRLAV.equals(dacInfo.getCodTpinfo())) {
			dacInfo = infoBPTPRAV(dacInfo);	
		}
		else if(BPVOCIPER.equals(dacInfo.getCodTpinfo())) {
			dacInfo = infoBPVOCIPER(dacInfo, archivioBPInizialize);	
		}
		else if(BPANF.equals(dacInfo.getCodTpinfo())) {
			dacInfo = infoBFANF(archivioBPInizialize, dacInfo);
		}
		else if(BPPA.equals(dacInfo.getCodTpinfo())) {
			dacInfo = infoBPPA(dacInfo, archivioBPInizialize);
		}
		else if(BPERPRE.equals(dacInfo.getCodTpinfo())) {
			dacInfo = infoBPERPRE(session, archivioBPInizialize, dacInfo);	
		}
		else if(BPTPMETA.equals(dacInfo.getCodTpinfo())) {
			dacInfo = infoBPTPRAV(dacInfo);			
		}
		else if(BPVOXCOLL.equals(dacInfo.getCodTpinfo())) {
			dacInfo = infoBPVOXCOLL(archivioBPInizialize, dacInfo);
		}
		return dacInfo;
	}
	
	/**
	 * Reads, in one call, the info records for the given entity-bound codes and the
	 * entity-independent codes. In this class the entity-independent list is always empty.
	 */
	public GpxDACInfo[] getInfoList(AutCFGUserSession session, String[] strCodTpinfoNoEnte,String[] strCodTpinfoEnte, Long idEnte) throws WebException {
		try {
			GpxBLGPersonalizza blgPersonalizza = CdtBeanBuilder
					.getBlg(GpxBLGPersonalizza.class);
			return blgPersonalizza
					.leggiMultInfo(session, idEnte,
							Arrays.asList(strCodTpinfoEnte),
							Arrays.asList(strCodTpinfoNoEnte));
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Default form state for leggiImpostazioniInitBP. Flags that are never read back, such as
	 * flgSostErpre when no BPERPRE record exists, stay false rather than null.
	 */
	private GpxDTOArchivioBPInizialize inizializzaArchivio() {
		GpxDTOArchivioBPInizialize archivioBPInizialize = new GpxDTOArchivioBPInizialize();
		archivioBPInizialize.setFlgPersonale(false);
		archivioBPInizialize.setFlgFineRapLav(false);
		archivioBPInizialize.setFlgDataFineANF(false);
		archivioBPInizialize.setFlgEventiPers(false);
		archivioBPInizialize.setFlgSostErpre(false);
		archivioBPInizialize.setFlgVociColl(false);
		archivioBPInizialize.setFlgInfoPresV(false);
		archivioBPInizialize.setFlgPersonale(false);
		archivioBPInizialize.setPrcVociColl(0d);
		archivioBPInizialize.setPrcVociPers(0d);
		return archivioBPInizialize;
	}

	/**
	 * Restores the collective-items flag, the presence-info flag and the percentage from a stored
	 * record. A null qtaUlt restores as 0.
	 */
	private GpxDACInfo infoBPVOXCOLL(GpxDTOArchivioBPInizialize archivioBPInizialize, GpxDACInfo dacInfoBPVOXCOLL) {
		if(dacInfoBPVOXCOLL != null && dacInfoBPVOXCOLL.getPkid() != null) {
			String aux = dacInfoBPVOXCOLL.getCodUlt();
			
			// Reads the flags by position. A stored "1§0" gives flgVociColl true and flgInfoPresV
			// false.
			if(aux != null && aux.split(codSeparatoreParagrafo) != null && aux.split(codSeparatoreParagrafo).length>0 ) {
				archivioBPInizialize.setFlgVociColl("1".equals(aux.split(codSeparatoreParagrafo)[0].toString()));
				archivioBPInizialize.setFlgInfoPresV("1".equals(aux.split(codSeparatoreParagrafo)[1].toString()));
			}
			
			archivioBPInizialize.setPrcVociColl(dacInfoBPVOXCOLL.getQtaUlt() != null ? dacInfoBPVOXCOLL.getQtaUlt() : Double.valueOf("0"));
			if(dacInfoBPVOXCOLL.getDesUlt()!=null) {
				aux =dacInfoBPVOXCOLL.getDesUlt();
				List aList = new ArrayList(Arrays.asList(aux.split(codSeparatoreParagrafo)));
				HashMap defMapVoxColl = new HashMap();
				for(int j=0;j<aList.size();j++) {
					 defMapVoxColl.put(j+1, aList.get(j));
				}
			}
		}
		return dacInfoBPVOXCOLL;
	}

	/**
	 * Restores the replacement metaval id and the replace flag. When an id exists, it also loads
	 * the matching lite DTO, so the form can display the selected item.
	 */
	private GpxDACInfo infoBPERPRE(AutCFGUserSession session, GpxDTOArchivioBPInizialize archivioBPInizialize,
			GpxDACInfo dacInfoBPERPRE) throws WebException {
		if(dacInfoBPERPRE != null && dacInfoBPERPRE.getPkid() != null) {
			// codUlt must hold a decimal number; a non-numeric value makes Long.valueOf throw
			// NumberFormatException.
			archivioBPInizialize.setErprePkid(dacInfoBPERPRE.getCodUlt() !=null ? Long.valueOf(dacInfoBPERPRE.getCodUlt()) : null);
			archivioBPInizialize.setFlgSostErpre(Double.valueOf("1").equals(dacInfoBPERPRE.getQtaUlt()));
			if(archivioBPInizialize.getErprePkid() != null) {
				archivioBPInizialize.setErpre(getDTOLiteErpre(session, archivioBPInizialize.getErprePkid()));
			}
		}
		return dacInfoBPERPRE;
	}

	/**
	 * Looks up the metaval by pkid through a freshly created metaval connector.
	 */
	private CdtDTOPkLite getDTOLiteErpre(AutCFGUserSession session, Long erprePkid) throws WebException {
		return getMetavalConnector().getMetavalLite(session, erprePkid);
	}

	/**
	 * Restores the ANF date by parsing codUlt as dd/MM/yyyy, or null when absent. The end flag is
	 * true only when qtaUlt equals 1.0; a null qtaUlt or 0.0 gives false.
	 */
	private GpxDACInfo infoBFANF(GpxDTOArchivioBPInizialize archivioBPInizialize, GpxDACInfo dacInfoBPANF) {
		if(dacInfoBPANF != null && dacInfoBPANF.getPkid() != null) {
			archivioBPInizialize.setDtaValoriANF(dacInfoBPANF.getCodUlt() !=null ? CmnDateUtil.stringToDate(dacInfoBPANF.getCodUlt(), "dd/MM/yyyy") : null);
			archivioBPInizialize.setFlgDataFineANF(Double.valueOf("1").equals(dacInfoBPANF.getQtaUlt()));
		}
		return dacInfoBPANF;
	}

	/**
	 * Restores the personnel-events flag; it is true only for a stored 1.0.
	 */
	private GpxDACInfo infoBPPA(GpxDACInfo dacInfoBPPA, GpxDTOArchivioBPInizialize archivioBPInizialize) {
		if(dacInfoBPPA != null && dacInfoBPPA.getPkid() != null) {
			archivioBPInizialize.setFlgEventiPers(Double.valueOf("1").equals(dacInfoBPPA.getQtaUlt()));
		}
		return dacInfoBPPA;
	}

	private GpxDACInfo infoBPVOCIPER(GpxDACInfo dacInfoBPVOCIPER, GpxDTOArchivioBPInizialize archivioBPInizialize) {
		if(dacInfoBPVOCIPER != null && dacInfoBPVOCIPER.getPkid() != null) {
			if(dacInfoBPVOCIPER.getDesUlt()!=null) {
				String aux =dacInfoBPVOCIPER.getDesUlt();
				List aList = new ArrayList(Arrays.asList(aux.split(codSeparatoreParagrafo)));
				HashMap defMapVoxPers = new HashMap();
				for(int j=0;j<aList.size();j++) {
					defMapVoxPers.put(j+1, aList.get(j));
				}
			}
			// A missing percentage restores as 0, matching the default set by inizializzaArchivio.
			archivioBPInizialize.setPrcVociPers(dacInfoBPVOCIPER.getQtaUlt() !=null ? dacInfoBPVOCIPER.getQtaUlt() : Double.valueOf("0"));
		}
		return dacInfoBPVOCIPER;
	}

	/**
	 * Restores the staff-duplication flag (true only for the text "1"), the open-contracts date,
	 * and the contract-end flag (true only for 1.0).
	 */
	private GpxDACInfo infoBPRAPLAV(GpxDACInfo dacInfoBPRAPLAV, GpxDTOArchivioBPInizialize archivioBPInizialize) {
		if(dacInfoBPRAPLAV != null && dacInfoBPRAPLAV.getPkid() != null) {
			archivioBPInizialize.setFlgPersonale("1".equals(dacInfoBPRAPLAV.getDesUlt()));
			archivioBPInizialize.setDtaRapLavAperti(dacInfoBPRAPLAV.getCodUlt() !=null ? CmnDateUtil.stringToDate(dacInfoBPRAPLAV.getCodUlt(), "dd/MM/yyyy") : null);
			archivioBPInizialize.setFlgFineRapLav(Double.valueOf("1").equals(dacInfoBPRAPLAV.getQtaUlt()));
		}
		return dacInfoBPRAPLAV;
	}

	private GpxDACInfo infoBPTPRAV(GpxDACInfo dacInfoBPTPRLAV) {
		HashMap defMapTpRapLav = new HashMap();
		getDefMapTpRaplav(dacInfoBPTPRLAV, defMapTpRapLav);
		return dacInfoBPTPRLAV;
	}

	/**
	 * Turns a stored §-joined list into a map from 1-based position to code, so "A§B" gives {1=A,
	 * 2=B}. It returns the map passed in, unchanged, when the record is null, has no pkid, or has
	 * no desUlt. A stored empty string splits into one empty element, giving {1=""}.
	 */
	public HashMap getDefMapTpRaplav(GpxDACInfo dacInfoBPTPRLAV, HashMap defMapTpRapLav) {
		if(dacInfoBPTPRLAV != null && dacInfoBPTPRLAV.getPkid() != null && dacInfoBPTPRLAV.getDesUlt()!=null) {
			String aux =dacInfoBPTPRLAV.getDesUlt();
			List aList = new ArrayList(Arrays.asList(aux.split(codSeparatoreParagrafo)));
			defMapTpRapLav = new HashMap();
			for(int j=0;j<aList.size();j++) {
				 defMapTpRapLav.put(j+1, aList.get(j));
			}
		}
		return defMapTpRapLav;
	}

	/**
	 * Joins the items' toString values with §. For example, [A, B, C] gives "A§B§C", a single item
	 * gives just that item, and an empty list gives "".
	 */
	private String listToStr(List listaVal) {
        String out = "";
        for (int i=0;i<listaVal.size() ;i++) {
                if (i == 0)
                		out = listaVal.get(i).toString();
                else
                		out += (codSeparatoreParagrafo + listaVal.get(i).toString());
        }
        return out;
	}

	/**
	 * Checks whether the form may be submitted, and collects error codes in a list. Code 0 means
	 * consolidated accounting exists and code 1 means the budget is not open. Both checks are
	 * skipped when the collective-items flag is set.
	 */
	public GpxDTOServiceResultBean validaUI(AutCFGUserSession session, GpxDTOArchivioBPInizialize archivioBPInizialize) throws WebException {		
		try {
			GpxBLGBilprev blgBilprev = CdtBeanBuilder.getBlg(GpxBLGBilprev.class);
			// Called for its side effects on the DTO (open flag, default dates, consolidation
			// flag); its return value is the same DTO instance.
			setInformazioni(session, blgBilprev, archivioBPInizialize);
			GpxDTOServiceResultBean gpxDTOServiceResultBean = new GpxDTOServiceResultBean();
			gpxDTOServiceResultBean.setStato(GpxEnumStato.OK);
	        List<Integer> list = new ArrayList<>();
			if(!archivioBPInizialize.getFlgVociColl()) {
				GpxBLGDoContab blgDoContab = CdtBeanBuilder.getBlg(GpxBLGDoContab.class);
				// The null check short-circuits, so the consolidation query runs only when a
				// budget is selected.
				boolean contabConsolidata = archivioBPInizialize.getBilPrevSelezionato() != null && getContabConsolidata(session, blgDoContab, archivioBPInizialize);
		        if(contabConsolidata) {
		        	gpxDTOServiceResultBean.setStato(GpxEnumStato.ERRORE);
		        	list.add(0);
		        	gpxDTOServiceResultBean.setDescrizione(loc().getResourceByKey("msgContabConsolidata"));
		        }
		        // When both errors apply, the second description replaces the first, but the list
		        // keeps both codes, for example [0, 1].
		        if(archivioBPInizialize.getBilPrevSelezionatoPkid()!=null) {
					GpxDACBilprev dac = getBilprevConnector().getDACBilprev(session, blgBilprev, archivioBPInizialize.getBilPrevSelezionatoPkid());
		        	if(!dac.getCodStato().equals(BILPREV_APERTO)){
				        	gpxDTOServiceResultBean.setStato(GpxEnumStato.ERRORE);
				        	list.add(1);
				        	gpxDTOServiceResultBean.setDescrizione("bilprev non Aperto");
		        	}
		        }
			}
	        // An empty list accompanies the OK state.
	        gpxDTOServiceResultBean.setListaErrori(list);
			return gpxDTOServiceResultBean;
		} catch (SagaException e1) {
			throw MsgExceptionHandler.handle(e1);
		}
	}

	/**
	 * Looks for an accounting record of the selected budget whose state is "3". It is true only
	 * when such a record exists with a positive pkid. The caller must ensure
	 * getBilPrevSelezionato() is non-null.
	 */
	private boolean getContabConsolidata(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOArchivioBPInizialize archivioBPInizialize) throws WebException {
		String query = "select c from GpxDACContabbp c where c.bilprev.pkid = ? and c.codStato = ?";
		CdtDACPkBaseClass contab;
		try {
			contab = blgDoContab.readCollection(session, query,new Object[] { archivioBPInizialize.getBilPrevSelezionato().getPkid(), CONTAB_CONSOLIDATA }).getFirstDAC();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return (contab != null && contab.getPkid() > 0);
	}
	
	
	/**
	 * Loads the entity row by pkid; it returns whatever getFirstDAC yields, cast to GpxDACEnteaz.
	 */
	private GpxDACEnteaz getEnteaz(AutCFGUserSession session, GpxBLGBilprev blgBilprev, Long enteazPkid) throws WebException {		
		String query = "select c from GpxDACEnteaz c where c.pkid = ?";
		GpxDACEnteaz enteaz;
		try {
			enteaz = (GpxDACEnteaz) blgBilprev.readCollection(session, query,new Object[]{enteazPkid}).getFirstDAC();
			return enteaz;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Keeps every row's code in grid order, whatever each row's flag says; a null grid gives an
	 * empty list.
	 */
	private List<Object> sformatJSON(List<GpxDTOArchiviBP> gpxDTOArchiviBPList) {
     	List<Object> lista = new ArrayList<>();
		if(gpxDTOArchiviBPList != null) {
			for (GpxDTOArchiviBP object : gpxDTOArchiviBPList) {
				lista.add(object.getCodice());        		
			}
		}
	 	return lista;
	}
	
    /**
     * Builds the curriculum grid from the rows returned by leggiCurriculumFlag. Each row's flag is
     * preset from the entity's stored BPTPMETA list, and remote or business exceptions become
     * WebException.
     */
    public List<GpxDTOArchiviBP> getCurriculumGrid(AutCFGUserSession session, Long idEnte) throws WebException {
    	try {
			List<GpxDTOArchiviBP> gpxDTOArchiviBPList = new ArrayList<>();	
			List<List<Object>> lista =  CdtBeanBuilder.getBlg(GpxBLGBilprev.class).leggiCurriculumFlag(session);
	
			GpxDACInfo[] arrayDACInfo = getInfoList(session,strCodTpinfoNoEnte,strCodTpinfoEnte, idEnte);
			
			HashMap map = getHashMap(arrayDACInfo);
			return formatJSON(gpxDTOArchiviBPList, lista, map);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
    }

	/**
	 * Builds the map of saved curriculum codes from the BPTPMETA record. If several BPTPMETA
	 * records carry a list, the last one replaces the earlier maps; with none, the map stays
	 * empty.
	 */
	private HashMap getHashMap(GpxDACInfo[] arrayDACInfo) throws WebException {
		HashMap map = new HashMap();
		if (arrayDACInfo != null) {
			for (int i = 0; i < arrayDACInfo.length; i++) {
				if(BPTPMETA.equals(arrayDACInfo[i].getCodTpinfo())) {
					map = getDefMapTpRaplav(arrayDACInfo[i], map);
				}
			}
		}
		return map;
	}

	/**
	 * Reads each source row by position: index 1 is the code and index 2 is the description. Rows
	 * are appended to the given list, which is also returned.
	 */
	private List<GpxDTOArchiviBP> formatJSON(List<GpxDTOArchiviBP> gpxDTOArchiviBPList, List<List<Object>> lista, HashMap map) {
		for (List<Object> object : lista) {
			GpxDTOArchiviBP gpxDTOArchiviBP = new GpxDTOArchiviBP();

			// A row is flagged when its code is non-null and either nothing was saved (empty map)
			// or the saved codes contain it. With saved "X§Y", a row with code X is flagged and a
			// row with code Z is not.
			gpxDTOArchiviBP.setFlg(object.get(1)!=null && (map==null || map.size()==0 || ( map!=null && map.containsValue( object.get(1).toString())) ? true : false));
			gpxDTOArchiviBP.setCodice(object.get(1) != null ? object.get(1).toString() : null);
			gpxDTOArchiviBP.setDescrizione(object.get(2));

			gpxDTOArchiviBPList.add(gpxDTOArchiviBP); 
		}
		return gpxDTOArchiviBPList;
	}

}
