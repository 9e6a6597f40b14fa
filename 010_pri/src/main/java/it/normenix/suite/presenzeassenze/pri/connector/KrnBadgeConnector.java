/*
 * Connects badge screens to the badge back-end beans: it imports badge and badge-assignment files,
 * runs filtered badge searches, lists the assignments of one badge and registers uploaded
 * documents in the repository. Each public method reads the user session from SessionProvider and
 * looks up the bean it needs through CdtBeanBuilder. It converts entities to DTOs with MapStruct
 * mappers and rethrows SagaException, RemoteException and IOException through MsgExceptionHandler.
 * importFile relies on createRepDACDocument to store or map the upload before docExtract loads its
 * content.
 */
package it.normenix.suite.presenzeassenze.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTOAssbadge;
import it.normenix.suite.core.personale.lib.dto.KrnDTOBadge;
import it.normenix.suite.core.personale.lib.mapper.KrnAssbadgeMapper;
import it.normenix.suite.core.personale.lib.mapper.KrnBadgeMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.presenzeassenze.pri.rest.KrnApplication;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFileUtils;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.presenzeassenze.KrnUtils;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAssbadge;
import it.saga.pubblici.presenzeassenze.dac.KrnDACBadge;
import it.saga.pubblici.presenzeassenze.impl.KrnBLGTabBase;
import it.saga.pubblici.presenzeassenze.utils.KrnGenericError;

