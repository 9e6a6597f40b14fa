/*
 * Reconciles a file uploaded for an expense agency with the expenses recorded for missions.
 * loadGrid stores or reloads the uploaded document and writes its bytes to a temporary file. It
 * then has GpxBLGMissioniTrasferte compare that file against the chosen agency within a tolerance,
 * and turns each mission found into a grid row with a result code, colour flag, tooltip, expenses
 * with their mission, person and registry data, and the file's rows. Each row carries the file
 * name and SHA-256 hash, which salvaRiconciliazione and salvaRiconcilia stamp on the expenses they
 * mark as reconciled. Business-logic beans come from CdtBeanBuilder on each call, and the class
 * keeps no state.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.GpxDTOMtSpeseAg;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOMtriconciliazionespeseagSearch;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOSommaMissione;
import it.normenix.suite.personale.pri.mapper.GpxMtSpeseAgMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFileUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.GpxUtils;
import it.saga.pubblici.personale.dac.GpxDACMtAgenzia;
import it.saga.pubblici.personale.dac.GpxDACMtMissione;
import it.saga.pubblici.personale.dac.GpxDACMtSpeseAg;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.custom.GpxDACSommaMissioneCustom;
import it.saga.pubblici.personale.impl.GpxBLGMissioniTrasferte;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.utils.missioni.GpxMTUtils;

import java.io.File;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxMtRiconciliazioneConnector {

	public GpxMtRiconciliazioneConnector() {
	}
	
	/**
	 * Builds one grid row per mission returned by the comparison. The search must carry a document
	 * and an agency pkid; SagaException, RemoteException and IOException are all converted through
	 * MsgExceptionHandler.
	 */
	public GpxDTOSommaMissione[] loadGrid(AutCFGUserSession session, GpxDTOMtriconciliazionespeseagSearch gpxDTOMtriconciliazionespeseagSearch) throws WebException{
		
		try {
			
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGMissioniTrasferte blgMissioniTrasferte = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
			List sommaMissioni = new ArrayList<GpxDTOSommaMissione>();
			
			RepDACDocument dacDocument = null;
			RepBLGRepository blgRep = CdtBeanBuilder.getBlg(RepBLGRepository.class);
			// A document without a pkid is new: it is first stored through GpxUtilPers, then read
			// back by its new pkid and extracted. Both branches therefore end with an extracted
			// document whose content and pkid are set.
			if (gpxDTOMtriconciliazionespeseagSearch.getFiles().getPkid() == null) {

				RepDTODocument DTOFile = gpxDTOMtriconciliazionespeseagSearch.getFiles();
				dacDocument = GpxUtilPers.createRepDACDocument(session,DTOFile,gpxDTOMtriconciliazionespeseagSearch.getFiles().getDocumentDescription());
				dacDocument = blgRep.readDocument(session, dacDocument.getPkid());
				dacDocument = blgRep.docExtract(session, dacDocument);

			} else {
				dacDocument = blgRep.readDocument(session,gpxDTOMtriconciliazionespeseagSearch.getFiles().getPkid());
				dacDocument = blgRep.docExtract(session, dacDocument);
			}
			
			byte[] contentByte = dacDocument.getContent(); 
			// The comparison works on a file, so the stored bytes are first written into a
			// temporary folder.
			File tmpFolderServer = CmnFileUtils.createTmpFolder("gpx");
			// only the last path segment of the document name, so the file stays inside the temporary folder
			File fileImport = new File(tmpFolderServer, new File(gpxDTOMtriconciliazionespeseagSearch.getFiles().getDocumentName()).getName());  
			CmnFileUtils.writeToFile(contentByte, fileImport);
			
			GpxDACMtAgenzia mtAg = new GpxDACMtAgenzia(); 
			
			Double tolleranza = gpxDTOMtriconciliazionespeseagSearch.getDeltaTolleranza();
			mtAg = (GpxDACMtAgenzia) blgTabBase.read(session, mtAg, gpxDTOMtriconciliazionespeseagSearch.getValueAgenzia().getPkid());
			
			System.out.println("Path del file "+fileImport.getPath());
			
			// Yields per-mission sums with their expenses and file rows, plus the column titles
			// shared by every grid row.
			GpxDACSommaMissioneCustom dacSommaMissioneCustom = blgMissioniTrasferte.confrontaRiconciliazioneSpeseAg(session, fileImport, mtAg, tolleranza);
			
			List<GpxMTUtils.SommaMissione> list = dacSommaMissioneCustom.getSommaMissione();
			List<String> titoliColonne = dacSommaMissioneCustom.getTitoliColonne();
			String[] titoliColonneArray = new String[titoliColonne.size()];
			titoliColonneArray = titoliColonne.toArray(titoliColonneArray);
			
			GpxMtSpeseAgMapper mapperMtSpeseAgMapper = Mappers.getMapper(GpxMtSpeseAgMapper.class);
			// The hash is taken from the written file, so it matches the bytes compared; it is
			// later stored on reconciled expenses.
			String hashFile = new RepDACDocument(fileImport).getSHA256EncodedString();
			
			// Reads the agency again and is true only when its rights column name is non-blank.
			Boolean colDiritti = isColDirittiPresente(session, gpxDTOMtriconciliazionespeseagSearch);
			
			for (int i=0; i < list.size(); i++){
				
				GpxDTOSommaMissione elem = new GpxDTOSommaMissione();
				elem.setPkidFile(dacDocument.getPkid());
				elem.setNameFile(fileImport.getName());
				elem.setHashFile(hashFile);
				elem.setTitoliColonne(titoliColonneArray);
				
				elem.setNumMissione(list.get(i).getNumMissione());
				elem.setTotImporto(list.get(i).getTotImporto());
				elem.setTotDiritti(list.get(i).getTotDiritti());
				
				// A fresh SommaMissione with the same totals and expenses is handed to
				// impostaRisultatoRiconciliazione together with the rights flag, tolerance, file
				// name and hash; its result code is read right after.
				GpxMTUtils.SommaMissione sm = new GpxMTUtils.SommaMissione(list.get(i).getNumMissione(), list.get(i).getTotImporto(), list.get(i).getTotDiritti());
				sm.setSpeseAg(list.get(i).getSpeseAg());
				
				// Sized to the mission's expense count and filled one slot per expense in the loop
				// below.
				GpxDACMtSpeseAg[] dacMtSpeseAg = new GpxDACMtSpeseAg[list.get(i).getSpeseAg().size()];
				
				GpxMTUtils.impostaRisultatoRiconciliazione(sm, colDiritti, tolleranza, fileImport.getName(), hashFile);
				
				elem.setResultCode(sm.getResultCode());
				// Maps codes to colour and tooltip: true for matching, in-tolerance, reconciled
				// and partly reconciled with matching or in-tolerance amounts (1, 3, 4, 5, 6, 7,
				// 9, 10), false for non-matching amounts (2, 8, 11), and null for missions not
				// found (0). Any other code leaves both unset.
				if(sm.getResultCode() == 1) {
					
					elem.setBackColor(true);
					elem.setDesTooltip("Corrispondenti");
				} else if(sm.getResultCode() == 2) {
					
					elem.setDesTooltip("Non corrispondenti");
					elem.setBackColor(false);
				} else if(sm.getResultCode() == 3) {
					
					elem.setBackColor(true);
					elem.setDesTooltip("In Tolleranza");
				} else if(sm.getResultCode() == 0) {
					
					elem.setBackColor(null);
					elem.setDesTooltip("Inesistenti");
				}else if(sm.getResultCode() == 4) {
					
					elem.setBackColor(true);
					elem.setDesTooltip("Riconciliata");
				}else if(sm.getResultCode() == 5) {
					
					elem.setBackColor(true);
					elem.setDesTooltip("Riconciliata con diversi file");
				}else if(sm.getResultCode() == 6) {
					
					elem.setBackColor(true);
					elem.setDesTooltip("Parzialmente riconciliata - importi corrispondenti");
				}else if(sm.getResultCode() == 8) {
					
					elem.setBackColor(false);
					elem.setDesTooltip("Parzialmente riconciliata - importi non corrispondenti");
				}else if(sm.getResultCode() == 7) {
					
					elem.setBackColor(true);
					elem.setDesTooltip("Parzialmente riconciliata - importi in tolleranza");
				}else if(sm.getResultCode() == 9) {
					
					elem.setBackColor(true);
					elem.setDesTooltip("Parzialmente riconciliata con diversi file - importi corrispondenti");
				}else if(sm.getResultCode() == 11) {
					
					elem.setBackColor(false);
					elem.setDesTooltip("Parzialmente riconciliata con diversi file - importi non corrispondenti");
				}else if(sm.getResultCode() == 10){
					
					elem.setBackColor(true);
					elem.setDesTooltip("Parzialmente riconciliata con diversi file - importi in tolleranza");
				}
				
				for (int j=0; j < list.get(i).getSpeseAg().size(); j++){					
									
					GpxDACMtSpeseAg dacSpeseAg = new GpxDACMtSpeseAg();
					GpxDACMtMissione dacMtMissione = new GpxDACMtMissione();
					GpxDACPersona dacPersona = new GpxDACPersona();
					An1DACAnagrafeUnica dacAnag = new An1DACAnagrafeUnica();
					
					// Each expense is reloaded by pkid, then its mission, the mission's person and
					// the person's registry record are read and linked back in, so the mapped DTO
					// carries the whole chain.
					dacSpeseAg = (GpxDACMtSpeseAg) blgTabBase.read(session, dacSpeseAg, ((GpxDACMtSpeseAg) list.get(i).getSpeseAg().get(j)).getPkid());
					dacMtMissione = (GpxDACMtMissione) blgMissioniTrasferte.read(session, dacMtMissione, dacSpeseAg.getMissione().getPkid());		
					dacPersona = (GpxDACPersona) blgMissioniTrasferte.read(session, dacPersona, dacMtMissione.getPersona().getPkid());
					dacAnag = (An1DACAnagrafeUnica) blgMissioniTrasferte.read(session, dacAnag, dacPersona.getAnagUnica().getPkid());
					
					dacPersona.setAnagUnica(dacAnag);
					dacMtMissione.setPersona(dacPersona);
					dacSpeseAg.setMissione(dacMtMissione);	
					
					dacMtSpeseAg[j] = dacSpeseAg;
				}
				
				GpxDTOMtSpeseAg[] mtSpeseAg = (GpxDTOMtSpeseAg[]) mapperMtSpeseAgMapper.toDTO(dacMtSpeseAg);
				elem.setSpeseAg(mtSpeseAg);
				
				// Each mission's file rows, held as lists of strings, become one String array per
				// row.
				String [][] righeExcel = new String[list.get(i).getRigheExcel().size()][];
				
				for (int k=0;k<list.get(i).getRigheExcel().size();k++){
					
					ArrayList<String> elemString = (ArrayList<String>) list.get(i).getRigheExcel().get(k);
					String[] elem2String = new String[elemString.size()];
					elem2String = elemString.toArray(elem2String);
					righeExcel[k] = elem2String;
				}
				
				elem.setRigheExcel(righeExcel);
				sommaMissioni.add(elem);
			}	
			
			// deleteOnExit is registered before delete, so a file that cannot be removed now is
			// still scheduled for removal when the JVM exits.
			fileImport.deleteOnExit();			
			if(!fileImport.delete()) {
				
				System.out.println("Non e' stato possibile cancellare il file "+fileImport.getPath());
			}
			
			GpxDTOSommaMissione[] par = new GpxDTOSommaMissione[sommaMissioni.size()];
			par = (GpxDTOSommaMissione[]) sommaMissioni.toArray(par);
			
			return par;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (IOException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	/**
	 * True only when the search's agency exists and its desColdiritti is not blank; for example, a
	 * value of three spaces trims to empty and gives false.
	 */
	public Boolean isColDirittiPresente(AutCFGUserSession session, GpxDTOMtriconciliazionespeseagSearch gpxDTOMtriconciliazionespeseagSearch) throws WebException {
		
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxDACMtAgenzia mtAg = new GpxDACMtAgenzia(); 
			mtAg = (GpxDACMtAgenzia) blgTabBase.read(session, mtAg, gpxDTOMtriconciliazionespeseagSearch.getValueAgenzia().getPkid());
			
			return mtAg != null && mtAg.getDesColdiritti() != null && !mtAg.getDesColdiritti().trim().isEmpty();
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	};
	
	
	/**
	 * Saves the reconciled state of one mission's expenses as the user edited them, returns them
	 * and sets them back on the passed row. An expense newly flagged with no date gets today's
	 * date, the file name and the hash before saving. An expense that is unflagged but still dated
	 * is saved as it is, and any other expense is returned without saving.
	 */
	public GpxDTOMtSpeseAg[] salvaRiconciliazione(AutCFGUserSession session, GpxDTOSommaMissione gpxDTOSommaMissione) throws WebException {
		
		try {
			GpxMtSpeseAgMapper mtSpeseAgMapper = Mappers.getMapper(GpxMtSpeseAgMapper.class);
			GpxBLGMissioniTrasferte blgMissioniTrasferte = CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
			
			List speseAgDTO = new ArrayList<GpxDTOMtSpeseAg>();
				
			for(int i=0;i < gpxDTOSommaMissione.getSpeseAg().length; i++){
					
				GpxDTOMtSpeseAg spesaDTO = gpxDTOSommaMissione.getSpeseAg()[i];
				GpxDACMtSpeseAg spesa = mtSpeseAgMapper.toDAC(spesaDTO);
					
				if (spesa.getFlgRiconciliata() && spesa.getDtaRiconciliata() == null){
					
					spesa.setDtaRiconciliata(GpxUtils.getDataCorrente());
					spesa.setDesNomeFileRic(gpxDTOSommaMissione.getNameFile());
					spesa.setDesHashFileRic(gpxDTOSommaMissione.getHashFile());
					
					spesa = (GpxDACMtSpeseAg) blgMissioniTrasferte.save(session, spesa, true);
				}
				
				// The first branch needs the flag set and this one needs it clear, so at most one
				// save happens per expense.
				if (!spesa.getFlgRiconciliata() && spesa.getDtaRiconciliata() != null){
					
					spesa = (GpxDACMtSpeseAg) blgMissioniTrasferte.save(session, spesa, true);
				}

				speseAgDTO.add(mtSpeseAgMapper.toDTO(spesa));
			}
				
			GpxDTOMtSpeseAg[] par = new GpxDTOMtSpeseAg[speseAgDTO.size()];
			par = (GpxDTOMtSpeseAg[]) speseAgDTO.toArray(par);
			gpxDTOSommaMissione.setSpeseAg(par);
				
			return par;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	/**
	 * Reconciles in bulk: only missions with codes 1, 3, 6, 7, 9 or 10 are processed and returned,
	 * and the rest are left out of the result. Within them, each expense not yet flagged is
	 * flagged, dated today, stamped with the row's file name and hash, and saved; already flagged
	 * ones are returned unchanged.
	 */
	public GpxDTOSommaMissione[] salvaRiconcilia(AutCFGUserSession session, GpxDTOSommaMissione[] gpxDTOSommaMissione) throws WebException {
		
		try {
			GpxMtSpeseAgMapper mtSpeseAgMapper = Mappers.getMapper(GpxMtSpeseAgMapper.class);
			GpxBLGMissioniTrasferte blgMissioniTrasferte = (GpxBLGMissioniTrasferte)CdtBeanBuilder.getBlg(GpxBLGMissioniTrasferte.class);
			
			List speseAgDTO = new ArrayList<GpxDTOMtSpeseAg>();
			
			List sommaMis = new ArrayList<GpxDTOSommaMissione>();
			
			for(int i = 0; i < gpxDTOSommaMissione.length; i++){				
					
				int resultCode = gpxDTOSommaMissione[i].getResultCode();
				GpxMTUtils.SommaMissione sm = new GpxMTUtils.SommaMissione(gpxDTOSommaMissione[i].getNumMissione(), gpxDTOSommaMissione[i].getTotImporto(), gpxDTOSommaMissione[i].getTotDiritti());
				
				// Worked out for every row, before the code check, from that row's own search, so
				// each row must carry a search with an agency pkid.
				Boolean colDiritti = isColDirittiPresente(session, gpxDTOSommaMissione[i].getSpeseagSearch());
				if(resultCode == 1 || resultCode == 3 || resultCode == 9 || resultCode == 6 || resultCode == 10 || resultCode == 7){
					
					// each mission gets only its own expenses
					speseAgDTO.clear();
					for (int j=0;j < gpxDTOSommaMissione[i].getSpeseAg().length; j++){
													
						GpxDTOMtSpeseAg spesaDTO = gpxDTOSommaMissione[i].getSpeseAg()[j];
						GpxDACMtSpeseAg spesa = mtSpeseAgMapper.toDAC(spesaDTO);		
						
						if (!spesa.getFlgRiconciliata()){
							
							spesa.setFlgRiconciliata(true);
							spesa.setDtaRiconciliata(GpxUtils.getDataCorrente());
							spesa.setDesNomeFileRic(gpxDTOSommaMissione[i].getNameFile());
							spesa.setDesHashFileRic(gpxDTOSommaMissione[i].getHashFile());
													
							spesa = (GpxDACMtSpeseAg) blgMissioniTrasferte.save(session, spesa, true);
						}			
						
						speseAgDTO.add(mtSpeseAgMapper.toDTO(spesa));								
					}
					
					// The row's expenses are replaced by the saved or unchanged ones, so the
					// returned rows show the new reconciled state.
					GpxDTOMtSpeseAg[] par = new GpxDTOMtSpeseAg[speseAgDTO.size()];
					par = (GpxDTOMtSpeseAg[]) speseAgDTO.toArray(par);
					gpxDTOSommaMissione[i].setSpeseAg(par);
					
					sommaMis.add(gpxDTOSommaMissione[i]);
					// Evaluates a SommaMissione built from the row's totals, using the row's own
					// tolerance, file name and hash.
					GpxMTUtils.impostaRisultatoRiconciliazione(sm, colDiritti, gpxDTOSommaMissione[i].getSpeseagSearch().getDeltaTolleranza(), gpxDTOSommaMissione[i].getNameFile(), gpxDTOSommaMissione[i].getHashFile());
				}
			}
			
			// Holds only the processed missions, in input order; an input with none of them gives
			// an empty array.
			GpxDTOSommaMissione[] sommaMissioneFin = new GpxDTOSommaMissione[sommaMis.size()];
			sommaMissioneFin = (GpxDTOSommaMissione[]) sommaMis.toArray(sommaMissioneFin);
			
			return sommaMissioneFin;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
}
