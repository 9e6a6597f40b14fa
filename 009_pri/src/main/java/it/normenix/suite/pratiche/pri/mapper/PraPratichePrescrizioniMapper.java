/*
 * Converts prescription records between the persistence entity and its DTO and handles the long
 * description, which is stored as a first part on the entity plus ordered split rows. Going to the
 * DTO, the after-mapping hook takes the user session and, through getNoteSplitted and
 * ricomponiMultiNote, joins the split rows back onto the description. Going to the entity, the
 * other hook only sets the split flag. splitPrescNote is the write side: it deletes a
 * prescription's split rows, cuts an over-long description, saves the first part and returns new
 * split rows that it does not save itself.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.pratiche.pri.dto.PraDTOPratichePrescrizioni;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.commonPratiche.Ap1Costanti;
import it.saga.library.commonPratiche.Ap1Utils;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.pratiche.PraBLG;
import it.saga.pubblici.pratiche.PraDACPratichePrescSplit;
import it.saga.pubblici.pratiche.PraDACPratichePrescrizioni;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;

@Mapper(uses = {CdtMapper.class, MsgMessagesMapper.class})
public abstract class PraPratichePrescrizioniMapper implements DacDtoMapper<PraDACPratichePrescrizioni,PraDTOPratichePrescrizioni> {
	
	// Runs at the end of toDTO and needs a session because reassembly queries the split rows; a
	// SagaException leaves as the WebException built by MsgExceptionHandler.handle.
	@AfterMapping
	public void calledWithSourceAndTarget(PraDACPratichePrescrizioni anySource, @MappingTarget PraDTOPratichePrescrizioni target) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			target.setDescrizione(getNoteSplitted(session, anySource));
		} catch(SagaException se) {
			throw MsgExceptionHandler.handle(se);
		}
	}
	
	// Runs at the end of toDAC and copyFieldsFromDtoToDac, after the DTO flag was copied; with
	// limit L, L+1 characters give "1" and exactly L give "2".
	@AfterMapping
	public void calledWithSourceAndTarget(PraDTOPratichePrescrizioni anySource, @MappingTarget PraDACPratichePrescrizioni target) throws WebException {
		// The flag is "1" when the description is longer than the split length and "2" otherwise,
		// including when it is null. Any flag the DTO carried is overwritten.
		if(anySource.getDescrizione()!=null&&anySource.getDescrizione().length()>Ap1Costanti.CAMPO_NOTE_LUNGHEZZA) {
			target.setFlgNoteSplitted("1");
		} else {
			target.setFlgNoteSplitted("2");
		}
	}
	
	// Reassembles only when the description fits within the limit and Ap1Utils.siNoToBooleanNN
	// accepts the flag; a longer description is returned unchanged with no query, and the source
	// entity itself is modified.
	public String getNoteSplitted(AutCFGUserSession session, PraDACPratichePrescrizioni anySource) throws SagaException {
		if(anySource.getDescrizione()!=null && anySource.getDescrizione().length()<=Ap1Costanti.CAMPO_NOTE_LUNGHEZZA && Ap1Utils.siNoToBooleanNN(anySource.getFlgNoteSplitted())) {
			ricomponiMultiNote(session, anySource);
		}
		return anySource.getDescrizione();
	}
	
	// Joins the description with the notes of its split rows in ascending nordine order. A null
	// entity does nothing; a null query result leaves the description as it is, while an empty
	// list joins only the first part.
	public static void ricomponiMultiNote(AutCFGUserSession session, PraDACPratichePrescrizioni parere) throws SagaException {
		if(parere!=null) {
			try {
				List<String> partsList = new ArrayList<String>();
				partsList.add(parere.getDescrizione());      //la prima parte si trova sul parere stesso
				String query = " select n "
						+ " from PraDACPratichePrescSplit n "
						+ " where n.prescrizione = ? "
						+ " order by n.nordine asc ";
				List<PraDACPratichePrescSplit> listaEparecNote = ((PraBLG)CdtBeanBuilder.getBlg(PraBLG.class)).readCollection(session, query, parere.getPkid()).getList();
				if(listaEparecNote!=null) {
					for(PraDACPratichePrescSplit eparecNote : listaEparecNote) {
						partsList.add(eparecNote.getNote());                  //le parti successive si trovano sugli splits
					}
				}
				if(listaEparecNote!=null) {
					String note = CmnUtils.getStringFromPartition(partsList.toArray(new String[partsList.size()]));
					parere.setDescrizione(note);
				}
			} catch(RemoteException re) {
				throw CdtUtils.handleRemoteExceptionsAndReturn(re);
			}
		}
	}
	
	public List<PraDACPratichePrescSplit> splitPrescNote(AutCFGUserSession session, PraBLG bean, 
			PraDACPratichePrescrizioni presc) throws SagaException, RemoteException {
		List<PraDACPratichePrescSplit> listaPrescNote = new ArrayList<PraDACPratichePrescSplit>();
		// Skips re-splitting only when the flag is "1" and the description is exactly the limit
		// length, returning an empty list; flag "2" or a length of L+5 deletes the old rows first.
		// A null prescription also returns an empty list.
		if(presc!=null&&(presc.getDescrizione()==null||!"1".equals(presc.getFlgNoteSplitted())
			||presc.getDescrizione().length()!=Ap1Costanti.CAMPO_NOTE_LUNGHEZZA)) {
			//splitto note perchè sono cambiate o comunque perchè la lunghezza
			//non è quella giusta sulla nota della prescrizione
			bean.executeHQL(session, " delete from PraDACPratichePrescSplit p "
		          + " where p.prescrizione.pkid = ? ", presc.getPkid());
			// The flag stays null unless a new split happens below, and the entity is saved only
			// in that branch.
			presc.setFlgNoteSplitted(null);
			if(!presc.isDeleted()&&presc.getDescrizione()!=null&&presc.getDescrizione().length()>Ap1Costanti.CAMPO_NOTE_LUNGHEZZA) {
				presc.setFlgNoteSplitted("1");   //setto il flag se sopravvive la prescrizione e se si splitta la nota
				String[] parts = CmnUtils.getPartitionFromString(presc.getDescrizione(), Ap1Costanti.CAMPO_NOTE_LUNGHEZZA );
				if(parts!=null) {
					presc.setDescrizione(parts[0]);       		//la prima parte resta sulla prescrizione
					// The first part and flag "1" are saved before any split row is built, and the
					// entity read back by pkid becomes every split's parent.
					presc = (PraDACPratichePrescrizioni)bean.save(session, presc);		//salvo
					presc = (PraDACPratichePrescrizioni)bean.read(session, presc, presc.getPkid());
					for(int i = 1 ; i < parts.length ; i++) {    //le altre parti diventano split restituiti al chiamante
						PraDACPratichePrescSplit prescNote = new PraDACPratichePrescSplit();
						prescNote.prepareForNewInsert();
						prescNote.setPrescrizione(presc);
						// nordine starts at 1 for parts[1], matching the ascending order in which
						// ricomponiMultiNote appends parts after the first.
						prescNote.setNordine((long)i);
						prescNote.setNote(parts[i]);
						listaPrescNote.add(prescNote);
					}
				}
			}
		}
		return listaPrescNote;
	}

}
