/*
 * Serves the avvocati table between the REST layer and the StcBLG business layer. search turns the
 * filter params into a projection query, applies a checked sort and paging, and returns one page
 * of DTOs plus the total count; getAvvocato loads one entity with its anagrafeUnica fetched.
 * updateAvvocato and deleteAvvocato map the DTO to an entity, pass it to save or delete and map
 * the result back, while getCodAlbo reads a single tribunale code. Each public method takes the
 * user session from SessionProvider and rethrows SagaException and RemoteException as
 * WebException.
 */
package it.normenix.suite.statocivile.pri.connector.tabelle;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOAvvocati;
import it.normenix.suite.statocivile.pri.mapper.StcAvvocatiMapper;
import it.normenix.suite.statocivile.pri.rest.tabelle.StcTabelleAvvocatiRest;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerBLGTribunali;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACAvvocati;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class StcTabelleAvvocatiConnector extends CdtAbstractConnector{
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	
	protected static LocLocalizator locale = new LocLocalizator(StcTabelleAvvocatiConnector.class, LocLocalizator.getUserLocale());
	private final static Log log = Log.getLog(StcTabelleAvvocatiConnector.class);
	
	
	public StcTabelleAvvocatiRest.StcDTOTabelleAvvocatiWrapper search(StcTabelleAvvocatiRest.StcDTOAvvocatiParams params) throws WebException{
		CdtDACQuery query = new CdtDACQuery();
		
		StcTabelleAvvocatiRest.StcDTOTabelleAvvocatiWrapper returnValues = new StcTabelleAvvocatiRest.StcDTOTabelleAvvocatiWrapper();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		
		// Columns are read back by position: 0 pkid, 1 cognome, 2 nome, 3 albo as Integer, 4
		// numAlbo, 5 flgDaBonificare as Boolean.
		query.select("a.pkid, a.anagrafeUnica.cognome as cognome, a.anagrafeUnica.nome as nome, a.albo, a.numAlbo, a.flgDaBonificare");
		query.from("StcDACAvvocati a ");
		
		// Each non-null param adds one AND condition; with none set, every avvocato is listed.
		if(params.anagrafeUnica != null) {
			query.addAndClauseInWhere("a.anagrafeUnica.pkid = ?", params.anagrafeUnica.getPkid());
		}
		
		if(params.albo != null) {
			query.addAndClauseInWhere("a.albo = ?", params.albo);
		}
		
		if(params.numAlbo != null) {
			// numAlbo is a case-insensitive substring match: input "ab1" becomes the pattern
			// "%AB1%" compared against UPPER(a.numAlbo).
			query.addAndClauseInWhere("UPPER(a.numAlbo) like (?)", "%" + params.numAlbo.toUpperCase() + "%");
		}
		
		if(params.flgDaBonificare != null) {
			query.addAndClauseInWhere("a.flgDaBonificare = ?", params.flgDaBonificare);
		}
			
		/*
		 * Ordinamento
		 */
		if(params.getSort() != null && params.getSort().length > 0) {
			// Only the first sort entry counts; a null field or dir becomes the text "null" before
			// the check.
			String sortField = String.valueOf(params.getSort()[0].getField());
			String sortDir = String.valueOf(params.getSort()[0].getDir());
			// The pair is pasted into the query text, so only values passing isSortable are used;
			// anything else leaves the rows unordered.
			if(isSortable(sortField, sortDir)) {
				query.orderBy(sortField + " " + sortDir);
			}
		} 
	    
		
		try {
		       
			// Page number counted from 1: skip 40, take 20 gives 60/20 = page 3; an offset between
			// page starts rounds down.
			int pagina = (int) Math.floor((params.getSkip() + params.getTake()) / params.getTake());
			
			List<Object[]> list = CdtBeanBuilder.getBlg(StcBLG.class).readCollection(userSession, query.buildQuery(), query.getParams(), params.getTake(), pagina).getList();
			ArrayList<StcDTOAvvocati> rows = new ArrayList<StcDTOAvvocati>();
			
			for(Object[] item: list) {
				StcDTOAvvocati res = new StcDTOAvvocati();
				res.setPkid((Long) item[0]);
				res.setCognome((String)item[1]);
				res.setNome((String)item[2]);
				res.setAlbo((Integer)item[3]);
				res.setNumAlbo((String)item[4]);
				res.setFlgDaBonificare((Boolean)item[5]);
			
				rows.add(res);
			}
			
			returnValues.data = rows;
			// The total comes from the unpaged query, so it counts all matches, not just this
			// page.
			returnValues.total = CdtBeanBuilder.getBlg(StcBLG.class).computeRowsetSize(userSession, query);
			
			return returnValues;
		
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}

	public StcDTOAvvocati getAvvocato(Long idAvvocato) throws WebException {
		
		StcAvvocatiMapper mapper = Mappers.getMapper(StcAvvocatiMapper.class);
		CdtDACQuery query = new CdtDACQuery();
		new StcTabelleAvvocatiRest.StcDTOTabelleAvvocatiWrapper();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		query.select("a");
	    // The fetch join loads anagrafeUnica with the avvocato so the mapper can read it from the
	    // returned entity.
	    query.from("StcDACAvvocati a left join fetch a.anagrafeUnica");
	    query.where("a.pkid = ?");
	    query.withParams(idAvvocato);
	    
	    try {
			
			StcDACAvvocati firstDAC = (StcDACAvvocati) CdtBeanBuilder.getBlg(StcBLG.class).readCollection(userSession,query.buildQuery(), query.getParams()).getFirstDAC();
			return mapper.toDTO(firstDAC);
			
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	   
	    
	}
	
	public StcDTOAvvocati updateAvvocato(StcDTOAvvocati avvocato) throws WebException {
		
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		StcAvvocatiMapper mapper = Mappers.getMapper(StcAvvocatiMapper.class);
		// Unlike updateAddetto, the entity built by the mapper is saved as is, with no reload of
		// its anagrafeUnica.
		StcDACAvvocati dacAvvocati = mapper.toDAC(avvocato);
		try {
			
			StcDACAvvocati res = (StcDACAvvocati) CdtBeanBuilder.getBlg(StcBLG.class).save(userSession, dacAvvocati);
			
			return mapper.toDTO(res);
			
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
		
	}
	
	public StcDTOAvvocati deleteAvvocato(StcDTOAvvocati avvocato) throws WebException {
		
		StcAvvocatiMapper mapper = Mappers.getMapper(StcAvvocatiMapper.class);
		StcDACAvvocati dacAvvocati = mapper.toDAC(avvocato);
		AutCFGUserSession userSession = SessionProvider.getUserSession();
	
		try{
			
			// The result of delete is mapped back and returned to the caller.
			StcDACAvvocati res = (StcDACAvvocati) CdtBeanBuilder.getBlg(StcBLG.class).delete(userSession, dacAvvocati);
			
			return mapper.toDTO(res);
		
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
		
	}
	
	/**
	 * Same rule as in the addetto connector: an identifier path for the field, asc or desc in any
	 * case for the direction.
	 */
	private static boolean isSortable(String field, String dir) {
		return field.matches("[A-Za-z_][A-Za-z0-9_.]*")
				&& ("asc".equalsIgnoreCase(dir) || "desc".equalsIgnoreCase(dir));
	}
	
	 /**
	  * Looks up the cod of the TerDACTribunali row with the given pkid, going through
	  * TerBLGTribunali rather than StcBLG.
	  */
	 public long getCodAlbo(long pkid) throws WebException{
		 
		 StcAvvocatiMapper mapper = Mappers.getMapper(StcAvvocatiMapper.class);
		 CdtDACQuery query = new CdtDACQuery();
		 AutCFGUserSession userSession = SessionProvider.getUserSession();
		 query.select("tribunale.cod");
		 query.from("TerDACTribunali tribunale");
		 query.addAndClauseInWhere("tribunale.pkid = ?", pkid);
		 
		 try {
			
			 // The first item is turned into text and parsed, so a cod whose text is an integer
			 // such as 12 returns 12; a null item gives "null", and Long.valueOf then throws
			 // NumberFormatException, which is not wrapped in WebException.
			 return Long.valueOf(String.valueOf((Object) CdtBeanBuilder.getBlg(TerBLGTribunali.class) .readCollection(userSession,query.buildQuery(), query.getParams()).getFirstItem()));
		 } catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		} 
	}	 	

	
}
