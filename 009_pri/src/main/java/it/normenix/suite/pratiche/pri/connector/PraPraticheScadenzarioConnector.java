/*
 * Backs a deadline scheduler screen: it turns web DTOs into data-access entities, enriches them,
 * calls the business layer and maps the results back. A search filter goes through getListaFiltri,
 * which adds defaults, the chosen role or office, the procedure ids, the message subject and body
 * templates and the recovery user. Only then is it used to list deadlines, send alerts in bulk or
 * save a description. Other methods save, delete and (un)schedule stored configurations, query
 * alert records with optional conditions, configure the daily alert job, and feed combo boxes.
 * Checked library exceptions are rethrown through MsgExceptionHandler.handle, and the only shared
 * state is static: the localizer and the role-type codes.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.Ap1DTOScadenzeAttribute;
import it.normenix.suite.pratiche.pri.dto.Ap1DTOTabscadenze;
import it.normenix.suite.pratiche.pri.dto.Ap1DTOTabscadenzeSchedulazione;
import it.normenix.suite.pratiche.pri.dto.ApeDTOAlert;
import it.normenix.suite.pratiche.pri.dto.ApeDTOAlertDestinatario;
import it.normenix.suite.pratiche.pri.dto.ApeDTOConfAlert;
import it.normenix.suite.pratiche.pri.dto.PraDTOParametriScadenzario;
import it.normenix.suite.pratiche.pri.dto.PraDTORuoliValue;
import it.normenix.suite.pratiche.pri.mapper.Ap1ScadenzeAttributeMapper;
import it.normenix.suite.pratiche.pri.mapper.Ap1TabscadenzeMapper;
import it.normenix.suite.pratiche.pri.mapper.PraAlertMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutEXCSessionException;
import it.saga.library.authentication.scheduler.AutJobDescriptor;
import it.saga.library.authentication.scheduler.AutSchedulerUtils;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonPratiche.Ap1Costanti;
import it.saga.library.commonPratiche.Ap1Params;
import it.saga.library.commonPratiche.Ap1TabellatiManager;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.commonPratiche.dac.Ap1DACTabscadenze;
import it.saga.library.commonPratiche.frame.Ap1FRMScadenzario;
import it.saga.library.commonPratiche.frame.Ap1FRMScadenzario.OfficeItem;
import it.saga.library.commonPratiche.misc.Ap1RuoliUtils;
import it.saga.library.commonPratiche.misc.Ap1ScadenzeAttribute;
import it.saga.library.commonPratiche.plugin.pagination.Ap1TabscadenzePaginationPlugin;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.controls.CtlComboBoxObject;
import it.saga.library.controls.grid.CtlGridColumnDescriptor;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepDACDocument;
import it.saga.library.repository.RepUtils;
import it.saga.library.workflow.WkfPermissions;
import it.saga.library.workflow.WkfUtils;
import it.saga.library.workflow.misc.WkfGetFRMToDoListStartupDataParams;
import it.saga.library.workflow.misc.WkfGetFRMToDoListStartupDataResult;
import it.saga.library.workflow.todolist.WkfToDoListFilter.QueryConditionsFlags;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.organigramma.OrgImages;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.pratiche.PraDACTabellati;
import it.saga.pubblici.praticheEdilizie.ApeService;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACAlert;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.misc.ApeDBMappingAttribute;
import it.saga.pubblici.praticheEdilizie.plugin.pagination.ApeAlertPaginatorPlugin;
import it.saga.pubblici.utentiruoli.UtrDACSostituzioni;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;
import it.saga.pubblici.utentiruoli.UtrService;
import it.saga.pubblici.utentiruoli.misc.UtrHierarchyMode;

import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PraPraticheScadenzarioConnector {

	/**
	 * Class-wide logger.
	 */
	private static final Log log = Log.getLog(PraPraticheScadenzarioConnector.class);
	/**
	 * Localizer for the Ap1FRMScadenzario bundle; getListaFiltri compares its officeHintUser and
	 * officeHintUserOffice texts with a role's description to tell the two generic role entries
	 * apart.
	 */
	private static final LocLocalizator loc = new LocLocalizator("Ap1FRMScadenzario");

	/**
	 * Role-type codes written into PraDTORuoliValue by getRuoliDatasource and read back by
	 * getRuolo to find the matching OfficeItem; both methods must use the same three values.
	 */
	private static final int TYPE_GENERIC = 0;
	private static final int TYPE_USER = 1;
	private static final int TYPE_OFFICE = 2;

	/**
	 * Returns one page of deadline rows. The full list comes from the business layer, the page
	 * bound is clipped to the list size, and the rows are mapped to DTOs. Example: skip 20, take
	 * 10, 25 rows gives end 25 and rows 20 to 24. Skip and take must be non-null, and skip must
	 * not exceed the row count, or subList throws.
	 */
	@SuppressWarnings("unchecked")
	public List<Ap1DTOScadenzeAttribute> getPraticheScadenziarioList(AutCFGUserSession session, Ap1DTOTabscadenze filtroComplete) throws WebException {

		try
		{
			Ap1ScadenzeAttributeMapper mapperAttribute = Mappers.getMapper(Ap1ScadenzeAttributeMapper.class);
			List<Ap1ScadenzeAttribute> result = getScadenzaAttributeList(session, filtroComplete );
			result = ordinaRisultatiScadenzaAttribute(result);
			// The page end is capped at the list size so that a last, partial page does not go
			// past the end of the list.
			Integer end = filtroComplete.getSkip().intValue() + filtroComplete.getTake().intValue() > result.size() ? result.size() :
				filtroComplete.getSkip().intValue() + filtroComplete.getTake().intValue();
			result = result.subList(filtroComplete.getSkip(), end);

			return mapperAttribute.toDTO(session, result);
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e)
		{
			throw MsgExceptionHandler.handle(e);
		}

	}

	/**
	 * Wraps the single DTO filter in a list so it can go through the list mapper and
	 * getListaFiltri, then asks the business layer for the matching deadline attributes. Shared by
	 * the paged listing and by inviaMailTodoPart2.
	 */
	@SuppressWarnings("unchecked")
	private List<Ap1ScadenzeAttribute> getScadenzaAttributeList(AutCFGUserSession session, Ap1DTOTabscadenze filtroComplete) throws WebException, SagaException, RemoteException {
		Ap1TabscadenzeMapper mapper = Mappers.getMapper(Ap1TabscadenzeMapper.class);
		List<Ap1DTOTabscadenze> filter = new ArrayList<Ap1DTOTabscadenze>();
		filter.add(filtroComplete);
		List<Ap1DACTabscadenze> filterDAC = mapper.toDAC(filter);
		// Enrichment must come before the business call, because it fills the role, offices,
		// procedure ids and serialized filters that the query relies on.
		filterDAC = getListaFiltri(session,filterDAC,filtroComplete.getRuoloValue(),filtroComplete.getGruppo());
		return Ap1Utils.getAp1BLG().getListaPraticheScadenzario(session, filterDAC );
	}
	
	/**
	 * Builds the deadline-type combo for the context given by appPrefix. Elements whose value is
	 * null or the "##" marker are dropped, so no catch-all entry reaches the client.
	 */
	public PraDTOCtlComboboxDataSourceElement[] getScadenzaDatasource(AutCFGUserSession session,String appPrefix) throws WebException {
		CtlComboBoxElement [] result = getCBEA_SCADENZE(session , appPrefix);
		List<PraDTOCtlComboboxDataSourceElement> out = new ArrayList<PraDTOCtlComboboxDataSourceElement>();
		if (result!= null && result.length>0 ) {
			for (CtlComboBoxElement c : result  ) {
				Object value = c.getComboValue();
				if (value != null && !value.equals("##")) {
					out.add(new PraDTOCtlComboboxDataSourceElement(c.toString(), value ,false)) ;
				}
			}
		}
		return out.toArray( (new PraDTOCtlComboboxDataSourceElement[out.size()]));
	}

	/**
	 * Reads the combo elements of tabellato "1022" for the application prefix and converts them
	 * one by one. Null elements are skipped by convertCtlComboTOPraCombo.
	 */
	public PraDTOCtlComboboxDataSourceElement[] getSituazioneDatasource(AutCFGUserSession session,String appPrefix) throws WebException {
		try {
			CtlComboBoxElement[] result = Ap1TabellatiManager.getTabellatoCbe(session, "1022", appPrefix, null, false);
			List<PraDTOCtlComboboxDataSourceElement> out = convertCtlComboTOPraCombo(result);

			return out.toArray((new PraDTOCtlComboboxDataSourceElement[out.size()]));
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Converts the role and office entries from initItemRuoloUfficio into PraDTORuoliValue
	 * objects, with each pkid and type code that getRuolo later uses to find the entry again. The
	 * display text comes from the element's toString.
	 */
	public PraDTORuoliValue[] getRuoliDatasource(AutCFGUserSession session, String appPrefix) throws WebException
	{
		List<OfficeItem> result = initItemRuoloUfficio(session, appPrefix);
		List<PraDTORuoliValue> out = new ArrayList<PraDTORuoliValue>();
		if (result != null && result.size() > 0)
		{
			for (CtlComboBoxElement c : result)
			{
				// Only elements whose combo value is an OfficeItem are converted; any other
				// element is skipped and produces no output row.
				if (c.getComboValue() instanceof OfficeItem) {
					OfficeItem value = (OfficeItem)c.getComboValue();
					PraDTORuoliValue valueRuoli = new PraDTORuoliValue();
					// The three checks run in order and later ones overwrite earlier ones, so a
					// user wins over an office. An item with neither gets pkid 0 and TYPE_GENERIC.
					// An item with both ends up as TYPE_USER with the user's pkid.
					if (value.getUser() == null && value.getOffice() == null)
					{
						valueRuoli.setPkid(0L);
						valueRuoli.setType(TYPE_GENERIC);
					}

					if (value.getOffice() != null)
					{
						valueRuoli.setPkid(value.getOffice().getPkid());
						valueRuoli.setType(TYPE_OFFICE);
					}

					if (value.getUser() != null)
					{
						valueRuoli.setPkid(value.getUser().getPkid());
						valueRuoli.setType(TYPE_USER);
					}

					valueRuoli.setAsString(c.toString());
					out.add(valueRuoli);
				}

			}
		}
		return out.toArray((new PraDTORuoliValue[out.size()]));
	}

	/**
	 * Copies each non-null combo element into a client DTO, keeping its text and value. A null or
	 * empty array gives an empty list, and null slots are skipped.
	 */
	private List<PraDTOCtlComboboxDataSourceElement> convertCtlComboTOPraCombo(CtlComboBoxElement[] result)
	{
		List<PraDTOCtlComboboxDataSourceElement> out = new ArrayList<PraDTOCtlComboboxDataSourceElement>();
		if (result != null && result.length > 0) {
			for (CtlComboBoxElement c : result)
			{
				if (c != null)
				{
					Object value = c.getComboValue();
					out.add(new PraDTOCtlComboboxDataSourceElement(c.toString(), value, false));
				}
			}
		}
		return out;
	}
	
	/**
	 * Picks the deadline-type elements by context. An APG prefix gets the APG set and an APO
	 * prefix gets the APO set. Any other prefix gets the general set, plus the reclamation set
	 * when hasBonifiche is true for the session.
	 */
	public static CtlComboBoxElement[] getCBEA_SCADENZE( AutCFGUserSession coreSession, String appPrefix)
	{
		List<CtlComboBoxElement> cbea  = new ArrayList<CtlComboBoxElement>();
		if (Ap1Utils.isContestoApg(appPrefix)) {
			cbea.addAll(Arrays.asList(Ap1DACTabscadenze.CBEA_SCADENZE_APG));
		}
		else if (Ap1Utils.isContestoApo(appPrefix)){
			cbea.addAll(Arrays.asList(Ap1DACTabscadenze.CBEA_SCADENZE_APO));
		}
		else {
			cbea.addAll(Arrays.asList(Ap1DACTabscadenze.CBEA_SCADENZE_ALL));
			if (Ap1Utils.hasBonifiche(coreSession, appPrefix)) {
				cbea.addAll(Arrays.asList(Ap1DACTabscadenze.CBEA_SCADENZE_BONIFICHE));
			}
		}
		return cbea.toArray(new CtlComboBoxElement[cbea.size()]);
	}
	
	/**
	 * Returns the list it was given, in the same order.
	 */
	private List<Ap1ScadenzeAttribute> ordinaRisultatiScadenzaAttribute(List<Ap1ScadenzeAttribute> result) {
		return result;
	}


	/**
	 * Completes each filter in place before it is used. It defaults codev, forces selected-date
	 * mode for both bounds, and resolves the chosen role to an office, a list of offices or a
	 * user. It also collects the procedure id for gruppo, builds the subject and body templates
	 * and records the logged-on user for recovery. The input list is returned.
	 */
	@SuppressWarnings("unchecked")
	private List<Ap1DACTabscadenze> getListaFiltri(AutCFGUserSession session, List<Ap1DACTabscadenze> filter,PraDTORuoliValue ruoloDTO,Long gruppo) throws SagaException, RemoteException, WebException {
	
		for (Ap1DACTabscadenze filtro : filter) {
			
			// A missing deadline code becomes "##", the same marker that getAlertList treats as no
			// code condition.
			filtro.setCodev(filtro.getCodev() == null ? "##" : filtro.getCodev());
			filtro.setTipoDataInizio(Ap1DACTabscadenze.TIPO_DATA_SELEZIONATA);
			filtro.setTipoDataFine(Ap1DACTabscadenze.TIPO_DATA_SELEZIONATA);
	
			// considera ufficio
			List<OfficeItem> officeItems = initItemRuoloUfficio(session,filtro.getAppPrefix());
			// getRuolo both returns the matching entry and writes it into the filter's role.
			OfficeItem officeItem = getRuolo( filtro, ruoloDTO, officeItems);
			Long idUfficioResp = null;
			List<Long> idsUfficioResp = null;
	
			// An office entry narrows the search to that office id. The generic entry instead
			// collects the pkid of every office entry in the list.
			if (officeItem != null) {
				if (officeItem.getOffice() != null) {
					idUfficioResp = officeItem.getOffice().getPkid();
				} else if (officeItem.isGeneric()) {
					idsUfficioResp = new ArrayList<Long>();
					for (OfficeItem item : officeItems)
						if (item != null && item.getOffice() != null && item.getOffice().getPkid() != null)
							idsUfficioResp.add(item.getOffice().getPkid());
				}
			}
			
			officeItem = getRuolo( filtro, ruoloDTO, officeItems); 
	
			filtro.setIdUfficioResp(idUfficioResp);
			filtro.setIdsUfficioResp(idsUfficioResp);
	
			List<Long> listaIdProc = new ArrayList<Long>();
	
			// With a null gruppo no procedure is read and the id list stays empty.
			List<PraDACProcedimenti> listaProc = getValues(session, filtro,gruppo);
			if (listaProc != null && listaProc.size() > 0){
				for (PraDACProcedimenti p: listaProc)
					listaIdProc.add(p.getPkid());
			}
	
			filtro.setListaIdProcedimenti(listaIdProc);
			filtro.setAssegnazione(filtro.getAssegnazione());
	
			// considera ruolo
			List<OfficeItem> rolesItems = initItemRuoloUfficio(session,filtro.getAppPrefix());
			OfficeItem ruolo = officeItem;
	
			// The role is copied into the filter: first the user, then the office. If neither is
			// set, the entry's text is stored, and that text is matched against the two localized
			// generic labels.
			if (ruolo != null) {
				if (ruolo.getUser() != null)
					filtro.setRuolo(ruolo.getUser());
				else if (ruolo.getOffice() != null)
					filtro.setRuolo(ruolo.getOffice());
				else {
					String ruoloDesc = ruolo.toString();
					filtro.setRuolo(ruoloDesc);
	
					// The "all my roles" entry stores the pkid of every user entry (the logged-on
					// user and each substituted user) and sets the all-roles flag.
					if (loc.get("officeHintUser").equals(ruoloDesc)) {
						List<Long> idsRuoliUser = new ArrayList<Long>();
						for (OfficeItem item : rolesItems)
							if (item != null && item.getUser() != null && item.getUser().getPkid() != null)
								idsRuoliUser.add(item.getUser().getPkid());
						filtro.setIdsRuoliUtente(idsRuoliUser);
						filtro.setAllRuoli(true);
					}
					// The "all my offices" entry stores the pkid of every office entry in the role
					// list.
					if (loc.get("officeHintUserOffice").equals(ruoloDesc)) {
						List<Long> idsRuoliUfficio = new ArrayList<Long>();
						for (OfficeItem item : rolesItems)
							if (item != null && item.getOffice() != null && item.getOffice().getPkid() != null)
								idsRuoliUfficio.add(item.getOffice().getPkid());
						filtro.setIdsRuoliUfficio(idsRuoliUfficio);
					}
				}
			}
	
			// Filters are serialized before the templates are built and again after the recovery
			// user is set. The second call makes sure the stored filter reflects the final state.
			filtro.serializeFiltri();
	
			filtro.setOggetto(getOggetto(session,filtro));
			filtro.setCorpo(getCorpo(session,filtro));
	
			UtrDACUtentiruoli logonUser = session.getLogonUser();
			filtro.setUtrRecovery(logonUser);
			filtro.setMailRecovery(logonUser.getEmail());
	
			filtro.serializeFiltri();
		}
			
			return filter;
	}

	/**
	 * Scans every entry and keeps the last one that matches the requested type (generic, user or
	 * office) and, for users and offices, the pkid. Each match also writes the role into the
	 * filter, and a generic match sets the all-roles flag. It returns null when no role or pkid
	 * was chosen or nothing matches.
	 */
	private OfficeItem getRuolo(Ap1DACTabscadenze filtro,	PraDTORuoliValue ruoloDTO , List<OfficeItem> officeItems) {
		OfficeItem officeItem = null ;
		if (ruoloDTO != null && ruoloDTO.getPkid() != null) {
			for(OfficeItem item : officeItems) {
				if(item.isGeneric() && ruoloDTO.getType().equals(TYPE_GENERIC)) {
					officeItem = item;
					filtro.setRuolo(officeItem.getComboDescription());
					filtro.setAllRuoli(true);
				}
				
				if(item.isUserType() && ruoloDTO.getType().equals(TYPE_USER) && item.getUser().getPkid().equals(ruoloDTO.getPkid())) {
					officeItem = item;
					filtro.setRuolo(officeItem.getUser());
				}
				
				if(item.isOfficeType() && ruoloDTO.getType().equals(TYPE_OFFICE) && item.getOffice().getPkid().equals(ruoloDTO.getPkid())) {
					officeItem = item;
					filtro.setRuolo(officeItem.getOffice());
				}
			}
		}
		return officeItem;
	}
	
	/**
	 * Builds the message body template for a single-deadline alert, for example "Scadenza <type
	 * description> #DATASCAD#" when the first date column is "datascad". Summary alerts
	 * (TIPAVV_COMPLESSIVO) get null.
	 */
	public static String getCorpo(AutCFGUserSession session,Ap1DACTabscadenze filtro) throws SagaException {

		if (!Ap1DACTabscadenze.TIPAVV_COMPLESSIVO.equals(filtro.getTipavv())){
			String mneScad  = getMnenicoDataScadenza( filtro );
			if (mneScad == null)
				mneScad = "";
			else
				mneScad = " #" + mneScad + "#";

			return "Scadenza "+getCodevDesc(session,filtro.getCodev(),filtro.getAppPrefix())+mneScad;
		}
		else {
			return null;
		}
	}

	/**
	 * Finds the first scheduler grid column for this filter whose getter on Ap1ScadenzeAttribute
	 * returns java.util.Date, and returns its field name in upper case. It returns null if no
	 * column is a date. A column with no getter raises a SagaException.
	 */
	private static String getMnenicoDataScadenza(Ap1DACTabscadenze filtro) throws SagaException {

		List<CtlGridColumnDescriptor> colonneCodev = new ArrayList<CtlGridColumnDescriptor>();
		Ap1FRMScadenzario.getColonnaScadenza(colonneCodev,filtro,false);

		for (CtlGridColumnDescriptor c : colonneCodev ) {

			Ap1ScadenzeAttribute scad = new Ap1ScadenzeAttribute();
			String getterName = Ap1ScadenzeAttribute.getNomeGetterAttributo(scad, c.getField());
			Method getter;

			try {
				getter = scad.getClass().getMethod(getterName);
			} catch (NoSuchMethodException e) {
				throw new SagaException(e);
			}

			if (Date.class.equals(getter.getReturnType()))
				return c.getField().toUpperCase();
		}

		return null;
	}

	/**
	 * Builds the subject template. Summary alerts read "Report <desc> del #DATAOGGI#"; others read
	 * "<desc> Pratica N. #FLAT.NPRAT#". The #...# tokens are left for whoever fills them later.
	 */
	public static String getOggetto(AutCFGUserSession session,Ap1DACTabscadenze filtro)
	{

		String oggetto = null ;
		String codevDes = getCodevDesc(session,filtro.getCodev(),filtro.getAppPrefix());
		if (Ap1DACTabscadenze.TIPAVV_COMPLESSIVO.equals(filtro.getTipavv())){
			oggetto = "Report "+codevDes+" del " + "#DATAOGGI#";
		}
		else {
			oggetto = codevDes + " Pratica N. #FLAT.NPRAT#";
		}

		return oggetto;
	}

	/**
	 * Looks up the text of the deadline type whose combo value equals codev within the context's
	 * set. It returns an empty string for a null or unknown code, so the templates never contain
	 * "null".
	 */
	private static String getCodevDesc(AutCFGUserSession session,String codev,String appPrefix) {

		String desc = "";
		if (codev != null) {
			for(CtlComboBoxElement cbe : getCBEA_SCADENZE(session , appPrefix)) {
				if (codev.equals(cbe.getComboValue())) {
					desc = cbe.toString();
					break;
				}
			}
		}
		return desc;
	}

	/**
	 * Reads the single procedure whose pkid is gruppo and returns it in a list. A null gruppo
	 * gives an empty list, which leaves the filter's procedure-id list empty.
	 */
	public List<PraDACProcedimenti> getValues(AutCFGUserSession session,Ap1DACTabscadenze filtro,Long gruppo) throws SagaException, RemoteException
	{
		List<PraDACProcedimenti> lista = new ArrayList<PraDACProcedimenti>() ;
		if(gruppo != null) {
			PraDACProcedimenti dac = new PraDACProcedimenti();
			dac = (PraDACProcedimenti)Ap1Utils.getAp1BLG().read(session, dac, gruppo);
			lista.add(dac);
		}
		return lista;
	}

	// ============================================= OFFICE ITEMS (UFFICIO)
	// ===============================================================
	public List<OfficeItem> initItemRuoloUfficio(AutCFGUserSession session,String appPrefix) throws WebException {
		LocLocalizator loc = new LocLocalizator("Ap1FRMScadenzario");
		List<OfficeItem> rolesItems = new ArrayList<OfficeItem>();
		List<OfficeItem> officeItems = new ArrayList<OfficeItem>();
		try {

			WkfGetFRMToDoListStartupDataResult startupData = WkfUtils.getBLG().getFRMToDoListStartupData(session,
					new WkfGetFRMToDoListStartupDataParams().setContestiOrganigrammaHierarchyMode(UtrHierarchyMode.SUBTREE)
							.setFetchAppPrefixes(false));

			rolesItems.add(OfficeItem.newGeneric(null, null, loc.get("officeHintUser"),new QueryConditionsFlags(), true, false));

			// The suffix flag on the logged-on user's entries is on only while at least one
			// substitution is active.
			boolean suffissoEnabled = startupData.getSostituzioniCorrenti().length > 0;

			if (startupData.getSostituzioniCorrenti().length > 0)
				rolesItems.add(OfficeItem.newUser(null, session.getLogonUser(), true, suffissoEnabled));
			rolesItems.add(OfficeItem.newUser(null, session.getLogonUser(), false, suffissoEnabled));
			for (int c = 0; c < startupData.getSostituzioniCorrenti().length; c++) {
				UtrDACSostituzioni sost = startupData.getSostituzioniCorrenti()[c];
				rolesItems.add(OfficeItem.newUser(null, sost.getSostituito(), false, false));
			}

			ArrayList<OrgDACOrganigramma> alreadyAddedOffices = new ArrayList<OrgDACOrganigramma>();

			if (startupData.getUfficiUtente().length > 0) {
				if (WkfPermissions.canViewOfficeAllActivities()
						&& (!Ap1RuoliUtils.hasGestioneRuoloUtr(session,appPrefix) || Ap1RuoliUtils.isDirigenteInTuttiIMunicipi(session, appPrefix))) {
					OfficeItem officeHintUserOffice = OfficeItem.newGeneric(OrgImages.Office16,	null, loc.get("officeHintUserOffice"), new QueryConditionsFlags().none().setOfficeMode(QueryConditionsFlags.Mode.ENABLED_MANDATORY),true, false);
					rolesItems.add(officeHintUserOffice);
					officeItems.add(officeHintUserOffice);
				}
				for (int c = 0; c < startupData.getUfficiUtente().length; c++) {
					OfficeItem office = OfficeItem.newOffice(null, startupData.getUfficiUtente()[c],new QueryConditionsFlags(), true, false);
					rolesItems.add(office);
					officeItems.add(office);
					alreadyAddedOffices.add(startupData.getUfficiUtente()[c]);
				}
			}
		}

		catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (AutEXCSessionException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return rolesItems;
	}

	/**
	 * Runs the full filter enrichment and stores the enriched filter with the description given
	 * for the schedule. The entity is marked updated so that updateCollection writes it. It
	 * returns true once the update call completes.
	 */
	public CdtDTOOptional<Boolean> schedulazione(AutCFGUserSession session, Ap1DTOTabscadenze filtroComplete) throws WebException {
		try {
			Ap1TabscadenzeMapper mapper = Mappers.getMapper(Ap1TabscadenzeMapper.class);
			List<Ap1DTOTabscadenze> filter = new ArrayList<Ap1DTOTabscadenze>();
			filter.add(filtroComplete);
			List<Ap1DACTabscadenze> filterDAC = mapper.toDAC(filter);
			filterDAC = getListaFiltri(session,filterDAC,filtroComplete.getRuoloValue(),filtroComplete.getGruppo());
			if (filterDAC.size() > 0) {
				for (Ap1DACTabscadenze f : filterDAC) {
					f.setDescrizione(filtroComplete.getDescrizioneSchedulazione());
					f.setUpdated();
				}
				Ap1Utils.getAp1BLG().updateCollection(session, filterDAC);
			}
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (WebException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return CdtDTOOptional.of(true);
	}
	
	/**
	 * Returns the saved configurations of the logged-on user that match the filter's message type,
	 * deadline code and application prefix, oldest first.
	 */
	public List<Ap1DTOTabscadenze> inviaMailTodoPart1(AutCFGUserSession session, Ap1DTOTabscadenze filtroComplete) throws WebException {
		
		Ap1DACTabscadenze filtro = null;
		try {
			List<Ap1DACTabscadenze> listaScad = geScadList(session, filtroComplete);
			Ap1TabscadenzeMapper mapper = Mappers.getMapper(Ap1TabscadenzeMapper.class);
			return mapper.toDTO(listaScad);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}	

	/**
	 * Sends the alerts for the current search in bulk. If the user has no saved configuration for
	 * the type and code, it returns an empty optional and sends nothing. When the selection mode
	 * is explicitly false, every result row is sent. Otherwise only rows whose entity name and id
	 * match a selected attribute are sent, and if none match, all rows are sent.
	 */
	@SuppressWarnings("unchecked")
	public CdtDTOOptional<Boolean> inviaMailTodoPart2(AutCFGUserSession session, Ap1DTOTabscadenze filtroComplete) throws WebException{
		try {
			Ap1TabscadenzeMapper mapper = Mappers.getMapper(Ap1TabscadenzeMapper.class);
			List<Ap1DTOTabscadenze> filter = new ArrayList<Ap1DTOTabscadenze>();
			filter.add(filtroComplete);
			List<Ap1DACTabscadenze> filterDAC = mapper.toDAC(filter);
			filterDAC = getListaFiltri(session, filterDAC,filtroComplete.getRuoloValue(),filtroComplete.getGruppo());
	
			// The first enriched filter supplies the message type and the filter data passed to
			// the bulk send.
			Ap1DACTabscadenze filtro = filterDAC.get(0);
			List<Ap1DACTabscadenze> scad = geScadList(session, filtroComplete);
			if (scad.isEmpty())
				return CdtDTOOptional.of(null);
	
			List<Ap1ScadenzeAttribute> result = getScadenzaAttributeList(session, filtroComplete);
	
			List<Ap1ScadenzeAttribute> scadAttrFilterList = new ArrayList<Ap1ScadenzeAttribute>();
			if (filtroComplete.getSelectionMode() != null && !filtroComplete.getSelectionMode()) {
				scadAttrFilterList.addAll(result);
			}
			else {
				for (Ap1ScadenzeAttribute scadenzaAttr : result) {
					for (Ap1DTOScadenzeAttribute scadenzaAttrDTO : filtroComplete.getAttributeList()) {
						if (scadenzaAttr.getEntitaName().equals(scadenzaAttrDTO.getEntitaName()) && scadenzaAttr.getEntitaId().equals(scadenzaAttrDTO.getEntitaId())) {
							scadAttrFilterList.add(scadenzaAttr);
						}
					}
				}
			}
	
			if (scadAttrFilterList.isEmpty())
				scadAttrFilterList.addAll(result);
	
			Ap1Utils.getAp1BLG().inviaComunicazioniAlertMassivo(session, filtro.getTipmsg(), filtro, scadAttrFilterList);
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(true);
	}
	
	/**
	 * Reads stored configurations by message type, deadline code, inserting user (the logged-on
	 * user) and application prefix, ordered by pkid.
	 */
	private List<Ap1DACTabscadenze> geScadList(AutCFGUserSession session, Ap1DTOTabscadenze filtroComplete) throws RemoteException, SagaException {
		return Ap1Utils.
		getAp1BLG().readCollection(session," select t" + 
				                                  "                   from Ap1DACTabscadenze t" + 
				                                  "   where t.tipmsg = ?" + 
				                                  "           and t.codev = ? " + 
				                                  "           and t.idUtenteIns = ?" + 
				                                  "      and t.appPrefix = ? " + 
				                                  "     order by t.pkid           " 
		, new Object[]{filtroComplete.getTipmsg(), filtroComplete.getCodev(),session.getLogonUser().getPkid(),filtroComplete.getAppPrefix()}).getList();
	}	
	
	/**
	 * Lists the stored configurations of the prefix for the email, to-do and mobile message types,
	 * newest first. Recipient and recovery user are fetched in the same query, and each row gets
	 * its scheduler job attached before mapping.
	 */
	public List<Ap1DTOTabscadenze> getConfigurazioneList(AutCFGUserSession session, String appPrefix) throws WebException {
		try {
			Ap1TabscadenzeMapper mapper = Mappers.getMapper(Ap1TabscadenzeMapper.class);
			CdtDACQuery querySpesistr = new CdtDACQuery().select("t")
					.from(" Ap1DACTabscadenze t left join fetch t.destTodoResp left join fetch t.utrRecovery")
					 .withAlias("t").where(" t.appPrefix = ? and t.tipmsg in (?,?,?) ").orderBy("t.pkid desc")
					 .withParams(new Object[] { appPrefix, Ap1DACTabscadenze.TIPMSG_EMAIL, Ap1DACTabscadenze.TIPMSG_TODO,Ap1DACTabscadenze.TIPMSG_MOBILE });
			List<Ap1DACTabscadenze> dacList = Ap1Utils.getAp1BLG().readCollection(session, querySpesistr).getList();
			initJob(session, dacList);
			return mapper.toDTO(dacList);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Attaches the scheduler job descriptor to each configuration through the pagination plugin.
	 * unschedule, schedule and cronosString need this before they read getJob().
	 */
	private void initJob(AutCFGUserSession session, List<Ap1DACTabscadenze> dacList) throws SagaException {
		for (Ap1DACTabscadenze dac: dacList)
			Ap1TabscadenzePaginationPlugin.initJob(session, dac);
	}

	/**
	 * Marks every mapped configuration as deleted and writes them in one updateCollection call. An
	 * empty list skips the call but still returns true.
	 */
	public CdtDTOOptional<Boolean> deleteScadenze(AutCFGUserSession session, List<Ap1DTOTabscadenze> filtroComplete) throws WebException {
		try {
			Ap1TabscadenzeMapper mapper = Mappers.getMapper(Ap1TabscadenzeMapper.class);
			List<Ap1DACTabscadenze> filterDAC = mapper.toDAC(filtroComplete);	
			if ( filterDAC.size() > 0 ) {
				for (Ap1DACTabscadenze dac: filterDAC)
					dac.setDeleted();
				Ap1Utils.getAp1BLG().updateCollection(session, filterDAC);
			}
			return CdtDTOOptional.of(true);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (WebException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Serializes the filter fields into the entity before saving, then returns the saved entity
	 * mapped back to a DTO.
	 */
	public Ap1DTOTabscadenze saveScadenze(AutCFGUserSession session, Ap1DTOTabscadenze scadenza) throws WebException {
		try {
			Ap1TabscadenzeMapper mapper = Mappers.getMapper(Ap1TabscadenzeMapper.class);
			Ap1DACTabscadenze filterDAC = mapper.toDAC(scadenza);
			filterDAC.setFiltri(filterDAC.serializeFiltri());
			filterDAC = (Ap1DACTabscadenze)Ap1Utils.getAp1BLG().save(session, filterDAC);
			return mapper.toDTO(filterDAC);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (WebException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Reads the cron expression of the first configuration's job and passes it, with the remove
	 * flag set, to Ap1Utils.updateJob for every configuration. The list must not be empty, since
	 * get(0) runs before the size check.
	 */
	public CdtDTOOptional<Boolean> unschedule(AutCFGUserSession session, List<Ap1DTOTabscadenze> filtroComplete) throws WebException {
		try {
			Ap1TabscadenzeMapper mapper = Mappers.getMapper(Ap1TabscadenzeMapper.class);
			List<Ap1DACTabscadenze> filterDAC = mapper.toDAC(filtroComplete);
			initJob(session, filterDAC);
			String cronString = filterDAC.get(0).getJob().getCronTriggerExpression();
			if ( filterDAC.size() > 0 ) {
				for (Ap1DACTabscadenze dac: filterDAC) {
					dac.setDeleted();
					Ap1Utils.updateJob(session, cronString, true, dac);
				}
			}
			return CdtDTOOptional.of(true);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (WebException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Attaches jobs, then passes the requested cron expression to Ap1Utils.updateJob with the
	 * remove flag cleared for each configuration. Each entity is marked deleted first, as in
	 * unschedule.
	 */
	public CdtDTOOptional<Boolean> schedule(AutCFGUserSession session, Ap1DTOTabscadenzeSchedulazione scadenze) throws WebException {
		try {
			Ap1TabscadenzeMapper mapper = Mappers.getMapper(Ap1TabscadenzeMapper.class);
			List<Ap1DACTabscadenze> filterDAC = mapper.toDAC(scadenze.getScadenze());
			initJob(session, filterDAC);
			if ( filterDAC.size() > 0 ) {
				for (Ap1DACTabscadenze dac: filterDAC) {
					dac.setDeleted();
					Ap1Utils.updateJob(session, scadenze.getCronstring(), false, dac);
				}
			}
			return CdtDTOOptional.of(true);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (WebException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Searches alert records with an AND of the conditions whose filter fields are set, newest
	 * first, paged by skip and take. A "##" deadline code adds no condition. The results are
	 * mapped and then completed with fields the mapper does not fill.
	 */
	public List<ApeDTOAlert> getAlertList(AutCFGUserSession session, ApeDTOAlert filter) throws WebException {
		try {
			String select = "a";
			String from = "ApeDACAlert a  left join fetch a.documento";
			String where = "";
			String order = "a.pkid desc";
			List parametri = new ArrayList();
			if(filter.getAppPrefix() != null) {
				where += " a.appPrefix = ? and ";
				parametri.add(filter.getAppPrefix());
			}
			if(filter.getEntita() != null) {
				where += " a.entita = ? and ";
				parametri.add(filter.getEntita());
			}
			if(filter.getIdEntita() != null) {
				where += " a.idEntita = ? and ";
				parametri.add(filter.getIdEntita());
			}
			if(filter.getStaev() != null) {
				where += " a.staev = ? and ";
				parametri.add(filter.getStaev());
			}
			if(filter.getCodev() != null && !filter.getCodev().equals("##")) {
				where += " a.codev = ? and ";
				parametri.add(filter.getCodev());
			}
			if(filter.getTipmsg() != null) {
				where += " a.tipmsg = ? and ";
				parametri.add(filter.getTipmsg());
			}
			if(filter.getEsmai() != null) {
				where += " a.esmai = ? and ";
				parametri.add(filter.getEsmai());
			}
			if(filter.getDavviIni() != null) {
				where += " a.davvi >= ? and ";
				parametri.add(filter.getDavviIni());
			}
			if(filter.getDavviFin() != null) {
				where += " a.davvi <= ? and ";
				parametri.add(filter.getDavviFin());
			}
			if(filter.getTipavv() != null) {
				where += " a.tipavv = ? and ";
				parametri.add(filter.getTipavv());
			}
			if(filter.getDocumento() != null) {
				where += " a.documento.pkid = ? and ";
				parametri.add(filter.getDocumento().getPkid());
			}
			if(filter.getIdTabscadenze() != null) {
				where += " a.idTabscadenze = ? and ";
				parametri.add(filter.getIdTabscadenze());
			}
			if(filter.getIdConces() != null) {
				where += " a.idConces = ? and ";
				parametri.add(filter.getIdConces());
			}

			// Every clause ends in "and ", so cutting at the last "and" removes the dangling
			// connector. Example: only appPrefix and staev set gives " a.appPrefix = ? and
			// a.staev = ? " with the two parameters in the same order.
			if (where.length()>0) {
				int idx = where.lastIndexOf( "and" );
				where = where.substring(0, idx);
			}

			CdtDACQuery query = new CdtDACQuery().select( select )
					.from( from )
					.where(where)
					.orderBy( order )
					.withParams( parametri.toArray() );
			            
			CdtSelectParams<ApeDACAlert> selectParams = new CdtSelectParams<ApeDACAlert>(session, query);
			selectParams.setSkipTake(filter.getSkip(), filter.getTake());
			List<ApeDACAlert> alertList = Ap1Utils.getAp1BLG().select(selectParams);

			PraAlertMapper mapper = Mappers.getMapper(PraAlertMapper.class);
			List<ApeDTOAlert> result = mapper.toDTO(alertList);
			valorizzaCampiNonMappatiAlert(session, alertList, result);
			return result;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (WebException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * For to-do alerts, turns the semicolon-separated recipient ids into the users' descriptions,
	 * joined by ", " with the trailing separator dropped. Other message types, or no recipients,
	 * give an empty string.
	 */
	private String getDestToDoDesc(AutCFGUserSession session, ApeDACAlert alert) throws SagaException{
		String out = "";
		if (ApeDACAlert.TIPMSG_TODO.equals(alert.getTipmsg())) {
			if (alert.getDestTodo() != null) {
				String [] array = alert.getDestTodo().split(";");
				List<UtrDACUtentiruoli> users = ApeAlertPaginatorPlugin.getListaUser(session,array);
				if (users != null){
					for (UtrDACUtentiruoli user : users){
						out+=user.getDescrizione() +", ";
					}
				}
				int idx = out.lastIndexOf(",");
				if (idx>-1)
					out = out.substring(0, idx);
			}
		}
		return out;
	}
	
	/**
	 * Relies on result having the same order and size as alertList, so index i pairs each entity
	 * with its DTO. Alerts tied to a configuration get its reference and the to-do recipient text;
	 * every alert gets its practice id.
	 */
	private void valorizzaCampiNonMappatiAlert(AutCFGUserSession session, List<ApeDACAlert> alertList, List<ApeDTOAlert> result) throws RemoteException, SagaException, WebException {
		for(int i = 0; i < alertList.size(); i++) {
			if(alertList.get(i).getIdTabscadenze() != null) {
				Ap1DACTabscadenze scadenza = new Ap1DACTabscadenze();
				scadenza = (Ap1DACTabscadenze)Ap1Utils.getAp1BLG().read(session, scadenza, alertList.get(i).getIdTabscadenze());
				result.get(i).setTabscadenze(CdtMapper.toCdtDTOPkLite(scadenza));
				result.get(i).setDestToDoDesc(getDestToDoDesc(session, alertList.get(i)));
			}
			result.get(i).setIdPratica(getIdPraticaByConces(session, alertList.get(i)));
		}
	}
	
	/**
	 * Reads the linked concession and returns the pkid of its practice, or null when the alert has
	 * no concession id.
	 */
	private Long getIdPraticaByConces(AutCFGUserSession session, ApeDACAlert alertList) throws SagaException, RemoteException {
		if(alertList.getIdConces() == null) {
			return null;
		}
		ApeDACConces conces = new ApeDACConces();
		conces = (ApeDACConces)Ap1Utils.getAp1BLG().read(session, conces, alertList.getIdConces());
		return conces.getPratica().getPkid();
	}
	
	/**
	 * Lists the distinct entity names found on alerts, sorted, as combo items whose text and value
	 * are both the name. Slot 0 of the array stays null, so the converter skips it and only the
	 * names are returned.
	 */
	public List<PraDTOCtlComboboxDataSourceElement> getEntitaDatasource(AutCFGUserSession session) throws WebException {
		try {

			CtlComboBoxElement[] elemnts = new CtlComboBoxElement[1];
			List result = ApeService.getBLG().readCollection(session,
					" select distinct(a.entita)" + 
					"  from ApeDACAlert a" + 
					"         order by entita           ", new Object[0] ).getList();
			
			if (result != null)
			{
				elemnts = new CtlComboBoxElement[result.size() + 1];
				for (int i = 0; i < result.size(); i++) {
					String entita = (String)result.get(i);
					elemnts[  i + 1 ] = new CtlComboBoxObject(entita, entita);
				}
			}	
			
			return convertCtlComboTOPraCombo(elemnts);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * The following datasource methods each convert one fixed array of combo elements defined on
	 * the alert or deadline entity.
	 */
	public List<PraDTOCtlComboboxDataSourceElement> getTIPSMGDatasource() throws WebException {
		CtlComboBoxElement[] elemnts = ApeDACAlert.TIPMSG_COMBO_VALUES;
		return convertCtlComboTOPraCombo(elemnts);
	}
	
	public List<PraDTOCtlComboboxDataSourceElement> getESMAIDatasource() throws WebException {
		CtlComboBoxElement[] elemnts = ApeDACAlert.ESMAI_COMBO_VALUES;
		return convertCtlComboTOPraCombo(elemnts);
	}
	
	public List<PraDTOCtlComboboxDataSourceElement> getSTAEVDatasource() throws WebException {
		CtlComboBoxElement[] elemnts = ApeDACAlert.STAEV_COMBO_VALUES;
		return convertCtlComboTOPraCombo(elemnts);
	}
	
	public List<PraDTOCtlComboboxDataSourceElement> getTIPAVVDatasource() throws WebException {
		CtlComboBoxElement[] elemnts = Ap1DACTabscadenze.CBEA_TIPAVV;
		return convertCtlComboTOPraCombo(elemnts);
	}
	
	public List<PraDTOCtlComboboxDataSourceElement> getTipoDataInizioDatasource() throws WebException {
		CtlComboBoxElement[] elemnts = Ap1DACTabscadenze.CBEA_TIPO_DATA_INIZIO;
		return convertCtlComboTOPraCombo(elemnts);
	}
	
	public List<PraDTOCtlComboboxDataSourceElement> getTipoDataFineDatasource() throws WebException {
		CtlComboBoxElement[] elemnts = Ap1DACTabscadenze.CBEA_TIPO_DATA_FINE;
		return convertCtlComboTOPraCombo(elemnts);
	}
	
	/**
	 * Returns the merged deadline-code combo of getCodevComboValues. The alert built here with the
	 * prefix is not passed on.
	 */
	public List<PraDTOCtlComboboxDataSourceElement> getScadenzeAlertDatasource(AutCFGUserSession session,String appPrefix) throws WebException {
		ApeDACAlert alertFittizio = new ApeDACAlert();
		alertFittizio.setAppPrefix(appPrefix);
		CtlComboBoxElement [] elemnts = getCodevComboValues(session, appPrefix);
		return convertCtlComboTOPraCombo(elemnts);
	}
	
	/**
	 * Starts from the AL_CODEV tabellato elements and appends the context's deadline types. An
	 * element equal to one already present has its first copy removed before it is added, so it
	 * appears once, at the end, as the deadline-type instance.
	 */
	public CtlComboBoxElement[] getCodevComboValues(AutCFGUserSession session, String appPrefix) {
		
		List<CtlComboBoxElement> cbeList = new ArrayList<CtlComboBoxElement>();
		
		cbeList.addAll(Arrays.asList(Ap1TabellatiManager.getElementiComboTabellato(session, "AL_CODEV", null, false, "", appPrefix, null)));
		for (CtlComboBoxElement cbe : getCBEA_SCADENZE(session, appPrefix)) {
            if (cbeList.contains(cbe)) 
                cbeList.remove(cbe);
			cbeList.add(cbe);	
		}
		return cbeList.toArray(new CtlComboBoxElement[cbeList.size()]);
	}
	
	/**
	 * Maps the alert to an entity, saves it through the business layer and returns the saved state
	 * as a DTO.
	 */
	public ApeDTOAlert saveAlert(AutCFGUserSession session, ApeDTOAlert alert) throws WebException {
		try {
			PraAlertMapper mapper = Mappers.getMapper(PraAlertMapper.class);
			ApeDACAlert alertDAC = mapper.toDAC(alert);
			
			alertDAC = (ApeDACAlert)Ap1Utils.getAp1BLG().save(session, alertDAC);
			return mapper.toDTO(alertDAC);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Reloads the alert by pkid rather than trusting the client copy, marks it deleted, deletes it
	 * through the Ape business layer and returns the result mapped.
	 */
	public ApeDTOAlert deleteAlert(AutCFGUserSession session, ApeDTOAlert alert) throws WebException {
		try {
			PraAlertMapper mapper = Mappers.getMapper(PraAlertMapper.class);
			ApeDACAlert alertDAC = new ApeDACAlert();
			alertDAC = (ApeDACAlert) Ap1Utils.getApeBLG().read(session, alertDAC, alert.getPkid());
			alertDAC.setDeleted();
			alertDAC = (ApeDACAlert)Ap1Utils.getApeBLG().delete(session, alertDAC);
			return mapper.toDTO(alertDAC);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Reloads the alert and lists its recipients. When the request's tipmsg equals 1L, each
	 * semicolon-separated dest value becomes a recipient. For to-do alerts, the destTodo ids are
	 * resolved to users. The type is read from the request DTO, not from the stored alert.
	 */
	public List<ApeDTOAlertDestinatario> getDestinatarioList(AutCFGUserSession session, ApeDTOAlert alert) throws WebException{
		try {
			ApeDACAlert alertDAC = new ApeDACAlert();
			alertDAC = (ApeDACAlert) Ap1Utils.getApeBLG().read(session, alertDAC, alert.getPkid());
			List<ApeDTOAlertDestinatario> destinatarioList = new ArrayList<ApeDTOAlertDestinatario>();
			if(alertDAC.getDest() != null && alert.getTipmsg().equals(1L)) {
				String[] array = alertDAC.getDest().split(";");
				for (int i = 0; i < array.length; i++) {
					ApeDTOAlertDestinatario destinatario = new ApeDTOAlertDestinatario(array[i]);
					destinatarioList.add(destinatario);
				}
			}
			if(alertDAC.getDestTodo() != null && alert.getTipmsg().equals(ApeDACAlert.TIPMSG_TODO)) {
				String[] arraySogg = alertDAC.getDestTodo().split(";");
				List<UtrDACUtentiruoli> listaUser = ApeAlertPaginatorPlugin.getListaUser(session, arraySogg);
				for(int i = 0; i < listaUser.size(); i++) {
					
					ApeDTOAlertDestinatario destinatario = new ApeDTOAlertDestinatario(CdtMapper.toCdtDTOPkLite(listaUser.get(i)));
					destinatarioList.add(destinatario);
				}
			}
			return destinatarioList;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Reads the repository document whose id the alert carries and maps it. With no id, the mapper
	 * is called with null.
	 */
	public RepDTODocument getAllegato(AutCFGUserSession session, ApeDTOAlert alert) throws WebException {
		try {
			RepDocumentMapper mapper = Mappers.getMapper(RepDocumentMapper.class);
			RepDACDocument fileAllegato = null;
			if(alert.getIdRepository() != null) {
				fileAllegato =  (RepDACDocument)RepUtils.getBLG().read(session, new RepDACDocument(), alert.getIdRepository());
			}
			return mapper.toDTO(fileAllegato);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Reschedules the daily alert job at the hour and minute of the chosen date; the date part is
	 * ignored. The job parameters become appPrefix, true and the email and to-do flags. When
	 * scheduling is switched off, the job is still registered and then unscheduled without being
	 * removed from the crontable, so initConf can read it back.
	 */
	public CdtDTOOptional<Boolean> updateJob(AutCFGUserSession session, ApeDTOConfAlert confAlert) throws WebException {
		try {
			GregorianCalendar gc = new GregorianCalendar();
			gc.setTime(confAlert.getDataSchedulazione());
			AutJobDescriptor job = getAutJobDescriptor(confAlert);
			job.setCronTriggerExpression(AutJobDescriptor.getDailyCron(gc.get(gc.HOUR_OF_DAY), gc.get(gc.MINUTE), 0));
			Object[] params = new Object[] { confAlert.getAppPrefix(), true, confAlert.getAbilitaEmail().booleanValue(), confAlert.getAbilitaTodo().booleanValue() };
			job.setMethodParameters(params);
			AutSchedulerUtils.scheduleJob(session, job);
			if(!confAlert.getSchedula())
				AutSchedulerUtils.unscheduleJobWithoutDeleteFromCrontable(session, job);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return CdtDTOOptional.of(true);
	}
	
	/**
	 * Describes the alert job for a prefix: bean class, method avviaStampeMailTodoAlert, daily at
	 * 21:00 and all flags true. updateJob overwrites the trigger and parameters; initConf only
	 * uses it to look up the stored job.
	 */
	private AutJobDescriptor getAutJobDescriptor(ApeDTOConfAlert confAlert) throws SagaException {
		String cronString = AutJobDescriptor.getDailyCron(21, 0, 0);
		return new AutJobDescriptor("Avvia le stampe della cartella alert", 
				"alert_compo_mail_todo", confAlert.getAppPrefix(),
				Ap1Costanti.SCHEDULER_BEAN_CLASS, "avviaStampeMailTodoAlert", new Object[] { confAlert.getAppPrefix(), true, true, true }, cronString);
	}
	
	/**
	 * Fills the configuration DTO from the stored job: whether it is scheduled, the email and
	 * to-do flags from parameters 2 and 3 when exactly four are present, and the trigger time. A
	 * missing job or unreadable time falls back to now, and the flags to false.
	 */
	public ApeDTOConfAlert initConf(AutCFGUserSession session, ApeDTOConfAlert confAlert) throws WebException {
		try {
			AutJobDescriptor job = getJobDescriptor(confAlert);
			confAlert.setSchedula(AutSchedulerUtils.isScheduledJob(session, job));
			AutJobDescriptor jobReload = AutSchedulerUtils.getScheduledJob(session, job);
			boolean isMail = false;
			boolean isTodo = false;
			Date ora = new Date();
			if(jobReload != null) {
				Object[] params = jobReload.getMethodParameters();
				if (params != null && params.length == 4) {
					isMail = (Boolean) params[2];
					isTodo = (Boolean) params[3];
				}
				ora = getJobTime(session, jobReload);
				if (ora == null)
					ora = new Date();
			}
			confAlert.setAbilitaEmail(isMail);
			confAlert.setAbilitaTodo(isTodo);
			confAlert.setDataSchedulazione(ora);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return confAlert;
	}
	
	private AutJobDescriptor getJobDescriptor(ApeDTOConfAlert confAlert) throws SagaException {
		return getAutJobDescriptor(confAlert);
	}
	
	/**
	 * Reads the stored job's cron expression and turns its first three fields, second, minute and
	 * hour, into today's date at that time. Example: "0 30 21 ? * *" gives 21:30:00 today, with
	 * the milliseconds of the current moment. It returns null if the job or expression is missing,
	 * there are four or fewer fields, or a field is not numeric.
	 */
	public static Date getJobTime(AutCFGUserSession session, AutJobDescriptor job) throws SagaException {
		Date data = null;
		job = AutSchedulerUtils.getScheduledJob(session, job);
		if (job != null && job.getCronTriggerExpression() != null) {
			String[] params = job.getCronTriggerExpression().split("\\s");
			if (params.length > 3) {
				try {
					GregorianCalendar gc = new GregorianCalendar();
					gc.set(gc.HOUR_OF_DAY, Integer.parseInt(params[2]));
					gc.set(gc.MINUTE, Integer.parseInt(params[1]));
					gc.set(gc.SECOND, Integer.parseInt(params[0]));
					data = gc.getTime();
				} catch (NumberFormatException e) {
					
				}
			}
		}
		return data;
	}
	
	/**
	 * Returns the cron expression of exactly one stored configuration. For a null, empty or
	 * multi-element list it returns null instead of an optional.
	 */
	public CdtDTOOptional<String> cronosString(AutCFGUserSession session, List<Long> idTabScadenzeList) throws WebException {
		try {
			if (idTabScadenzeList == null || idTabScadenzeList.isEmpty() || idTabScadenzeList.size() > 1)
				return null;
			Ap1DACTabscadenze scadenze = new Ap1DACTabscadenze();
			scadenze = (Ap1DACTabscadenze)Ap1Utils.getAp1BLG().read(session, scadenze, idTabScadenzeList.get(0));
			List<Ap1DACTabscadenze> scadenzeList = new ArrayList<Ap1DACTabscadenze>();
			scadenzeList.add(scadenze);
			initJob(session, scadenzeList);
			String cronString = scadenzeList.get(0).getJob().getCronTriggerExpression();
			return CdtDTOOptional.of(cronString);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Lists tabellato entries for a type. Type 0 uses code G6001 and type 1 uses G6002, both for
	 * the municipality's ISTAT code and the prefix. Type 2 uses G6080 for the prefix only. Each
	 * result's pkid is replaced by the entry's tipo and its text by the description.
	 */
	public List<CdtDTOPkLite> getTabellatiList(	AutCFGUserSession session, String appPrefix, Integer type) throws WebException {
		try {
			CdtDACQuery query = null;
			Long codIstat = Ap1Utils.getCodComuneIstat(session, appPrefix);
			switch (type) {
			case 0:
				query = new CdtDACQuery()
						.select("t")
						.from(" PraDACTabellati t ")
						.where("  t.comuneIstat= ? and  t.codice=? and t.appPrefix=? ")
						.orderBy(" t.nordine ")
						.withParams(new Object[] { codIstat, "G6001", appPrefix });
				break;
			case 1:
				query = new CdtDACQuery()
						.select("t")
						.from(" PraDACTabellati t ")
						.where(" t.comuneIstat= ? and  t.codice=? and t.appPrefix=? ")
						.orderBy(" t.nordine ")
						.withParams(new Object[] { codIstat, "G6002", appPrefix });
				break;
			case 2:
				query = new CdtDACQuery()
						.select("t")
						.from(" PraDACTabellati t ")
						.where(" t.codice=? and t.appPrefix=? ")
						.orderBy(" t.nordine ")
						.withParams(new Object[] { "G6080", appPrefix });
				break;

			default:
				break;
			}
			List<PraDACTabellati> tabellatiList = Ap1Utils.getAp1BLG().readCollection(session, query).getList();
			List<CdtDTOPkLite> result = CdtMapper.toCdtDTOPkLite(tabellatiList);
			for (int i = 0; i < result.size(); i++) {
				result.get(i).setAsString(tabellatiList.get(i).getDescrizione());
				result.get(i).setPkid(tabellatiList.get(i).getTipo());
			}
			return result;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Returns the given query unchanged when it is not null. Otherwise it builds a query on the
	 * tabellato mapped to the mnemonico's data attribute, for the ISTAT code, adding the prefix
	 * and macro-type conditions only when they are set, ordered by nordine.
	 */
	public CdtDACQuery getQueryGriglia( CdtDACQuery query,Long codIstat,String appPrefix,String macrotipoSigla,String mnemonico) throws SagaException 
	{
		if (query == null)
		{
			ApeDBMappingAttribute tipdocAttribute = Ap1Utils.getDBMapping().getAttributoDac( mnemonico );
			
			List parametri = new ArrayList();
			String where = " t.comuneIstat= ? and t.codice = ? ";
			
			parametri.add( codIstat );
			parametri.add( tipdocAttribute.getTabellato() );
			
			if (appPrefix != null)
			{
				where += " and t.appPrefix = ? ";
				parametri.add( appPrefix );
			}
			
			if (macrotipoSigla != null)
			{
				where += " and t.macrotipoSigla = ? ";
				parametri.add( macrotipoSigla );
			}
			
			query = new CdtDACQuery().select("t")
					.from(" PraDACTabellati t ")
					.where(where)
					.orderBy(" t.nordine ")
					.withParams(parametri.toArray());

		}
		
		return query;
	}

	/**
	 * Reads the scheduler parameters for the prefix into the DTO. Scheduling is allowed when the
	 * user has either the admin or the scadenzario_schedula_ricerca permission, and that single
	 * value fills both enabling slots, next to the mobile notification flag.
	 */
	public PraDTOParametriScadenzario getParametriScadenzario(AutCFGUserSession session, String appPrefix) throws WebException
	{
		try
		{
			Boolean avvioApplicazione = Ap1Params.getParametroBoolean(session, appPrefix,"scadenzario_avvio_applicazione");
			Date dataInizio = Ap1Params.getParametroDate(session, appPrefix,"scadenzario_data_inizio");
			String sitconCompletate = Ap1Params.getParametroString(session, appPrefix, "scadenzario_sitcon_completate");
			Long intervalloGGDataScadenza = Ap1Params.getParametroLong(session, appPrefix,"scadenzario_intervallo_gg_data_scad");
			PraDTOParametriScadenzario parametriScadenzario = new PraDTOParametriScadenzario(avvioApplicazione, intervalloGGDataScadenza, dataInizio,sitconCompletate);

			Boolean comunicazioneMobileAttiva = Ap1Params.getParametroBoolean(session, appPrefix, "notifiche_mobile_scadenzario");

			Boolean schedulazione = UtrService.userHasPermission(session, appPrefix, "admin")
					|| UtrService.userHasPermission(session, appPrefix, "scadenzario_schedula_ricerca");

			parametriScadenzario.setParametriScadenzarioAbilitazione(schedulazione, schedulazione,comunicazioneMobileAttiva);

			return parametriScadenzario;
		}
		catch (SagaException e)
		{
			throw MsgExceptionHandler.handle(e);
		}
	}
}
