/*
 * Serves the REST endpoints for D4/D5 bis statistics records and for the statistics run log by
 * calling the statistics business layer. Each public method gets the current user session and
 * either builds a query or maps the incoming DTO to a DAC through StcStatD4D5BisMapper. It then
 * calls the business bean and maps the DAC or message container it returns back to a DTO. Search
 * assembles a fetch-joined query from the optional filters, reads every match, records the full
 * count and then cuts out the requested page in memory. Only the static localizator and logger are
 * shared between calls.
 */
package it.normenix.suite.statocivile.pri.connector.statistiche;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.statocivile.pri.dto.statistiche.StcDTOStatD4D5Bis;
import it.normenix.suite.statocivile.pri.mapper.statistiche.StcStatD4D5BisMapper;
import it.normenix.suite.statocivile.pri.rest.statistiche.StcDTOStatD4D5BisSearchParams;
import it.normenix.suite.statocivile.pri.rest.statistiche.StcDTOStatD4D5BisWithParams;
import it.normenix.suite.statocivile.pri.rest.statistiche.StcStatD4D5BisRest;
import it.normenix.suite.statocivile.pri.utils.StcSortDescriptor;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.logging.Log;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcDACAttiPersone;
import it.saga.pubblici.statocivile.StcDACAttiTestata;
import it.saga.pubblici.statocivile.StcParams;
import it.saga.pubblici.statocivile.StcService;
import it.saga.pubblici.statocivile.statistiche.StcBLGStatistiche;
import it.saga.pubblici.statocivile.statistiche.StcDACStatD4D5Bis;
import it.saga.pubblici.statocivile.statistiche.StcDACStatLog;
import it.saga.pubblici.statocivile.statistiche.StcStatUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Bridges the REST layer and the statistics business layer for the D4/D5 bis records.
 * SagaException and RemoteException from that layer are wrapped in WebException.
 */
