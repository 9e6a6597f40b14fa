/*
 * Connects the structural works report (Denstr) DTOs to the ApeBLG back end. Each public method
 * takes the user session from SessionProvider, maps DTOs to DAC objects through the mapper, calls
 * the business layer and maps the results back. RemoteException and SagaException are converted by
 * MsgExceptionHandler.handle and rethrown. save stamps the year and the trailing numeric part of
 * the report number before storing it. generaNumeroPratica and controllaUnivocitaNpratica both
 * read the operating parameters for the given application prefix, and both use
 * getListaDenunceOpereStrutturali to see the reports already stored under the same pratica. The
 * delete check looks for child reports that point to a parent through their denstr field.
 */
package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOCtlComboboxDataSourceElement;
import it.normenix.suite.core.pratiche.lib.dto.PraDTOTabcodTabellati;
import it.normenix.suite.core.pratiche.lib.misc.PraPriTabellati;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.ApeDTODenstr;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTODenstrChecks;
import it.normenix.suite.pratiche.pri.dto.custom.PraDTODenstrGeneraNumPratica;
import it.normenix.suite.pratiche.pri.mapper.ApeDenstrMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonPratiche.Ap1Params;
import it.saga.library.commonPratiche.Ap1PraUtils;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.praticheEdilizie.ApeService;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACDenstr;
import it.saga.pubblici.praticheEdilizie.misc.ApeParametriOperativi;
import it.saga.pubblici.praticheEdilizie.plugin.pagination.ApeDenstrPaginatorPlugin;
import it.saga.pubblici.praticheEdilizie.server.ApeBLG;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PraDenunciaOpereStrutturaliConnector extends CdtCrudConnector<ApeBLG, ApeDTODenstr, ApeDACDenstr, ApeDenstrMapper>
{
	
	public PraDenunciaOpereStrutturaliConnector(Class<ApeBLG> ejbClass, Class<ApeDTODenstr> dtoClass, Class<ApeDACDenstr> dacClass, Class<ApeDenstrMapper> mapper) throws WebException
	{
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * The year comes from the Dprdenca date, or from the current year when that date is null,
	 * because a fresh GregorianCalendar holds the current time. The year and the trailing number
	 * must both be set on the DTO before toDAC so that they reach the stored record.
	 */
	@Override
	public ApeDTODenstr save(ApeDTODenstr denstr) throws WebException {
		AutCFGUserSession session=SessionProvider.getUserSession();
		Long anno = null;
		GregorianCalendar calendar = new GregorianCalendar();
		if(denstr.getDprdenca() != null){
			calendar.setTime(denstr.getDprdenca());
		}
		anno = new Long(calendar.get(GregorianCalendar.YEAR));
	    
		denstr.setNpraticaAnno(anno);
		calcola_nn_aMano(denstr);
		ApeDACDenstr dacDenstr = (ApeDACDenstr) getMapper().toDAC(denstr);
		try {
			// The concession is read for the pratica so that its application prefix can select the
			// seismic category applied to the DAC before the save. This step needs
			// denstr.getPratica() to be non-null.
			ApeDACConces conces = Ap1PraUtils.getConces(session, denstr.getPratica().getPkid(), true);
			Ap1Utils.setCategoriaSismica(session, dacDenstr, conces.getAppPrefix());
			// The DAC returned by the BLG, not the input DAC, is mapped back, so values set by the
			// back end reach the client.
			dacDenstr = (ApeDACDenstr) ApeService.getBLG().save(session, dacDenstr);
			return (ApeDTODenstr) getMapper().toDTO(dacDenstr);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	
	/**
	 * Maps the DTO to a DAC, deletes it through the BLG and maps the returned DAC back. It does
	 * not look for child reports; that is the separate checkDenstrDelete call.
	 */
	@Override
	public ApeDTODenstr delete(ApeDTODenstr denstr) throws WebException{
		AutCFGUserSession session=SessionProvider.getUserSession();
		ApeDACDenstr dacDenstr = (ApeDACDenstr) getMapper().toDAC(denstr);
		try {
			dacDenstr = (ApeDACDenstr) ApeService.getBLG().delete(session, dacDenstr);		    
			return (ApeDTODenstr) getMapper().toDTO(dacDenstr);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	
	/** Quando l'utente salva a mano il numero pratica in Denstr, la parte numerica finale viene riportata nella colonna Npratica_nn.*/
	private void calcola_nn_aMano(ApeDTODenstr denstr){

		// Only the run of digits at the very end of Npratica is taken. For "PE-015" the match is
		// "015" and Npratica_nn becomes 15. For "15/A", or for a null number, nothing matches and
		// Npratica_nn keeps its previous value.
		String nPrat = denstr.getNpratica();
		String regex = "\\d+$";
		Matcher m = Pattern.compile(regex).matcher(nPrat == null ? "" : nPrat);
		List<String> list = new ArrayList<String>();

		while (m.find( )) {
			list.add(m.group());
		}

		// Because the pattern is anchored at the end, find yields at most one match, so the last
		// list element is that run. A run too long for a long makes new Long throw
		// NumberFormatException.
		if(list.size() >0){
			String ris = list.get(list.size() - 1);
			denstr.setNpratica_nn(new Long(ris));
		}
	}
	
	/**
	 * Sets one of two flags on the wrapper and returns early. nPraticaEsistenteGrd is set when
	 * another report of the same pratica already has this Npratica. nPraticaEsistente, plus the
	 * clashing number, is set when the back end finds the number under the given appPrefix. With
	 * no clash the wrapper comes back unchanged.
	 */
	public PraDTODenstrChecks controllaUnivocitaNpratica(PraDTODenstrChecks praDTODenstrChecks) throws WebException{
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			
			ApeDTODenstr denstr = praDTODenstrChecks.getDenstr(); // oggetto che arriva dal client
			List<ApeDTODenstr> denstrList = this.getListaDenunceOpereStrutturali(praDTODenstrChecks.getIdPratica()); //lista di opere strutturali salvate
			for (ApeDTODenstr denstrSaved : denstrList) {
				// A saved record counts as a duplicate only if it is not the record being edited
				// (a new record has a null pkid) and its Npratica equals the client's. A null
				// client Npratica never matches.
				if((denstr.getPkid()==null || denstr.getPkid().longValue() != denstrSaved.getPkid().longValue()) 
						&& (denstr.getNpratica() != null && denstr.getNpratica().equals(denstrSaved.getNpratica()))){
					praDTODenstrChecks.setnPraticaEsistenteGrd(true);
					return praDTODenstrChecks;
				}
			}
			
			
			// For an existing record whose Npratica equals the stored value, including both being
			// null, the wider check is skipped, so saving an unchanged number does not clash with
			// itself.
			boolean effettuaControllo = true;
			if(denstr.getPkid() != null){
				ApeBLG ape = (ApeBLG) CdtBeanBuilder.getBlg(ApeBLG.class);
				ApeDACDenstr dacDenstr = (ApeDACDenstr) ape.read(session, new ApeDACDenstr(), denstr.getPkid());
				if(denstr.getNpratica() == null ? dacDenstr.getNpratica() == null : denstr.getNpratica().equals(dacDenstr.getNpratica())){
					effettuaControllo = false;
				}
			}
			
			if(effettuaControllo){
				ApeParametriOperativi params = ApeParametriOperativi.readConfigurationParams(session, praDTODenstrChecks.getAppPrefix());
				
				Long anno = null;
				// A year is passed to the back end only when the parameters number by year; it is
				// taken from NpraticaAnno first, then from the Dprdenca date. Otherwise anno stays
				// null.
				if (params != null && params.getCodificaAutomaticaProgAnno().getDescrizione().equals("1")) {	
				    anno = denstr.getNpraticaAnno();
					if (anno == null) {
						anno = new Long(Ap1Utils.getAnnoFromData(denstr.getDprdenca()));
					}
					
					if (anno == null) {
						anno = new Long(new GregorianCalendar().get(GregorianCalendar.YEAR));
					}
				}
				
				ApeDACConces concesNpraticaEsist = null;
				// A null Npratica is never sent to the back end, so it cannot clash.
				if(denstr.getNpratica() != null){
					concesNpraticaEsist = (ApeDACConces) ApeService.getBLG().controllaUnivocitaNumeroPraticaDenunce(session, praDTODenstrChecks.getAppPrefix(), denstr.getNpratica(), anno);
				}
				
				if(concesNpraticaEsist != null){
					praDTODenstrChecks.setnPraticaEsistente(true);
					praDTODenstrChecks.setNpraticaEsist(concesNpraticaEsist.getNprat());
					return praDTODenstrChecks;
				}
			}
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return praDTODenstrChecks;
		
	}
	
	/**
	 * this::generaNumeroPratica()<br>
	 * Metodo per gestire la <b>Generazione automatica</b> di un nuovo numero pratica in apedenstr.<br>
	 * Il numero pratica è generato in base alla configurazione dei parametri operativi.
	 *
	 * @param denstrGeneraNumPratica oggetto che arriva dal client, hanno le seguenti informazioni
	 * <ul>
	 * <li> denstr, idPratica, appPrefix usato per la lettura dei parametri operativi </li>
	 * </ul>
	 */
	public PraDTODenstrGeneraNumPratica generaNumeroPratica(PraDTODenstrGeneraNumPratica denstrGeneraNumPratica) throws WebException
	{
		// Builds prefix + progressive + suffix from the operating parameters and writes the result
		// into the DTO held by the wrapper. That DTO is changed in place, and the same wrapper is
		// returned.
		AutCFGUserSession session=SessionProvider.getUserSession();
		
		Long npratica_nnAttuale = null;
		String npraticaPrefix = null;
		boolean npraticaProgressivo = false;
		String npraticaFormato = null;
		String npraticaSuffix = null;
		ApeDTODenstr denstr = denstrGeneraNumPratica.getDenstr(); // oggetto che arriva dal client
		
		try {
			// When params is null, the format and suffix stay null and year-based numbering stays
			// off. A null prefix description becomes an empty string.
			ApeParametriOperativi params = ApeParametriOperativi.readConfigurationParams(session, denstrGeneraNumPratica.getAppPrefix());
			if (params != null) {
				npraticaPrefix = params.getCodificaAutomaticaPrefix().getDescrizione();
				if (npraticaPrefix == null) npraticaPrefix = ""; 
				if ("1".equals(params.getCodificaAutomaticaProgAnno().getDescrizione()))
					npraticaProgressivo = true; else npraticaProgressivo = false;
                if (params.getCodificaAutomaticaFormato().getDescrizione() != null)
                	npraticaFormato = params.getCodificaAutomaticaFormato().getDescrizione();
                npraticaSuffix = null;
                if (params.getCodificaAutomaticaSuffix() != null)
                	npraticaSuffix = params.getCodificaAutomaticaSuffix().getDescrizione();
			}	
		}catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} 
		
		// The year is always stored on the DTO from Dprdenca, even when numbering is not by year.
		// Ap1Utils.getNumeroPraticaDenunce then proposes the next progressive for that mode and
		// year.
		Long anno = new Long(Ap1Utils.getAnnoFromData(denstr.getDprdenca()));
		denstr.setNpraticaAnno(anno);
		npratica_nnAttuale = Ap1Utils.getNumeroPraticaDenunce(session, npraticaProgressivo, anno);
		
		
		List<ApeDTODenstr> denstrList;
		if(npratica_nnAttuale!=null){
		
			// Reports already in the same pratica can push the candidate up. They are visited in
			// pkid order, and each one whose number is at or above the candidate moves it to that
			// number + 1. In year mode only reports of the same year count, except that a saved
			// report without a year falls into the non-year branch and always counts.
			denstrList = this.getListaDenunceOpereStrutturali(denstrGeneraNumPratica.getIdPratica());
			for (ApeDTODenstr denstrSaved : denstrList) {
				
				if(denstrSaved.getNpratica_nn() != null && npratica_nnAttuale <=denstrSaved.getNpratica_nn()){
					// Se ci sono più di una denunce e almeno una di esse è precedentemente collegata con un progressivo che predomina su npraticaAttuale, anche la nuova denuncia dovrà essere collegata al progressivo delle pratiche già collegate. 
					// Es.: se in ordine cronologico abbiamo n.1, n.2, n.3 e n.5, una n. 4 si comparerà come n. 6
					
					if(npraticaProgressivo && denstrSaved.getNpraticaAnno() != null){

						if(denstrSaved.getNpraticaAnno().compareTo(anno) == 0){
							npratica_nnAttuale = new Long(denstrSaved.getNpratica_nn().longValue() + 1); // Es. improbabile ma possibile: n.1 n.2 n.4 con l'aggiunta di una n.3
						}
					}else{
						npratica_nnAttuale = new Long(denstrSaved.getNpratica_nn().longValue() + 1);
					}
				}
				
			}
		}

		
		String npratica_nnAttualeStringa = null;
		if(npratica_nnAttuale != null){
			// The format length caps the digits. With format "0000", a candidate of 12345 has 5
			// digits, so progressivoSuperato is set, the format is returned to the client, and the
			// DTO's number is left untouched.
			if(npraticaFormato != null && npratica_nnAttuale.toString().length() > npraticaFormato.length()){
				denstrGeneraNumPratica.setProgressivoSuperato(true);
				denstrGeneraNumPratica.setNpraticaFormato(npraticaFormato);
			}
			else{
				String nPratica = "";
				// un formato contenente zeri indica il riempimento a sinistra del progressivo
				if(npraticaFormato != null && npraticaFormato.indexOf('0') != -1){
					npratica_nnAttualeStringa = Ap1Utils.longLeftPadding(npratica_nnAttuale, npraticaFormato);
					nPratica = npraticaPrefix + npratica_nnAttualeStringa;
				}
				else{
					// With no format, or a format without zeros, the progressive is appended as
					// plain digits: prefix "PE/" and 7 give "PE/7".
					nPratica = npraticaPrefix + npratica_nnAttuale;
				}
				
				if(npraticaSuffix!=null)
					nPratica = nPratica + npraticaSuffix;
				
				denstr.setNpratica(nPratica);
				// Npratica_nn keeps the bare progressive, so a later generation's scan of the
				// saved reports compares against it.
				denstr.setNpratica_nn(npratica_nnAttuale);
			}
		}
		
		
		return denstrGeneraNumPratica;
			
	}
	
	//get DTO con docs		
	public ApeDTODenstr getDenstrWithDocs(Long pkid) throws WebException{
		// Fetches one report by pkid with its pratica join-fetched, loads its concession link
		// through ApeDenstrPaginatorPlugin.readConProxy, and maps it. Returns null when no row
		// matches.
		AutCFGUserSession session=SessionProvider.getUserSession();
		try {
			ApeDACDenstr dacDenstr = (ApeDACDenstr) ApeService.getBLG().readFirstElement(session, new CdtReadCollectionParams(" select a from ApeDACDenstr a left join fetch a.pratica where a.pkid = ? ",
					new Object[]{pkid}));
			ApeDenstrPaginatorPlugin.readConProxy(session, dacDenstr); // Devo leggere il collegamento con ApeDACConces
			if(dacDenstr == null) 
				return null;
			else
				return (ApeDTODenstr) getMapper().toDTO(dacDenstr);
		}catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}catch(RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	
	/**
	 * Returns the reports of one pratica in ascending pkid order, each with its concession link
	 * loaded before mapping, or an empty list when the pratica has none. generaNumeroPratica's
	 * progressive scan depends on this order.
	 */
	public List<ApeDTODenstr> getListaDenunceOpereStrutturali(Long idPratica) throws WebException{
		AutCFGUserSession session=SessionProvider.getUserSession();
		try {
			String query = "select a from ApeDACDenstr a left join fetch a.pratica where a.pratica.pkid = ? order by a.pkid";
			List<ApeDACDenstr> dacDenstrList = ApeService.getBLG().readCollection(session, query, new Object[]{idPratica}).getList();
			List<ApeDTODenstr> dtoDenstrList = new ArrayList<ApeDTODenstr>();			
						
			for(ApeDACDenstr dacDenstr : dacDenstrList) {
				ApeDenstrPaginatorPlugin.readConProxy(session, dacDenstr); // Devo leggere il collegamento con ApeDACConces
				dtoDenstrList.add( ((ApeDenstrMapper) getMapper()).toDTO(dacDenstr));
			}
						
			return dtoDenstrList;
		}catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}catch(RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Each key is paired with one table code, which is passed to
	 * PraPriTabellati.getCbeTabellatoTipo together with the procedure pkid, or null when no
	 * procedure is given.
	 */
	public Map<String, PraDTOCtlComboboxDataSourceElement[]> getCbeTabellati(PraDTOTabcodTabellati params) throws WebException
	{
		AutCFGUserSession session=SessionProvider.getUserSession();;
		Map<String, PraDTOCtlComboboxDataSourceElement[]> result = new HashMap<String, PraDTOCtlComboboxDataSourceElement[]>();
		Long idProc = params.getProcedimento() != null ? params.getProcedimento().getPkid() : null;
		
		result.put("TIPDENCA", PraPriTabellati.getCbeTabellatoTipo(session, "G6142", idProc));
		result.put("TIPSTRUT", PraPriTabellati.getCbeTabellatoTipo(session, "G6149", idProc));
		result.put("CLASSINT", PraPriTabellati.getCbeTabellatoTipo(session, "G6175", idProc));
		result.put("CLAUSO", PraPriTabellati.getCbeTabellatoTipo(session, "X6328", idProc));
		result.put("CATEGCA", PraPriTabellati.getCbeTabellatoTipo(session, "G6144", idProc));
		result.put("ESITOSOR", PraPriTabellati.getCbeTabellatoTipo(session, "G6143", idProc));
		
		return result;
	}
	
	
	
	
	/**
	 * this::getParametroCategoriaSismicaDefault()<br>
	 * Legge il parametro <i>categoria_zona_sismica_default</i>, usato come categoria sismica di default.
	 *
	 * @param appPrefix prefisso applicativo con cui leggere il parametro
	 */
	public Long getParametroCategoriaSismicaDefault(String appPrefix) throws WebException {
		AutCFGUserSession session=SessionProvider.getUserSession();
		try {
			return Ap1Params.getParametroLong(session, appPrefix, "categoria_zona_sismica_default");
		} catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	/**
	 * Fresh maps are passed to the static check. They are copied onto the wrapper, together with
	 * the denstrCollegata flag, only when children exist, so a report without children comes back
	 * unchanged.
	 */
	public PraDTODenstrChecks checkDenstrDelete(PraDTODenstrChecks praDTODenstrChecks) throws WebException{
		AutCFGUserSession session=SessionProvider.getUserSession();
		Map<Long, String> mapDenstr = new HashMap<Long, String>();
		Map<Long, List<String>> mapDenstrPunt = new HashMap<Long, List<String>>();
		Map<Long, List<String>> mapDenstrPuntConces = new HashMap<Long, List<String>>();
		boolean isDenstrCollegata = checkDenstrDelete(session, (ApeDACDenstr) getMapper().toDAC(praDTODenstrChecks.getDenstr()), mapDenstr, mapDenstrPunt, mapDenstrPuntConces);
		
		if(isDenstrCollegata){
			praDTODenstrChecks.setDenstrCollegata(true);
			praDTODenstrChecks.setMapDenstr(mapDenstr);
			praDTODenstrChecks.setMapDenstrPunt(mapDenstrPunt);
			praDTODenstrChecks.setMapDenstrPuntConces(mapDenstrPuntConces);
		}
		
		return praDTODenstrChecks;
	}
	
	/**
	 * Verifica se esistono denunce delle opere strutturali (ApeDACDenstr) collegate alla denuncia padre tramite il campo 'denstr'.<br><br>
	 *
	 * Ruolo di questo metodo:
	 * <ol>
	 *   <li>Ricerca sotto-puntuali</li>
	 *   <li>Popolamento dei sotto-punti trovati nelle mappe</li>
	 * </ol><br>
	 *
	 * In uscita le mappe sono indicizzate in base al <i>PKID</i> del padre (ApeDACDenstr)
	 *
	 * @param session [<span style="color: deeppink;">AutCFGUserSession</span>]
	 * @param denstr [<span style="color: deeppink;">ApeDACDenstr</span>]
	 * @return [<span style="color: deeppink;">boolean</span>]
	 */
	public static boolean checkDenstrDelete(AutCFGUserSession session, ApeDACDenstr denstr, Map<Long, String> mapDenstr, Map<Long, List<String>> mapDenstrPunt, Map<Long, List<String>> mapDenstrPuntConces) throws WebException
	{
		boolean isDenstrCollegata = false;
		
		try {
			// Children are reports whose denstr field holds the parent pkid; their concessions are
			// fetched in the same query.
			String query = "select d from ApeDACDenstr d left join fetch d.conces where d.denstr = ?";
			List<ApeDACDenstr> result = Ap1Utils.getApeBLG().readCollection(session, query, new Object[]{denstr.getPkid()}).getList();
			// With at least one child, each map gets one entry under the parent pkid: the parent's
			// Npratica, the children's Npratica values, and the children's concession strings, in
			// query order. A repeated call for the same parent replaces those entries. With no
			// children, the maps are not touched.
			if (result.size() > 0)
				{
					isDenstrCollegata = true;
					mapDenstr.put(denstr.getPkid(), denstr.getNpratica());
					List<String> listaDenstrPunt = new ArrayList<String>();
					List<String> listaDenstrPuntConces = new ArrayList<String>();
					for (ApeDACDenstr denstrPunt : result){
						listaDenstrPunt.add(denstrPunt.getNpratica());
						denstrPunt.getConces().setUserSession(session);
						listaDenstrPuntConces.add(denstrPunt.getConces().toString());
					}
					mapDenstrPunt.put(denstr.getPkid(), listaDenstrPunt);
					mapDenstrPuntConces.put(denstr.getPkid(), listaDenstrPuntConces);
				}
		}
		
		catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return isDenstrCollegata;
	} // fine checkDenstrDelete
	
}
