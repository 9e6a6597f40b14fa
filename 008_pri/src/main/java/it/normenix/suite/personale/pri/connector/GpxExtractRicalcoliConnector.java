/*
 * Serves a screen that manages recalculation list rows (GpxDACLstrca) for one entity. It reads a
 * page of rows with their recalculation request, elaborations and person, and copies each person's
 * name into the DTOs. It deletes selected rows, or rows with errors, and validates the UI input.
 * To start a recalculation it finds or creates the Rca row for the chosen type, entity and from/to
 * elaborations, writes list rows from the current user's temporary rows, then starts the agent
 * run. It also derives a search date range from two elaborations. RemoteException and
 * SagaException are converted to WebException through MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOElab;
import it.normenix.suite.core.personale.lib.mapper.GpxElaborazioniMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.GpxDTOLstrca;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODateRicercaElab;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOLstrcaParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOServiceResultBean;
import it.normenix.suite.personale.pri.dto.custom.GpxEnumStato;
import it.normenix.suite.personale.pri.mapper.GpxLstrcaMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.commonDataTypes.CtdSelectResult;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACLstrca;
import it.saga.pubblici.personale.dac.GpxDACRca;
import it.saga.pubblici.personale.dac.GpxDACTprca;
import it.saga.pubblici.personale.frames.gestioneRicalcoli.GpxFRMExtractRicalcoli;
import it.saga.pubblici.personale.impl.GpxBLGElab;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGRicalcolo;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.utils.GpxAttivaAgents;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * CRUD connector typed on the GpxBLGTabBase business bean, the Lstrca DTO and entity, and
 * GpxLstrcaMapper, which getMapper() returns for the paged list.
 */
