package it.normenix.suite.pratiche.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pratiche.lib.misc.PraCoreUtils;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOPrescrizioni;
import it.normenix.suite.pratiche.pri.dto.PraDTOPrescrizioniDatasourceParams;
import it.normenix.suite.pratiche.pri.mapper.PraPrescrizioniMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.commonPratiche.Ap1Costanti;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPrescrizioni;
import it.saga.pubblici.pratiche.PraDACPrescrizioniSplit;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Connettore CRUD per l'entità prescrizioni.
 */
public class PraPrescrizioniConnector extends CdtCrudConnector<PraBLG, PraDTOPrescrizioni, PraDACPrescrizioni, PraPrescrizioniMapper> {

	/**
	 * Costruttore.
	 *
	 * @param	ejbClass Classe EJB.
	 * @param	dtoClass Classe DTO.
	 * @param	dacClass Classe DAC.
	 * @param	mapper Mapper.
	 *
	 * @throws WebException Errore inatteso.
	 */
	public PraPrescrizioniConnector(Class<PraBLG> ejbClass, Class<PraDTOPrescrizioni> dtoClass, Class<PraDACPrescrizioni> dacClass, Class<PraPrescrizioniMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Restituisce la lista prescrizioni attenendosi ai parametri del datasource.
	 *
	 * @param	filter Parametri di ricerca.
	 *
	 * @return	Una lista di prescrizioni corrispondenti ai criteri di ricerca definiti.
	 */
	public List<PraDTOPrescrizioni> listaPrescrizioni(PraDTOPrescrizioniDatasourceParams filter) throws WebException {

		String query;
		List<PraDTOPrescrizioni> out;
		List<PraDACPrescrizioni> result;
		List<Object> params;

		AutCFGUserSession session = SessionProvider.getUserSession();

		out = null;
		try {

			// The always-true condition lets every optional filter be appended with " and".
			query = " select a from PraDACPrescrizioni a where 1=1 ";
			params = new ArrayList<Object>();

			if (filter.getCodpre() != null) {
				query += " and a.codpre = ?";
				params.add(filter.getCodpre());
			}
			if (filter.getDescrizione() != null) {
				query += " and a.descrizione like ?";
				// The description filter matches a substring, so the wildcards go on both sides of
				// the value.
				params.add("%" + filter.getDescrizione() + "%");
			}

			// ordinamento
			query += " order by " + PraCoreUtils.getOrderBy(filter, "a", "nordine");

			result = ((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(session, query, params.toArray()).getList();
			// Split notes are rebuilt before mapping so the DTO holds the full description. Each
			// split record costs one extra query.
			if (result != null && result.size() > 0) {
				for (PraDACPrescrizioni prescrizione : result) {
					// Se il flag dice che le note sono state splittate, ricomponiamo le note
					if (Ap1Utils.siNoToBooleanNN(prescrizione.getFlgNoteSplitted())) {
						ricomponiMultiNote(session, prescrizione);
					}
				}
				out = getMapper().toDTO(result);
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return out;
	}
	
	/**
	 * Ricompone tutte le note di una prescrizione come componendo da una partizione di stringhe
	 * 
	 * @param session
	 * @param dacPrescrizione
	 * @throws SagaException
	 */
	public static void ricomponiMultiNote(AutCFGUserSession session, PraDACPrescrizioni dacPrescrizione) throws SagaException {
		// The rebuilt text starts with the description stored on the main record, followed by the
		// split notes in ascending nordine order. If the collection read returns null, only the
		// first part is used. The result replaces the description on the object passed in.
		List<String> partsList;
		String query;
		List<PraDACPrescrizioniSplit> listaNotePrescrizione;
		String note;
		if (dacPrescrizione != null) {
			try {
				partsList = new ArrayList<String>();
				partsList.add(dacPrescrizione.getDescrizione());
				
				query = " select n "
						+ " from PraDACPrescrizioniSplit n "
						+ " where n.prescrizione = ? "
						+ " order by n.nordine asc ";
				listaNotePrescrizione = ((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(session, query, new Object[] {dacPrescrizione.getPkid()}).getList();
				
				if(listaNotePrescrizione != null) {
					for(PraDACPrescrizioniSplit notaPrescrizione : listaNotePrescrizione) {
						partsList.add(notaPrescrizione.getNote());
					}
				}
				// ricostruiamo la descrizione con tutte le note
				note = CmnUtils.getStringFromPartition(partsList.toArray(new String[partsList.size()]));
				
				dacPrescrizione.setDescrizione(note);
				
			} catch (RemoteException re) {
				throw CdtUtils.handleRemoteExceptionsAndReturn(re);
			}
		}
	}

	/**
	 * Restituisce il dati di una prescrizione associata al pkid specificato.
	 *
	 * @param 	pkid Identificativo della prescrizione.
	 *
	 * @return	L'oggetto contenente il dettaglio della prescrizione.
	 */
	public PraDTOPrescrizioni readByPkid(Long pkid) throws WebException {

		PraDTOPrescrizioni out;
		PraDACPrescrizioni dac;

		AutCFGUserSession session = SessionProvider.getUserSession();

		out = null;
		try {

			dac = new PraDACPrescrizioni();
			dac = (PraDACPrescrizioni)((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).read(session, dac, pkid);

			// Se il flag dice che le note sono state splittate, ricomponiamo le note
			if (Ap1Utils.siNoToBooleanNN(dac.getFlgNoteSplitted())) {
				ricomponiMultiNote(session, dac);
			}

			out = getMapper().toDTO(dac);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

		return out;
	}
	
	/**
	 * In fase di inserimento, recupera il valore del nuovo numordine per manteenere l'ordinamento per campo Nordine.
	 * 
	 * @return valore del nuovo nuovo numordine
	 * 
	 * @throws WebException : errore recupero del valore del progressivo.
	 */
	public Long getNewNumord() throws WebException {
		// The new value is one more than the highest nordine across all prescriptions, with no
		// filter. When the table is empty the max is null and the result is 1. For example, a max
		// of 7 gives 8.
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		String query;
		Long max = 1l;
		
		try {
			query = " select max(a.nordine) from PraDACPrescrizioni a ";
			
			// The aggregate query returns a single row, and its first element is the max.
			max = (Long) ((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(session, query, new Object [] {}).get(0);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		if (max != null) {
			max = new Long(max.intValue() + 1);
		} else {
			max = new Long(1l);
		}
		
		return max;
	}
		
	public PraDTOPrescrizioni readMultiNotePrescrizione(PraDTOPrescrizioni dto) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		PraDACPrescrizioni dacPrescrizione;
		
		// Only descriptions flagged as split are rebuilt. Otherwise the same DTO is returned
		// unchanged.
		if (dto != null && Ap1Utils.siNoToBooleanNN(dto.getFlgNoteSplitted())) {
			// The DTO goes through a DAC because ricomponiMultiNote works on DAC objects, and the
			// result is mapped back into a new DTO.
			dacPrescrizione = getMapper().toDAC(dto);

			try {
				ricomponiMultiNote(session, dacPrescrizione);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
			
			dto = getMapper().toDTO(dacPrescrizione);
		}
		
		return dto;
	}
	
	/**
	 * Order matters here. Splitting runs before the save because it deletes the old split rows and
	 * cuts the description down to its first part. The split flag is set on the record before it
	 * is saved.
	 */
	@Override
	public PraDTOPrescrizioni save(PraDTOPrescrizioni prescrizione) throws WebException {
		
		PraDTOPrescrizioni out;
		PraDACPrescrizioni dacPrescrizione;
		List<PraDACPrescrizioniSplit> listaNotePrescrizione;
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		
		try {
			PraBLG blg = (PraBLG)CdtBeanBuilder.getBlg(PraBLG.class);
			dacPrescrizione = getMapper().toDAC(prescrizione);
			// Splittiamo le note della prescrizione
			listaNotePrescrizione = splitNotePrescrizione(dacPrescrizione);
			// Se la prescrizione è gia esistente, va aggiornata
			dacPrescrizione = (PraDACPrescrizioni) blg.save(session, dacPrescrizione);
			
			// The split records are linked to the instance returned by the save, so new
			// prescriptions point to the persisted record.
			for (PraDACPrescrizioniSplit notaPrescrizione : listaNotePrescrizione) {
				notaPrescrizione.setPrescrizione(dacPrescrizione);
			}
			
			// The split collection is written only when the description actually produced extra
			// parts.
			if (listaNotePrescrizione != null && !listaNotePrescrizione.isEmpty()) {
				blg.updateCollection(session, listaNotePrescrizione);
			}
			
			out = getMapper().toDTO(dacPrescrizione);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		return out;
	}
	
	/**
	 * Splitta la descrizione in più note se supera la lunghezza del campo note
	 * @param prescrizione
	 * @return
	 * @throws WebException
	 */
	private List<PraDACPrescrizioniSplit> splitNotePrescrizione(PraDACPrescrizioni prescrizione) throws WebException {
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		List<PraDACPrescrizioniSplit> listaNotePrescrizione = new ArrayList<PraDACPrescrizioniSplit>();
		
		// Se le note non hanno il formato [note]
		if (prescrizione != null && (prescrizione.getDescrizione() == null ||
				!prescrizione.getDescrizione().startsWith("[") || !prescrizione.getDescrizione().endsWith("]") ||
				!"1".equals(prescrizione.getFlgNoteSplitted()) ||
				prescrizione.getDescrizione().length() != Ap1Costanti.CAMPO_NOTE_LUNGHEZZA)) {
			try {
				// controllo le note già esistenti
				if ("1".equals(prescrizione.getFlgNoteSplitted())) {
					((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).executeHQL(
							session, 
							" delete from PraDACPrescrizioniSplit a where a.prescrizione.pkid = ? ",
							new Object[] {prescrizione.getPkid()});
					// The flag is cleared so a description that now fits is saved unsplit. It is
					// set to "1" again below only if splitting is still needed.
					prescrizione.setFlgNoteSplitted(null);
				}
				// Spezzo le note in più note, in base alla lunghezza del campo note
				if (!prescrizione.isDeleted() && prescrizione.getDescrizione() != null &&
						prescrizione.getDescrizione().length() > Ap1Costanti.CAMPO_NOTE_LUNGHEZZA) {
					prescrizione.setFlgNoteSplitted("1");
					// la dimensione di ogni partizione è la lunghezza del campo note
					String[] parts = CmnUtils.getPartitionFromString(prescrizione.getDescrizione(), Ap1Costanti.CAMPO_NOTE_LUNGHEZZA);
					if (parts != null) {
						// The first part stays in the description. The other parts get nordine
						// from 1 upward, which matches the order ricomponiMultiNote uses to
						// rebuild them.
						prescrizione.setDescrizione(parts[0]);
						for (int i = 1; i < parts.length; i++) {
							PraDACPrescrizioniSplit dacPrescrizioniSplit = new PraDACPrescrizioniSplit();
							dacPrescrizioniSplit.prepareForNewInsert();
							dacPrescrizioniSplit.setNordine(Long.valueOf(i));
							dacPrescrizioniSplit.setPrescrizione(prescrizione);
							dacPrescrizioniSplit.setNote(parts[i]);
							listaNotePrescrizione.add(dacPrescrizioniSplit);
						}
					}
				}
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return listaNotePrescrizione;
	}
	
}
