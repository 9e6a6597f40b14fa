/*
 * Runs bulk operations on an entity's yearly CU records: importing annotations, changing state and
 * protocol, importing self-employed certificates from an uploaded document, and deleting through a
 * CU extraction. Each public method takes the user session from SessionProvider and the business
 * beans from CdtBeanBuilder, and turns checked failures into WebException through
 * MsgExceptionHandler. The file-based methods read the document's bytes with getFileContent before
 * handing them to GpxBLGCU. The self-employed import uses the CU's codStato as a lock: "2" means
 * idle, "0" means claimed, and a finally block puts it back to "2". Deletion chooses an app prefix
 * from two permissions and an entity info flag before calling extractCU.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOOperazioniMassive;
import it.normenix.suite.utentiruoli.lib.utils.UtrServiceWeb;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.authentication.AutEXCSessionException;
import it.saga.library.common.CmnFileUtils;
import it.saga.library.common.CmnUtils;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.library.repository.RepEXCRepositoryException;
import it.saga.pubblici.personale.GpxExtractCU;
import it.saga.pubblici.personale.dac.GpxDACCu770;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.impl.GpxBLGCU;
import it.saga.pubblici.personale.impl.GpxBLGExtractCU;
import it.saga.pubblici.personale.utils.GpxExtractCUParams;

import java.io.File;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class GpxOperazioniMassiveConnector {
		
	public GpxOperazioniMassiveConnector() throws WebException {
	}		
	
	/**
	 * Passes the document bytes, year, entity, duplicate-check flag and app prefix to
	 * importaAnnotazioniDaFile and returns that call's list unchanged.
	 */
	public List importazioneAnnotazione(GpxDTOOperazioniMassive dto) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();
			RepBLGRepository blgRepository = (RepBLGRepository) CdtBeanBuilder.getBlg(RepBLGRepository.class);
			GpxBLGCU blg = (GpxBLGCU)CdtBeanBuilder.getBlg(GpxBLGCU.class);
			
			byte[] file = getFileContent(session, blgRepository, blg, dto);			
			
			return blg.importaAnnotazioniDaFile(session, file, dto.getAnno(), dto.getIdEnte(), dto.getCheckDup(), dto.getAppPrefix());
	      } catch (SagaException e) {
	          throw MsgExceptionHandler.handle(e);
	      } catch (RemoteException e) {
	          throw MsgExceptionHandler.handle(e);
	      } catch (IOException e) {
			  throw MsgExceptionHandler.handle(e);
	      } 
	}

	/**
	 * Follows the same path as importazioneAnnotazione, but no duplicate-check flag is passed.
	 */
	public List variazioneStatoProtocollo(GpxDTOOperazioniMassive dto) throws WebException {
		try {
			AutCFGUserSession session = SessionProvider.getUserSession();			
			RepBLGRepository blgRepository = (RepBLGRepository) CdtBeanBuilder.getBlg(RepBLGRepository.class);
			GpxBLGCU blg = (GpxBLGCU)CdtBeanBuilder.getBlg(GpxBLGCU.class);
			
			byte[] file = getFileContent(session, blgRepository, blg, dto);			
			
			return blg.variaStatoEProtCuaDaFile(session, file, dto.getAnno(), dto.getIdEnte(), dto.getAppPrefix());
	      } catch (SagaException e) {
	          throw MsgExceptionHandler.handle(e);
	      } catch (RemoteException e) {
	          throw MsgExceptionHandler.handle(e);
	      } catch (IOException e) {
			  throw MsgExceptionHandler.handle(e);
	      }
	}

	/**
	 * Looks up the CU for the entity and year, claims or creates it through saveCU, then imports.
	 * The finally block releases the claim whether the import succeeds or fails.
	 */
	public List importCertifiatiAutonomi(GpxDTOOperazioniMassive dto) throws WebException {

		GpxDACCu770 dac770 = new GpxDACCu770();
		GpxBLGCU blg;
		try {
			// The bean is fetched before the try, so the finally block has a bean to work with. If
			// this lookup fails, the method throws before any CU is claimed.
			blg = (GpxBLGCU) CdtBeanBuilder.getBlg(GpxBLGCU.class);
		} catch (SagaException e1) {
			throw MsgExceptionHandler.handle(e1);
			
		}
		List errors = new ArrayList();
		
		AutCFGUserSession session = SessionProvider.getUserSession();
		try {
	         session = SessionProvider.getUserSession();			
	         blg = (GpxBLGCU)CdtBeanBuilder.getBlg(GpxBLGCU.class);
			 RepBLGRepository blgRepository = (RepBLGRepository) CdtBeanBuilder.getBlg(RepBLGRepository.class);
	         			
			 byte[] file = getFileContent(session, blgRepository, blg, dto);			
	         
			 // These bytes are compressed before they reach the business bean. The two other
			 // imports pass the raw bytes.
			 file = CmnUtils.zipObject(file);
			
	        MsgDACContainer container = new MsgDACContainer();
	        
			// Reads the CU stored for this entity and year, if one exists, so that saveCU can
			// decide between claiming it and creating one.
			dac770 = reafDac770(dto, blg, session);
	        
			// saveCU returns null when the CU is busy, and a CU that did not exist is made already
			// claimed. A busy CU leaves its warning in the container, which is thrown, so nothing
			// is imported.
			dac770 = saveCU(dto, dac770, blg, session, container);         
			// Any message means the CU was busy. saveCU has then returned null, so the finally
			// block leaves the stored state as it is.
			if (container.getMessagesCount() > 0) throw container.getSagaException();
	    	
	        // If dac770 has no pkid, errors stays the empty list built above.
	        errors = importaAutonomi(dto, dac770, blg, errors, session, file);
	    
	    	
	       return errors;
	      } catch (SagaException e) {
	          throw MsgExceptionHandler.handle(e);
	      } catch (RemoteException e) {
	    	  throw MsgExceptionHandler.handle(e);
	      } catch (WebException e) {
	    	  throw MsgExceptionHandler.handle(e);
	      } catch (IOException e) {
			  throw MsgExceptionHandler.handle(e);
	      } finally {
	    	  // A CU claimed here, or created here with state "0", always ends at "2" after this
	    	  // call.
	    	  reimpostaCodStatoA2(dac770, blg, session);		
		}
		
	}

	/**
	 * Builds whoIs from two permissions and the entity's TPCOLCONT info flag, then runs the
	 * extraction with the matching prefix. It returns true whenever no exception is thrown.
	 */
	public Boolean cancellaCU(GpxDTOOperazioniMassive dto) throws WebException {
		try {

			AutCFGUserSession session = SessionProvider.getUserSession();
		
			GpxBLGExtractCU blg = (GpxBLGExtractCU) CdtBeanBuilder.getBlg(GpxBLGExtractCU.class);			
		
			Boolean bGestioneFin = UtrServiceWeb.userHasPermission("gpx","Gestione di Finanziaria dal Personale");
			Boolean bGestioneGpx = UtrServiceWeb.userHasPermission("gpx","Gestione del Personale da Finanziaria");
			
			// The info table is only queried when an entity id is given. Without one, bInfoSerfin
			// is false.
			Boolean bInfoSerfin = dto.getIdEnte() != null && getInfo(session, blg, "TPCOLCONT", dto.getIdEnte());

			String whoIs = "";
			
			// The three calls run in this order, and each can overwrite whoIs. So "cancellaCU"
			// wins over "cancellaCUFin", which wins over "cancellaCUGpx". If none match, whoIs stays
			// empty.
			whoIs = setWhoISCancellaCUGpx(dto, bGestioneGpx, whoIs);
			whoIs = setWhoIsCancellaCUFin(dto, bGestioneFin, bInfoSerfin, whoIs);				
			// Example: caller "gpx", bGestioneFin true, bInfoSerfin true and a reference pkid
			// present. The three calls set "cancellaCUGpx", then "cancellaCUFin", then
			// "cancellaCU", so the final value is "cancellaCU".
			whoIs = setWhoISCancellaCU(dto, bGestioneFin, bGestioneGpx, bInfoSerfin, whoIs);	
		
			executeCancellaCU(dto, session, blg, whoIs);	    	
		
	        return true;
	      } catch (SagaException e) {
	          throw MsgExceptionHandler.handle(e);
	      } catch (RemoteException e) {
	          throw MsgExceptionHandler.handle(e);
	      }
	}

	/**
	 * Uses only the first info row for the type code and entity. For "REGCONTABPRES" the result is
	 * true when codUlt is "S"; for any other code it is true when codValinfo is "1". With no rows
	 * it returns false.
	 */
	private boolean getInfo(AutCFGUserSession session, GpxBLGExtractCU blg, String codTpInfo,
			Long idEnteaz) throws SagaException, RemoteException {
		boolean bInfo = false;
		String SQL = "select info from GpxDACInfo info where info.codTpinfo = ? and info.enteaz.pkid = ? " +
						"order by info.codTpinfo ";

		List tmp = blg.readCollection(session, SQL, new Object[] {codTpInfo, idEnteaz}).getList();

		if (tmp.size() > 0) {
			GpxDACInfo dacInfoTpColCont = (GpxDACInfo)tmp.get(0);
				
			if(codTpInfo.equals("REGCONTABPRES")) 
				bInfo = dacInfoTpColCont.getCodUlt().equals("S");
			else
				bInfo = dacInfoTpColCont.getCodValinfo().equals("1");
		}
		
		return bInfo;
	}

	/**
	 * Every flag and the final 2 are fixed values. Only the app prefix changes with whoIs.
	 */
	protected void executeCancellaCU(GpxDTOOperazioniMassive dto, AutCFGUserSession session, GpxBLGExtractCU blg,
			String whoIs) throws AutEXCSessionException, RemoteException, SagaException {
		new GpxExtractCU();
		GpxExtractCUParams p = new GpxExtractCUParams( session.getLogonUser(), dto.getIdEnte().intValue(), dto.getAnno(), true, true, true, true, true, true, true, true, false, 2);

		setAppPrefix(whoIs, p);
		
		blg.extractCU(session, p);
	}

	/**
	 * "cancellaCU" clears the prefix to null. An empty or unmatched whoIs leaves the prefix as the
	 * params constructor set it.
	 */
	protected void setAppPrefix(String whoIs, GpxExtractCUParams p) {
		if (whoIs.equals("cancellaCU"))
			p.setAppPrefix(null);
		else if(whoIs.equals("cancellaCUGpx"))
			p.setAppPrefix("gpx");
		else if(whoIs.equals("cancellaCUFin"))
			p.setAppPrefix("fin");
	}

	/**
	 * Matches a "fin" caller, or a "gpx" caller who also has finance management and the TPCOLCONT
	 * flag. A reference CU pkid is required, and appPrefix must be non-null because equals is
	 * called on it.
	 */
	protected String setWhoIsCancellaCUFin(GpxDTOOperazioniMassive dto, Boolean bGestioneFin,
			Boolean bInfoSerfin, String whoIs) {
		if (   (dto.getAppPrefix().equals("fin") || (dto.getAppPrefix().equals("gpx") && bGestioneFin && bInfoSerfin))
			   && dto.getDacCu770RiferimentoPkid() != null) whoIs = "cancellaCUFin";
		return whoIs;
	}

	/**
	 * Mirrors the finance case: a "gpx" caller, or a "fin" caller with personnel management and
	 * moduloRetributivo set, always with a reference CU pkid.
	 */
	protected String setWhoISCancellaCUGpx(GpxDTOOperazioniMassive dto, Boolean bGestioneGpx, String whoIs) {
		if (   (dto.getAppPrefix().equals("gpx") || (dto.getAppPrefix().equals("fin") && bGestioneGpx && dto.getModuloRetributivo())) 
			    && dto.getDacCu770RiferimentoPkid() != null) whoIs = "cancellaCUGpx";
		return whoIs;
	}

	/**
	 * Matches only the cross-application cases, where the user acts from one app and also manages
	 * the other.
	 */
	protected String setWhoISCancellaCU(GpxDTOOperazioniMassive dto, Boolean bGestioneFin, Boolean bGestioneGpx,
			Boolean bInfoSerfin, String whoIs) {
		if (  ( (dto.getAppPrefix().equals("gpx") && bGestioneFin && bInfoSerfin) || (dto.getAppPrefix().equals("fin") && bGestioneGpx && dto.getModuloRetributivo()) )
			  &&  dto.getDacCu770RiferimentoPkid() != null) whoIs = "cancellaCU";
		return whoIs;
	}	
	
	 /**
	  * Extracts the repository document, writes it to a temp file with the same extension, and
	  * reads it back as bytes. The extension includes the dot: "dati.xls" gives ".xls". A name
	  * with no dot makes substring(-1) throw.
	  */
	 private byte[] getFileContent(AutCFGUserSession session, RepBLGRepository blgRepository, GpxBLGCU blg,
			 GpxDTOOperazioniMassive dto) throws RepEXCRepositoryException, WebException, IOException {

			RepDACDocument dacDocument = GpxUtilPers.createRepDACDocument(session, dto.getDocument(), "Doc");

			dacDocument = blgRepository.docExtract(session, dacDocument);				
			String extension = dacDocument.getDocumentName().substring(dacDocument.getDocumentName().lastIndexOf("."));
			File ff = CmnFileUtils.createTempFile("importGpx", extension);
			dacDocument.writeToFile(ff);				
			return CmnFileUtils.readFromFile(ff);
		}	
	
	/**
	 * Imports only when a stored CU with a pkid exists. Mode "C" first deletes the file's entries
	 * and then imports with "A".
	 */
	protected List importaAutonomi(GpxDTOOperazioniMassive dto, GpxDACCu770 dac770, GpxBLGCU blg,
			List errors, AutCFGUserSession session, byte[] file) throws SagaException, RemoteException {
		if (dac770 != null && dac770.getPkid() != null) {

			String checkDup = getCheckDup(dto);
			
			checkDup = cancellaAutonomiDaFile(dto, checkDup, blg, session, file);
			
			errors = blg.importaAutonomiDaFile(session, file, dto.getAnno(), dto.getIdEnte(), 
				checkDup, dto.getAppPrefix());
		}
		return errors;
	}

	/**
	 * The duplicate flag takes priority over moduloRetributivo. For example, checkDup false with
	 * moduloRetributivo true gives "C", and both false gives "I".
	 */
	protected String getCheckDup(GpxDTOOperazioniMassive dto) {
		String checkDup = "I";
		if (dto.getCheckDup()) checkDup = "A";
		else if (dto.getModuloRetributivo()) checkDup = "C";
		return checkDup;
	}

	/**
	 * An existing CU goes through verificaErrori, which may claim it or return null. A missing CU
	 * is created already claimed.
	 */
	protected GpxDACCu770 saveCU(GpxDTOOperazioniMassive dto, GpxDACCu770 dac770, GpxBLGCU blg, AutCFGUserSession session, MsgDACContainer container) throws SagaException, RemoteException {
		if (dac770 != null && dac770.getPkid() != null) {
			dac770 = verificaErrori(dac770, blg, session, container);
		} else dac770 = creoCU(dto, dac770, blg, session);
		return dac770;
	}

	/**
	 * Re-reads the row by pkid, so the saved state "2" is applied to the stored record rather than
	 * the in-memory copy.
	 */
	protected void reimpostaCodStatoA2(GpxDACCu770 dac770, GpxBLGCU blg,
			AutCFGUserSession session) throws WebException {
		if (dac770 != null && dac770.getPkid() != null) {
	    	try {
	    		new GpxDACCu770();
	    		dac770 = (GpxDACCu770) blg.read(session, dac770, dac770.getPkid());
				dac770.setCodStato("2");
	    		blg.save(session, dac770);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
	}

	/**
	 * Returns the first CU matching the entity pkid and year.
	 */
	protected GpxDACCu770 reafDac770(GpxDTOOperazioniMassive dto, GpxBLGCU blg, AutCFGUserSession session)
			throws RemoteException, SagaException {
		return (GpxDACCu770) blg.readCollection(
	         session,
	         "select c from GpxDACCu770 c where c.enteaz.pkid=? and c.qtaAnno=?",
	         new Object[] { dto.getIdEnte(), dto.getAnno() }
	      ).getFirstDAC();
	}

	/**
	 * In mode "C", removes the file's self-employed entries before importing, then switches to "A"
	 * for the import itself.
	 */
	protected String cancellaAutonomiDaFile(GpxDTOOperazioniMassive dto, String checkDup, GpxBLGCU blg,
			AutCFGUserSession session, byte[] file) throws SagaException, RemoteException {
		if (checkDup == "C") {
			blg.cancellaAutonomiDaFile(session, file, dto.getAnno(), dto.getIdEnte(), dto.getAppPrefix());
			checkDup = "A";
		}
		return checkDup;
	}

	/**
	 * The new CU is saved with state "0", meaning claimed. The caller's finally block later moves
	 * it to "2".
	 */
	protected GpxDACCu770 creoCU(GpxDTOOperazioniMassive dto, GpxDACCu770 dac770, GpxBLGCU blg, AutCFGUserSession session)
			throws RemoteException, SagaException {
		GpxDACCu770 dacCu770 = new GpxDACCu770();
		dacCu770.setCreated();
		GpxDACEnteaz ente = new GpxDACEnteaz();
		ente = (GpxDACEnteaz) blg.read(session, ente, dto.getIdEnte());
		dacCu770.setEnteaz(ente);
		dacCu770.setQtaAnno(dto.getAnno());
		dacCu770.setCodStato("0");
		blg.save(session, dacCu770);
		return dacCu770;
	}

	/**
	 * State "0", "1", or anything other than "2" adds a warning to the container and returns null.
	 * Only an idle CU ("2") is claimed, by saving it with "0".
	 */
	protected GpxDACCu770 verificaErrori(GpxDACCu770 dac770, GpxBLGCU blg, AutCFGUserSession session,
			MsgDACContainer container) throws SagaException, RemoteException {
		if (dac770.getCodStato().equals("0")) {
			dac770 = null;
			MsgDACMessage message = new MsgDACMessage(new Exception("WARNING: Estrazione CU in fase di " +

			    "calcolo."));
			container.add(message);
		} else if (dac770.getCodStato().equals("1")) {
			dac770 = null;
			MsgDACMessage message = new MsgDACMessage(new Exception("WARNING: CU in fase di cancellazione."));
			container.add(message);
		} else if (!dac770.getCodStato().equals("2")) {
			dac770 = null;
			MsgDACMessage message = new MsgDACMessage(new Exception("WARNING: CU già in fase di " +

			    "estrazione/cancellazione."));
			container.add(message);
		} else {
			dac770.setCodStato("0");
			blg.save(session, dac770);
		}
		return dac770;
	}

}
