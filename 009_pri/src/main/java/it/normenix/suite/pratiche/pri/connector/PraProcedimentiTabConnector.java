/*
 * Reads, lists, orders and saves procedure tab records through the PraBLG business layer, and
 * converts the persistent DAC objects to DTOs with the mapper. There are lookups by pkid, by
 * owning procedure and by app prefix, and save fills a missing order number before handing over to
 * the base CRUD class. getCbeTabellati builds the combobox sources, and the macro-argument and tab
 * choices are filtered through the visibility check of PraPraticheFlatConnector. getWizardSteps
 * combines the wizard defaults, the procedure tabs, the macrotype tabs and the app prefix tabs.
 * Checked SagaException and RemoteException are rethrown as the result of
 * MsgExceptionHandler.handle.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.core.pratiche.lib.misc.PraCoreUtils;
import it.normenix.suite.core.pratiche.lib.misc.PraPriTabellati;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOPraticheFlat;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiDatasourceParams;
import it.normenix.suite.pratiche.pri.dto.PraDTOProcedimentiTab;
import it.normenix.suite.pratiche.pri.mapper.PraProcedimentiTabMapper;
import it.normenix.suite.pratiche.pri.misc.PraPriUtils;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACProcedimenti;
import it.saga.pubblici.pratiche.PraDACProcedimentiTab;
import it.saga.pubblici.pratiche.PraService;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The type parameters bind the generic CRUD base to the PraBLG business layer, the procedure tab
 * DTO, its DAC and the mapper used by every conversion here.
 */
public class PraProcedimentiTabConnector extends CdtCrudConnector<PraBLG, PraDTOProcedimentiTab, PraDACProcedimentiTab, PraProcedimentiTabMapper> {
	
