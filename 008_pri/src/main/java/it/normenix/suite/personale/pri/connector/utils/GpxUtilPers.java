/*
 * Static helpers for the personnel connectors, built on GpxUtilCorePers, to which some methods
 * delegate. They cover configuration flags, message picking, batch reads of GpxDACRaplav records,
 * a permission-based filter, and repository documents and generic records. Each call gets its BLG
 * through CdtBeanBuilder and turns SagaException and RemoteException into WebException through
 * MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector.utils;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.connector.utils.GpxUtilCorePers;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.utils.GpxAttivaAgents;
import it.saga.pubblici.personale.utils.GpxPermessi;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxUtilPers extends GpxUtilCorePers {
   
    /**
     * True when the path_forzaca configuration parameter is non-empty; null and "" both give
     * false. The value itself is only logged at debug level, through a logger of GpxAttivaAgents.
     */
    public static boolean checkParamPathForzaCaNoTest(final AutCFGUserSession session) throws WebException {

        Log log = Log.getLog(GpxAttivaAgents.class);
        String paramPathForzaCa = null;

        try {
            GpxBLGPersonale blgPersonale = CdtBeanBuilder.<GpxBLGPersonale>getBlg(GpxBLGPersonale.class);
            paramPathForzaCa = blgPersonale.leggiParamConfig(session, "path_forzaca");
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

        if (paramPathForzaCa == null || paramPathForzaCa.equals("")) {
            return false;
        } else {

            if (log.isDebugEnabled()) {
                log.debug("path = " + paramPathForzaCa);
            }

            return true;

        }

    }

    /**
     * Same presence test as above for service_oracle, without logging; only whether the value is
     * non-empty matters.
     */
    public static final boolean checkParamServiceOracle(final AutCFGUserSession session) throws WebException {

        String paramServiceOracle = null;

        try {
            GpxBLGPersonale blgPersonale = CdtBeanBuilder.<GpxBLGPersonale>getBlg(GpxBLGPersonale.class);           
            paramServiceOracle = blgPersonale.leggiParamConfig(session, "service_oracle");
        } catch (SagaException e) {
           throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }

        if (paramServiceOracle == null || paramServiceOracle.equals("")) {
            return false;
        } else {
            return true;
        }
    }
    
    /**
     * WARNING takes precedence over INFO: a map holding both yields the warning text. With
     * neither, the result is an optional of "", not an empty optional. The input map must not be
     * null.
     */
    public static CdtDTOOptional<String> convertHashMap(HashMap<String, String> input) {
        CdtDTOOptional<String> message = CdtDTOOptional.of("");
        
        if (input.get("WARNING") != null ) {
            message = CdtDTOOptional.of(input.get("WARNING"));
        } else if (input.get("INFO") != null) {
            message = CdtDTOOptional.of(input.get("INFO"));
        } 
        
        return message;
    }

    /**
     * The placeholder count comes from listRaplavRow.size(), so it matches the pkids taken from
     * the same list. filter is raw query text appended after " and ", and it must not be null.
     * Example: 3 rows and filter "raplav.x = 1" give three placeholders followed by " and raplav.x
     * = 1". evfine is a left join and optional; the other fetches are inner joins and drop records
     * lacking them.
     */
    public static List<GpxDACRaplav> getListDACRaplav(AutCFGUserSession session, List<CdtDTOLogBase> listRaplavRow, String filter) throws WebException {
    	List<GpxDACRaplav> lstRaplav = null;
    	
    	Object[] pkids = getListOfPkidFromDTO(listRaplavRow);

    	if (!filter.isEmpty()) {
    		filter = " and " + filter;
    	}
    	
    	try {
    		GpxBLGTabBase blgTabBase = CdtBeanBuilder.<GpxBLGTabBase>getBlg(GpxBLGTabBase.class);
    		lstRaplav = blgTabBase.readCollection(
    			session,
    	        "select raplav "
    			+ "from GpxDACRaplav raplav "
    			+ "left join fetch raplav.evfine "
    			+ "join fetch raplav.persona "
    			+ "join fetch raplav.persona.anagUnica "
    			+ "join fetch raplav.persona.anagUnica.comuneNascita "
    			+ "join fetch raplav.persona.anagUnica.comuneNascita.provincia "
    			+ "join fetch raplav.persona.enteaz "
    			+ "join fetch raplav.persona.enteaz.anagunica "
    			+ "join fetch raplav.tprlav "
    			+ "where raplav.pkid in( " + CdtUtils.buildQuestionMark(listRaplavRow.size()) + " ) "
    			+ filter, 
    			pkids
    		).getList();
    		return lstRaplav;
    	} catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
    
    /**
     * Returns "gpx" for prefix "gpx" when the user lacks the Finanziaria-from-Personale
     * permission. Returns "fin" for prefix "fin" when the user lacks the reverse permission. Any
     * other case, including an unknown prefix, gives null.
     */
    public static String getFiltroCU770(AutCFGUserSession userSession, String appPrefix) throws WebException {
    	try {
	    	boolean bGestioneFin = GpxPermessi.hasPermission(userSession, "Gestione di Finanziaria dal Personale");
	 		boolean bGestioneGpx = GpxPermessi.hasPermission(userSession, "Gestione del Personale da Finanziaria");
	 		String appP = null;

	 		if (appPrefix.equals("gpx")) {
	 			if (!bGestioneFin) {
	 				appP = "gpx";
	 			}
	 		} else if (appPrefix.equals("fin")) {
	 			if (!bGestioneGpx) {
	 				appP = "fin";
	 			}
	 		}
	 		
	 		return appP;
    	} catch(SagaException e) {
    		throw MsgExceptionHandler.handle(e);
    	}
 	}

    /**
     * The document that the DTO carries, with the description given: a new one (CRUD 0) is inserted in the repository
     * and comes back as stored, any other comes back as it is; null when there is none.
     */
    public static RepDACDocument createRepDACDocument(AutCFGUserSession session, RepDTODocument dtoDoc, String documentDescription) throws WebException {
        if (dtoDoc == null) {
            return null;
        }
        RepDACDocument dacDocument = Mappers.getMapper(RepDocumentMapper.class).toDAC(dtoDoc);
        dacDocument.setDocumentDescription(documentDescription);
        // The description is set even on a document that is not inserted, so callers always get it
        // back with documentDescription applied.
        if (dtoDoc.getCRUD() != 0) {
            return dacDocument;
        }
        dacDocument.prepareForNewInsert();
        try {
            return CdtBeanBuilder.<RepBLGRepository>getBlg(RepBLGRepository.class).docInsert(session, dacDocument);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /** A new document of the repository with that content and name, described as given (by its name when null). */
    public static RepDACDocument createRepDACDocument(AutCFGUserSession session, byte[] content, String nameFile, String documentDescription) throws WebException {
        RepDACDocument document = new RepDACDocument();
        document.prepareForNewInsert();
        document.setDocumentName(nameFile);
        // Example: a null description with nameFile "cu.txt" stores "cu.txt" as both name and
        // description.
        document.setDocumentDescription(documentDescription != null ? documentDescription : nameFile);
        document.setContent(content);
        try {
            return CdtBeanBuilder.<RepBLGRepository>getBlg(RepBLGRepository.class).docInsert(session, document);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /** Removes the repository's document with that pkid; answers the messages of the deletion. */
    public static it.normenix.suite.messages.lib.dto.MsgDTOContainer deleteRepDACDocumentById(AutCFGUserSession session, Long idDocument) throws WebException {
        return GpxUtilCorePers.deleteRepDACDocumentById(session, idDocument);
    }

    /**
     * A new document of the repository, named and described by nameFile, whose content is the lines one after the
     * other (each keeps its own line ending), one byte a character.
     */
    public static RepDACDocument createRepDACDocument(AutCFGUserSession session, List<String> listaRigheContent, String nameFile) throws WebException {
        return GpxUtilCorePers.createRepDACDocument(session, listaRigheContent, nameFile);
    }

    /** The record that a node of the personnel file shows: of the class named, with that pkid (null when there is none). */
    public static CdtDACLogBaseClass getDacAssociato(AutCFGUserSession session, Long idDac, String classDac) throws WebException {
        try {
            // classDac must be a fully qualified name of a CdtDACLogBaseClass with an accessible
            // no-argument constructor. The instance only tells read which entity to load. An
            // unknown class, a missing constructor or a wrong type all surface as a SagaException
            // wrapped into WebException.
            CdtDACLogBaseClass template = (CdtDACLogBaseClass) Class.forName(classDac).getDeclaredConstructor().newInstance();
            return CdtBeanBuilder.<GpxBLGTabBase>getBlg(GpxBLGTabBase.class).read(session, template, idDac);
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw MsgExceptionHandler.handle(new SagaException(e));
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /** The date of a number of milliseconds since the epoch, written as text (as the clients send dates in a path). */
    public static Date convertMilliSecondsToDate(String milliSeconds) {
        // Non-numeric text throws NumberFormatException; "0" gives the start of the epoch.
        return new Date(Long.parseLong(milliSeconds));
    }

    /** The name of the record's class, the one getDacAssociato reads it back by. */
    public static String getClassName(it.saga.library.commonDataTypes.CdtDACPkBaseClass<?> dac) {
        // Hibernate.getClass unwraps a lazy proxy, so the name is the entity's own class, which
        // Class.forName in getDacAssociato can instantiate.
        return org.hibernate.Hibernate.getClass(dac).getName();
    }
}
