/*
 * Serves the practice-action table (StcDACPraticheAzioni): paged search within one registry, read
 * by id, save, delete, and registry lookup by mnemonic code. Each operation takes the user session
 * from SessionProvider and calls a business layer obtained from CdtBeanBuilder. DTOs and entities
 * are converted with StcPraticheAzioniMapper. Saving first runs checkControls, which lets each
 * registry have at most one action with flgTipo 2. Library SagaException and RemoteException are
 * rethrown as WebException.
 */
package it.normenix.suite.statocivile.pri.connector.tabelle.pratiche;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.misc.CdtAbstractConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.statocivile.pri.dto.tabelle.pratiche.StcDTOPraticheAzioni;
import it.normenix.suite.statocivile.pri.mapper.StcPraticheAzioniMapper;
import it.normenix.suite.statocivile.pri.rest.tabelle.pratiche.StcPraticheAzioniRest;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.statocivile.StcBLG;
import it.saga.pubblici.statocivile.StcBLGPratiche;
import it.saga.pubblici.statocivile.StcBLGRegistri;
import it.saga.pubblici.statocivile.StcDACRegistri;
import it.saga.pubblici.statocivile.pratiche.dacs.StcDACPraticheAzioni;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class StcPraticheAzioniConnector extends CdtAbstractConnector {

  private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	
	protected static LocLocalizator locale =new LocLocalizator(
			StcPraticheAzioniConnector.class,
			LocLocalizator.getUserLocale());
	private static final Log log = Log.getLog(StcPraticheAzioniConnector.class);
	
	/**
	 * Returns one page of actions with their id and description, plus the total count for the same
	 * filters.
	 */
	public StcPraticheAzioniRest.StcDTOPraticheAzioniWrapper search( StcPraticheAzioniRest.StcDTOPraticheAzioniParams params ) throws WebException {

		// costruisco la query
		CdtDACQuery query = new CdtDACQuery();
		StcPraticheAzioniRest.StcDTOPraticheAzioniWrapper returnValues = new StcPraticheAzioniRest.StcDTOPraticheAzioniWrapper();
		
		AutCFGUserSession userSession = SessionProvider.getUserSession();
	
		query.select("a.pkid, a.des as des");
		query.from("StcDACPraticheAzioni a left join a.registro ");
			
		// The registry filter is added without a null check, unlike the description filter below.
		query.addAndClauseInWhere("a.registro.codMnemo = ?", params.codMnemo );
		
		if( params.des != null ) {
			// Case-insensitive substring match: des "nasc" becomes the parameter "%NASC%" compared
			// against UPPER(a.des).
			query.addAndClauseInWhere("UPPER(a.des) like (?)", "%" + params.des.toUpperCase() + "%" );
		}
		
		// Only the first sort entry is used; the field must fit the identifier pattern and the
		// direction must be exactly asc or desc, ignoring case, otherwise no ordering is added.
		if (params.getSort() != null && params.getSort().length > 0
				&& String.valueOf(params.getSort()[0].getField()).matches("[A-Za-z_][A-Za-z0-9_.]*")
				&& String.valueOf(params.getSort()[0].getDir()).matches("(?i)asc|desc")) {
			query.orderBy(  
				params.getSort()[0].getField() + " " +  
				params.getSort()[0].getDir()  
			);  
		}
	
		try {
			// 1-based page number from skip and take, e.g. skip 40, take 20 gives (40 + 20) / 20 =
			// 3.
			int pagina = (int) Math.floor((params.getSkip() + params.getTake()) / params.getTake());
	      
			List<Object[]> list = CdtBeanBuilder.<StcBLG>getBlg(StcBLG.class).readCollection(
					userSession, 
					query.buildQuery(), 
					query.getParams(), 
					params.getTake(),
					pagina ).getList();
			ArrayList<StcDTOPraticheAzioni> rows = new ArrayList<StcDTOPraticheAzioni>();
	      
			for( Object[] item : list ) {
				StcDTOPraticheAzioni res = new StcDTOPraticheAzioni();
				res.setPkid( (Long)item[0] );
				res.setDes((String)item[1] );
				rows.add( res );
			}
			returnValues.data = rows;
			// Counted with the same query object, so the total ignores paging but respects the
			// filters.
			returnValues.total = CdtBeanBuilder.<StcBLG>getBlg(StcBLG.class).computeRowsetSize(userSession, query);
		
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	
		return returnValues;
	}
	
	public StcDTOPraticheAzioni getAzione(Long idAzione) throws WebException {
		 StcPraticheAzioniMapper mapper = Mappers.getMapper(StcPraticheAzioniMapper.class);
		 CdtDACQuery query = new CdtDACQuery();
		 AutCFGUserSession userSession = SessionProvider.getUserSession();
		 query.select("a");
		 // The registry is fetched in the same query so the mapper can fill the DTO's registry.
		 query.from("StcDACPraticheAzioni a left join fetch a.registro");
		 query.where("a.pkid = ?");
		 query.withParams(idAzione);
		try {
		    StcDACPraticheAzioni azione = (StcDACPraticheAzioni) CdtBeanBuilder.<StcBLG> getBlg(StcBLG.class).readCollection(userSession, query
		        .buildQuery(), query.getParams()).getFirstDAC();
		    return mapper.toDTO(azione);
		} catch (SagaException e) {
		        throw new WebException(e);
		} catch (RemoteException e) {
		        throw new WebException(e);
	    }
	}
	
	public StcDTOPraticheAzioni updateAzione(StcDTOPraticheAzioni azione) throws WebException {
		// controllo preliminare di inserimento 
		// non piu di un'azione di tipo atto per registro 
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		StcPraticheAzioniMapper mapper = Mappers.getMapper(StcPraticheAzioniMapper.class);
		StcDACPraticheAzioni dacAzione = mapper.toDAC(azione);
		try {
			// The check runs before save; its WebException is not caught by the clauses below, so
			// it reaches the caller unchanged and nothing is saved.
			checkControls(userSession, azione);
			StcDACPraticheAzioni res = (StcDACPraticheAzioni) CdtBeanBuilder.
					<StcBLG> getBlg(StcBLG.class).save(userSession, dacAzione);
			return mapper.toDTO(res);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		} 
	}

	/**
	 * Deletes without running checkControls and returns the mapped result of the delete call.
	 */
	public StcDTOPraticheAzioni deleteAzione(StcDTOPraticheAzioni azione) throws WebException {
		StcPraticheAzioniMapper mapper = Mappers.getMapper(StcPraticheAzioniMapper.class);
		StcDACPraticheAzioni dacAzione = mapper.toDAC(azione);
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		try {
			StcDACPraticheAzioni res = (StcDACPraticheAzioni) CdtBeanBuilder.<StcBLG> 
						getBlg(StcBLG.class).delete(userSession, dacAzione);
			return mapper.toDTO(res);
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
		
	}
	
	
	/**
	 * Looks up a registry by mnemonic code through StcBLGRegistri and returns only its reduced key
	 * DTO.
	 */
	public CdtDTOPkLite getRegistroByCodMnemo(String codMnemo) throws WebException {
		CdtDACQuery query = new CdtDACQuery();
		AutCFGUserSession userSession = SessionProvider.getUserSession();
		query.select("r");
		query.from("StcDACRegistri r");
		query.addAndClauseInWhere("r.codMnemo = ?", codMnemo);
		try {
			return CdtMapper.toCdtDTOPkLite(
					(StcDACRegistri) CdtBeanBuilder.<StcBLGRegistri> getBlg(StcBLGRegistri.class)
				.readCollection(userSession, query.buildQuery(), query.getParams()).getFirstItem());
		} catch (SagaException e) {
			throw new WebException(e);
		} catch (RemoteException e) {
			throw new WebException(e);
		}
	}
	
	/**
	 * Enforces that a registry holds at most one action with flgTipo 2, counting existing rows
	 * through StcBLGPratiche.
	 */
	private void checkControls(AutCFGUserSession userSession, StcDTOPraticheAzioni azione) 
		throws WebException, SagaException, RemoteException {
		// Integer.valueOf(2).equals handles a null flgTipo by skipping the check.
		if(Integer.valueOf(2).equals(azione.getFlgTipo())) { //solo per le ATTO
			if(azione.getPkid() == null) {
				// New action: any existing type-2 action in the same registry blocks the insert.
				int anyAttos = CdtUtils.getCountResult((CdtBeanBuilder.<StcBLGPratiche>getBlg(StcBLGPratiche.class)).
					    readCollection(userSession, 
					    "select count(a) from StcDACPraticheAzioni a " +
					    "where a.flgTipo = ? " +
					    "and a.registro.pkid = ?", 
					    azione.getFlgTipo(), 
					    azione.getRegistro().getPkid() ).getList());
				if(anyAttos > 0) {
					// The message is looked up through a localizator built for this session's
					// locale.
					throw new WebException(getLocale(userSession).get("erroreTipoAzioneAttoGiaEsistente"));
				}
			} else if(azione.getPkid() != null) {
				// Existing action: the row itself is excluded, e.g. editing pkid 7, the only
				// type-2 action of its registry, counts 0 and is allowed, whereas inserting a
				// second one counts 1 and is rejected.
				int anyAttos = CdtUtils.getCountResult(CdtBeanBuilder.<StcBLGPratiche>getBlg(StcBLGPratiche.class).
					readCollection(userSession, 
						"select count(a) " + 
						"from StcDACPraticheAzioni a " +
						"where a.flgTipo = ? " +
						"and a.registro.pkid = ? " +
						"and a.pkid <> ?",  
						azione.getFlgTipo(), 
						azione.getRegistro().getPkid(), 
						azione.getPkid()  
					).getList()
				);
				if(anyAttos > 0) {
					throw new WebException(getLocale(userSession).get("erroreTipoAzioneAttoGiaEsistente"));
				}
			}
		}
		
	}
	
	
  /**
   * Builds a new localizator on each call from the given session's locale, whereas the static
   * field uses the locale current when the class is loaded.
   */
  public LocLocalizator getLocale(AutCFGUserSession session) {
    return new LocLocalizator(StcPraticheAzioniConnector.class, LocLocalizator.getUserLocale(session));
  }
}