public class StcStatD4D5BisConnector extends CdtAbstractConnector {

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);

	/**
	 * Static initialisation runs once per class load, so the locale is whatever getUserLocale
	 * returns at that moment, not the locale of each later caller.
	 */
	protected static LocLocalizator locale = new LocLocalizator(StcStatD4D5BisConnector.class, LocLocalizator.getUserLocale());
	private static final Log log = Log.getLog(StcStatD4D5BisConnector.class);
	
	
	/**
	 * Reads the pkid column of statistics log rows of the given type whose state is running or
	 * error, and returns the first item the read yields. The log row itself is not loaded.
	 */
	public Long existRecord (Integer tipoStat) throws WebException {
		CdtDACQuery query = new CdtDACQuery();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		query.select("log.pkid");
		query.from("StcDACStatLog log");
		query.addAndClauseInWhere("(log.stato = ? or log.stato = ?) and log.tipoStat = ?");
		// The values must stay in the order of the placeholders in the clause above: running
		// state, error state, then tipoStat.
		query.setParams(new Object[] {StcStatUtils.STATO_RUNNING,  StcStatUtils.STATO_ERROR, tipoStat});
		Long res = null;
		try {
			res = (Long)((StcBLGStatistiche)CdtBeanBuilder.getBlg(StcBLGStatistiche.class))
					.readCollection(userSession, query.buildQuery(), query.getParams()).getFirstItem();
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		} 
		 
		return res;
	}
	
	/**
	 * Loads the full log row by pkid and passes it to the business layer's statAbort. The method
	 * answers true whenever neither call throws.
	 */
	public Boolean statAbort (Long pkid) throws WebException {
		CdtDACQuery query = new CdtDACQuery();
		StcDACStatLog log = null;
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		query.select("log");
		query.from("StcDACStatLog log");
		query.addAndClauseInWhere("log.pkid = ?", pkid);
		try {
			// This overload takes the query object itself, so the pkid bound in
			// addAndClauseInWhere travels with it.
			log = (StcDACStatLog)((StcBLGStatistiche)CdtBeanBuilder.getBlg(StcBLGStatistiche.class))
					.readCollection(userSession, query).getFirstItem();
			StcService.getBLGStatistiche().statAbort(userSession, log);
		} catch (RemoteException e) {
			throw new WebException(e);
		} catch (SagaException e) {
			throw new WebException(e);
		}
		return true;
	}

	/**
	 * The start threshold is read before processing begins. If it is missing, the SagaException
	 * from getSogliaInizioStat is caught below and wrapped like any business-layer failure, so no
	 * processing takes place.
	 */
	public MsgDTOContainer elaboraSchedeD4D5Bis() throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		MsgDACContainer msg;
		try {

			msg = StcService.getBLGStatistiche().elaboraSchedeD4D5Bis(userSession, getSogliaInizioStat(userSession));

		} catch (RemoteException e) {
			throw new WebException(e);
		} catch (SagaException e) {
			throw new WebException(e);
		}

		// Converts the business layer's message container into the DTO form returned to the REST
		// layer.
		MsgMessagesMapper mapper = Mappers.getMapper(MsgMessagesMapper.class);
		return mapper.toMsgDTOContainer(msg);
	}

	/**
	 * Reads the STAT_SOGLIA_INIZIO parameter for the user's session. A null value raises a
	 * SagaException with the "sogliaNonDefinita" key instead of letting a null threshold reach the
	 * processing.
	 */
	private Date getSogliaInizioStat(AutCFGUserSession userSession) throws SagaException {
		Date soglia = StcParams.getSTAT_SOGLIA_INIZIO(userSession);
		if (soglia==null){
			throw new SagaException(StcStatD4D5BisConnector.class, "sogliaNonDefinita");
		}

		return soglia;
	}

	/**
	 * Reads the act header named by params.getPkidAtto() and maps the request values to a DAC. It
	 * then asks the business layer's aggiornaSchedaD4D5Bis to combine the act with those values,
	 * and returns the resulting record as a DTO.
	 */
	public StcDTOStatD4D5Bis fillStatD4D5Bis (StcDTOStatD4D5BisWithParams params) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		StcStatD4D5BisMapper mapper = Mappers.getMapper(StcStatD4D5BisMapper.class);
		try {
			StcDACAttiTestata testata = 	(StcDACAttiTestata)StcService.getBLG().read(userSession, new StcDACAttiTestata(),params.getPkidAtto());
			StcDACStatD4D5Bis d4d5BisFromUI = (StcDACStatD4D5Bis) mapper.toDAC(params);
			StcDACStatD4D5Bis d4d5Bis = getD4D5BisFromMor(userSession, testata, d4d5BisFromUI);

			return mapper.toDTO(d4d5Bis);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}


	public StcDTOStatD4D5Bis updateStatD4D5Bis (StcDTOStatD4D5Bis d4d5Bis) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		StcStatD4D5BisMapper mapper = Mappers.getMapper(StcStatD4D5BisMapper.class);
		try {
			// A throwaway StcDACAttiPersone is used only for its getEta calculation from the birth
			// date.
			StcDACAttiPersone s=new StcDACAttiPersone();
			s.setDataNas(d4d5Bis.getDataNas());
			
			// Rejects the record before any mapping or save when the age at the date of death is 1
			// or more. For example, an age of 0 passes, while an age of 2 throws
			// "statErrataD4D5Bis". A null age, as getEta returns it, also passes.
			if(s.getEta(d4d5Bis.getDataMorte())!=null &&  s.getEta(d4d5Bis.getDataMorte())>= 1){
				throw new SagaException(StcBLGStatistiche.class, "statErrataD4D5Bis");
			}
			StcDACStatD4D5Bis dacD4D5Bis = (StcDACStatD4D5Bis) mapper.toDAC(d4d5Bis);
			// The DTO returned is built from what save gives back, not from the input, so any
			// values set by the business layer reach the caller.
			StcDACStatD4D5Bis res = (StcDACStatD4D5Bis)StcService.getBLGStatistiche().save(userSession, dacD4D5Bis);
			return mapper.toDTO(res);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}

	/**
	 * Maps the DTO to a DAC and passes it to the business layer's delete. The DTO returned is
	 * built from the object that delete returns.
	 */
	public StcDTOStatD4D5Bis deleteStatD4D5Bis(StcDTOStatD4D5Bis d4d5) throws WebException {
		StcStatD4D5BisMapper mapper = Mappers.getMapper(StcStatD4D5BisMapper.class);
		StcDACStatD4D5Bis dacD4D5Bis = (StcDACStatD4D5Bis)mapper.toDAC(d4d5);
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		try {
			StcDACStatD4D5Bis res = (StcDACStatD4D5Bis)StcService.getBLGStatistiche().delete(userSession, dacD4D5Bis);
			
			return (StcDTOStatD4D5Bis)mapper.toDTO(res);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}
	
	/**
	 * Loads one record by pkid and returns it as a DTO.
	 */
	public StcDTOStatD4D5Bis getStatD4D5Bis(Long idStatD4D5Bis) throws WebException {
		log.debug("Richiesta lista statD4D5 con i parametri: " + idStatD4D5Bis.toString());
		AutCFGUserSession userSession = this.getUserSession();

		try {
			StcStatD4D5BisMapper mapper = Mappers.getMapper(StcStatD4D5BisMapper.class);
			StcBLGStatistiche statisticheBlg = StcService.getBLGStatistiche();

			// Each left join fetch loads a related person, municipality or state in the same
			// query, so the mapper can read those associations. Records whose associations are
			// null are still returned because the joins are outer.
			StcDACStatD4D5Bis result = (StcDACStatD4D5Bis) statisticheBlg.readCollection(
					userSession,
					"select s from StcDACStatD4D5Bis s" +
							" left join fetch s.anagUnica " +
							" left join fetch s.stComuneMorte " +
							"  left join fetch   s.stComuneNas " +
							"  left join fetch   s.stStatoCitt" +
							" left join fetch s.anagUnicaPadre " +
							"  left join fetch   s.stStatoCittPadre" +
							" left join fetch s.anagUnicaMadre" +
							" left join fetch   s.stComuneResMadre " +
							"  left join fetch   s.stStatoCittMadre " +
							" where s.pkid = ?",
					new Object[]{idStatD4D5Bis}).getFirstDAC();

			return mapper.toDTO(result);
		} catch (RemoteException e) {
			throw new WebException(e);
		} catch (SagaException e) {
			throw new WebException(e);
		}

	}
	
	/**
	 * Thin delegate to aggiornaSchedaD4D5Bis. The caller passes the act header and the values
	 * coming from the request.
	 */
	private StcDACStatD4D5Bis getD4D5BisFromMor(AutCFGUserSession userSession, StcDACAttiTestata attoSel, StcDACStatD4D5Bis d4d5Bis) throws SagaException, RemoteException {
		return StcService.getBLGStatistiche().aggiornaSchedaD4D5Bis(userSession, attoSel, d4d5Bis);
	}

	/**
	 * The query carries no paging, so every matching row is read and mapped. Paging is then
	 * applied to the mapped list.
	 */
	public StcStatD4D5BisRest.StcRicercaStatD4D5BisDataWrapper search(StcDTOStatD4D5BisSearchParams params) throws WebException {
		log.debug("Richiesta lista statD3 con i parametri: " + params.toString());
		AutCFGUserSession userSession = this.getUserSession();

		try {

			StcBLGStatistiche statisticheBlg = StcService.getBLGStatistiche();
			CdtDACQuery query = this.getQueryFromSearchParams(params);


			List<StcDTOStatD4D5Bis> listaDTOD4D5Bis = new ArrayList<StcDTOStatD4D5Bis>();
			StcStatD4D5BisMapper mapper = Mappers.getMapper(StcStatD4D5BisMapper.class);
			StcStatD4D5BisRest.StcRicercaStatD4D5BisDataWrapper dataWrapper = new StcStatD4D5BisRest.StcRicercaStatD4D5BisDataWrapper();

			List<StcDACStatD4D5Bis> result = statisticheBlg.readCollection(userSession, query).getList();
			for(int i=0;i<result.size(); i++) {
				StcDTOStatD4D5Bis dtoD4D5Bis = mapper.toDTO(result.get(i));
				dtoD4D5Bis.setDesAttoMorte(dtoD4D5Bis.getDesAttoMorte());
				dtoD4D5Bis.setStatusForExport(dtoD4D5Bis.getStatusForExport());
				listaDTOD4D5Bis.add(dtoD4D5Bis);
			}
			// total is taken before paging so the client receives the full match count alongside a
			// single page.
			dataWrapper.total = listaDTOD4D5Bis.size();

			listaDTOD4D5Bis = paginaRisultato(listaDTOD4D5Bis, params);
			dataWrapper.data = listaDTOD4D5Bis;

			return dataWrapper;
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}


	/**
	 * Returns the list unchanged when it is null, empty, or no longer than take. Otherwise it
	 * keeps the elements whose position is in the range skip to skip+take (end excluded). Negative
	 * skip and non-positive take are normalised to 0 and 50 only after that length check, and the
	 * normalised values are written back into params. For example, 120 rows with skip 50 and take
	 * 50 give maxRec 100 and keep positions 50 to 99. With 30 rows and take -5, take becomes 50
	 * and all 30 rows are kept.
	 */
	private static List<StcDTOStatD4D5Bis> paginaRisultato(List<StcDTOStatD4D5Bis> listaDTOD4D5Bis, StcDTOStatD4D5BisSearchParams params) {
		if (listaDTOD4D5Bis != null && listaDTOD4D5Bis.size()>0 &&	listaDTOD4D5Bis.size() > params.getTake().intValue()) {
			if (params.getSkip().intValue()<0)  { params.setSkip(0); }
			if (params.getTake().intValue()<=0) { params.setTake(50); }
			Integer idx = 0;
			Integer maxRec = params.getSkip().intValue() + params.getTake().intValue();
			List<StcDTOStatD4D5Bis> pagedRes = new ArrayList<>();
			for (StcDTOStatD4D5Bis res : listaDTOD4D5Bis) {
				if(idx>=params.getSkip().intValue() && idx<maxRec.intValue()) {
					pagedRes.add(res);
				}
				idx++;
			}
			return pagedRes;
		}
		return listaDTOD4D5Bis;
	}

	/**
	 * Each non-null filter appends " and <condition> ?" to the where text and adds its value to
	 * params at the same moment. This keeps the positional parameters in the same order as their
	 * placeholders.
	 */
	private CdtDACQuery getQueryFromSearchParams(StcDTOStatD4D5BisSearchParams queryParams) {
		CdtDACQuery result = new CdtDACQuery();

		String select = "d ";
		// The an1 alias is what the pkidAnagrafeSoggetto filter below refers to.
		String from = "StcDACStatD4D5Bis d " +
				"left join fetch d.anagUnica an1 " +
				"left join fetch d.anagUnicaMadre " +
				"left join fetch d.anagUnicaPadre " +
				"left join fetch d.stComuneMorte " +
				"left join fetch d.stComuneMorte.provincia " +
				"left join fetch d.stComuneMorte.stato " +
				"left join fetch d.stComuneNas " +
				"left join fetch d.stComuneNas.provincia " +
				"left join fetch d.stComuneNas.stato " +
				"left join fetch d.stComuneResMadre " +
				"left join fetch d.stComuneResMadre.provincia " +
				"left join fetch d.stComuneResMadre.stato " +
				"left join fetch d.stComuneResPadre " +
				"left join fetch d.stComuneResPadre.provincia " +
				"left join fetch d.stComuneResPadre.stato " +
				"left join fetch d.stStatoCittMadre " +
				"left join fetch d.stStatoCittPadre " +
				"left join fetch d.stStatoCitt ";

		String where = "";
		List params = new ArrayList<>();

		result.setFrom(from);
		result.setSelect(select);

		// The start and end values bound dataMorte inclusively on each side. Either bound may be
		// given alone.
		if(queryParams.getDataEvenotIni() != null) {
			where += " and d.dataMorte >= ?";
			params.add(queryParams.getDataEvenotIni());
		}

		if(queryParams.getDataEvenotFin() != null) {
			where += " and d.dataMorte <= ?";
			params.add(queryParams.getDataEvenotFin());
		}

		if(queryParams.getMeseRif() != null) {
			where += " and d.meseRif = ?";
			params.add(queryParams.getMeseRif());
		}

		if (queryParams.getAnnoRif() != null) {
			where += " and d.annoRif = ?";
			params.add(queryParams.getAnnoRif());
		}

		if (queryParams.getAttoNumero() != null) {
			where += " and d.attoNumero = ?";
			params.add(queryParams.getAttoNumero());
		}

		if (queryParams.getAttoParte() != null) {
			where += " and d.attoParte = ?";
			params.add(queryParams.getAttoParte());
		}

		if (queryParams.getAttoSerie() != null) {
			where += " and d.attoSerie = ?";
			params.add(queryParams.getAttoSerie());
		}

		if (queryParams.getAttoAnno() != null) {
			where += " and d.attoAnno = ?";
			params.add(queryParams.getAttoAnno());
		}

		if (queryParams.getPkidAnagrafeSoggetto() != null) {
			where += " and an1.pkid = ?";
			params.add(queryParams.getPkidAnagrafeSoggetto());
		}
		
		if (queryParams.getSesso() != null) {
			where += " and d.sesso = ?";
			params.add(queryParams.getSesso());
		}

		// searchType 2 restricts to records with neither reference month nor year, and 3 to
		// records with both. Any other value adds no condition.
		switch (queryParams.getSearchType()) {
		case 2 :
			where +=  " and  d.meseRif is null and d.annoRif is null";
			break;
		case 3 :
			where +=  " and d.meseRif is not null and d.annoRif is not null";
			break;
		default:
			break;
		}

		if(!"".equals(where)) {
			// Removes only the leading " and" left by the first appended condition. For example, "
			// and d.sesso = ? and d.annoRif = ?" becomes " d.sesso = ? and d.annoRif = ?". With no
			// filters the where clause is not set at all.
			result.setWhere(where.replaceFirst(" and", ""));
		}

		StcSortDescriptor[] sortDes = queryParams.getSort();
		// Only the first sort descriptor is used, and any further ones are ignored.
		if(sortDes.length > 0) {
			String orderField = "";
			String orderDir = "";

			orderField = sortDes[0].getField();
			orderDir = sortDes[0].getDir();
			// Direzione e campo finiscono nella query: si accettano solo asc/desc e nomi di campo semplici
			orderDir = "desc".equalsIgnoreCase(orderDir) ? "desc" : "asc";

			// La colonna composta degli estremi dell'atto si ordina per i singoli campi che la compongono
			if ("desAttoMorte".equals(orderField)) {
				result.setOrderBy("d.attoAnno " + orderDir + " , d.attoNumero " + orderDir + " , d.attoParte " + orderDir + " , d.attoSerie " + orderDir + " , d.attoVolume " + orderDir + " , d.attoTomo " + orderDir + " , d.attoUfficio " + orderDir);
			} else if (orderField != null && orderField.matches("[A-Za-z0-9_.]+")) {
				// A field such as "dataMorte" with direction "DESC" produces "d.dataMorte desc". A
				// field containing other characters, or a null field, leaves the query without an
				// order by.
				result.setOrderBy("d." + orderField + " " + orderDir);
			}
		}

		// The parameter array follows the order in which the conditions were appended.
		result.setParams(params.toArray());
		return result;
	}
}