import java.io.File;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class KrnBadgeConnector extends CdtCrudConnector<KrnBLGTabBase, KrnDTOBadge, KrnDACBadge, KrnBadgeMapper> {

    /**
     * Kept apart from the inherited badge mapper because getListAssbadge converts KrnDACAssbadge
     * entities, not badges.
     */
    private final KrnAssbadgeMapper assbadgeMapper = Mappers.getMapper(KrnAssbadgeMapper.class);
	
	public KrnBadgeConnector(Class<KrnBLGTabBase> ejbClass,
			Class<KrnDTOBadge> dtoClass, Class<KrnDACBadge> dacClass,
			Class<KrnBadgeMapper> mapper) throws WebException {
		super(ejbClass,
			dtoClass,
			dacClass,
			mapper);
	}
	
	/**
	 * Returns one row of four strings per import error, or null when the chosen bean returns no
	 * error list; tipoImport must not be null because equals is called on it.
	 */
	@SuppressWarnings("all")
	public List<List<String>> importFile(RepDTODocument doc, String tipoImport) throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {			
			KrnBLGTabBase krnBLGTabBase = (KrnBLGTabBase)CdtBeanBuilder.getBlg(KrnBLGTabBase.class);			
			RepBLGRepository blgRepository = (RepBLGRepository) CdtBeanBuilder.getBlg(RepBLGRepository.class);
			
	        // With CRUD 0 the document is first inserted in the repository; otherwise the DTO is
	        // only mapped, and docExtract then loads its stored bytes.
	        RepDACDocument dacDocument = createRepDACDocument(session,doc, "Doc");
	        dacDocument = blgRepository.docExtract (session,dacDocument);
	        
	        byte[] contentByte =  dacDocument.getContent();
	        // The content is also copied to import_temp in a new folder named after the
	        // application prefix; deleteOnExit removes that file only when the JVM stops.
	        String tmpPrefix = new KrnApplication().getAppPrefix();
			File tmpFolderServer = CmnFileUtils.createTmpFolder(tmpPrefix);
			File fileImport = new File(tmpFolderServer,"import_temp");
			fileImport.deleteOnExit();
			CmnFileUtils.writeToFile(contentByte, fileImport);
	        
			// The beans receive the content compressed by CmnUtils.zipObject, not the raw bytes.
			byte[] par = CmnUtils.zipObject(contentByte);
			
			List<KrnGenericError> errors = null;
			// "btnImportaDaFile" loads badges; any other value loads badge assignments.
			if(tipoImport.equals("btnImportaDaFile")) {
				// The extension is the text after the last dot, upper-cased, so both a.xls and
				// A.XLS use the XLS import; a name with no dot gives lastIndexOf -1, so the whole
				// upper-cased name is compared with XLS and usually the text import runs.
				if(doc.getDocumentName().toUpperCase().substring(doc.getDocumentName().lastIndexOf('.')+ 1).equals("XLS"))
					errors = krnBLGTabBase.importaBadgeDaFileXls(session,par);
				else 
					errors = krnBLGTabBase.importaBadgeDaFile(session,par);
			}else {
				if(doc.getDocumentName().toUpperCase().substring(doc.getDocumentName().lastIndexOf('.')+ 1).equals("XLS"))
					errors = KrnUtils.getBLGAssbadge().importaAssoBadgeDaXls(session, par);
				else
					errors = KrnUtils.getBLGAssbadge().importaAssoBadgeDaTxt(session, par);
			}

			if (errors == null)
				return null;
			
			// Each error becomes a row with the toString of get0 to get3 in that order, so every
			// row has exactly four cells.
			List<List<String>> errori = new ArrayList<List<String>>();
	        for (KrnGenericError errore: errors) {
	        	List<String> rigaErrore = new ArrayList<String>();
	        	rigaErrore.add(errore.get0().toString());
	        	rigaErrore.add(errore.get1().toString());
	        	rigaErrore.add(errore.get2().toString());
	        	rigaErrore.add(errore.get3().toString());
	        	errori.add(rigaErrore);
	        }
			return errori;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (IOException e) {
			throw MsgExceptionHandler.handle(e);
		}		
	}

	/**
	 * Searches badges matching every non-null filter in dto, ordered by logical code; each filter
	 * adds one ? and pushes its value to params in the same order, keeping placeholders and values
	 * aligned.
	 */
	@SuppressWarnings("unchecked")	
	public List<KrnDTOBadge> getList(KrnDTOBadge dto)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			KrnBLGTabBase krnBLGTabBase = (KrnBLGTabBase) CdtBeanBuilder
					.getBlg(KrnBLGTabBase.class);
			List<Object> params = new ArrayList<Object>();
			StringBuilder builder = new StringBuilder();
			builder.append("select bdg from KrnDACBadge bdg ");
			// where joins the query only when it holds a condition, and AND is put in front of a
			// condition only when params shows an earlier one was added.
			String where = "where ";
			if(dto.getCodLogico() != null) {
				if(params.size() > 0)
					where += "AND ";
				where += "bdg.codLogico = ? ";
				params.add(dto.getCodLogico());
			}
			if(dto.getCodFisico() != null) {
				if(params.size() > 0)
					where += "AND ";
				where += "bdg.codFisico = ? ";
				params.add(dto.getCodFisico());
			}
			if(dto.getCodFisicoacc() != null) {
				if(params.size() > 0)
					where += "AND ";
				where += "bdg.codFisicoacc = ? ";
				params.add(dto.getCodFisicoacc());				
			}
			// C keeps badges found in some assignment and N those found in none; these subqueries
			// add no parameter and any other value is ignored. Example: codFisico X with N gives
			// where bdg.codFisico = ? AND bdg not in (...) and params [X].
			if(dto.getTipoCollegamento() != null) {
				if(dto.getTipoCollegamento().equals("C")) {
					if(params.size() > 0)
						where += "AND ";
					where += "bdg in (select assBadge.badge from KrnDACAssbadge assBadge) ";	
					builder.append(where);
				}else if(dto.getTipoCollegamento().equals("N")) {
					if(params.size() > 0)
						where += "AND ";
					where += "bdg not in (select assBadge.badge from KrnDACAssbadge assBadge) ";	
					builder.append(where);
				}else {
					if(params.size() > 0) {		
						builder.append(where);
					}							
				}				
			}else {
				// With no filter the query is select bdg from KrnDACBadge bdg order by
				// bdg.codLogico, returning every badge.
				if(params.size() > 0) {		
					builder.append(where);
				}							
			}	
			builder.append("order by bdg.codLogico");
			List<KrnDACBadge> list = krnBLGTabBase
					.readCollection(session, builder.toString(), params.toArray()).getList();
			if (list == null) {
				return null;
			}
			return getMapper().toDTO(list);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}	
	
	/**
	 * Lists the assignments of the badge with the given pkid, ordered by person pkid then
	 * assignment pkid, and adds the display names.
	 */
	@SuppressWarnings("unchecked")	
	public List<KrnDTOAssbadge> getListAssbadge(Long pkid)
			throws WebException {
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
			KrnBLGTabBase krnBLGTabBase = (KrnBLGTabBase) CdtBeanBuilder.getBlg(KrnBLGTabBase.class);
			// The fetch joins load the person, the person's registry record and the assignment's
			// own registry record in the same query, so the name lookups below need no further
			// reads.
			String query = "select assBdg from KrnDACAssbadge assBdg left join fetch assBdg.persona "
			+"left join fetch assBdg.persona.anagUnica left join fetch assBdg.anagUnica where assBdg.badge.pkid = ? order by assBdg.persona.pkid, assBdg.pkid";
			List<KrnDACAssbadge> list = krnBLGTabBase
					.readCollection(session, query, new Object[] {pkid}).getList();
			if (list == null)
				return null;	
			List<KrnDTOAssbadge> lst = assbadgeMapper.toDTO(list);
			// lst is indexed in step with list, which assumes the mapper returns one DTO per
			// entity in the same order; each name is left unset when its link is null.
			for(int i=0; i<list.size(); i++){
				KrnDACAssbadge dac = list.get(i);
				if(dac.getPersona() != null && dac.getPersona().getAnagUnica() != null) {
					lst.get(i).setNominativoPersona(dac.getPersona().getAnagUnica().getNominativo());
				}
				if(dac.getAnagUnica() != null) {
					lst.get(i).setNominativo(dac.getAnagUnica().getNominativo());
				}
			}
			return lst;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}	

	/**
	 * A null DTO returns null; CRUD 0 inserts the mapped entity and returns what docInsert gives
	 * back; any other CRUD value returns the mapped entity without writing it.
	 */
	public RepDACDocument createRepDACDocument(AutCFGUserSession session, RepDTODocument dtoDoc, String documentDescription) throws WebException {
		RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
		RepDACDocument dacDocument = null;
		if (dtoDoc != null) {
			dacDocument = repDocumentMapper.toDAC(dtoDoc);
			dacDocument.setDocumentDescription(documentDescription);

			if (dtoDoc.getCRUD() == 0) {
				// NEW
				dacDocument.prepareForNewInsert();
				try {
					RepBLGRepository blgRepository = (RepBLGRepository) CdtBeanBuilder.getBlg(RepBLGRepository.class);
					dacDocument = blgRepository.docInsert(session, dacDocument);
				} catch (SagaException e) {
					throw MsgExceptionHandler.handle(e);
				} catch (RemoteException e) {
					throw MsgExceptionHandler.handle(e);
				}
			}
		}

		return dacDocument;
	}
}