public class GpxExtractRicalcoliConnector extends CdtCrudConnector<GpxBLGTabBase,
GpxDTOLstrca, GpxDACLstrca, GpxLstrcaMapper> {
	
	/**
	 * Builds a new localizator on each call from the current session's user, reading resources
	 * bound to GpxFRMExtractRicalcoli; validaUIDelete uses it for the confirmation messages.
	 */
	private static LocLocalizator loc() {
		return new LocLocalizator(SessionProvider.getUserSession(), GpxFRMExtractRicalcoli.class);
	}
	/**
	 * Turns the pk-lite DTOs of the request parameters into entity instances (entity,
	 * elaborations, recalculation type) in insRichiestaRicalcolo.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	
	public GpxExtractRicalcoliConnector(Class<GpxBLGTabBase> ejbClass, Class<GpxDTOLstrca> dtoClass, Class<GpxDACLstrca> dacClass,
			Class<GpxLstrcaMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Imposto la condizione per la select su Lstrca
	 * 
	 * @param session
	 * @param blgRicalcolo
	 * @param pkid
	 * @return
	 * @throws WebException
	 */
	private GpxDACLstrca getLstrcaDAC(AutCFGUserSession session, GpxBLGRicalcolo blgRicalcolo, long pkid) throws WebException  {
		GpxDACLstrca dac=null;
		try{
			String SQL = "select l from GpxDACLstrca l where pkid =  ? ";			
			// Takes the first entity of the collection matched by the single pkid parameter;
			// deleteRigheSelezionate reads the state of that row.
			dac = (GpxDACLstrca)blgRicalcolo.readCollection(session,SQL,new Object[]{pkid}).getFirstDAC(); 	
		}catch(RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}catch(SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return dac;
	}
	

	/**
	 * Reads one page of list rows for the entity of lstrca: builds the query, runs it with paging,
	 * then maps the result and fills in the names; lstrca must carry an entity and pagination
	 * data.
	 */
	public GpxDTOLstrca[] getStatoCalcolo(AutCFGUserSession session, GpxDTOLstrca lstrca) throws WebException {

		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class); 		
	        Object[] params = new Object[1];
	        // The single parameter binds the only placeholder in the where clause of
	        // getQueryLstrca, the entity pkid.
	        params[0] = lstrca.getEnteaz().getPkid();
			CdtDACQuery query = getQueryLstrca(params);
			CtdSelectResult<GpxDACLstrca> lstcedbpResult = executeQueryStatoRicalcoli(session, blgTabBase, lstrca, params,
					query);
			return getListStatoRicalcoloPaginata(lstcedbpResult);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	protected CtdSelectResult<GpxDACLstrca> executeQueryStatoRicalcoli(AutCFGUserSession session, GpxBLGTabBase blgTabBase,
			GpxDTOLstrca lstrca, Object[] params, CdtDACQuery query) throws WebException {
		CtdSelectResult<GpxDACLstrca> lstcedbpResult;
		CdtSelectParams<GpxDACLstrca> par1 = new CdtSelectParams<>(query.buildQuery(), params);
		// Paging comes from the DTO, so skip 20 and take 10 returns rows 21 to 30 of the ordered
		// result.
		par1.setSkipTake(lstrca.getDtoPaginazione().getSkip(), lstrca.getDtoPaginazione().getTake());
		
		try {
			lstcedbpResult = blgTabBase.select(session, par1);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return lstcedbpResult;
	}

	protected GpxDTOLstrca[] getListStatoRicalcoloPaginata(CtdSelectResult<GpxDACLstrca> lstLstrcaResult)
			throws WebException {
		// The array is sized from the result, so an empty page yields empty arrays and
		// setNominativo does nothing.
		GpxDACLstrca[] dac = lstLstrcaResult.getList().toArray(new GpxDACLstrca[lstLstrcaResult.size()]);
		GpxDTOLstrca[] lstcedbpList = this.getMapper().toDTO(dac);
		// setNominativo pairs DTO and entity by index, so it relies on the mapped array having the
		// same length and order as the entity array.
		setNominativo(dac, lstcedbpList);	
		return lstcedbpList;
	}

	protected void setNominativo(GpxDACLstrca[] dac, GpxDTOLstrca[] lstcedbpList) {
		for (int i = 0; i < lstcedbpList.length; i++) {
				// The name is read through raplav, persona and anagUnica, which getQueryLstrca
				// fetch-joins so the chain is already loaded with the row.
				lstcedbpList[i].setNominativo(dac[i].getRaplav().getPersona().getAnagUnica().getNominativo());
		}
	}

	/**
	 * restituisce la query sulla tabella GPXDAC_LSTRCA
	 * 
	 * @param params
	 * @return
	 */
	protected CdtDACQuery getQueryLstrca(Object[] params) {
		// All fetch joins are inner joins, so list rows lacking any of these links (request, type,
		// elaborations, contract, pay group, person, registry) are not returned; ordering by
		// request pkid then name keeps each request's rows together alphabetically.
		return new CdtDACQuery()
				.select("l")
				.from("GpxDACLstrca l "
						+ "join fetch l.rca "
						+ "join fetch l.rca.tprca "
						+ "join fetch l.rca.elabinizio "
						+ "join fetch l.rca.elabinizio.entecontr "
						+ "join fetch l.rca.elabinizio.entecontr.contratto join fetch l.rca.elabinizio.grppaga "
						+ "join fetch l.rca.elabfine "
						+ "join fetch l.rca.enteaz "
						+ "join fetch l.raplav "
						+ "join fetch l.raplav.persona "
						+ "join fetch l.raplav.persona.anagUnica")
						.where("l.rca.enteaz.pkid =  ?")
						.orderBy("l.rca.pkid, l.raplav.persona.anagUnica.nominativo")
						.withParams(params);
	}

	/**
	 * Eliminazione righe dalla tabella GPXDAC_LSTRCA
	 * 
	 * @param session
	 * @param lstrca
	 * @return
	 * @throws WebException
	 */
    public Boolean deleteRigheSelezionate(AutCFGUserSession session, GpxDTOLstrca lstrca) throws WebException {

        try {
            // Each selected pkid is reread before deletion so its current state decides whether it
            // may be removed; an empty list deletes nothing.
            GpxBLGRicalcolo blgRicalcolo = CdtBeanBuilder.getBlg(GpxBLGRicalcolo.class);     
            StringBuffer pkidLstrcaList=new StringBuffer();   
            GpxDACLstrca LstcedbpEle;

            for( Long pkid : lstrca.getPkidLstrcaList()){
            	// CONTROLLO CHE NON CI SIA IN CORSO UN'ELABORAZIONE
            	// PER QUELLA LISTA DI RIFERIMENTO

                LstcedbpEle = this.getLstrcaDAC(session, blgRicalcolo, pkid);
                // Because && binds tighter than ||, a row is deleted when its state is set and
                // differs from "1", or when forceDelete is true. Unless forceDelete is true, rows
                // whose state is "1" or unset are kept.
                if (LstcedbpEle.getCodStatoelab()!=null && !LstcedbpEle.getCodStatoelab().equals("1") || 
                		Boolean.TRUE.equals(lstrca.getForceDelete())) // forceDelete
                	// procedo con la cacellazione fisica della riga
                	blgRicalcolo.delLstrcaId(session,pkid);
            }

        } catch ( RemoteException e) {
        	throw MsgExceptionHandler.handle(e);	
        } catch (SagaException e) {
        	throw MsgExceptionHandler.handle(e);	
        }

        // The result is true whenever no exception occurred, even if the state check kept every
        // row.
        return true;
    }
    
    /**
	 * Eliminazione righe con errori dalla tabella GPXDAC_LSTRCA
	 * 
	 * @param session
	 * @param idEnte
	 * @return
	 * @throws WebException
	 */
    public Boolean deleteRigheConErrore(AutCFGUserSession session, Long idEnte) throws WebException {

        try {
        	GpxBLGRicalcolo blgRicalcolo = CdtBeanBuilder.getBlg(GpxBLGRicalcolo.class);     
            // lancio la query
            blgRicalcolo.delLstrcaConErrore(session, idEnte);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
 
        return true;
    }

	/**
	 * The state is always WARNING: code 0 gives the confirmation message for selected rows and
	 * error list [0], code 1 the one for rows with errors and [1]; any other code leaves no
	 * description and an empty list.
	 */
	public GpxDTOServiceResultBean validaUIDelete(GpxDTOLstrca lstrca) {
		GpxDTOServiceResultBean serviceResultBean = new GpxDTOServiceResultBean();
		List<Integer> errori = new ArrayList<>(); 
		serviceResultBean.setStato(GpxEnumStato.WARNING);
		if(lstrca.getCodDelete().equals(0)){
			serviceResultBean.setDescrizione(loc().getResourceByKey("confermaCancellazioneSel"));
			errori.add(0);
		}
			
		if(lstrca.getCodDelete().equals(1)){
			serviceResultBean.setDescrizione(loc().getResourceByKey("confermaCancellazioneCancErr"));
			errori.add(1);
		}
		serviceResultBean.setListaErrori(errori);
		return serviceResultBean;
	}
	
	/**
	 * inserisce la richiesta di ricalcolo
	 * 
	 * @param session
	 * @param blgPersonale
	 * @param blgRicalcolo
	 * @param mapInfoEsecCalcolo
	 * @param lstrcaParam
	 * @return
	 * @throws WebException
	 */
	private HashMap insRichiestaRicalcolo(AutCFGUserSession session,
			GpxBLGPersonale blgPersonale, GpxBLGRicalcolo blgRicalcolo,
			HashMap mapInfoEsecCalcolo, GpxDTOLstrcaParams lstrcaParam) throws WebException {
		
		// Returns a map with the two keys "tipoEsecCalcolo" and "dacRcA"; the readers at
		// runRicalcolo and the two getters below look them up by these exact spellings.
		HashMap mapRichRicalcolo=null;
		GpxDACRca dacRca=null;
		// This starting value is always replaced by the result of scriviLstrca.
		String tipoEsecCalcolo="C";
		Long idEnteaz=lstrcaParam.getEnteaz().getPkid();
		GpxDACEnteaz auxEnte = cdtMapper.resolve(lstrcaParam.getEnteaz(), GpxDACEnteaz.class);
		GpxDACElab dacDaElab = cdtMapper.resolve(lstrcaParam.getElabDaElab(), GpxDACElab.class);
		GpxDACElab dacAElab = cdtMapper.resolve(lstrcaParam.getElabAElab(), GpxDACElab.class);
		GpxDACTprca tprca = cdtMapper.resolve(lstrcaParam.getTprca(), GpxDACTprca.class);
		// dacRca is still null here; getDACRca replaces it with the found or newly saved request.
		dacRca = getDACRca(session,blgPersonale,
				   lstrcaParam, 
				   dacRca, 
				   idEnteaz,
				   auxEnte, dacDaElab,
				   dacAElab, tprca);
		// The operation code selects which batch of temporary rows salavaLstrca reads: 28 when the
		// switch is TRUE, 18 when it is false or null.
		tipoEsecCalcolo=this.scriviLstrca(session,blgRicalcolo,dacRca,
										  mapInfoEsecCalcolo,
										  (lstrcaParam.getSwitchAnchePersoneNoCed()!= null && lstrcaParam.getSwitchAnchePersoneNoCed()== true)? 28 : 18
										  );
			
		mapRichRicalcolo = new HashMap();
		mapRichRicalcolo.put("tipoEsecCalcolo", tipoEsecCalcolo);
		mapRichRicalcolo.put("dacRcA", dacRca);		
		return mapRichRicalcolo;
	}
	
	/**
	 * @param session
     * @param blg
     * @param lstrcaParam 
     * @param dacRca 
     * @param idEnteaz 
     * @param auxEnte
     * @param dacDaElab
     * @param dacAElab
     * @param tprca
	 * @return
	 * @throws WebException
	 */
    protected GpxDACRca getDACRca(AutCFGUserSession session,
            GpxBLGPersonale blg, GpxDTOLstrcaParams lstrcaParam, GpxDACRca dacRca, Long idEnteaz, GpxDACEnteaz auxEnte, GpxDACElab dacDaElab, GpxDACElab dacAElab,
            GpxDACTprca tprca)
            throws WebException {
        // Lookup first, then creation only when nothing matched, so one Rca row is reused for each
        // type, entity, from and to combination.
        dacRca = executeQueryRca(session, blg, lstrcaParam, dacRca, idEnteaz, dacDaElab, dacAElab);
        dacRca= createRcaIfNull(session, blg, dacRca, auxEnte, dacDaElab, dacAElab, tprca); 
        return dacRca;
    }
    /**
     * @param session
     * @param blg
     * @param lstrcaParam
     * @param dacRca
     * @param idEnteaz
     * @param dacDaElab
     * @param dacAElab
     * @return
     * @throws WebException
     */
    protected GpxDACRca executeQueryRca(AutCFGUserSession session,
            GpxBLGPersonale blg, GpxDTOLstrcaParams lstrcaParam, GpxDACRca dacRca, Long idEnteaz, GpxDACElab dacDaElab,
            GpxDACElab dacAElab) throws WebException {
        try {
            // The four placeholders bind, in order, the recalculation type pkid taken from
            // lstrcaParam, the entity pkid, and the from and to elaboration pkids.
            final String query = "select dac from GpxDACRca dac join fetch dac.tprca " + "join fetch dac.enteaz " + 
            	"join fetch dac.elabinizio join fetch " + "dac.elabfine " +
                 "where dac.tprca.pkid = ? and " +
            	"dac.enteaz.pkid = ? and dac.elabinizio.pkid = ? and " + "dac.elabfine.pkid = ? ";
           
            // The type pkid is read from lstrcaParam rather than the resolved tprca, so both must
            // refer to the same type; the resolved elaborations must be non-null.
            final Object[] params = { lstrcaParam.getTprca().getPkid(),  idEnteaz, dacDaElab.getPkid(),
            		dacAElab.getPkid() };
            dacRca = (GpxDACRca) blg.readCollection(session, query, params).getFirstDAC();
        } catch (final RemoteException e) {
        	throw MsgExceptionHandler.handle(e);	
        } catch (final SagaException e) {
        	throw MsgExceptionHandler.handle(e);	
        }
        return dacRca;
    }
    /**
     * @param session
     * @param blgPersonale
     * @param dacRca
     * @param auxEnte
     * @param dacDaElab
     * @param dacAElab
     * @param tprca
     * @return
     * @throws WebException
     */
    protected GpxDACRca createRcaIfNull(AutCFGUserSession session,
            GpxBLGPersonale blgPersonale, GpxDACRca dacRca, GpxDACEnteaz auxEnte, GpxDACElab dacDaElab, GpxDACElab dacAElab,
            GpxDACTprca tprca) throws WebException {
        // A missing row and an entity without pkid are both treated as not found and lead to a new
        // request being saved.
        if (dacRca == null || dacRca.getPkid() == null) {
            try {
            	// se la tabella RCA non contiene già la riga con
            	// quella combinazione
            	// di valori vado ad inserirla
            	dacRca = new GpxDACRca();
            	dacRca.setTprca(tprca);
            	dacRca.setEnteaz(auxEnte);
            	dacRca.setElabinizio(dacDaElab);
            	dacRca.setElabfine(dacAElab);
            	// The object returned by save replaces the local one, so the caller receives the
            	// saved row rather than the unsaved template.
            	dacRca = (GpxDACRca) blgPersonale.save(session, dacRca, true);
            } catch (final RemoteException e) {
            	throw MsgExceptionHandler.handle(e);	
            } catch (final SagaException e) {
            	throw MsgExceptionHandler.handle(e);	
            }
        }
        return dacRca;
    }

	
	/**
	 * Aggiorno la tabella LSTRCA inserendo o aggiornando
	 * i dipendenti da conteggiare
	 * 
	 * @param session
	 * @param blgRicalcolo
	 * @param dacRca
	 * @param mapInfoEsecCalcolo
	 * @return
	 * @throws WebException
	 */

	 private String scriviLstrca(AutCFGUserSession session,
				GpxBLGRicalcolo blgRicalcolo, GpxDACRca dacRca, HashMap mapInfoEsecCalcolo, Integer callType) throws WebException {		
		 String tipoEsecCalcolo;		
		 // Pure delegation; the execution type returned is the one chosen by the business bean.
		 tipoEsecCalcolo=this.salavaLstrca(session,	blgRicalcolo, dacRca, mapInfoEsecCalcolo, callType);			 
		 return tipoEsecCalcolo; 
	}
	 
	/**
	 * @param session
	 * @param blgRicalcolo
	 * @param dacRca
	 * @param mapInfoEsecCalcolo
	 * @throws WebException
	 */
	protected String salavaLstrca(AutCFGUserSession session,
			GpxBLGRicalcolo blgRicalcolo, GpxDACRca dacRca,
			HashMap mapInfoEsecCalcolo, 
			Integer callType) throws WebException { 
		 
		List lstRaplav;
		String tipoEsecCalcolo;
		try {
			// Reads the employment relations from the temporary rows inserted by the logged user
			// with the given operation code; an empty list is passed on as is.
			lstRaplav = blgRicalcolo.readCollection(
					session,
					"select t.raplav from GpxDACTmpelrlav t "
							+ " where t.idUtenteIns=? and t.codOperazione =? ",
					new Object[] { session.getLogonUser().getPkid(),callType }).getList();
		
		// The business bean writes the list rows for the request and returns the execution type,
		// using the execution info read in runRicalcolo.
		tipoEsecCalcolo = blgRicalcolo.salvaLstrca(session,
				dacRca, lstRaplav, mapInfoEsecCalcolo);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return tipoEsecCalcolo;
	}
    /**
     * @param session
     * @param lstrcaParam
     * @return
     * @throws WebException
     */
    public CdtDTOOptional<String> runRicalcolo(final AutCFGUserSession session, final GpxDTOLstrcaParams lstrcaParam) throws WebException {
        // Sequence: read the "RCA" execution info for the entity, insert the request and its list
        // rows, then start the run with the resulting Rca and execution type.
        try {
            final GpxBLGPersonale blgPersonale = CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
            final GpxBLGRicalcolo blgRicalcolo = CdtBeanBuilder.getBlg(GpxBLGRicalcolo.class);
            final HashMap mapInfoEsecCalcolo = blgPersonale.leggiInfoEsecCalcolo(session, "RCA", lstrcaParam.getEnteaz().getPkid());
      
            // Overwritten from the map below before it is used.
            String tipoEsecCalcolo = "C";
            // Dopo l'inserimento della lstrca associata all'ambiente ci faccio fare al BE le verifiche del caso e g'inizializzo
            final HashMap mapRichRicalcolo = insRichiestaRicalcolo(session, blgPersonale, blgRicalcolo,
                    mapInfoEsecCalcolo, lstrcaParam);
            GpxDACRca dacRcA = (GpxDACRca) mapRichRicalcolo.get("dacRcA");
            // The Rca and the execution type both come from the single insertion above.
            tipoEsecCalcolo = (String) mapRichRicalcolo.get("tipoEsecCalcolo");
            return executeRcA(session, lstrcaParam, dacRcA, tipoEsecCalcolo);
        } catch (final RemoteException e) {
        	throw MsgExceptionHandler.handle(e);	
        } catch (final SagaException e) {
        	throw MsgExceptionHandler.handle(e);	
        } 
    }
    /**
     * @param session
     * @param lstrcaParam
     * @param dacRcA
     * @param tipoEsecCalcolo
     * @return
     * @throws WebException
     */
    protected CdtDTOOptional<String> executeRcA(final AutCFGUserSession session, final GpxDTOLstrcaParams lstrcaParam,
            GpxDACRca dacRcA, String tipoEsecCalcolo) throws WebException {
        // The run starts only with both a request and a pay group id; otherwise nothing is started
        // and null is returned.
        if (dacRcA != null && lstrcaParam.getIdGrpPaga() != null) 
          try {
              // The agent result map is converted into the optional returned to the caller; an
              // interrupted wait is reported like the other failures.
              final HashMap<String, String> retMap = GpxAttivaAgents.runRcA(session, lstrcaParam.getIdGrpPaga(),
                      dacRcA.getPkid(), tipoEsecCalcolo, lstrcaParam.getEnteaz().getPkid());
              return GpxUtilPers.convertHashMap(retMap);
          } catch (final InterruptedException e) {
        	  throw MsgExceptionHandler.handle(e);	
          } catch (final RemoteException e) {
        	  throw MsgExceptionHandler.handle(e);	
          } catch (final SagaException e) {
        	  throw MsgExceptionHandler.handle(e);	
          }
    
    	return null;
    }
	  /**
     * @param session
     * @param blgPersonale
     * @param blgRicalcolo
     * @param lstrcaParam
     * @param mapInfoEsecCalcolo
     * @return
     * @throws WebException
     */
    protected GpxDACRca getRcaByMapRichCalcolo(AutCFGUserSession session,
            GpxBLGPersonale blgPersonale, GpxBLGRicalcolo blgRicalcolo, GpxDTOLstrcaParams lstrcaParam, HashMap mapInfoEsecCalcolo)
            throws WebException {
        // Each call performs the full insertion again (find or create the Rca, write the list
        // rows), so calling this and getTipoEsecCalcoloByMapRichCalcolo in turn writes twice.
        final HashMap mapRichRicalcolo = insRichiestaRicalcolo(session, blgPersonale, blgRicalcolo,
                mapInfoEsecCalcolo, lstrcaParam);
        if(mapRichRicalcolo != null && mapRichRicalcolo.size()>0 && mapRichRicalcolo.containsKey("dacRcA"))
        	return (GpxDACRca) mapRichRicalcolo.get("dacRcA");
        return null;
    }
    /**
     * @param session
     * @param blgPersonale
     * @param blgRicalcolo
     * @param lstrcaParam
     * @param mapInfoEsecCalcolo
     * @return
     * @throws WebException
     */
    protected String getTipoEsecCalcoloByMapRichCalcolo(AutCFGUserSession session,
            GpxBLGPersonale blgPersonale, GpxBLGRicalcolo blgRicalcolo, GpxDTOLstrcaParams lstrcaParam, HashMap mapInfoEsecCalcolo)
            throws WebException {
        // Same full insertion as getRcaByMapRichCalcolo, returning only the execution type.
        final HashMap mapRichRicalcolo = insRichiestaRicalcolo(session, blgPersonale, blgRicalcolo,
                mapInfoEsecCalcolo, lstrcaParam);
        if(mapRichRicalcolo != null && mapRichRicalcolo.size()>0 && mapRichRicalcolo.containsKey("tipoEsecCalcolo"))
        	return (String) mapRichRicalcolo.get("tipoEsecCalcolo");
        return null;
    }
	
	/**
	 * Determinazione date di ricerca in base all'elaborazione da e a
	 *  
	 * @param session
	 * @param idElabDa
	 * @param idElabA
	 * @return
	 * @throws WebException
	 */
	public GpxDTODateRicercaElab dateRicerca(AutCFGUserSession session, Long idElabDa, Long idElabA) throws WebException {
		// Both elaborations are read with their contracting entity and pay group; the from date is
		// day 1 of its month, and the to date is moved to the last day of its month, so month 5 on
		// both sides spans from day 1 to day 31 of month 05.
		try {
            final GpxBLGElab blgElab = CdtBeanBuilder.getBlg(GpxBLGElab.class);
			GpxDTODateRicercaElab ricercaElab=new GpxDTODateRicercaElab();
			GpxDACElab elabDa = readElab(session, blgElab, idElabDa);
			GpxDACElab elabA = readElab(session, blgElab, idElabA);
			Date dataRicercaDa=this.getDtaRicerca(elabDa);				
			// A destra si setta come data fine mese
			Date dataRicercaA=this.getDtaRicerca(elabA);
			dataRicercaA=CmnDateUtil.getLastDayOfMonth(dataRicercaA);
			return createRicercaElab(ricercaElab, elabDa, elabA, dataRicercaDa,
					dataRicercaA);
        } catch (final SagaException e) {
        	throw MsgExceptionHandler.handle(e);
        }
	}
	
	/**
	 * @param ricercaElab
	 * @param elabDa
	 * @param elabA
	 * @param dataRicercaDa
	 * @param dataRicercaA
	 * @return
	 * @throws WebException 
	 */
	protected GpxDTODateRicercaElab createRicercaElab(
			GpxDTODateRicercaElab ricercaElab, GpxDACElab elabDa,
			GpxDACElab elabA, Date dataRicercaDa, Date dataRicercaA) throws WebException {
		// Clearing the contract on the read entities before mapping means the DTOs are built
		// without it; the entities themselves are changed, and getEntecontr() must be non-null.
		elabDa.getEntecontr().setContratto(null);
	    elabA.getEntecontr().setContratto(null);
		GpxDTOElab elabDTODa=Mappers.getMapper(GpxElaborazioniMapper.class).toDTO(elabDa);
		GpxDTOElab elabDTOA=Mappers.getMapper(GpxElaborazioniMapper.class).toDTO(elabA);
		ricercaElab.setElabDa(elabDTODa);
		ricercaElab.setElabA(elabDTOA);
		ricercaElab.setDataRicercaA(dataRicercaA);
		ricercaElab.setDataRicercaDa(dataRicercaDa);
		return ricercaElab;
	}
	/**
	 * ritorna il DAC elaborazione in base al pkid
	 * 
	 * @param session
	 * @param blgElab
	 * @param idElab
	 * @return
	 * @throws WebException 
	 */
	protected GpxDACElab readElab(AutCFGUserSession session,
			GpxBLGElab blgElab, Long idElab) throws WebException { 
		GpxDACElab elab;
		try {
			elab = new GpxDACElab();
			// The template is prepared with selEntecontr and selGrppaga before read, and
			// createRicercaElab then relies on getEntecontr() of the result.
			elab.selEntecontr();
			elab.selGrppaga();
			

			elab = (GpxDACElab) blgElab.read(session,	elab, idElab);

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return elab;
	}
	/**
	 * determino le date di ricerca in base a mese e anno fissi 
	 * altrimenti al mese e anno dell'elaborazione
	 * 
	 * @param dacDaElab
	 * @return
	 */
	private Date getDtaRicerca(GpxDACElab dacDaElab) {
		final Date dtaRicerca;
		// A null or unsaved elaboration falls through to the current date and time, which is not
		// moved to the first of the month.
		if (dacDaElab != null && dacDaElab.getPkid() != null) {
			String codAnno;
			// The fixed year wins unless it is zero, in which case the elaboration year is used.
			if (dacDaElab.getQtaAnnofisse() == 0)
				codAnno = dacDaElab.getQtaAnnoelab().toString();
			else
				codAnno = dacDaElab.getQtaAnnofisse().toString();

			int mese=0;
			// Month choice: the fixed month if at most 12, else the last fixed month if at most
			// 12, else the fiscal month; with fixed month 15 and last fixed month 7 the month is
			// 7.
			if (dacDaElab.getQtaMesefisse()<=12)
				mese = dacDaElab.getQtaMesefisse();
			else if (dacDaElab.getQtaMesefisseult()<=12)
				 mese=dacDaElab.getQtaMesefisseult();
			else mese=dacDaElab.getQtaMesefisc();
			 
			// A fixed month of zero passes the first test, so this falls back to the fiscal month.
			if(mese==0)
				mese=dacDaElab.getQtaMesefisc();
			
			String codMese = String.valueOf(mese);
			// Pads to two digits for the dd/MM/yyyy pattern, so month 7 becomes "07" and the text
			// is "01/07/" plus the year.
			if (codMese.length() < 2)
				codMese = "0" + codMese;

			dtaRicerca=CmnDateUtil.stringToDate("01/"+codMese+"/"+codAnno,"dd/MM/yyyy");
	

		} else {
			dtaRicerca=new Date();
		}
		return dtaRicerca;
	}

	/**
	 * @param lstrcaParam
	 * @return
	 */
	public GpxDTOServiceResultBean validaUI(GpxDTOLstrcaParams lstrcaParam) {
		// Starts as OK; every failing check sets ERRORE, overwrites the description and adds its
		// code, so the list holds all failures while the description is the last one's: missing
		// pay group and type give [1, 4] with "Ricalcolo non valorizzato".
		GpxDTOServiceResultBean serviceResultBean = new GpxDTOServiceResultBean();
		List<Integer> errori = new ArrayList<>(); 
		serviceResultBean.setStato(GpxEnumStato.OK);
		verificaErroreEnte(lstrcaParam, serviceResultBean, errori);
		verificaErroreGruppoPaga(lstrcaParam, serviceResultBean, errori);
		verificaErroreContratto(lstrcaParam, serviceResultBean, errori);
		verificaErroreElaborazioni(lstrcaParam, serviceResultBean, errori);
		verificaErroreTprca(lstrcaParam, serviceResultBean, errori);
		serviceResultBean.setListaErrori(errori);
		return serviceResultBean;
	}

	/**
	 * @param lstrcaParam
	 * @param serviceResultBean
	 * @param errori
	 */
	private void verificaErroreEnte(GpxDTOLstrcaParams lstrcaParam,
			GpxDTOServiceResultBean serviceResultBean, List<Integer> errori) {
		// Error code 0: the entity or its pkid is missing.
		if(lstrcaParam.getEnteaz()==null || lstrcaParam.getEnteaz().getPkid() ==null){
			serviceResultBean.setStato(GpxEnumStato.ERRORE);
			serviceResultBean.setDescrizione("ente non valorizzato");
			errori.add(0);
		}
	}

	/**
	 * @param lstrcaParam
	 * @param serviceResultBean
	 * @param errori
	 */
	private void verificaErroreGruppoPaga(GpxDTOLstrcaParams lstrcaParam,
			GpxDTOServiceResultBean serviceResultBean, List<Integer> errori) {
		// Error code 1: no pay group id.
		if(lstrcaParam.getIdGrpPaga() ==null){
			serviceResultBean.setStato(GpxEnumStato.ERRORE);
			serviceResultBean.setDescrizione("gruppo paga non valorizzato");
			errori.add(1);
		}
	}

	/**
	 * @param lstrcaParam
	 * @param serviceResultBean
	 * @param errori
	 */
	private void verificaErroreContratto(GpxDTOLstrcaParams lstrcaParam,
			GpxDTOServiceResultBean serviceResultBean, List<Integer> errori) {
		// Error code 2: no contract id.
		if(lstrcaParam.getIdContratto() ==null){
			serviceResultBean.setStato(GpxEnumStato.ERRORE);
			serviceResultBean.setDescrizione("contratto non valorizzato");
			errori.add(2);
		}
	}

	/**
	 * @param lstrcaParam
	 * @param serviceResultBean
	 * @param errori
	 */
	private void verificaErroreElaborazioni(GpxDTOLstrcaParams lstrcaParam,
			GpxDTOServiceResultBean serviceResultBean, List<Integer> errori) {
		// The to elaboration is checked before the from one; both use code 3, so with both missing
		// the list contains 3 twice.
		verificaErroreElaborazione(lstrcaParam.getElabAElab(), serviceResultBean, errori); 
		verificaErroreElaborazione(lstrcaParam.getElabDaElab(), serviceResultBean, errori);
	}

	/**
	 * @param enteazAElab
	 * @param serviceResultBean
	 * @param errori
	 */
	private void verificaErroreElaborazione(CdtDTOPkLite enteazAElab,
			GpxDTOServiceResultBean serviceResultBean, List<Integer> errori) {
		if(enteazAElab ==null || enteazAElab.getPkid()==null){
			serviceResultBean.setStato(GpxEnumStato.ERRORE);
			serviceResultBean.setDescrizione("Elaborazione non valorizzata");
			errori.add(3);
		}
	}

	/**
	 * @param lstrcaParam
	 * @param serviceResultBean
	 * @param errori
	 */
	private void verificaErroreTprca(GpxDTOLstrcaParams lstrcaParam,
			GpxDTOServiceResultBean serviceResultBean, List<Integer> errori) {
		// Error code 4: the recalculation type or its pkid is missing.
		if(lstrcaParam.getTprca()==null ||lstrcaParam.getTprca().getPkid()==null){
			serviceResultBean.setStato(GpxEnumStato.ERRORE);
			serviceResultBean.setDescrizione("Ricalcolo non valorizzato");
			errori.add(4);
		}
	}

}
