/*
 * Serves birth-statistics records and the statistics job log to a REST layer. Each public method
 * takes the user session, calls the StcBLGStatistiche business service and converts between DTOs
 * and DAC entities with MapStruct mappers. In every public method, SagaException and
 * RemoteException are rewrapped as WebException. Search builds a query from the search parameters
 * and reads every matching row. It then counts, sorts and pages the rows in memory, except that
 * sort fields written as property paths go into the query's ORDER BY.
 */
package it.normenix.suite.statocivile.pri.connector.statistiche;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatNati;
import it.normenix.suite.statocivile.pri.mapper.statistiche.StcStatNatiMapper;
import it.normenix.suite.statocivile.pri.rest.statistiche.StcDTOStatNatiSearchParams;
import it.normenix.suite.statocivile.pri.rest.statistiche.StcStatNatiRest;
import it.normenix.suite.statocivile.pri.utils.StcSortDescriptor;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.statocivile.StcParams;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.statocivile.statistiche.StcBLGStatistiche;
import it.saga.pubblici.statocivile.statistiche.StcDACStatLog;
import it.saga.pubblici.statocivile.statistiche.StcDACStatNati;
import it.saga.pubblici.statocivile.statistiche.StcStatUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class StcStatNatiConnector extends CdtAbstractConnector {

	//TODO automatizzare con Inject
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	
	//TODO  RIVEDERE COME PASSARE IL PROPROPERTIES IN MANIERA TRASPARENTE
    protected static LocLocalizator locale = new LocLocalizator(StcStatNatiConnector.class, LocLocalizator.getUserLocale());
	private static final Log log = Log.getLog(StcStatNatiConnector.class);

	/**
	 * Looks for a job log in running or error state for the given statistic type and returns the
	 * pkid of the first such row the service yields. The two state constants and the type fill the
	 * three placeholders in the order they appear.
	 */
	public Long existRecord(Integer tipoStat) throws WebException {
		CdtDACQuery query = new CdtDACQuery();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		query.select("log.pkid");
		query.from("StcDACStatLog log");
		query.addAndClauseInWhere("(log.stato = ? or log.stato = ?) and log.tipoStat = ?");
		query.setParams(new Object[]{StcStatUtils.STATO_RUNNING,StcStatUtils.STATO_ERROR, tipoStat});
		try {
			return (Long)((StcBLGStatistiche)CdtBeanBuilder.getBlg(StcBLGStatistiche.class)).readCollection(userSession, query.buildQuery(), query.getParams()).getFirstItem();
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}
	
	/**
	 * Loads the job log by pkid and hands that entity to the service's abort. It returns true
	 * whenever no exception is thrown, so a false result never occurs.
	 */
	public Boolean statAbort(Long pkid)throws WebException {
		CdtDACQuery query = new CdtDACQuery();
		StcDACStatLog log = null;
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		query.select("log");
		query.from("StcDACStatLog log");
		query.addAndClauseInWhere("log.pkid = ?",pkid);
		try {
			log = (StcDACStatLog)((StcBLGStatistiche)CdtBeanBuilder.getBlg(StcBLGStatistiche.class)).readCollection(userSession, query).getFirstItem();
			StcService.getBLGStatistiche().statAbort(userSession, log);
		} catch (RemoteException e) {
			throw new WebException(e);
		} catch (SagaException e) {
			throw new WebException(e);
		}
		return true;
	}
	
	/**
	 * The start threshold is resolved before the service call. A missing threshold therefore stops
	 * processing with a SagaException that reaches the caller as a WebException, and the service
	 * returns a message container that is mapped to its DTO form.
	 */
	public MsgDTOContainer elaboraSchedeNati() throws WebException {
		MsgDACContainer msg = null;
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		try {
			msg = StcService.getBLGStatistiche().elaboraSchedeNati(userSession, getSogliaInizioStat(userSession));
		} catch (RemoteException e) {
			throw new WebException(e);
		} catch (SagaException e) {
			throw new WebException(e);
		}

		MsgMessagesMapper mapper = Mappers.getMapper(MsgMessagesMapper.class);
		return mapper.toMsgDTOContainer(msg);
	}
	
	/**
	 * Reads the statistics start threshold from the configuration parameters for this session.
	 * When it is not set, it fails with the "sogliaNonDefinita" message key instead of returning
	 * null.
	 */
	private Date getSogliaInizioStat(AutCFGUserSession userSession) throws SagaException {
		Date soglia = StcParams.getSTAT_SOGLIA_INIZIO(userSession);
		if (soglia == null) {
			throw new SagaException(StcStatNatiConnector.class, "sogliaNonDefinita");
		} else {
			return soglia;
		}
	}

	/**
	 * Maps the DTO to an entity, saves it through the service and maps the saved entity back. The
	 * caller thus receives what the service returned, not the object it sent.
	 */
	public StcDTOStatNati updateStatNati(StcDTOStatNati nati) throws WebException{
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		StcStatNatiMapper mapper = Mappers.getMapper(StcStatNatiMapper.class);
		StcDACStatNati dacNati = mapper.toDAC(nati);
		try {
			StcDACStatNati res = (StcDACStatNati)StcService.getBLGStatistiche().save(userSession, dacNati);
			return mapper.toDTO(res);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}

	/**
	 * The DTO must carry a birth municipality with a pkid, because that pkid is dereferenced to
	 * reload the TerDACComuni entity. The reloaded entity replaces the one produced by the mapper
	 * before the record is deleted.
	 */
	public StcDTOStatNati deleteStatNati(StcDTOStatNati nati) throws WebException{
		StcStatNatiMapper mapper = Mappers.getMapper(StcStatNatiMapper.class);
		StcDACStatNati dacNati = mapper.toDAC(nati);
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		try {
			dacNati.setComuneNas((TerDACComuni)StcService.getBLGStatistiche().readCollection(userSession, "Select a from TerDACComuni a where a.pkid = ?", new Object[]{nati.getComuneNas().getPkid()}).getFirstDAC());
			StcDACStatNati res = (StcDACStatNati)StcService.getBLGStatistiche().delete(userSession, dacNati);
			return mapper.toDTO(res);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}

	/**
	 * idStatNati must not be null, since the debug line calls toString on it.
	 */
	public StcDTOStatNati getStatNati(Long idStatNati) throws WebException{
		log.debug("Richiesta lista statD3 con i parametri: " + idStatNati.toString());
		AutCFGUserSession userSession = getUserSession();
		try {
			StcStatNatiMapper mapper = Mappers.getMapper(StcStatNatiMapper.class);

			StcBLGStatistiche statisticheBlg = StcService.getBLGStatistiche();
			// The fetch join loads the birth municipality in the same read, so the mapper can copy
			// it into the DTO.
			StcDACStatNati result = (StcDACStatNati)statisticheBlg.readCollection(userSession, "select s from StcDACStatNati s   left join fetch s.comuneNas    where s.pkid = ?",  new Object[]{idStatNati}).getFirstDAC();

			return mapper .toDTO(result);

		} catch (RemoteException e) {
			throw new WebException(e);
		} catch (SagaException e) {
			throw new WebException(e);
		}
	}
	
	public StcStatNatiRest.StcRicercaStatNatiDataWrapper search(StcDTOStatNatiSearchParams params) throws WebException {
		log.debug("Richiesta lista statD3 con i parametri: " + params.toString());
		AutCFGUserSession userSession = getUserSession();
		try {
			StcBLGStatistiche statisticheBlg = StcService.getBLGStatistiche();
			CdtDACQuery query = getQueryFromSearchParams(params);
			List<StcDTOStatNati> listaDTONati = new ArrayList<StcDTOStatNati>();
			StcStatNatiMapper mapper = Mappers.getMapper(StcStatNatiMapper.class);

			StcStatNatiRest.StcRicercaStatNatiDataWrapper dataWrapper = new StcStatNatiRest.StcRicercaStatNatiDataWrapper();
			// Every matching row is read at once, and paging happens later in memory.
			List<StcDACStatNati> result = statisticheBlg.readCollection(userSession, query).getList();

			for(int i=0;i<result.size();i++){
					  StcDTOStatNati dtoNati = mapper.toDTO(result.get(i));
					  dtoNati.setStatusForExport(dtoNati.getStatusForExport());
					  listaDTONati.add(dtoNati);
			  }
			
			// The total is taken before paging, so it counts all matches, not just the returned
			// page.
			dataWrapper.total = listaDTONati.size();
			//GESTIONE ORDINAMENTO E PAGINAZIONE
			if (params.getSort().length > 0 && !"statusForExport".equals(params.getSort()[0].getField())
					&& !isPropertyPath(params.getSort()[0].getField())) {
				  if ("asc".equals(params.getSort()[0].getDir())) {
					  Collections.sort(listaDTONati);
				  } else {
					  Collections.reverse(listaDTONati);
				  }
			  }
			listaDTONati = paginaRisultato(listaDTONati,params);
			dataWrapper.data = listaDTONati;
		
			return dataWrapper;
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}
	
	 /**
	  * Paging runs only when the list is longer than take; otherwise the list is returned whole,
	  * and skip is ignored. A negative skip becomes 0 and a take of zero or less becomes 50.
	  * Example: 45 rows, skip 10, take 20 gives maxRec 30, so the rows at indexes 10 through 29
	  * are kept.
	  */
	 private static List<StcDTOStatNati> paginaRisultato(List<StcDTOStatNati> listaDTONati,StcDTOStatNatiSearchParams params){
		  if(listaDTONati!=null && listaDTONati.size()>0 && listaDTONati.size()>params.getTake()){
			  if(params.getSkip()<0) params.setSkip(0);
			  if(params.getTake()<=0) params.setTake(50);
			  Integer idx = 0;
			  Integer maxRec = params.getSkip()+params.getTake();
			  List<StcDTOStatNati> pagedRes = new ArrayList<>();
			  for(StcDTOStatNati res:listaDTONati){
				  if(idx >= params.getSkip() && idx< maxRec ) pagedRes.add(res); 
				  idx++;
			  }
			  return pagedRes;
		  }
		  return listaDTONati;
	  }

	/**
	 * Each optional filter appends its clause and its value together. This keeps the positional
	 * placeholders and the parameter list in the same order, starting with the birth-type pattern.
	 */
	private CdtDACQuery getQueryFromSearchParams(StcDTOStatNatiSearchParams queryParams) {
		CdtDACQuery query = new CdtDACQuery();

		String from ="StcDACStatNati n left join fetch n.comuneNas left join fetch n.comuneNas.stato left join fetch n.comuneNas.provincia";
		String where = "n.tipoNascita like ?";
		List params = new ArrayList();
		params.add(this.getTipoNascita(queryParams));

		if(queryParams.getDataEvenotIni() != null){
			where += " and n.dataNas >= ?";
			params.add(queryParams.getDataEvenotIni());
		}
		if(queryParams.getDataEvenotFin() != null){
			where += " and n.dataNas <= ?";
			params.add(queryParams.getDataEvenotFin());
		}
		if(queryParams.getMeseRif() != null){
			where += " and n.meseRif = ?";
			params.add(queryParams.getMeseRif());
		}
		if(queryParams.getAnnoRif() != null){
			where += " and n.annoRif = ?";
			params.add(queryParams.getAnnoRif());
		}

		// Type 2 keeps only rows with no reference month and year, and type 3 keeps only rows that
		// have both. Any other type adds no condition.
		switch(queryParams.getSearchType()){
		case 2 : 
			where +=" and n.meseRif is null and n.annoRif is null";
			break;
		case 3 : 
			where +=" and n.meseRif is not null and n.annoRif is not null";
			break;
		default :
		}

		query.setFrom(from);
		query.setWhere(where);

		StcSortDescriptor[] sortDes = queryParams.getSort();
					
		// Only a field that passes isPropertyPath is concatenated into the ORDER BY text, prefixed
		// with the entity alias. The direction is "desc" when given in any letter case, and "asc"
		// otherwise.
		if(sortDes.length > 0 && !"statusForExport".equals(sortDes[0].getField())){
			String orderField = sortDes[0].getField();
			String orderDir = "desc".equalsIgnoreCase(sortDes[0].getDir()) ? "desc" : "asc";
			if (isPropertyPath(orderField)) {
				query.setOrderBy("n."+orderField + " "  +  orderDir);
			}
		}

		query.setParams(params.toArray());
		return query;
	}

	/**
	 * Accepts dot-separated Java identifiers only. For example, "comuneNas.descrizione" passes,
	 * while "dataNas desc" fails on the space.
	 */
	private static boolean isPropertyPath(String field) {
		if (field == null || field.isEmpty()) {
			return false;
		}
		// The limit of -1 keeps trailing empty parts, so "dataNas." and "a..b" produce an empty
		// part and are rejected.
		for (String part : field.split("\\.", -1)) {
			if (part.isEmpty() || !Character.isJavaIdentifierStart(part.charAt(0))) {
				return false;
			}
			for (int i = 1; i < part.length(); i++) {
				if (!Character.isJavaIdentifierPart(part.charAt(i))) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Builds the LIKE pattern for the birth type by concatenating the seven type filters in a
	 * fixed order. A null filter contributes "_", which matches any single character at that
	 * position. Example: tipo 1 set to "1" and the rest null gives "1______". With every filter
	 * null, the pattern is seven underscores.
	 */
	private String getTipoNascita(StcDTOStatNatiSearchParams queryParams) {
		String result="";
		//TIPO 1
		result += queryParams.getTipo_1_nati() != null ? queryParams.getTipo_1_nati() :"_";
		//TIPO 2
		result += queryParams.getTipo_2_dich() != null ? queryParams.getTipo_2_dich() :"_";
		//TIPO 3
		result += queryParams.getTipo_3_luogo() != null ? queryParams.getTipo_3_luogo() :"_";
		//TIPO 4
		result += queryParams.getTipo_4_fil() != null ? queryParams.getTipo_4_fil() :"_";
		//TIPO 5
		result += queryParams.getTipo_5_parto() != null ? queryParams.getTipo_5_parto() :"_";
		//TIPO 6
		result += queryParams.getTipo_6_genitori() != null ? queryParams.getTipo_6_genitori() :"_";
		//TIPO 7
		result += queryParams.getTipo_7_sesso() != null ? queryParams.getTipo_7_sesso() :"_";
		
		return result;
	}
}
