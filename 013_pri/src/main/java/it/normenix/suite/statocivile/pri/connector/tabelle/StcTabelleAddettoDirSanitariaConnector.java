/*
 * Serves the addetto records between the REST layer and the StcBLG business layer. search builds a
 * projection query from optional filters, applies a checked sort and paging, and returns one page
 * of DTOs plus the total match count. getAddetto loads a single entity with its links fetched.
 * updateAddetto and deleteAddetto map the DTO to an entity, replace its anagrafeUnica and
 * comuneRif with records re-read by pkid, then save or delete it and map the result back. Every
 * public method takes the user session from SessionProvider and rethrows SagaException and
 * RemoteException as WebException.
 */
package it.normenix.suite.statocivile.pri.connector.tabelle;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOAddettoDirSanitaria;
import it.normenix.suite.statocivile.pri.mapper.StcAddettoDirSanitariaMapper;
import it.normenix.suite.statocivile.pri.rest.tabelle.StcTabelleAddettoDirSanitariaRest;
import it.normenix.suite.statocivile.pri.rest.tabelle.StcTabelleDelegheRest;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACComuni;
import it.saga.library.territorio.TerDACComuniView;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACAddettoDirezioneSanitaria;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class StcTabelleAddettoDirSanitariaConnector extends CdtAbstractConnector {

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	
	protected static LocLocalizator locale = new LocLocalizator(StcTabelleAddettoDirSanitariaConnector.class, LocLocalizator.getUserLocale());
	private final static Log log = Log.getLog(StcTabelleAddettoDirSanitariaConnector.class);
	
	
	public StcTabelleAddettoDirSanitariaRest.StcDTOTabelleAddettoDirSanitariaWrapper search(StcTabelleAddettoDirSanitariaRest.StcDTOAddettoDirSanitariaParams params) throws WebException {
		CdtDACQuery query = new CdtDACQuery();
		StcTabelleAddettoDirSanitariaRest.StcDTOTabelleAddettoDirSanitariaWrapper returnValues = new StcTabelleAddettoDirSanitariaRest.StcDTOTabelleAddettoDirSanitariaWrapper();
		AutCFGUserSession userSession = SessionProvider.getUserSession();

		// The select order fixes the row layout read in the loop below: index 0 pkid, 1 cognome, 2
		// nome, 3 dataNascita, 4 the comune entity.
		query.select("addetto.pkid, addetto.anagrafeUnica.cognome as cognome, addetto.anagrafeUnica.nome as nome, addetto.anagrafeUnica.dataNascita as dataNascita, comRif as comuneRif");
	    // comuneRif is reached through a left join alias, so an addetto with no comune yields null
	    // in the last column, which the loop checks before using it.
	    query.from("StcDACAddettoDirezioneSanitaria addetto left join addetto.anagrafeUnica left join addetto.comuneRif comRif");
	    
		
	    /*
	     * Where
	     */
	    
	    if(params.anagrafeUnica != null) {
	    	// Each filter is ANDed in only when its param is non-null; with neither set the search
	    	// matches every addetto.
	    	query.addAndClauseInWhere("addetto.anagrafeUnica.pkid = ?", params.anagrafeUnica.getPkid());
	    }
	    
	    if(params.comuneRif != null) {
	    	query.addAndClauseInWhere("addetto.comuneRif.pkid = ?", params.comuneRif.getPkid());
	    }
	    
	    /*
	     * Ordinamento
	     */
		if(params.getSort() != null && params.getSort().length > 0) {
			// Only the first sort entry is used; String.valueOf turns a null field or dir into the
			// text "null", which isSortable then judges like any other value.
			String sortField = String.valueOf(params.getSort()[0].getField());
			String sortDir = String.valueOf(params.getSort()[0].getDir());
			// Field and direction are concatenated straight into the query text, so they must pass
			// isSortable; a rejected pair leaves the order unspecified instead of failing the
			// search.
			if(isSortable(sortField, sortDir)) {
				query.orderBy(sortField + " " + sortDir);
			}
		} 
	    
		try {

			// Converts the offset into a page number counted from 1: skip 20, take 10 gives 30/10
			// = page 3, and skip 25, take 10 also gives page 3, so an offset that is not a
			// multiple of take rounds down to its page start.
			int pagina = (int) Math.floor((params.getSkip() + params.getTake()) / params.getTake());
			
			// Page size and page number go to readCollection, which returns just that slice of the
			// projected rows as Object arrays.
			List<Object[]> list = CdtBeanBuilder.getBlg(StcBLG.class).readCollection(userSession, query.buildQuery(), query.getParams(), params.getTake(), pagina).getList();
			ArrayList<StcDTOAddettoDirSanitaria> rows = new ArrayList<>();
			
			for(Object[] item: list) {
				StcDTOAddettoDirSanitaria res = new StcDTOAddettoDirSanitaria();
				res.setPkid((Long)item[0]);
				res.setCognome((String)item[1]);
				res.setNome((String)item[2]);
				res.setDataNascita((Date)item[3]);
				// The comune is shown as its toString, a dash and its getSiglaProvincia value;
				// with no comune, comuneRifString stays unset.
				TerDACComuniView comRef = (TerDACComuniView) item[4];
				if(comRef != null) {
					res.setComuneRifString(comRef.toString() + " - " + comRef.getSiglaProvincia());
				}
				rows.add(res);
			}
			
			returnValues.data = rows;
			// The total is computed from the same query without paging, so the client gets the
			// full match count beside one page of data.
			returnValues.total = CdtBeanBuilder.getBlg(StcBLG.class).computeRowsetSize(userSession, query);
			
			
			return returnValues;
			
		} catch (SagaException e) {
			// Both business-layer exceptions are wrapped in WebException, the only checked
			// exception callers of this class see.
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	
	}
	
    public StcDTOAddettoDirSanitaria getAddetto(Long idAddetto) throws WebException {
    	
    	StcAddettoDirSanitariaMapper mapper = Mappers.getMapper(StcAddettoDirSanitariaMapper.class);
		CdtDACQuery query = new CdtDACQuery();
		new StcTabelleDelegheRest.StcDTOTabelleDelegheWrapper();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
	    query.select("addetto");
	    // Fetch joins load anagrafeUnica and comuneRif with the addetto, so the mapper can read
	    // them from the returned entity.
	    query.from("StcDACAddettoDirezioneSanitaria addetto left join fetch addetto.anagrafeUnica left join fetch addetto.comuneRif");
	    query.where("addetto.pkid = ?");
	    query.withParams(idAddetto);
	    
		try {
			
			
			// The pkid condition targets a single row; getFirstDAC takes it from the result.
			StcDACAddettoDirezioneSanitaria firstDAC = (StcDACAddettoDirezioneSanitaria) CdtBeanBuilder.getBlg(StcBLG.class).readCollection(userSession,query.buildQuery(), query.getParams()).getFirstDAC();
			return mapper.toDTO(firstDAC);
			
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
    }
	
	public StcDTOAddettoDirSanitaria updateAddetto(StcDTOAddettoDirSanitaria addetto) throws WebException{
		
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		StcAddettoDirSanitariaMapper mapper = Mappers.getMapper(StcAddettoDirSanitariaMapper.class);
		// The mapper builds an entity from the DTO; its linked records are then replaced with ones
		// read from the database by pkid before saving.
		StcDACAddettoDirezioneSanitaria dacAddetto = mapper.toDAC(addetto);
		
		try {
			
			
			// anagrafeUnica is required: a DTO without it throws NullPointerException here, before
			// anything is saved.
			dacAddetto.setAnagrafeUnica(getAnagUnica(userSession, addetto.getAnagrafeUnica().getPkid()));
			
			// comuneRif is optional; when the DTO has none, the entity keeps whatever the mapper
			// set.
			if(addetto.getComuneRif() != null) {
				dacAddetto.setComuneRif(getComuneRif(userSession, addetto.getComuneRif().getPkid()));
			}
			
			StcDACAddettoDirezioneSanitaria res = (StcDACAddettoDirezioneSanitaria) CdtBeanBuilder.getBlg(StcBLG.class).save(userSession, dacAddetto);
			
			// The entity returned by save is mapped back, so the caller gets the state save
			// produced rather than its own input.
			return mapper.toDTO(res);
			
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	
	}
	
	public StcDTOAddettoDirSanitaria deleteAddetto(StcDTOAddettoDirSanitaria addetto) throws WebException {
		
		StcAddettoDirSanitariaMapper mapper = Mappers.getMapper(StcAddettoDirSanitariaMapper.class);
		StcDACAddettoDirezioneSanitaria dacAddetto = mapper.toDAC(addetto);
		
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		try {

			// Same relinking as in updateAddetto, done before delete so the entity passed on
			// carries loaded links; a missing anagrafeUnica fails here too.
			dacAddetto.setAnagrafeUnica(getAnagUnica(userSession, addetto.getAnagrafeUnica().getPkid()));
			
			if(addetto.getComuneRif() != null) {
				dacAddetto.setComuneRif(getComuneRif(userSession, addetto.getComuneRif().getPkid()));
			}
			
			StcDACAddettoDirezioneSanitaria res = (StcDACAddettoDirezioneSanitaria) CdtBeanBuilder.getBlg(StcBLG.class).delete(userSession, dacAddetto);
		
			return mapper.toDTO(res);
			
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
		
	}
	
	/**
	 * Reads one An1DACAnagrafeUnica by primary key through StcBLG; shared by updateAddetto and
	 * deleteAddetto.
	 */
	private An1DACAnagrafeUnica getAnagUnica(AutCFGUserSession userSession, long pkid) throws SagaException, RemoteException {

		return (An1DACAnagrafeUnica) CdtBeanBuilder.getBlg(StcBLG.class).readCollection(userSession, "select a from An1DACAnagrafeUnica a where a.pkid = ?", pkid).getFirstDAC();
		
	}
	
	/**
	 * Accepts a field of letters, digits, underscores and dots that starts with a letter or
	 * underscore, such as "cognome" or "comRif.nome", and a direction of asc or desc in any case;
	 * "1nome" or "cognome desc" as field both fail.
	 */
	private static boolean isSortable(String field, String dir) {
		return field.matches("[A-Za-z_][A-Za-z0-9_.]*")
				&& ("asc".equalsIgnoreCase(dir) || "desc".equalsIgnoreCase(dir));
	}
	
	/**
	 * Reads one TerDACComuni by primary key, used to set comuneRif in place of the mapper's
	 * version.
	 */
	private TerDACComuni getComuneRif(AutCFGUserSession userSession, long pkid) throws SagaException, RemoteException {
		
		return (TerDACComuni) CdtBeanBuilder.getBlg(StcBLG.class).readCollection(userSession, "select c from TerDACComuni c where c.pkid = ?", pkid).getFirstDAC();
		
	}
	
}
