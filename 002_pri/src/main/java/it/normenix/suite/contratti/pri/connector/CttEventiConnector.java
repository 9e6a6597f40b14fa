/*
 * Reads and saves the events of a contract through the CttBLG bean, converting between DTOs and
 * DAC entities with the inherited mapper. Reading runs one query over the contract's events.
 * Saving first completes each event, then sets the contract status from the events through a
 * CttContrattiConnector, and only then stores the events. Both methods turn SagaException and
 * RemoteException into WebException through MsgExceptionHandler.
 */
package it.normenix.suite.contratti.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOContratti;
import it.normenix.suite.contratti.pri.dto.CttDTOEventi;
import it.normenix.suite.contratti.pri.mapper.CttContrattiMapper;
import it.normenix.suite.contratti.pri.mapper.CttEventiMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerBLGComuni;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.dac.CttDACContratti;
import it.saga.pubblici.contratti.dac.CttDACEventi;

import java.rmi.RemoteException;
import java.util.List;

public class CttEventiConnector extends CdtCrudConnector<CttBLG, CttDTOEventi, CttDACEventi, CttEventiMapper> {
	
	public CttEventiConnector(Class<CttBLG> ejbClass, Class<CttDTOEventi> dtoClass, Class<CttDACEventi> dacClass,
	        Class<CttEventiMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	// Recupera la lista degli eventi associati ad un Contratto
	public List<CttDTOEventi> getEventi(AutCFGUserSession session,Long idContratto) throws WebException {
		try {
			CttBLG cttBLG = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			
			// The fetch joins load the contract, voltura comune, an1Ente and prorogued contract
			// together with each event. The single ? is bound to idContratto, and results come
			// oldest dataEvento first.
			String query = "select e from CttDACEventi e " +
				    "left join fetch e.contratto " +
				    "left join fetch e.comuneVoltura " +
				    "left join fetch e.an1Ente " +
				    "left join fetch e.contrattoProrogato " +
				    "where e.contratto.pkid = ? order by e.dataEvento";
			
			
			List<CttDACEventi> lista = cttBLG.readCollection(session, query, new Object[] {idContratto}).getList();
			
			return getMapper().toDTO(lista);
			
		}catch(SagaException e){
			throw MsgExceptionHandler.handle(e);
		}catch(RemoteException e){
			throw MsgExceptionHandler.handle(e);
		}
	}

	public List<CttDTOEventi> salva(AutCFGUserSession session, List<CttDTOEventi> listDTO) throws WebException {
		
		try {
			CttBLG cttBLG = (CttBLG) CdtBeanBuilder.getBlg(CttBLG.class);
			TerBLGComuni terBLGComuni = (TerBLGComuni) CdtBeanBuilder.getBlg(TerBLGComuni.class);
			CttContrattiConnector contrattiConnector = new CttContrattiConnector(CttBLG.class, CttDTOContratti.class, CttDACContratti.class, CttContrattiMapper.class);
			// Set when any event forces a revoked, renounced or closed status. If it stays false,
			// the contract gets status code 1 after the loop.
			Boolean updateStato = false;
			
			CttDACEventi[] lstDAC = getMapper().toDACArray(listDTO);
			
			if(lstDAC!=null && lstDAC.length >0) {
				for (CttDACEventi evento : lstDAC) {
					
					if(evento!=null) {
						
						// Only new events (no pkid yet) get an insertion type: TIPOINS_TRASCO in a
						// bonifica context and TIPOINS_UI otherwise. Saved events keep the type
						// they have.
						if(evento.getPkid()==null) {
							evento.setTipoIns(evento.isContestoBonifica() ? CttDACEventi.TIPOINS_TRASCO : CttDACEventi.TIPOINS_UI);
						}
						
						// Replaces the voltura comune, of which only the pkid is used, with the
						// entity read through TerBLGComuni.
						if(evento.getComuneVoltura()!=null && evento.getComuneVoltura().getPkid()!=null) {
							TerDACComuni comune = new TerDACComuni();
							comune=(TerDACComuni) terBLGComuni.read(session, comune, evento.getComuneVoltura().getPkid());
							evento.setComuneVoltura(comune);
						}
						
						// A revoca, rinuncia or chiusura event changes the contract status only if
						// it is not partial and not deleted. A null flag counts as not partial.
						// Each matching event issues its own update, so with several matches the
						// last one in list order is applied last.
						if(CttDACEventi.TIPOEVENTO_REVOCA.equals(evento.getTipoEvento()) && !Boolean.TRUE.equals(evento.getFlgParziale()) && !evento.isDeleted()) {
							contrattiConnector.updateStatoContratto(session, cttBLG, evento.getContratto().getPkid(), CttDACContratti.STATUS_REVOCATO);
							updateStato = true;
						}
						
						if(CttDACEventi.TIPOEVENTO_RINUNCIA.equals(evento.getTipoEvento()) && !Boolean.TRUE.equals(evento.getFlgParziale()) && !evento.isDeleted()) {
							contrattiConnector.updateStatoContratto(session, cttBLG, evento.getContratto().getPkid(), CttDACContratti.STATUS_RINUNCIATO);
							updateStato = true;
						}
						
						if(CttDACEventi.TIPOEVENTO_CHIUSURA.equals(evento.getTipoEvento()) && !Boolean.TRUE.equals(evento.getFlgParziale()) && !evento.isDeleted()) {
							contrattiConnector.updateStatoContratto(session, cttBLG, evento.getContratto().getPkid(), CttDACContratti.STATUS_CHIUSO);
							updateStato = true;
						}						
					}
				}
				
				// Takes the contract from the first event only.
				if(!updateStato)
					contrattiConnector.updateStatoContratto(session, cttBLG, lstDAC[0].getContratto().getPkid(), 1);
			}
		
			
			
			// Events are saved as one array after the status updates. A null or empty list skips
			// the loop and comes straight here.
			CttDACEventi[] list = cttBLG.saveEventi(session, lstDAC);
			return getMapper().toDTOList(list);
		
		}catch(SagaException e){
			throw MsgExceptionHandler.handle(e);
		}catch(RemoteException e){
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
}
