/*
 * Connects REST calls for D3 statistic records (marriage date and bride and groom data) to the
 * statistics business layer. Each public method takes the current user session, calls a
 * business-layer object, maps the resulting DAC entities to DTOs through the MapStruct mappers,
 * and wraps SagaException or RemoteException in WebException. The methods cover checking and
 * aborting statistic runs through their log records, starting the D3 batch, building or updating a
 * single record, and searching. Search builds an HQL query from the filters, reads every match,
 * and then pages the mapped list in memory.
 */
package it.normenix.suite.statocivile.pri.connector.statistiche;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatD3;
import it.normenix.suite.statocivile.pri.mapper.statistiche.StcStatD3Mapper;
import it.normenix.suite.statocivile.pri.rest.statistiche.StcDTOStatD3SearchParams;
import it.normenix.suite.statocivile.pri.rest.statistiche.StcDTOStatD3WithParams;
import it.normenix.suite.statocivile.pri.rest.statistiche.StcStatD3Rest;
import it.normenix.suite.statocivile.pri.utils.StcSortDescriptor;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcParams;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.statocivile.statistiche.StcBLGStatistiche;
import it.saga.pubblici.statocivile.statistiche.StcDACStatD3;
import it.saga.pubblici.statocivile.statistiche.StcDACStatLog;
import it.saga.pubblici.statocivile.statistiche.StcStatUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class StcStatD3Connector extends CdtAbstractConnector {


	
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	
	/**
	 * Built once when the class loads, with the locale returned at that moment, and shared by
	 * every instance.
	 */
	protected static LocLocalizator locale = null;
    
	static {
		locale = new LocLocalizator(StcStatD3Connector.class, LocLocalizator.getUserLocale());
    }
	
	private static final Log log = Log.getLog(StcStatD3Connector.class);

	/**
	 * Returns the pkid of the first statistic log of the given type that is still running or ended
	 * in error. It uses a raw query string with positional parameters, so the three values in
	 * setParams must stay in the same order as the three placeholders.
	 */
	public Long existRecord( Integer tipoStat ) throws WebException {		
		CdtDACQuery query = new CdtDACQuery();
		
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		query.select("log.pkid");
		query.from("StcDACStatLog log");
		query.addAndClauseInWhere("(log.stato = ? or log.stato = ?) and log.tipoStat = ?");
		query.setParams( new Object[]{ StcStatUtils.STATO_RUNNING, StcStatUtils.STATO_ERROR, tipoStat } );
        
		try {			
			StcBLGStatistiche blg = (StcBLGStatistiche) CdtBeanBuilder.getBlg(StcBLGStatistiche.class);
			return (Long) blg.readCollection(userSession, query.buildQuery(), query.getParams()).getFirstItem();
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}

	/**
	 *  Richiede l’abort del warning.
	 * 
	 *  Viene ricevuta come parametro la PKID del log, con la quale si legge il record e si richiede l'abort dell'elaborazione.
	 * @param idLog
	 * @throws WebException
	 */
	public Boolean statAbort(Long idLog) throws WebException {
		
		CdtDACQuery query = new CdtDACQuery();
		StcDACStatLog logDac = null;
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		query.select("log");
		query.from("StcDACStatLog log");
		query.addAndClauseInWhere("log.pkid = ?", idLog);
		try {
			StcBLGStatistiche blg = (StcBLGStatistiche) CdtBeanBuilder.getBlg(StcBLGStatistiche.class);
			logDac = (StcDACStatLog) blg.readCollection(userSession, query).getFirstItem();
			StcService.getBLGStatistiche().statAbort(userSession, logDac);
		} catch (RemoteException e) {
			throw new WebException(e);
		} catch (SagaException e) {
			throw new WebException(e);
		}
		
		return Boolean.TRUE;
	}
	
	/**
	 * Elabora le schede D3
	 */
	public MsgDTOContainer elaboraSchedeD3() throws WebException {

		MsgDACContainer msg;
		AutCFGUserSession userSession = SessionProvider.getUserSession();				
		try {
			// The start threshold is read before the batch call, so a missing threshold stops the
			// run before any processing begins.
			msg = StcService.getBLGStatistiche().elaboraSchedeD3(userSession, getSogliaInizioStat(userSession));
		} catch (RemoteException e) {
			throw new WebException(e);
		} catch (SagaException e) {
			throw new WebException(e);
		}
		
		MsgMessagesMapper mapper = Mappers.getMapper(MsgMessagesMapper.class);		
		// Converts the business-layer message container into the DTO form returned to the REST
		// layer.
		return mapper.toMsgDTOContainer(msg);
	}
	
	/**
	 * Reads the statistics start-date parameter for this session. When it is absent, a
	 * SagaException with the key sogliaNonDefinita is raised, and callers wrap it in a
	 * WebException.
	 */
	private Date getSogliaInizioStat(AutCFGUserSession userSession) throws SagaException {		
		Date soglia = StcParams.getSTAT_SOGLIA_INIZIO(userSession);
		if ( soglia == null ) {
			throw new SagaException(StcStatD3Connector.class, "sogliaNonDefinita");
		}
		return soglia; 
	}
	
	public StcDTOStatD3 fillStatD3(StcDTOStatD3WithParams parametri) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();	
		StcStatD3Mapper mapper = Mappers.getMapper(StcStatD3Mapper.class);
		
		try {
			// Loads the act header whose pkid the caller supplied; both branches below build the
			// D3 record from this header.
			StcDACAttiTestata testata = (StcDACAttiTestata) StcService.getBLG().read( userSession, new StcDACAttiTestata(), parametri.getPkidAtto());
			StcDACStatD3 d3;
			// Register 3 builds the record from the marriage act alone and ignores the form
			// values. Any other value, including null, first maps the form parameters into a DAC
			// and passes it, together with the header, to the publication-based builder.
			if ( Integer.valueOf(3).equals(parametri.getRegistro()) ) {
				d3 = getD3FromMat(userSession, testata);
			} else {				
				StcDACStatD3 d3FromUI = (StcDACStatD3) mapper.toDAC(parametri);				
				d3 = getD3FromPubb(userSession, testata, d3FromUI);
			}
			
			// The record returned here comes from the builders and is passed straight to the
			// mapper.
			return (StcDTOStatD3) mapper.toDTO(d3);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}
	
	/**
	 * Persists the DTO through the business-layer save and returns the saved entity mapped back to
	 * a DTO, so values set during the save reach the caller.
	 */
	public StcDTOStatD3 updateStatD3(StcDTOStatD3 dto) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();	
		StcStatD3Mapper mapper = Mappers.getMapper(StcStatD3Mapper.class);
		StcDACStatD3 dac = (StcDACStatD3) mapper.toDAC(dto);
		
		try {
			StcDACStatD3 res = (StcDACStatD3) StcService.getBLGStatistiche().save(userSession, dac);
			return (StcDTOStatD3) mapper.toDTO(res);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}
	
	/**
	 * Mirrors updateStatD3, but calls the business-layer delete and maps the entity that call
	 * returns.
	 */
	public StcDTOStatD3 deleteStatD3(StcDTOStatD3 dto) throws WebException {
		StcStatD3Mapper mapper = Mappers.getMapper(StcStatD3Mapper.class);
		StcDACStatD3 dac = (StcDACStatD3) mapper.toDAC(dto);
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		try {
			StcDACStatD3 res = (StcDACStatD3) StcService.getBLGStatistiche().delete(userSession, dac);
			return (StcDTOStatD3) mapper.toDTO(res);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}

	/**
	 * Passes null as the third argument and returns the D3 record that the business layer produces
	 * from the marriage act header.
	 */
	private StcDACStatD3 getD3FromMat(AutCFGUserSession userSession, StcDACAttiTestata attoSel) throws SagaException, RemoteException {
		return StcService.getBLGStatistiche().aggiornaSchedaD3Mat(userSession, attoSel, null);
	}
	
	/**
	 * Same as getD3FromMat, but the business layer also receives the form-derived D3 and the act
	 * header.
	 */
	private StcDACStatD3 getD3FromPubb(AutCFGUserSession userSession, StcDACAttiTestata attoSel, StcDACStatD3 d3 ) throws SagaException, RemoteException{
		return StcService.getBLGStatistiche().aggiornaSchedaD3Pubb(userSession, d3, attoSel, null);
	}
	
	
	public StcStatD3Rest.StcRicercaStatD3DataWrapper search(StcDTOStatD3SearchParams queryParams) throws WebException {
		log.debug("Richiesta lista statD3 con i parametri: "+queryParams.toString());
		List<StcDTOStatD3> listaDTOD3;
		
		AutCFGUserSession userSession = getUserSession();
		try {

			StcBLGStatistiche statisticheBlg = StcService.getBLGStatistiche();
			// Every matching row is read; no limit is pushed into the query, and paging happens
			// later in paginaRisultato.
			CdtDACQuery query = getQueryFromSearchParams(queryParams);
			listaDTOD3 = new ArrayList<StcDTOStatD3>(); 
			StcStatD3Mapper mapper = Mappers.getMapper(StcStatD3Mapper.class);
			StcStatD3Rest.StcRicercaStatD3DataWrapper dataWrapper = new StcStatD3Rest.StcRicercaStatD3DataWrapper();
			List<StcDACStatD3> result = statisticheBlg.readCollection(userSession, query).getList();

			StcDTOStatD3 dtoD3;
			for (int i = 0; i< result.size(); i++) {

				dtoD3 = (StcDTOStatD3) mapper.toDTO(result.get(i));
				dtoD3.setDesAttoMatt(( dtoD3).getDesAttoMatt());
				dtoD3.setDesAttoPubb(( dtoD3).getDesAttoPubb());
				dtoD3.setStatusForExport(( dtoD3).getStatusForExport());
				listaDTOD3.add(dtoD3);

			}
			// total is set before paging, so it holds the full match count, while data holds only
			// the requested page.
			dataWrapper.total = listaDTOD3.size();
			
			listaDTOD3 = paginaRisultato(listaDTOD3, queryParams);
			dataWrapper.data = listaDTOD3;
			
			return dataWrapper;
			
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}
	
	/**
	 * Slices the list in memory using skip and take. Slicing happens only when the list is longer
	 * than take; otherwise the list is returned unchanged. Inside that branch, a negative skip
	 * becomes 0 and a non-positive take becomes 50, and these corrections are written back into
	 * params. Example: 45 items with skip 20 and take 10 give maxRec 30, so indices 20 to 29 are
	 * kept and 10 items are returned.
	 */
	private static List<StcDTOStatD3> paginaRisultato(List<StcDTOStatD3> listaDTOD3, StcDTOStatD3SearchParams params ){
		if (listaDTOD3 != null && listaDTOD3.size() > 0 && listaDTOD3.size() > params.getTake() ){
			if(params.getSkip() < 0) {params.setSkip(0);}
			if(params.getTake() <= 0) {params.setTake(50);}
			Integer idx= 0;
			Integer maxRec = params.getSkip() + params.getTake();
			List<StcDTOStatD3> pagedRes = new ArrayList<StcDTOStatD3>();
			for (StcDTOStatD3 res : listaDTOD3){
				if ((idx >= params.getSkip()) && (idx < maxRec)) {
					pagedRes.add(res);
				}
				idx++;
			}			
			return pagedRes;
		}else{
			return listaDTOD3;
		}
	}
	
	
	/**
	 * Builds the search HQL with positional parameters. Each filter adds its clause text and its
	 * value together, so parameter order always matches placeholder order.
	 */
	private CdtDACQuery getQueryFromSearchParams(StcDTOStatD3SearchParams queryParams){
		CdtDACQuery result = new CdtDACQuery();
		String select = "d3 ";
		
		// The aliases sposo and sposa defined here are used by the name filters below, so they
		// must keep these names. The fetch joins load the residence, birth and citizenship places
		// of both spouses in the same query.
		String from	 = 	"StcDACStatD3 d3 " +
						"left join fetch d3.anagUnicaSposo sposo " +
						"left join fetch d3.stComuneResSposo " +
						"left join fetch d3.stComuneResSposo.provincia " +
						"left join fetch d3.stComuneResSposo.stato "+
						"left join fetch d3.stComuneNasSposo "+
						"left join fetch d3.stComuneNasSposo.provincia "+
						"left join fetch d3.stComuneNasSposo.stato "+ 
						"left join fetch d3.stComuneResFuturaSposo "+
						"left join fetch d3.stComuneResFuturaSposo.provincia "+
						"left join fetch d3.stComuneResFuturaSposo.stato "+ 
						"left join fetch d3.stStatoCittSposo "						;
						
						
		from +=			
						"left join fetch d3.anagUnicaSposa sposa "+
					   "left join fetch d3.stComuneResSposa "+
					   "left join fetch d3.stComuneResSposa.provincia "+
					   "left join fetch d3.stComuneResSposa.stato "+
					   "left join fetch d3.stComuneNasSposa "+
					   "left join fetch d3.stComuneNasSposa.provincia "+
					   "left join fetch d3.stComuneNasSposa.stato "+ 
					   "left join fetch d3.stComuneResFuturaSposa "+
					   "left join fetch d3.stComuneResFuturaSposa.provincia "+
					   "left join fetch d3.stComuneResFuturaSposa.stato "+ 
					   "left join fetch d3.stStatoCittSposa "
					   ;
					
		
		String where = "";
		List<Object> params = new ArrayList<Object>();
		
			result.setSelect(select);
			result.setFrom(from);
		
		
		
		// Each clause starts with " and" so that any set of filters can be chained; the leading
		// one is stripped before setWhere.
		if (queryParams.getDataEvenotIni() != null){
			where += " and d3.dataMatrimonio >= ?";
			params.add(queryParams.getDataEvenotIni());
		}
		if (queryParams.getDataEvenotFin() != null){
			where += " and d3.dataMatrimonio <= ?";
			params.add(queryParams.getDataEvenotFin());
		}
		if (queryParams.getMeseRif() != null){
			where += " and d3.meseRif = ?";
			params.add(queryParams.getMeseRif());
		}
		if (queryParams.getAnnoRif() != null ){			
			where += " and d3.annoRif = ?";
			params.add(queryParams.getAnnoRif());
		}
		
		if (queryParams.getAttoNumero() != null ){			
			where += " and d3.attoNumero = ?";
			params.add(queryParams.getAttoNumero());
		}
		if (queryParams.getAttoParte() != null ){
			where += " and d3.attoParte = ?";
			params.add(queryParams.getAttoParte());
		}
		if (queryParams.getAttoSerie() != null ){
			where += " and d3.attoSerie = ?";
			params.add(queryParams.getAttoSerie());
		}
		if (queryParams.getAttoAnno() != null ){
			where += " and d3.attoAnno = ?";
			params.add(queryParams.getAttoAnno());
		}
		
		// Name filters append % to the value, so they match by prefix. For example, the surname
		// "Ros" matches any surname that starts with "Ros".
		if (queryParams.getCognomeSposa() != null ){
			where += " and sposa.cognome like ?";
			params.add(queryParams.getCognomeSposa()+"%");
		}
		if (queryParams.getNomeSposa() != null ){
			where += " and sposa.nome like ?";
			params.add(queryParams.getNomeSposa()+"%");
		}
		if (queryParams.getCognomeSposo() != null ){
			where += " and sposo.cognome like ?";
			params.add(queryParams.getCognomeSposo()+"%");
		}
		if (queryParams.getNomeSposo() != null ){
			where += " and sposo.nome like ?";
			params.add(queryParams.getNomeSposo()+"%");
		}
		
		
		if (queryParams.getCodRito() != null ){
			where += " and d3.codRito = ?";
			params.add(queryParams.getCodRito());
		}
		// This clause adds no parameter. It keeps records where either spouse's citizenship code
		// is present and differs from 1.
		if (queryParams.isConiugeStraniero() ){
			where += " and ( (d3.stStatoCittSposo is not null and d3.stStatoCittSposo.cod <> 1) or (d3.stStatoCittSposa is not null and d3.stStatoCittSposa.cod <> 1) )";			
		}
		// Types 1, 2 and 3 each add a fixed clause with no parameters; any other value adds
		// nothing.
		switch	(queryParams.getSearchType()) {
		case 1:
			where += " and d3.idAttoMatrimonio is null and d3.idAttoPubblicazione is not null";
			break;
		case 2:
			where += " and d3.idAttoMatrimonio is not null and d3.meseRif is null and d3.annoRif is null";
			break;
		case 3:
			where += " and d3.meseRif is not null and d3.annoRif is not null";			
			break;
		}
		if (!"".equals(where)){
			// replaceFirst removes only the first " and". For example, with only annoRif set, "
			// and d3.annoRif = ?" becomes " d3.annoRif = ?". When no filter applies, where stays
			// empty and no where clause is set.
			result.setWhere(where.replaceFirst(" and", ""));
		}
		
		StcSortDescriptor[] sortDes = queryParams.getSort();
		// Only the first sort descriptor is used.
		if (sortDes.length >0){
			String orderField = sortDes[0].getField();
			// direzione e campo finiscono nel testo della query: si accettano solo valori sicuri
			String orderDir = "desc".equalsIgnoreCase(sortDes[0].getDir()) ? "desc" : "asc";
			// desAttoMatt and desAttoPubb are not sorted as single columns; each is expanded into
			// the act or publication component columns, all in the same direction.
			if ("desAttoMatt".equals(orderField)){
				result.setOrderBy("d3.attoAnno "+orderDir+
						" , d3.attoNumero "+orderDir+
						" , d3.attoParte "+orderDir +
						" , d3.attoSerie "+orderDir +
						" , d3.attoVolume "+orderDir +
						" , d3.attoTomo "+orderDir +
						" , d3.attoUfficio "+orderDir );
			}else if("desAttoPubb".equals(orderField)){
				result.setOrderBy("d3.pubbAnno "+orderDir+
						" , d3.pubbNumero "+orderDir+
						" , d3.pubbParte "+orderDir +" ,d3.pubbSerie  "+orderDir );				
			}else if (orderField != null && orderField.matches("[A-Za-z_][A-Za-z0-9_.]*")) {
				result.setOrderBy("d3."+orderField+" "+orderDir);
			}
		}
		result.setParams(params.toArray());
		return result;
	}
	
	/**
	 * Reads a single D3 record by pkid. The fetch joins load both spouses and their places in the
	 * same query.
	 */
	public StcDTOStatD3 getStatD3(Long idStatD3) throws WebException {
		log.debug("Richiesta lista statD3 con i parametri: "+idStatD3.toString());

		AutCFGUserSession userSession = getUserSession();
		try {
			StcStatD3Mapper mapper = Mappers.getMapper(StcStatD3Mapper.class);
			StcBLGStatistiche statisticheBlg = StcService.getBLGStatistiche();
			StcDACStatD3 result = (StcDACStatD3) statisticheBlg
					.readCollection(
							userSession,
							"Select s from StcDACStatD3  s left join fetch s.anagUnicaSposa "
									+ " left join fetch s.anagUnicaSposo "
									+ " left join fetch s.stComuneResSposo  "
									+ " left join fetch s.stComuneResSposa "
									+ " left join fetch s.stComuneNasSposo  "
									+ " left join fetch s.stComuneNasSposa "
									+ " left join fetch s.stComuneResFuturaSposo  "
									+ " left join fetch s.stComuneResFuturaSposa "
									+ " left join fetch s.stStatoCittSposo  "
									+ " left join fetch s.stStatoCittSposa "
									+ " where s.pkid = ?", new Object[]{ idStatD3 })
					.getFirstDAC();
			// The mapper receives whatever getFirstDAC returned for this pkid.
			return (StcDTOStatD3) mapper.toDTO(result);
		} catch (RemoteException e) {
			throw new WebException(e);
		} catch (SagaException e) {
			throw new WebException(e);
		}
	}
}