	public PraProcedimentiTabConnector(Class<PraBLG> ejbClass, 
									   Class<PraDTOProcedimentiTab> dtoClass, 
									   Class<PraDACProcedimentiTab> dacClass, 
									   Class<PraProcedimentiTabMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Returns null when the business layer finds no record; otherwise returns the mapped DTO, with
	 * its procedure reference replaced by a pkid plus display label.
	 */
	public PraDTOProcedimentiTab readByPkid(Long pkid) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		try {
			PraDACProcedimentiTab dac = new PraDACProcedimentiTab();
			// The selections are set on the empty DAC before the read, which receives it as the
			// template along with the pkid.
			dac.sel4ToString();
			dac.selProcedimento();
			dac.selProcedimentoMacrotipo();
			dac = (PraDACProcedimentiTab) CdtBeanBuilder.getBlg(PraBLG.class).read(session, dac, pkid);
			if (dac == null) {
				return null;
			}
			dac.setUserSession(session);
			// Mapping happens before the procedure swap below, so only the procedure label set
			// afterwards reflects the reloaded object.
			PraDTOProcedimentiTab dto = getMapper().toDTO(dac);
						
			// scambio del parent con quello schiattato			
			if (CdtUtils.isProxyAndNotNull(dac.getProcedimento())) {			
				// When the procedure is a non-null proxy, it is read again with its parent
				// procedure selected, and the label at the asString step is taken from this
				// reloaded instance.
				PraDACProcedimenti pt = new PraDACProcedimenti();
				pt.sel4ToString();
				pt.selProcedimentoPadre();				
				PraDACProcedimenti proc = (PraDACProcedimenti) CdtBeanBuilder.getBlg(PraBLG.class).read(session, pt, dac.getProcedimento().getPkid());
				proc.setUserSession(session);
				dac.setProcedimento(proc);					}
			
			if (dac.getProcedimento() != null) {
				CdtDTOPkLite procDto = new CdtDTOPkLite();
				procDto.setPkid(dac.getProcedimento().getPkid());
				procDto.setAsString(dac.getProcedimento().toString());
				dto.setProcedimento(procDto);			
			}
			
			return dto;

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * A null params object gives an empty list, never null. Despite its name, getPkid filters on
	 * the owning procedure's pkid, not on the tab's own pkid.
	 */
	public List<PraDTOProcedimentiTab> listaProcedimentiTab(PraDTOProcedimentiDatasourceParams dto) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		if (dto != null) {
			
			// Must match the alias used in the query text, because the custom order by clause is
			// built from it.
			final String ALIAS = "a";
			
			try {
				// Query
				String query = " select a "
						+ " from PraDACProcedimentiTab a "
						+ " left join fetch a.procedimento left join fetch a.procedimento.procedimentoPadre where 1=1 ";
				// Parameters
				List<Object> params = new ArrayList<Object>();

				if (dto.getPkid() != null) {
					query += " and a.procedimento.pkid = ?";
					// Positional parameters are added in the same order as their "?" markers are
					// appended.
					params.add(dto.getPkid());
				}
				
				// With no sort given, rows come ordered by tipo and then nord; otherwise
				// PraCoreUtils builds the clause from the requested sort, with "nord" as its third
				// argument.
				if (dto.getSort() == null || dto.getSort().length == 0) {
					query += " order by a.tipo, a.nord asc";
				} else {
					query += " order by " + PraCoreUtils.getOrderBy(dto, ALIAS, "nord");
				}
				
				List<PraDACProcedimentiTab> result = CdtBeanBuilder.getBlg(PraBLG.class).readCollection(session, query, params.toArray()).getList();
				
				if (result != null && result.size() > 0) {
					List<PraDTOProcedimentiTab> procedimentiTabList = getMapper().toDTO(result);
					for (PraDTOProcedimentiTab procedimentoTab : procedimentiTabList) {
						// Tabs whose oggetto is one of the wizard pages are flagged so their
						// wizard flag can be shown.
						if (Arrays.asList(PraDTOProcedimentiTab.ELENCO_PAGINE_CREA_PRATICA_WIZARD).contains(procedimentoTab.getOggetto())) {
							procedimentoTab.setShowFlgWizard(true);
						}
					}
					return procedimentiTabList;
				}

			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);

			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}

		// Reached for null params and for an empty or null query result.
		return new ArrayList<PraDTOProcedimentiTab>();
	}
	
	public List<PraDTOProcedimentiTab> listaProcedimentiTabDefault(PraDTOProcedimentiTab procedimentoTabSearch) throws WebException {
		return listaProcedimentiTabDefault(procedimentoTabSearch.getAppPrefix(), procedimentoTabSearch.getTipo(), procedimentoTabSearch.getFlgVisibile());
	}
	
	/**
	 * A null appPrefix gives an empty list. The value "all", in any case, matches every row with a
	 * non-null prefix. For example ("ALL", null, false) runs "where 1=1 and a.appPrefix is not
	 * null order by a.appPrefix asc" with no parameters.
	 */
	public List<PraDTOProcedimentiTab> listaProcedimentiTabDefault(String appPrefix, Long tipo, Boolean flgVisibile) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		if (appPrefix != null) {
			try {
				// Query
				String query = " select a "
						+ " from PraDACProcedimentiTab a "
						+ " where 1=1 ";
				
				// Parameters
				List<Object> params = new ArrayList<Object>();

				if (!appPrefix.equalsIgnoreCase("all")) {
					query += " and a.appPrefix = ?";
					params.add(appPrefix);
				}else {
					query += " and a.appPrefix is not null";
				}
				
				if (tipo != null) {
					query += " and a.tipo = ?";
					params.add(tipo);
				}
				
				// Only true filters on visibility; false and null both leave visible and hidden
				// rows in the result.
				if (flgVisibile != null && flgVisibile) {
					query += " and a.flgVisibile = ?";
					params.add(flgVisibile);
				}
				
				query += " order by a.appPrefix asc";
				
				List<PraDACProcedimentiTab> result = CdtBeanBuilder.getBlg(PraBLG.class).readCollection(session, query, params.toArray()).getList();
				
				if (result != null && result.size() > 0) {
					List<PraDTOProcedimentiTab> procedimentiTabList = getMapper().toDTO(result);
					for (PraDTOProcedimentiTab procedimentoTab : procedimentiTabList) {
						if (Arrays.asList(PraDTOProcedimentiTab.ELENCO_PAGINE_CREA_PRATICA_WIZARD).contains(procedimentoTab.getOggetto())) {
							procedimentoTab.setShowFlgWizard(true);
						}
					}
					return procedimentiTabList;
				}
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return new ArrayList<PraDTOProcedimentiTab>();
	}

	/**
	 * Returns the highest nord among the tabs of the procedure plus one: with existing values 3
	 * and 7 it returns 8, and with no tabs max(...) yields null, so the result is 1.
	 */
	public Long getNewNord(Long idProc) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		Long max = 1L;

		try {
			// The initial 1L is always overwritten here by the query result, which is null when no
			// rows match.
			max = (Long) CdtBeanBuilder.getBlg(PraBLG.class).readCollection(session, 
					" select max(a.nord) " 
					+ " from PraDACProcedimentiTab a " 
					+ " where a.procedimento.pkid = ? ",
					new Object[] { idProc }).get(0);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		if (max != null) {
			max = new Long(max.intValue() + 1);
		} else {
			max = new Long(1);
		}
		return max;
	}
	
	/**
	 * Builds a map with five keys. TIPO, FUNZIONALITA and CAMPO come straight from constant lists,
	 * while MACRO_ARGOMENTO and TABS are filtered by visibility for the given app prefix and, if
	 * known, procedure and macrotype.
	 */
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati params) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		Map<String, PraDTOCtlComboboxDataSourceElement[]> result = new HashMap<String, PraDTOCtlComboboxDataSourceElement[]>();
	
		result.put("TIPO", PraPriTabellati.cbeToCbeDto(PraDTOProcedimentiTab.TIPO_CBEA));
		result.put("FUNZIONALITA", PraPriTabellati.cbeToCbeDto(PraDTOProcedimentiTab.FUNZIONALITA_CBEA));
		result.put("CAMPO", PraPriTabellati.cbeToCbeDto(PraDTOProcedimentiTab.CAMPI_CBEA));
		
		PraDTOPraticheFlat flat = new PraDTOPraticheFlat();
		flat.setAppPrefix(params.getAppPrefix()); //APP_PREFIX
		
		// The procedure and macrotype ids are set only when a procedure pkid is given; the
		// macrotype id is the pkid of that procedure's parent.
		if (params.getProcedimento() != null && params.getProcedimento().getPkid() != null) {
			Long idProcedimento = params.getProcedimento().getPkid();
			flat.setIdProcedimento(idProcedimento); //ID_PROCEDIMENTO
			try {
				Long idMacrotipo = (Long) PraService.getBLG().readFirstElement(session, 
						new CdtReadCollectionParams(
								" select a.procedimentoPadre.pkid from PraDACProcedimenti a where a.pkid=? ",
								new Object[] {idProcedimento}));
				flat.setIdMacrotipo(idMacrotipo); //ID_MACROTIPO
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
				
		PraPraticheFlatConnector flatConnector = PraPriUtils.getPraticheFlatConnector();
		// Grouped tab records of the macro-argument type are read once and shared by both filtered
		// lists below.
		Map<String, PraDACProcedimentiTab> mapGroupPT = 
				flatConnector.getAllProcedimentiTabTipo(
						session,
						PraDTOProcedimentiTab.TIPO_MACRO_ARGOMENTO, 
						flat.getAppPrefix(), 
						flat.getIdProcedimento(), 
						flat.getIdMacrotipo()
						);
		
		result.put("MACRO_ARGOMENTO", 
				filtraCasiParticolari(session, PraDTOProcedimentiTab.TIPO_MACRO_ARGOMENTO, flat, PraDTOProcedimentiTab.MACRO_ARGOMENTI_CBEA, mapGroupPT));
		
		result.put("TABS", 
				filtraCasiParticolari(session, PraDTOProcedimentiTab.TIPO_TAB, flat, PraDTOProcedimentiTab.TABS_CBEA, mapGroupPT));
		
		return result;
	}
	/**
	 * Keeps, in their input order, the elements whose combo value, as a string, passes
	 * verificaSeTabVisibile. mapPT is created anew for each call and passed to every check in the
	 * loop, so whatever the check puts in it lasts only for this one list.
	 */
	private PraDTOCtlComboboxDataSourceElement[] filtraCasiParticolari(AutCFGUserSession session, Long tipo, PraDTOPraticheFlat flat, CtlComboBoxElement[] elements, Map<String, PraDACProcedimentiTab> mapGroupPT) throws WebException {
		
		List<CtlComboBoxElement> listaOut = new ArrayList<CtlComboBoxElement>();	
		Map<String, PraDACProcedimentiTab> mapPT = new HashMap<String, PraDACProcedimentiTab>();

		for(CtlComboBoxElement cbe: elements) {
			try {
				if (PraPraticheFlatConnector.verificaSeTabVisibile(session, tipo, cbe.getComboValue().toString(), flat, mapPT, mapGroupPT)) 
					listaOut.add(cbe);
				
			} catch (SagaException se) {
				throw MsgExceptionHandler.handle(se);
			}
		}
		return PraPriTabellati.cbeToCbeDto(listaOut.toArray(new CtlComboBoxElement[listaOut.size()]));
	}
	
	/**
	 * Sends all rows to the business layer in a single updateCollection call and returns true when
	 * no message container comes back or it holds no new warning or error, so a warning alone
	 * makes the result false.
	 */
	public boolean updateCollections(List<PraDTOProcedimentiTab> rows) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		MsgDACContainer msg = null;
		try{
			msg = CdtBeanBuilder.getBlg(PraBLG.class).updateCollection(session, getMapper().toDAC(rows));
		}catch (SagaException e) {
	    	throw MsgExceptionHandler.handle(e);	
	    }catch (RemoteException re) {
	    	throw MsgExceptionHandler.handle(re);
	    }
		
		return msg==null || !msg.existsNewWarningOrError();
	}		
	

	@Override
	public PraDTOProcedimentiTab save(PraDTOProcedimentiTab dto) throws WebException {
		// non ho il numero ordine nella nuova tab preparo il numero d'ordine
		if (dto.getNord() == null && dto.getProcedimento() != null && dto.getProcedimento().getPkid() != null) {
			dto.setNord(getNewNord(dto.getProcedimento().getPkid()));
		}
		return super.save(dto);
	}
	
	/**
	 * Builds the wizard page list starting from the default pages, then applies the procedure
	 * tabs, the macrotype tabs and the app prefix tabs in that order. Only entries for wizard
	 * pages with a non-null flgWizard count: true adds the page once, false removes it. An entry
	 * at one level deletes entries with the same oggetto, ignoring case, from the lower levels, so
	 * those can no longer override it. For example, if page P is a default and the procedure sets
	 * it false, P is removed and a macrotype entry for P with true is dropped before it is
	 * applied.
	 */
	public List<String> getWizardSteps(PraDTOProcedimentiDatasourceParams dto) throws WebException {
		List<String> steps = new ArrayList<String>();
		// Ci aggiungiamo i default dei predefiniti per wizard
		for (String procedimentoTabDefault : PraDTOProcedimentiTab.ELENCO_PAGINE_DEFAULT_CREA_PRATICA_WIZARD) {
			steps.add(procedimentoTabDefault);
		}
		List<PraDTOProcedimentiTab> procedimentiTabList = listaProcedimentiTab(dto);
		List<PraDTOProcedimentiTab> macrotipoTabList = new ArrayList<PraDTOProcedimentiTab>();
		PraDTOProcedimentiDatasourceParams dtoMacrotipo = new PraDTOProcedimentiDatasourceParams();
		// Macrotype tabs are read with the same procedure-pkid filter, using the macrotype pkid,
		// and only when one is given.
		if (dto.getMacrotipo() != null && dto.getMacrotipo().getPkid() != null) {
			dtoMacrotipo.setPkid(dto.getMacrotipo().getPkid());
			macrotipoTabList = listaProcedimentiTab(dtoMacrotipo);
		}
		List<PraDTOProcedimentiTab> appPrefixTabList = new ArrayList<PraDTOProcedimentiTab>();
		if (dto.getAppPrefix() != null) {
			// App prefix tabs are read with no tipo or visibility filter.
			appPrefixTabList = listaProcedimentiTabDefault(dto.getAppPrefix(), null, null);
		}
		
		for (PraDTOProcedimentiTab procedimentoTab : procedimentiTabList) {
			if (Arrays.asList(PraDTOProcedimentiTab.ELENCO_PAGINE_CREA_PRATICA_WIZARD).contains(procedimentoTab.getOggetto())) {
				// Se è valorizzato il flgWizard
				if (procedimentoTab.getFlgWizard() != null) {
					if (procedimentoTab.getFlgWizard()) {
						if (!steps.contains(procedimentoTab.getOggetto())) {
							steps.add(procedimentoTab.getOggetto());
						}
					} else {
						if (steps.contains(procedimentoTab.getOggetto())) {
							steps.remove(procedimentoTab.getOggetto());
						}
					}
					// Elimino il valore dalla lista macrotipoTabList se presente
					if (!macrotipoTabList.isEmpty()) {
						for (int i = 0; i < macrotipoTabList.size(); i++) {
							if (macrotipoTabList.get(i).getOggetto().equalsIgnoreCase(procedimentoTab.getOggetto())) {
								macrotipoTabList.remove(i);
							}
						}
					}
					// Elimino il valore dalla lista appPrefixTabList se presente
					if (!appPrefixTabList.isEmpty()) {
						for (int i = 0; i < appPrefixTabList.size(); i++) {
							if (appPrefixTabList.get(i).getOggetto().equalsIgnoreCase(procedimentoTab.getOggetto())) {
								appPrefixTabList.remove(i);
							}
						}
					}
				}
			}
		}
		// Valori del macrotipo non già definiti dal procedimento
		for (PraDTOProcedimentiTab macrotipoTab : macrotipoTabList) {
			if (Arrays.asList(PraDTOProcedimentiTab.ELENCO_PAGINE_CREA_PRATICA_WIZARD).contains(macrotipoTab.getOggetto())) {
				if (macrotipoTab.getFlgWizard() != null) {
					if (macrotipoTab.getFlgWizard()) {
						if (!steps.contains(macrotipoTab.getOggetto())) {
							steps.add(macrotipoTab.getOggetto());
						}
					} else {
						if (steps.contains(macrotipoTab.getOggetto())) {
							steps.remove(macrotipoTab.getOggetto());
						}
					}
					// Elimino il valore dalla lista appPrefixTabList se presente
					if (!appPrefixTabList.isEmpty()) {
						for (int i = 0; i < appPrefixTabList.size(); i++) {
							if (appPrefixTabList.get(i).getOggetto().equalsIgnoreCase(macrotipoTab.getOggetto())) {
								appPrefixTabList.remove(i);
							}
						}
					}
				}
			}
		}
		// Ultima lista: valori di default per l'appPrefix
		for (PraDTOProcedimentiTab appPrefixTab : appPrefixTabList) {
			if (Arrays.asList(PraDTOProcedimentiTab.ELENCO_PAGINE_CREA_PRATICA_WIZARD).contains(appPrefixTab.getOggetto())) {
				if (appPrefixTab.getFlgWizard() != null) {
					if (appPrefixTab.getFlgWizard()) {
						if (!steps.contains(appPrefixTab.getOggetto())) {
							steps.add(appPrefixTab.getOggetto());
						}
					} else {
						if (steps.contains(appPrefixTab.getOggetto())) {
							steps.remove(appPrefixTab.getOggetto());
						}
					}
				}
			}
		}
		// Se l'appPrefix è apu devo rimuovere la pagina ubicazione
		if ("apu".equals(dto.getAppPrefix())) {
			steps.remove("PNL_UBICAZ");
			// Rimuovo anche la pagina riferimenti catastali
			steps.remove("PNL_RIFCAT");
		}
		return steps;
	}
}
