/*
 * Serves the register endpoints by turning REST parameters and DTOs into calls on the StcBLG
 * business bean obtained from CdtBeanBuilder, each time with the current user session from
 * SessionProvider. The search path builds a CdtDACQuery from filters, sort and paging, reads raw
 * column arrays, copies them into DTOs and then counts the matching rows for the total. The single
 * read, save and delete paths convert between StcDTORegistri and StcDACRegistri through
 * StcRegistriMapper. Every public method wraps SagaException and RemoteException from the bean
 * into WebException.
 */
package it.normenix.suite.statocivile.pri.connector.configurazione;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.tabelle.configurazione.StcDTORegistri;
import it.normenix.suite.statocivile.pri.mapper.StcRegistriMapper;
import it.normenix.suite.statocivile.pri.rest.configurazione.StcRegistriRest;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACRegistri;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * La classe è dedicata al dettaglio degli endpoint REST;
 * essenzialmente a questo livello viene effettata una chiamata al DAO per il recupero dati dal database.
 * Per modificare il comportamento alle chiamate REST, modificare questa classe.
 * Non utilizzare questo livello per la logica dell'applicazione che invece andrà
 * implementata nei vari ACL. 
 *
 */
public class StcRegistriConnector extends CdtAbstractConnector {
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	protected static LocLocalizator locale = new LocLocalizator(StcRegistriConnector.class, LocLocalizator.getUserLocale());
	private static final Log log = Log.getLog(StcRegistriConnector.class);
	/**
	 * Whitelist of sortable column names, checked without the "r." alias; a client sort field
	 * outside it produces no ORDER BY at all.
	 */
	private static final List<String> SORT_FIELDS = Arrays.asList("pkid", "des", "codMnemo");
	
	/**
	 * Returns null when the field is null or not whitelisted, otherwise the field exactly as
	 * received plus a direction: "r.des" with "DESC" gives "r.des desc", "codMnemo" with a null
	 * dir gives "codMnemo asc", and "x.des" gives null because "x.des" is not in the list.
	 */
	private static String sortClause(String field, String dir) {
		if (field == null) return null;
		String name = field.startsWith("r.") ? field.substring(2) : field;
		if (!SORT_FIELDS.contains(name)) return null;
		return field + ("desc".equalsIgnoreCase(dir) ? " desc" : " asc");
	}
	
	/**
	 * Recupera la lista dei registri utilizzando la struttura della query di ricerca
	 * @param params struttura della query di ricerca
	 * @return lista DTO dei registri
	 * @throws WebException eccezione alla propria gestione 
	 */
	public StcRegistriRest.StcDTORegistriWrapper search(StcRegistriRest.StcDTORegistriParams params) throws WebException {
		CdtDACQuery query = new CdtDACQuery();
		StcRegistriRest.StcDTORegistriWrapper returnValues = new StcRegistriRest.StcDTORegistriWrapper();
		
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		query.select("r.pkid, r.des, r.codMnemo");
		query.from("StcDACRegistri r ");
		// Case-insensitive substring match: a des of "nasc" becomes the parameter "%NASC%"
		// compared against UPPER(r.des).
		if(params.des != null)  query.addAndClauseInWhere("UPPER(r.des) like (?)", "%" + params.des.toUpperCase() + "%");
		if(params.codMnemo != null)  query.addAndClauseInWhere("r.codMnemo = ?", params.codMnemo);
		// Only the first sort descriptor is used; any further ones are ignored.
		if(params.getSort() != null && params.getSort().length > 0) {
			String orderBy = sortClause(params.getSort()[0].getField(), params.getSort()[0].getDir());
			if (orderBy != null) query.orderBy(orderBy);
		}
		try {
			// The page number comes from integer division, so the floor changes nothing: skip 0
			// and take 10 give page 1, skip 20 gives 30/10 = 3, and skip 25 also gives 3 because
			// the remainder is dropped. A take of zero throws ArithmeticException, which is not
			// wrapped in WebException.
			int pagina = (int)Math.floor((params.getSkip().intValue() + params.getTake().intValue()) / params.getTake().intValue());
			List<Object[]> list = 
				((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(userSession, query.buildQuery(), query.getParams(), params.getTake().intValue(), pagina).getList();
			ArrayList<StcDTORegistri> rows = new ArrayList<StcDTORegistri>();
			// Each row is an Object[] ordered as in the select clause above, so these indexes and
			// casts must change together with that clause.
			for (Object[] item : list) {
				StcDTORegistri res = new StcDTORegistri();
				res.setPkid((Long)item[0]);
				res.setDes((String)item[1]);
				res.setCodMnemo((String)item[2]);
				rows.add(res);
			}
			returnValues.data = rows;
			// The total is computed from the same query, filters included, without paging, so it
			// counts every match rather than just the rows of this page.
			returnValues.total = ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).computeRowsetSize(userSession, query);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
		return returnValues;		
	}
	
	/**
	 * Permette l'accesso alla finestra in lettura dei registri
	 * @param idRegistro chiave del record
	 * @return informazioni del registro (DTO) 
	 * @throws WebException eccezione alla propria gestione 
	 */
	public StcDTORegistri getRegistro(Long idRegistro) throws WebException {
		StcRegistriMapper mapper = Mappers.getMapper(StcRegistriMapper.class);
		CdtDACQuery query = new CdtDACQuery();
		StcRegistriRest.StcDTORegistriWrapper returnValues = new StcRegistriRest.StcDTORegistriWrapper();
		
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		query.select("r");
		query.from("StcDACRegistri r");
		query.where("r.pkid = ?");
		query.withParams(idRegistro);
		
		try {
			// No paging here; getFirstDAC takes the first row of a result that the pkid condition
			// filters to the requested key.
			StcDACRegistri firstDAC = (StcDACRegistri) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).readCollection(userSession, query.buildQuery(), query.getParams()).getFirstDAC();
			return (StcDTORegistri) mapper.toDTO(firstDAC);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
		
	}
	
	/**
	 * Converts the DTO to a DAC, saves it through the business bean and maps the DAC returned by
	 * save back to a DTO, so the caller gets what save returned rather than its own input.
	 */
	public StcDTORegistri updateRegistro(StcDTORegistri registro) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		StcRegistriMapper mapper = Mappers.getMapper(StcRegistriMapper.class);
		StcDACRegistri dacRegistri = (StcDACRegistri) mapper.toDAC(registro);
		 
		try {
			StcDACRegistri res = (StcDACRegistri) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).save(userSession, dacRegistri);
			return (StcDTORegistri) mapper.toDTO(res);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}
	
	/**
	 * Follows the same conversion path as updateRegistro, but calls delete and maps the DAC that
	 * delete returns back to a DTO.
	 */
	public StcDTORegistri deleteRegistro(StcDTORegistri registro) throws WebException {
		StcRegistriMapper mapper = Mappers.getMapper(StcRegistriMapper.class);
		StcDACRegistri dacRegistri = (StcDACRegistri) mapper.toDAC(registro);
		AutCFGUserSession userSession = SessionProvider.getUserSession();
				
		try {
			StcDACRegistri res = (StcDACRegistri) ((StcBLG) CdtBeanBuilder.getBlg(StcBLG.class)).delete(userSession, dacRegistri);
			return (StcDTORegistri) mapper.toDTO(res);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	} 

}
