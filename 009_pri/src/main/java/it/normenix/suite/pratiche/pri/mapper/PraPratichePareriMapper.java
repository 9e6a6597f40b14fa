/*
 * Converts opinion records between the persistence entity and its DTO, with MapStruct generating
 * the field copy and the two after-mapping hooks fixing up the "1"/"2" flag strings and the notes.
 * A note longer than Ap1Costanti.CAMPO_NOTE_LUNGHEZZA is stored as a first chunk on the parent
 * plus ordered split rows. splitPrescNote breaks a long note into those rows before saving, and
 * ricomponiMultiNote joins them back when the entity is read. The remaining methods look up the
 * agenda proposal, sitting and sitting item linked to the record through the proposal's document
 * element.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratichePareri;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.commonPratiche.Ap1Costanti;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.gestioneDocumentale.flows.DocDACElementi;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.ordiniDelGiorno.OdgDACProposte;
import it.saga.pubblici.ordiniDelGiorno.OdgDACSeduta;
import it.saga.pubblici.ordiniDelGiorno.OdgDACSedutaOdg;
import it.saga.pubblici.ordiniDelGiorno.OdgUtils;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPratichePareri;
import it.saga.pubblici.pratiche.PraDACPratichePareriSplit;
import it.saga.pubblici.praticheEdilizie.ApeService;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class PraPratichePareriMapper implements DacDtoMapper<PraDACPratichePareri, PraDTOPratichePareri> {

	// Runs after the entity-to-DTO copy: the note is rebuilt from its split rows, the string flags
	// become booleans, and proposal details are added only when the proposal document is loaded
	// rather than a lazy proxy.
	@AfterMapping
	public void calledWithSourceAndTarget(PraDACPratichePareri anySource, @MappingTarget PraDTOPratichePareri target)
			throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			// Reassembling can replace the note on the source entity itself, not only on the DTO.
			target.setNote(getNoteSplitted(session, anySource));

			// Only "1" (case-insensitive) counts as true; null, "2" or anything else gives false.
			if (anySource.getFormulatoSilAss() != null && anySource.getFormulatoSilAss().equalsIgnoreCase("1")) {
				target.setFormulatoSilAssBool(true);
			} else {
				target.setFormulatoSilAssBool(false);
			}
			if (anySource.getFlgSospende() != null && anySource.getFlgSospende().equalsIgnoreCase("1")) { //$NON-NLS-1$
				target.setFlgSospende(true);
			} else {
				target.setFlgSospende(false);
			}
			if (anySource.getEleDocProposta() != null && !CdtUtils.isProxy(anySource.getEleDocProposta())) {
				// The same DTO instance comes back, so the reassignment only keeps the reference.
				target = setStatoPropostaDes(session, anySource, target);
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	// Runs after the DTO-to-entity copy and writes every flag as "1" for true and "2" otherwise,
	// null included.
	@AfterMapping
	public void calledWithSourceAndTarget(PraDTOPratichePareri anySource, @MappingTarget PraDACPratichePareri target)
			throws WebException {

		// Only a length above the limit counts as split here.
		if (anySource.getNote()!= null && anySource.getNote().length() > Ap1Costanti.CAMPO_NOTE_LUNGHEZZA){
			
			target.setFlgNoteSplitted("1");
		} else { target.setFlgNoteSplitted("2"); }
		
		
		// Null and false both end up as "2".
		if (anySource.getFormulatoSilAssBool() != null && anySource.getFormulatoSilAssBool() == true){
		
		    target.setFormulatoSilAss("1");
	    } else { target.setFormulatoSilAss("2"); }
	
		if (anySource.getFlgSospende() != null && anySource.getFlgSospende() == true){
			
		    target.setFlgSospende("1");
	    } else { target.setFlgSospende("2"); }
	
	}

	
	// A note no longer than the limit with a true split flag is taken to be the first chunk of a
	// longer text, so the split rows are joined onto it. Otherwise the stored note is returned
	// unchanged.
	public String getNoteSplitted(AutCFGUserSession session,PraDACPratichePareri anySource) throws SagaException {
		if (anySource.getNote() != null && anySource.getNote().length() <= Ap1Costanti.CAMPO_NOTE_LUNGHEZZA ) {// note splittato;
			if( Ap1Utils.siNoToBooleanNN(anySource.getFlgNoteSplitted())) ricomponiMultiNote(session, anySource);
		}
		return anySource.getNote();
	}
	
	// Puts the parent's own note first, then each split row's note in ascending nordine order, and
	// joins them with CmnUtils.getStringFromPartition. The result replaces the parent's note.
	public static void ricomponiMultiNote(AutCFGUserSession session, PraDACPratichePareri parere) throws SagaException {
		
		if (parere != null){
				try {
					List<String> partsList = new ArrayList<String>();
					partsList.add( parere.getNote());
					
					String query = " select n "
								  +" from PraDACPratichePareriSplit n "
								  +" where n.parere = ? "
								  +" order by n.nordine asc ";
					PraBLG bean = (PraBLG)CdtBeanBuilder.getBlg(PraBLG.class);										  
					// The split rows are looked up by the parent's primary key, so the entity must
					// already be persisted.
					List<PraDACPratichePareriSplit> listaEparecNote = (List<PraDACPratichePareriSplit>) bean.readCollection(session, query, new Object[] { parere.getPkid() }).getList();
					
					if (listaEparecNote != null) { 
						for (PraDACPratichePareriSplit eparecNote: listaEparecNote){
							partsList.add(eparecNote.getNote());
						} 
					}
					// When the read returns no list, the parent note is left as it was.
					if (listaEparecNote != null) {
					String note = CmnUtils.getStringFromPartition(partsList.toArray(new String[partsList.size()])); 	
					parere.setNote(note);
					}
		} catch (RemoteException re) {
		// The remote failure is converted and rethrown as a SagaException.
		throw CdtUtils.handleRemoteExceptionsAndReturn(re);
		}
		}
}

	// Prepares the split rows for saving a note. Old rows for this record are always deleted
	// first, and new rows are built only for a note longer than the limit on a record that is not
	// being deleted. Persisting the returned rows is left to the caller.
	public List<PraDACPratichePareriSplit> splitPrescNote(AutCFGUserSession session, PraBLG bean, PraDACPratichePareri presc) throws SagaException, RemoteException {
		List<PraDACPratichePareriSplit> listaPrescNote = new ArrayList<PraDACPratichePareriSplit>();
		// Flag "1" with a note of exactly the limit length means the note is already just its
		// first chunk, so nothing is deleted and an empty list is returned.
		if (presc == null || (presc.getNote() != null && "1".equals(presc.getFlgNoteSplitted())
				&& presc.getNote().length() == Ap1Costanti.CAMPO_NOTE_LUNGHEZZA)) {
			return listaPrescNote;
		}

		String dml = " delete from PraDACPratichePareriSplit p" 
				   + " where p.parere.pkid = ? ";
		bean.executeHQL(session, dml, new Object[] { presc.getPkid() });
		// Clearing the flag here means a short note, or a deleted record, leaves with a null flag.
		presc.setFlgNoteSplitted(null);
		if (!presc.isDeleted()) {
			if (presc.getNote() != null && presc.getNote().length() > Ap1Costanti.CAMPO_NOTE_LUNGHEZZA) {// note splittato;
				presc.setFlgNoteSplitted("1");
				// Example: a three-part result keeps parts[0] on the parent and creates rows with
				// nordine 1 and 2 for parts[1] and parts[2]. This matches the ascending order that
				// ricomponiMultiNote reads back.
				String[] parts = CmnUtils.getPartitionFromString(presc.getNote(), Ap1Costanti.CAMPO_NOTE_LUNGHEZZA);
				if (parts != null) {
					presc.setNote(parts[0]);
					for (int i = 1; i < parts.length; i++) {
						PraDACPratichePareriSplit prescNote = new PraDACPratichePareriSplit();
						// Each row is marked as a new insert because the old rows were removed
						// above.
						prescNote.prepareForNewInsert();
						prescNote.setNordine(Long.valueOf(i));
						prescNote.setNote(parts[i]);
						listaPrescNote.add(prescNote);
					}
				}
			}
		}
		return listaPrescNote;
	}
	
	private PraDTOPratichePareri setStatoPropostaDes(AutCFGUserSession session, PraDACPratichePareri eparec, PraDTOPratichePareri pareriDTO) throws SagaException {
		// Fills in the proposal's state and body description when a proposal exists for the
		// record's proposal document.
		OdgDACProposte proposta = getProposta(session, eparec.getEleDocProposta());
		if (proposta != null) {
			pareriDTO.setStatoProposta(getStatoPropostaDes(proposta));
			pareriDTO.setOdgOrganoDes(getOrganoDes(proposta));
		}
		return pareriDTO;
	}
	
	
	// Reads the proposal whose document element matches the given one, fetching its organo eagerly
	// so getOrganoDes can use it. The first result is returned.
	private static OdgDACProposte getProposta(AutCFGUserSession session, DocDACElementi doc) throws SagaException {
		OdgDACProposte proposta = null;
		String query = " select p "
					 + " from OdgDACProposte p "
					 + " left join fetch p.organo "
					 + " where p.elementoDocumentale.pkid = ? ";
		try {
			proposta = (OdgDACProposte) ApeService.getBLG().readCollection(session, query, new Object[] { doc.getPkid() }).getFirstDAC();
		} catch (RemoteException re) {
			throw CdtUtils.handleRemoteExceptionsAndReturn(re);
		}
		return proposta;
	}
	
	
	// Joins sitting item, proposal and sitting through their id columns and filters on the
	// proposal document's key. The first match is then reread in full through OdgUtils. Returns
	// null when the record has no proposal document.
	public OdgDACSedutaOdg getSedutaOdg(AutCFGUserSession session,  PraDACPratichePareri eparec) throws SagaException{
		OdgDACSedutaOdg sedutaOdg = null;
		
		 if (eparec.getEleDocProposta() != null){
			String select = " select so "
						   +"                              from  OdgDACSedutaOdg so, "
						   +"                    OdgDACProposte  p, "
						   +"                     OdgDACSeduta    s "
						   +"                left join fetch so.organo "
						   +"              where so.idProposta = p.pkid "
						   +"             and so.idSeduta   = s.pkid "
						   +"             and p.elementoDocumentale.pkid = ?  "; 
			try {
				sedutaOdg = (OdgDACSedutaOdg) ApeService.getBLG().readCollection(session, select, new Object[] { eparec.getEleDocProposta().getPkid() }).getFirstDAC();
				
				if (sedutaOdg != null) {sedutaOdg = (OdgDACSedutaOdg) OdgUtils.getBLG().readSedutaOdg(session, sedutaOdg, sedutaOdg.getPkid());
								
			}
			} catch (RemoteException re) {
			throw CdtUtils.handleRemoteExceptionsAndReturn(re);
		}
		
		 }
		return sedutaOdg;
}
	
	// Uses the same join as getSedutaOdg but returns the sitting itself, with its organo and
	// document element fetched eagerly.
	public OdgDACSeduta getSeduta(AutCFGUserSession session,  PraDACPratichePareri eparec) throws SagaException{
		OdgDACSeduta seduta = null;
		
		 if (eparec.getEleDocProposta() != null){
			String select = " select s "
						   +"                               from  OdgDACSedutaOdg so, "
						   +"                    OdgDACProposte  p, "
						   +"                     OdgDACSeduta    s "
						   +"                left join fetch s.organo "
						   +"                left join fetch s.elementoDocumentale "
						   +"              where so.idProposta = p.pkid "
						   +"             and so.idSeduta   = s.pkid "
						   +"             and p.elementoDocumentale.pkid = ?  "; 

			try {
				seduta = (OdgDACSeduta) ApeService.getBLG().readCollection(session, select, new Object[] { eparec.getEleDocProposta().getPkid() }).getFirstDAC();
				
			} catch (RemoteException re) {
			throw CdtUtils.handleRemoteExceptionsAndReturn(re);
		}
		
		 }
		return seduta;
}
	
	
	// Returns null when the proposal has no organo.
	private String getOrganoDes(OdgDACProposte proposta) {
		String des = null;
		if (proposta.getOrgano() != null) {
			des = proposta.getOrgano().getDescrizione();
		}
		return des;
	}

	private String getStatoPropostaDes(OdgDACProposte proposta) {
		String des = null;
		// Checks getStato but returns the text from getStatoStr, so a proposal with no state gives
		// null.
		if (proposta.getStato() != null) {
			des = proposta.getStatoStr();
		}
		return des;
	}
	
}
