/*
 * Reads and saves the parties (contraenti) of a contract, converting between persistence objects
 * and the DTOs used by the web layer. getContraenti loads a contract's parties and its events,
 * then builds one DTO per party with linked records reduced to pkid/label pairs, plus derived
 * fields for type, current status and progressive number. saveContraenti does the reverse: it
 * rebuilds persistence objects from DTOs, assigns progressive numbers and hands the whole set to
 * the back-end save in a single call. Every method obtains the CttBLG bean itself and turns
 * RemoteException and SagaException into WebException through MsgExceptionHandler.
 */
package it.normenix.suite.contratti.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.contratti.pri.dto.CttDTOContraenti;
import it.normenix.suite.contratti.pri.dto.CttDTOEventi;
import it.normenix.suite.contratti.pri.mapper.CttContraentiMapper;
import it.normenix.suite.contratti.pri.mapper.CttEventiMapper;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.contratti.CttBLG;
import it.saga.pubblici.contratti.CttParameters;
import it.saga.pubblici.contratti.dac.CttDACContraenti;
import it.saga.pubblici.contratti.dac.CttDACContratti;
import it.saga.pubblici.contratti.dac.CttDACEventi;
import it.saga.pubblici.contratti.misc.CttContraentiSaveParams;
import it.saga.pubblici.contratti.misc.CttContraentiSaveResult;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class CttContraentiConnector {

	/**
	 * Returns null when the contract has no parties; otherwise returns an array in prog order,
	 * because the query sorts by c.prog and the array index drives the Ente rule further down. The
	 * voltura data built from the events (foundVoltura, dtoEventi, valueContrEve) is computed once
	 * and copied onto every party DTO.
	 */
	public CttDTOContraenti[] getContraenti(AutCFGUserSession session, Long pkidContratto) throws WebException {
		StringBuffer sb = new StringBuffer();
		StringBuffer sbEvent = new StringBuffer();
		CttEventiMapper mapperEventi = Mappers.getMapper(CttEventiMapper.class);
		CttContraentiMapper mapperContraenti = Mappers.getMapper(CttContraentiMapper.class);
		Boolean foundVoltura = false;
		CttDTOEventi[] dtoEventi = null;
		String valueContrEve = "";
		List eventi = new ArrayList();
		CttDACContratti contratto = new CttDACContratti();
		TerDACComuni dacTerContraenti = new TerDACComuni();
		
		try {
			CttBLG bLGCtt = (CttBLG)CdtBeanBuilder.getBlg(CttBLG.class);

			sb.append("select c from CttDACContraenti c left join fetch c.an1Contraente left join fetch c.contrPGAccesso left join fetch c.contrPFAccesso ");
			sb.append("left join fetch c.contrPFComuneNas left join fetch c.contratto left join fetch c.eventoIniPartecipazione ");
			sb.append("left join fetch c.eventoIniPartecipazione.comuneVoltura left join fetch c.eventoFinPartecipazione ");
			sb.append("left join fetch c.eventoFinPartecipazione.comuneVoltura where c.contratto.pkid=? order by c.prog");
			sbEvent.append("select e from CttDACEventi e left join fetch e.comuneVoltura where e.contratto.pkid=?");
			
			// Both queries bind pkidContratto to their single positional parameter. The first
			// query fetch-joins every relation read below, so the getters do not return unloaded
			// references.
			List lstContraenti = bLGCtt.readCollection(session, sb.toString(), new Object[]{pkidContratto}).getList();
			CttDACContraenti[] dacContraenti = (CttDACContraenti[])lstContraenti.toArray(new CttDACContraenti[lstContraenti.size()]);

			List lstEvent = bLGCtt.readCollection(session, sbEvent.toString(), new Object[]{pkidContratto}).getList();
			CttDACEventi[] event = (CttDACEventi[])lstEvent.toArray(new CttDACEventi[lstEvent.size()]);

			// Only voltura events are kept. dtoEventi stays null when the contract has no events
			// at all, and becomes an empty array when it has events but none of them is a voltura.
			if (event != null && event.length > 0) {
				for (int x=0; x < event.length; x++) {
					if(CttDACEventi.TIPOEVENTO_VOLTURA.equals(event[x].getTipoEvento())) {
						CttDTOEventi dtoEventiElement = new CttDTOEventi();
						TerDACComuni dacTer = new TerDACComuni();
						foundVoltura = true;
						if (event[x].getComuneVoltura() !=null) {
							// The fetched comune is replaced by the record read by its pkid before
							// mapping, so both the DTO and the label string are built from that
							// read record.
							dacTer = (TerDACComuni)bLGCtt.read(session, dacTer, event[x].getComuneVoltura().getPkid());
							event[x].setComuneVoltura(dacTer);
							// valueContrEve is overwritten by each voltura event that has a
							// comune. Each voltura event without one appends "???", so the final
							// text depends on the order of the events.
							valueContrEve = event[x].getDataEvento()+""+event[x].getNumVoltura()+""+(event[x].getComuneVoltura()!=null?event[x].getComuneVoltura().toString():"???");
							dtoEventiElement = mapperEventi.toDTO(event[x]);
							eventi.add(dtoEventiElement);
						} else {
							valueContrEve = valueContrEve +"???";
							dtoEventiElement = mapperEventi.toDTO(event[x]);
							eventi.add(dtoEventiElement);
						}
						
					} 
				}
				dtoEventi = new CttDTOEventi[eventi.size()];
				dtoEventi = (CttDTOEventi[])eventi.toArray(dtoEventi);
			}


			if(dacContraenti != null && dacContraenti.length>0) {
				CttDTOContraenti[] elemContraenti = new CttDTOContraenti[dacContraenti.length];
				for(int i = 0; i<dacContraenti.length; i++) {
					CttDTOContraenti dtoContraenti = new CttDTOContraenti();
					dtoContraenti = mapperContraenti.toDTO(dacContraenti[i]);
					if(dacContraenti[i].getContratto() != null) {
						if(dacContraenti[i].getContratto().getPkid()!=null) {
							CdtDTOPkLite contratti = new CdtDTOPkLite();
							// contratto is declared outside the loop and is reused as the target
							// of every read, so it holds the contract of the latest party that has
							// one.
							contratto  = (CttDACContratti) bLGCtt.read(session, contratto, dacContraenti[i].getContratto().getPkid());
							contratti.setPkid(contratto.getPkid());
							contratti.setAsString(contratto.toString());
							dtoContraenti.setContratto(contratti);
						}
					}
					
					if (dacContraenti[i].getEventoIniPartecipazione() != null) {
						if (dacContraenti[i].getEventoIniPartecipazione().getPkid() != null) {
							TerDACComuni dacTer = new TerDACComuni();
							CttDTOEventi dtoEventContraenti = new CttDTOEventi();
							if (dacContraenti[i].getEventoIniPartecipazione().getComuneVoltura() != null) {
								if (dacContraenti[i].getEventoIniPartecipazione().getComuneVoltura().getPkid() !=null) {
									dacTer = (TerDACComuni)bLGCtt.read(session, dacTer, dacContraenti[i].getEventoIniPartecipazione().getComuneVoltura().getPkid());
									dacContraenti[i].getEventoIniPartecipazione().setComuneVoltura(dacTer);
									dtoEventContraenti = mapperEventi.toDTO(dacContraenti[i].getEventoIniPartecipazione());
								} else {
									dtoEventContraenti = mapperEventi.toDTO(dacContraenti[i].getEventoIniPartecipazione());
								}
							} else {
								dtoEventContraenti = mapperEventi.toDTO(dacContraenti[i].getEventoIniPartecipazione());
							}
							dtoContraenti.setEventoIniPartecipazione(dtoEventContraenti);
							
							// the start date follows the start event's date
							Date data;
							if(dacContraenti[i].getEventoIniPartecipazione() !=null) {
								data = dacContraenti[i].getEventoIniPartecipazione().getDataEvento();
							} else {
								data = contratto.getDataDecorrenza();
							}
							// The DTO date is changed only when the event date differs from the
							// stored start date, including the case where the event has no date
							// but a start date is stored. When the two match, the value set by the
							// mapper is kept.
							if(data == null && dacContraenti[i].getDataIniPartecipazione() !=null  || 
									data != null && !data.equals(dacContraenti[i].getDataIniPartecipazione())){
								dtoContraenti.setDataIniPartecipazione(data);	
							}
						}
					}

					if (dacContraenti[i].getEventoFinPartecipazione() != null) {
						if (dacContraenti[i].getEventoFinPartecipazione().getPkid() != null) {
							TerDACComuni dacTer = new TerDACComuni();
							CttDTOEventi dtoEventContraenti = new CttDTOEventi();
							if (dacContraenti[i].getEventoFinPartecipazione().getComuneVoltura() != null) {
								if (dacContraenti[i].getEventoFinPartecipazione().getComuneVoltura().getPkid() !=null) {
									dacTer = (TerDACComuni)bLGCtt.read(session, dacTer, dacContraenti[i].getEventoFinPartecipazione().getComuneVoltura().getPkid());
									dacContraenti[i].getEventoFinPartecipazione().setComuneVoltura(dacTer);
									dtoEventContraenti = mapperEventi.toDTO(dacContraenti[i].getEventoFinPartecipazione());
								} else {
									dtoEventContraenti = mapperEventi.toDTO(dacContraenti[i].getEventoFinPartecipazione());
								}
							} else {
								dtoEventContraenti = mapperEventi.toDTO(dacContraenti[i].getEventoFinPartecipazione());
							}
							dtoContraenti.setEventoFinPartecipazione(dtoEventContraenti);
							// the end date follows the end event's date
							Date data;
							if(dacContraenti[i].getEventoFinPartecipazione() !=null) {
								data = dacContraenti[i].getEventoFinPartecipazione().getDataEvento();
							} else {
								data = null;
							}
							// Uses the same rule as the start date: the end event's date replaces
							// the stored end date only when the two differ.
							if(data == null && dacContraenti[i].getDataFinPartecipazione() !=null  || 
									data != null && !data.equals(dacContraenti[i].getDataFinPartecipazione())){
								dtoContraenti.setDataFinPartecipazione(data);
							}
						}
					}
					
					if(dacContraenti[i].getAn1Contraente() != null){
						if (dacContraenti[i].getAn1Contraente().getPkid() !=null) {
							CdtDTOPkLite an1Contr = new CdtDTOPkLite();
							an1Contr.setPkid(dacContraenti[i].getAn1Contraente().getPkid());
							an1Contr.setAsString(dacContraenti[i].getAn1Contraente().toString());
							dtoContraenti.setAn1Contraente(an1Contr);
						}
					}

					if (dacContraenti[i].getContrPFAccesso() != null) {
						if (dacContraenti[i].getContrPFAccesso().getPkid() != null) {	
							CdtDTOPkLite terAccessiPF = new CdtDTOPkLite();
							TerDACAccessi dacAccessiPF = new TerDACAccessi();
							dacAccessiPF.selArea();
							dacAccessiPF  = (TerDACAccessi)bLGCtt.read(session, dacAccessiPF, dacContraenti[i].getContrPFAccesso().getPkid());
							terAccessiPF.setPkid(dacAccessiPF.getPkid());
							terAccessiPF.setAsString(dacAccessiPF.toString());
							dtoContraenti.setContrPFAccesso(terAccessiPF);
						}
					}

					if (dacContraenti[i].getContrPGAccesso() != null) {
						if (dacContraenti[i].getContrPGAccesso().getPkid() != null) {
							CdtDTOPkLite terAccessiPG = new CdtDTOPkLite();
							TerDACAccessi dacAccessiPG = new TerDACAccessi();
							dacAccessiPG.selArea();
							dacAccessiPG = (TerDACAccessi)bLGCtt.read(session, dacAccessiPG, dacContraenti[i].getContrPGAccesso().getPkid());
							terAccessiPG.setPkid(dacAccessiPG.getPkid());
							terAccessiPG.setAsString(dacAccessiPG.toString());
							dtoContraenti.setContrPGAccesso(terAccessiPG);
						}
					}

					if (dacContraenti[i].getContrPFComuneNas() != null) {
						if (dacContraenti[i].getContrPFComuneNas().getPkid() != null) {
							CdtDTOPkLite terDACComuni = new CdtDTOPkLite();
							// The comune is read only to obtain its pkid. The label comes from the
							// stored generic birthplace text, not from the comune record.
							dacTerContraenti = (TerDACComuni)bLGCtt.read(session, dacTerContraenti, dacContraenti[i].getContrPFComuneNas().getPkid());
							terDACComuni.setPkid(dacTerContraenti.getPkid());
							terDACComuni.setAsString(dacContraenti[i].getContrPFComuneNasGenerico());
							dtoContraenti.setContrPFComuneNas(terDACComuni);
						}
					}

					// the first contraente is always the Ente
					if (i == 0) {
						dtoContraenti.setTipo("Ente");
					} else if(dacContraenti[i].getFlgRiferimento()) {
						dtoContraenti.setTipo("Riferimento");
					}  else {
						dtoContraenti.setTipo("Contraente");
					}

					// A party counts as current exactly when it has no end-of-participation event,
					// whatever its end date says.
					if(dacContraenti[i].getEventoFinPartecipazione() == null) {
						dtoContraenti.setCorrente(true);
					} else {
						dtoContraenti.setCorrente(false);
					}

					// tipoIns equal to 1 gives "da trascodifica"; every other value, including 0,
					// gives "da interfaccia".
					if(dacContraenti[i].getTipoIns()== 1) {
						dtoContraenti.setTipoInserimento("da trascodifica");
					} else {
						dtoContraenti.setTipoInserimento("da interfaccia");
					}

					dtoContraenti.setFoundVoltura(foundVoltura);
					dtoContraenti.setEventi(dtoEventi);
					dtoContraenti.setContrEve(valueContrEve);
					dtoContraenti.setProg(dacContraenti[i].getProg());
					// prog is zero-based and progressivo is one-based, so a stored prog of 0 is
					// shown as progressivo 1.
					dtoContraenti.setProgressivo(dacContraenti[i].getProg().intValue()+1);
					elemContraenti[i] = dtoContraenti;
				}
				return elemContraenti;
			}

			return null;
		}catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}

	/**
	 * Sends the full list of parties, including those flagged as deleted, to the back end in one
	 * save together with the contract pkid and the three flags. It returns only the voci-spesa
	 * message container from the save result, mapped to DTO form.
	 */
	public MsgDTOContainer saveContraenti(AutCFGUserSession session, List<CttDTOContraenti> dto, Long pkidContratto, Boolean riferimentoDeleted, Boolean flgONLUSVociSpesaIsRollback, Boolean flgONLUSVociSpesaSwitched) throws WebException {
		List contraentiList = new ArrayList();
		CttDACContraenti[] contraenti = new CttDACContraenti[0];
		CttContraentiMapper mapperContraenti = Mappers.getMapper(CttContraentiMapper.class);
		
		CttDACContratti contratto = new CttDACContratti();
		
		MsgMessagesMapper mapperMessage = Mappers.getMapper(MsgMessagesMapper.class);
		CttDTOContraenti[] dtoContraentiSave = new CttDTOContraenti[0];
		try {
			CttBLG bLGCtt = (CttBLG)CdtBeanBuilder.getBlg(CttBLG.class);
			if(dto != null && dto.size()>0) {
				int progsCounter = 0;
				for(int i = 0; i<dto.size(); i++) {
					CttDACContraenti dacContraenti = new CttDACContraenti();
					dacContraenti = mapperContraenti.toDAC(dto.get(i));
					// progsCounter moves forward only after a party that is not deleted. For
					// entries [kept, deleted, kept], the assigned progs are 0, 1, 1, so a deleted
					// entry shares its prog with the next live one.
					dacContraenti.setProg(progsCounter);
					
					if(dto.get(i).getContratto() != null) {
						// The contract is re-read for each DTO that carries one. contratto lives
						// outside the loop, so a DTO without a contract keeps the contract read
						// for an earlier entry.
						contratto = (CttDACContratti) bLGCtt.read(session, contratto, dto.get(i).getContratto().getPkid());
						dacContraenti.setContratto(contratto);
					}
					
					// When the CRUD code is not 0, the DTO's own start and end dates are used.
					// When it is 0, only the start date is set, taken from the contract's
					// decorrenza.
					if (dto.get(i).getCRUD() != 0) {
						dacContraenti.setDataIniPartecipazione(dto.get(i).getDataIniPartecipazione());
						dacContraenti.setDataFinPartecipazione(dto.get(i).getDataFinPartecipazione());
					} else if(contratto != null) {
							dacContraenti.setDataIniPartecipazione(contratto.getDataDecorrenza());
					}
					
					// An1Contraente and An1Delegato are read without a pkid null check, unlike the
					// accesso and comune relations below.
					if(dto.get(i).getAn1Contraente() != null) {
						An1DACAnagrafeUnica an1Contraente = new An1DACAnagrafeUnica();
						an1Contraente = (An1DACAnagrafeUnica)bLGCtt.read(session, an1Contraente, dto.get(i).getAn1Contraente().getPkid());
						dacContraenti.setAn1Contraente(an1Contraente);
					}

					if(dto.get(i).getAn1Delegato() != null) {
						An1DACAnagrafeUnica an1Delegato = new An1DACAnagrafeUnica();
						an1Delegato = (An1DACAnagrafeUnica)bLGCtt.read(session, an1Delegato, dto.get(i).getAn1Delegato().getPkid());
						dacContraenti.setAn1Delegato(an1Delegato);
					}

					if (dto.get(i).getContrPGAccesso() != null) {
						if(dto.get(i).getContrPGAccesso().getPkid() != null) {
							TerDACAccessi contrPGAccesso = new TerDACAccessi();
							contrPGAccesso = (TerDACAccessi)bLGCtt.read(session, contrPGAccesso, dto.get(i).getContrPGAccesso().getPkid());
							dacContraenti.setContrPGAccesso(contrPGAccesso);
						}
					}

					if (dto.get(i).getContrPFAccesso() != null) {
						if(dto.get(i).getContrPFAccesso().getPkid() != null) {
							TerDACAccessi contrPFAccesso = new TerDACAccessi();
							contrPFAccesso = (TerDACAccessi)bLGCtt.read(session, contrPFAccesso, dto.get(i).getContrPFAccesso().getPkid());
							dacContraenti.setContrPFAccesso(contrPFAccesso);
						}
					}

					if (dto.get(i).getContrPFComuneNas() != null) {
						if(dto.get(i).getContrPFComuneNas().getPkid() != null) {
							TerDACComuni contrPFComuneNas = new TerDACComuni();
							contrPFComuneNas = (TerDACComuni)bLGCtt.read(session, contrPFComuneNas, dto.get(i).getContrPFComuneNas().getPkid());
							dacContraenti.setContrPFComuneNas(contrPFComuneNas);
							// The generic birthplace text is filled from the comune read here.
							// getContraenti later uses this stored text as the label.
							dacContraenti.setContrPFComuneNasGenerico(contrPFComuneNas.toString());
						}
					}

					// Events are linked through the plain pkideventoIni/pkideventoFin fields of
					// the DTO, not through nested event objects.
					if (dto.get(i).getPkideventoIni() != null) {
						CttDACEventi eventiIni = new CttDACEventi();
						eventiIni = (CttDACEventi)bLGCtt.read(session, eventiIni, dto.get(i).getPkideventoIni());
						dacContraenti.setEventoIniPartecipazione(eventiIni);
					}

					if (dto.get(i).getPkideventoFin() != null) {
						CttDACEventi eventiFin = new CttDACEventi();
						eventiFin = (CttDACEventi)bLGCtt.read(session, eventiFin, dto.get(i).getPkideventoFin());
						dacContraenti.setEventoFinPartecipazione(eventiFin);
					}

					contraentiList.add(dacContraenti);

					// deleted contraenti do not take up a progressive
					if(dacContraenti.isDeleted()==false) {
						progsCounter++;
					}

				}
				
			}

				// This also runs when dto is null or empty, so the back end then receives an empty
				// array for the contract.
				contraenti = (CttDACContraenti[])contraentiList.toArray(new CttDACContraenti[contraentiList.size()]);
				CttContraentiSaveParams parametri = new CttContraentiSaveParams();
				parametri.setContraenti(contraenti);
				parametri.setPkidContratto(pkidContratto);
				parametri.setRiferimentoDeleted(riferimentoDeleted);
				parametri.setFlgONLUSVociSpesaIsRollback(flgONLUSVociSpesaIsRollback);
				parametri.setFlgONLUSVociSpesaSwitched(flgONLUSVociSpesaSwitched);
				CttContraentiSaveResult contraentiSave = bLGCtt.saveContraenti(session, parametri);
				MsgDACContainer msgContainer = new MsgDACContainer();
				msgContainer = contraentiSave.getVociSpesaEditMsgContainer();
				contraentiSave.getContraenti();
				MsgDTOContainer dtoContainer = new MsgDTOContainer();
				// Only messages travel back to the caller; parties changed by the save must be
				// fetched again with getContraenti.
				dtoContainer = mapperMessage.toMsgDTOContainer(msgContainer);
				return dtoContainer;

		} catch (RemoteException re) {
			throw MsgExceptionHandler.handle(re);
		} catch (SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}

	/**
	 * Returns the configuration flag read from the contract module's parameters for the current
	 * session. It reads the parameters again on every call.
	 */
	public Boolean getContraentiIvaCfObbligatori(AutCFGUserSession session) throws WebException {
		try {
			CttBLG cttBLG = (CttBLG)CdtBeanBuilder.getBlg(CttBLG.class);
			CttParameters configParameters = cttBLG.readConfigParameters(session);
			return configParameters.getContraentiIvaCfObbligatori();
		} catch (RemoteException re) {
    		throw MsgExceptionHandler.handle(re);
		} catch (SagaException se) {
    		throw MsgExceptionHandler.handle(se);
		}
	} 
}
