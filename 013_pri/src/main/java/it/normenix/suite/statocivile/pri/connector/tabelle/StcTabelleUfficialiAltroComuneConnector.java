/*
 * Provides the search, read, save and delete operations behind the
 * officials-from-another-municipality table (StcDACUfficialiAltroComune), each taking the user
 * session from SessionProvider and going through the StcBLG business layer. search builds a paged
 * HQL projection and copies each row by index into a DTO. The single-record methods convert
 * between DTO and entity with StcUfficialiAltroComuneMapper. Before saving or deleting, the linked
 * registry person and municipality are reloaded by pkid. Every SagaException or RemoteException is
 * rethrown wrapped in a WebException.
 */
package it.normenix.suite.statocivile.pri.connector.tabelle;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.tabelle.StcDTOUfficialiAltroComune;
import it.normenix.suite.statocivile.pri.mapper.StcUfficialiAltroComuneMapper;
import it.normenix.suite.statocivile.pri.rest.tabelle.StcTabelleDelegheRest;
import it.normenix.suite.statocivile.pri.rest.tabelle.StcTabelleUfficialiAltroComuneRest;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcDACUfficialiAltroComune;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class StcTabelleUfficialiAltroComuneConnector extends CdtAbstractConnector {
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	
	protected static LocLocalizator locale =new LocLocalizator(
			StcTabelleUfficialiAltroComuneConnector.class,
			LocLocalizator.getUserLocale());
	private static final Log log = Log.getLog(StcTabelleUfficialiAltroComuneConnector.class);
	
	/**
	 * Returns one page of rows plus the total count for the same filters, so the caller can drive
	 * a paged grid.
	 */
	public StcTabelleUfficialiAltroComuneRest.StcDTOTabelleUfficialiAltroComuneWrapper search( StcTabelleUfficialiAltroComuneRest.StcDTOUfficialiAltroComuneParams params ) throws WebException {

		// costruisco la query
		CdtDACQuery query = new CdtDACQuery();
		StcTabelleUfficialiAltroComuneRest.StcDTOTabelleUfficialiAltroComuneWrapper returnValues = new StcTabelleUfficialiAltroComuneRest.StcDTOTabelleUfficialiAltroComuneWrapper();
		
		AutCFGUserSession userSession = SessionProvider.getUserSession();
	
		// concateno la sigla con il resto per avere un solo campo
		query.select("uac.pkid, " +
				"uac.anagrafeUnica.cognome as cognome, " +
				"uac.anagrafeUnica.nome as nome, " +
				"uac.anagrafeUnica.dataNascita as dataNascita, " +
				"uac.qualifica, " +
				"uac.delega, " +
				"uac.firma, " +
				"concat(uac.comuneRif.des, ' (', uac.comuneRif.cap, ') - ', uac.comuneRif.siglaProvincia)");
		query.from("StcDACUfficialiAltroComune uac "
				+ "left join uac.comuneRif ");
			
		// Both filters are optional and combined with AND; a null parameter object means no
		// restriction on that link.
		if(params.anagrafeUnica != null) {
			query.addAndClauseInWhere("uac.anagrafeUnica.pkid = ?", params.anagrafeUnica.getPkid());
		}
		if(params.comuneRif != null) {
			query.addAndClauseInWhere("uac.comuneRif.pkid = ?", params.comuneRif.getPkid());
		}
			
		// Only the first sort entry is used, and only when isSafeSort accepts it; otherwise the
		// rows come back in the query's default order.
		if (params.getSort() != null && params.getSort().length > 0
				&& isSafeSort(params.getSort()[0].getField(), params.getSort()[0].getDir())) {
			query.orderBy(  
				params.getSort()[0].getField() + " " +  
				params.getSort()[0].getDir()  
			);  
		}
	
		try {
			// Turns the skip/take offset into a 1-based page number, e.g. skip 20, take 10 gives
			// (20 + 10) / 10 = 3.
			int pagina = (int) Math.floor((params.getSkip() + params.getTake()) / params.getTake());
	      
			List<Object[]> list = CdtBeanBuilder.<StcBLG>getBlg(StcBLG.class).readCollection(
					userSession, 
					query.buildQuery(), 
					query.getParams(), 
					params.getTake(),
					pagina ).getList();
			ArrayList<StcDTOUfficialiAltroComune> rows = new ArrayList<StcDTOUfficialiAltroComune>();
	      
			for( Object[] item : list ) {
				
				StcDTOUfficialiAltroComune res = new StcDTOUfficialiAltroComune();
				res.setPkid( (Long)item[0]);
				res.setCognome((String)item[1]);
				res.setNome((String)item[2]);
				res.setDataNascita((Date)item[3]);
				res.setQualifica((String)item[4]);
				res.setDelega((String)item[5]);
				res.setFirma((String)item[6]);
				res.setComuneRifString((String)item[7]);
				
				rows.add( res );
			}
			returnValues.data = rows;
			// The count is taken from the same query object, so it reflects the filters but not
			// the paging.
			returnValues.total = CdtBeanBuilder.<StcBLG>getBlg(StcBLG.class).computeRowsetSize(userSession, query);
		
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	
		return returnValues;
	}

	/**
	 * Loads one record by pkid and maps it to a DTO.
	 */
	public StcDTOUfficialiAltroComune getUfficialeAC(Long idUfficialiAC) throws WebException {
		 StcUfficialiAltroComuneMapper mapper = Mappers.getMapper(StcUfficialiAltroComuneMapper.class);
			CdtDACQuery query = new CdtDACQuery();
			StcTabelleDelegheRest.StcDTOTabelleDelegheWrapper returnValues = new StcTabelleDelegheRest.StcDTOTabelleDelegheWrapper();
			AutCFGUserSession userSession = SessionProvider.getUserSession();
			query.select("uac");
			// The fetch joins load the linked person and municipality in the same query, so the
			// mapper can read them.
			query.from("StcDACUfficialiAltroComune uac "
					+ "left join fetch uac.anagrafeUnica "
					+ "left join fetch uac.comuneRif ");
			query.where("uac.pkid = ?");
			query.withParams(idUfficialiAC);
			try {
				StcDACUfficialiAltroComune firstDAC = (StcDACUfficialiAltroComune) CdtBeanBuilder.<StcBLG> getBlg(StcBLG.class).readCollection(
						userSession, 
						query.buildQuery(), 
						query.getParams()).getFirstDAC();
				return mapper.toDTO(firstDAC);
			} catch (SagaException e) {
				throw new WebException(e);
			} catch (RemoteException e) {
				throw new WebException(e);
			}
	}

	//update
	public StcDTOUfficialiAltroComune updateUfficialiAC(StcDTOUfficialiAltroComune uac) throws WebException {
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		StcUfficialiAltroComuneMapper mapper = Mappers.getMapper(StcUfficialiAltroComuneMapper.class);
		// The mapped entity is completed below with the linked objects reloaded from the database.
		StcDACUfficialiAltroComune dacUac = mapper.toDAC(uac);
		
		try {
			// The registry person is required here: uac.getAnagrafeUnica() is dereferenced without
			// a null check.
			dacUac.setAnagrafeUnica(getAnagUnica(userSession, uac.getAnagrafeUnica().getPkid()));
			// The municipality is optional; when the DTO has none, the field keeps whatever the
			// mapper set.
			if(uac.getComuneRif() != null) {
				dacUac.setComuneRif(getComuneRif(userSession, uac.getComuneRif().getPkid()));
			}
			// The entity returned by save, not the input, is mapped back, so the caller sees what
			// was stored.
			StcDACUfficialiAltroComune res = (StcDACUfficialiAltroComune)CdtBeanBuilder.
			<StcBLG> getBlg(StcBLG.class).save(userSession, dacUac);
			return mapper.toDTO(res);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
		
	}
	
	//delete
	public StcDTOUfficialiAltroComune deleteUfficialiAC(StcDTOUfficialiAltroComune uac) throws WebException {
		StcUfficialiAltroComuneMapper mapper = Mappers.getMapper(StcUfficialiAltroComuneMapper.class);
		StcDACUfficialiAltroComune dacUac = mapper.toDAC(uac);
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		try {
			// The links are resolved the same way as in updateUfficialiAC before the entity is
			// handed to delete.
			dacUac.setAnagrafeUnica(getAnagUnica(userSession, uac.getAnagrafeUnica().getPkid()));
			if(uac.getComuneRif() != null) {
				dacUac.setComuneRif(getComuneRif(userSession, uac.getComuneRif().getPkid()));
			}
			StcDACUfficialiAltroComune res = (StcDACUfficialiAltroComune) CdtBeanBuilder.<StcBLG> 
			getBlg(StcBLG.class).delete(userSession, dacUac);
			return mapper.toDTO(res);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}
	
	/**
	 * Reads a registry person by primary key and returns the first result of the collection.
	 */
	private An1DACAnagrafeUnica getAnagUnica(AutCFGUserSession userSession, long pkid) throws SagaException, RemoteException {
		return (An1DACAnagrafeUnica) CdtBeanBuilder.<StcBLG> getBlg(StcBLG.class)
		.readCollection(userSession, "select a from An1DACAnagrafeUnica a where a.pkid = ?", pkid).getFirstDAC();
	}
	
	/**
	 * Accepts a field made of letters, digits, underscores and dots that does not start with a
	 * digit or dot, and a direction of asc or desc in any case; e.g. "anagrafeUnica.cognome"
	 * passes, but "cognome desc" is rejected because of the space.
	 */
	private static boolean isSafeSort(String field, String dir) {
		return field != null && field.matches("[A-Za-z_][A-Za-z0-9_.]*")
				&& dir != null && (dir.equalsIgnoreCase("asc") || dir.equalsIgnoreCase("desc"));
	}
	
	/**
	 * Reads a municipality by primary key and returns the first result of the collection.
	 */
	private TerDACComuni getComuneRif(AutCFGUserSession userSession, long pkid) throws SagaException, RemoteException {
		return (TerDACComuni) CdtBeanBuilder.<StcBLG> getBlg(StcBLG.class)
		.readCollection(userSession, "select c from TerDACComuni c where c.pkid = ?", pkid).getFirstDAC();
	}
	
}
