/*
 * Manages INAIL payslip validation for an entity and a range of payroll runs: it checks the user's
 * permission, stores or removes the entity's INAIL logo, saves validation data, checks that
 * payslips are closed and computes the next progressive number. Each method gets its
 * business-layer beans from CdtBeanBuilder and turns SagaException and RemoteException into
 * WebException through MsgExceptionHandler. salvaInailCedo chains the rest in order: permission
 * check, logo update, range lookup through getListElaborazioni, save, then getNumProgVid for its
 * return value. The only shared state is the static localizer.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOGestvidinailSaveParams;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.normenix.suite.utentiruoli.lib.utils.UtrServiceWeb;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.frames.GpxFRMGestVidInail;
import it.saga.pubblici.personale.impl.GpxBLGEnte;
import it.saga.pubblici.personale.impl.GpxBLGGestVidInail;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxGestividinailConnector {

	/**
	 * Localizer bound to the frame class; here it is used only for the "msgCedoliniAperti"
	 * message.
	 */
	private static final LocLocalizator loc = new LocLocalizator(GpxFRMGestVidInail.class);
	
	public Long salvaInailCedo(
			AutCFGUserSession userSession, 
			GpxDTOGestvidinailSaveParams saveParams) throws WebException {
		Integer numProgVid = saveParams.getNumProgVid();
		Date dataVidim = saveParams.getDataVid();
		boolean flgSovrascriviVidimazione = saveParams.isFlgSovrascriviVidimazione();
		Long idEnte = saveParams.getIdEnte();
		Long idElabInizio = saveParams.getIdElabInizio();
		Long idElabFine = saveParams.getIdElabFine();
		// Set only when an earlier logo document is replaced or cleared, so that document can be
		// removed from the repository after the entity no longer points to it.
		Long idLogoToDelete = null;
		RepDTODocument dtoLogo = saveParams.getLogo();
		
		try {
			// Checked before any write, so without the permission nothing is changed; the cast
			// expects the optional to hold a Boolean.
			if(!((Boolean)vidimazionePermitted().getValue())){
				SagaException e = new SagaException(new IllegalArgumentException("ATTENZIONE! Permesso di vidimazione non posseduto."));
				throw MsgExceptionHandler.handle(e);
			}

			//SALVO IL LOGO INAIL
			GpxBLGEnte blgEnte = CdtBeanBuilder.getBlg(GpxBLGEnte.class);
     
			if(dtoLogo!=null){
				RepDACDocument logoDocument = GpxUtilPers.createRepDACDocument(userSession, dtoLogo, "Logo vidimazione inail");
				
				GpxDACEnteaz dacEnteAz = new GpxDACEnteaz();
				dacEnteAz.setPkid(idEnte);
				dacEnteAz = (GpxDACEnteaz)blgEnte.read(userSession, dacEnteAz, idEnte);
				
				// The old document is deleted only when a logo exists and its pkid differs from
				// the new one; if the pkids match, nothing is saved or deleted.
				boolean docToDelete = false;
				if(dacEnteAz.getLogoinail()!=null && logoDocument!=null 
						&& !dacEnteAz.getLogoinail().getPkid().equals(logoDocument.getPkid())){
					docToDelete = true;
					idLogoToDelete = dacEnteAz.getLogoinail().getPkid();
				}
				// Saves when the logo changes or when the entity had none before.
				if((dacEnteAz.getLogoinail()!=null && logoDocument!=null && !dacEnteAz.getLogoinail().getPkid().equals(logoDocument.getPkid()))
						|| (dacEnteAz.getLogoinail()==null && logoDocument!=null)){
					dacEnteAz.setLogoinail(logoDocument);
					blgEnte.save(userSession,dacEnteAz,true);
				}
				// Deletion runs after the save, so the entity never refers to a deleted document.
				if(docToDelete)
					GpxUtilPers.deleteRepDACDocumentById(userSession, idLogoToDelete);	
			}else{
				//Rimuovo il vecchio logo dalla base dati e nel caso nel repository.
				GpxDACEnteaz dacEnteAz = new GpxDACEnteaz();
				dacEnteAz.setPkid(idEnte);
				dacEnteAz = (GpxDACEnteaz)blgEnte.read(userSession, dacEnteAz, idEnte);
				// A null logo DTO means "remove the logo": the entity is saved with no logo even
				// if it had none.
				idLogoToDelete = dacEnteAz.getLogoinail()!=null?dacEnteAz.getLogoinail().getPkid():null;
				dacEnteAz.setLogoinail(null);
				blgEnte.save(userSession,dacEnteAz,true);
				
				if(idLogoToDelete!=null)
					GpxUtilPers.deleteRepDACDocumentById(userSession, idLogoToDelete);
			}
			
			//SALVO I DATI DI VIDIMAZIONE
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			List lstElab = getListElaborazioni(userSession, blgTabBase, idElabInizio, idElabFine);
			
			// With an empty range nothing is saved, but a progressive number is still returned.
			if(lstElab!=null && lstElab.size()>0){
				GpxBLGGestVidInail blgGestVidInail = CdtBeanBuilder.getBlg(GpxBLGGestVidInail.class);
				blgGestVidInail.salvaInailCedo(userSession, numProgVid, dataVidim, lstElab, flgSovrascriviVidimazione);
			}
			
			// Computed after the save, so it reads the stored maximum as it stands at that point.
			return getNumProgVid(userSession, idEnte, idElabInizio, idElabFine);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public CdtDTOOptional<Boolean> getControlloCedolini(AutCFGUserSession userSession, HashMap listParams) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			// Both parameters must be Integer values; a missing key or another type throws an
			// unchecked exception, which the catch blocks below do not convert.
			Long idElabInizio = new Long(((Integer) listParams.get("idElabInizio")).intValue());
			Long idElabFine = new Long(((Integer) listParams.get("idElabFine")).intValue());
			List lstElab = getListElaborazioni(userSession, blgTabBase, idElabInizio, idElabFine);
			if(lstElab!=null && lstElab.size()>0){
				GpxBLGGestVidInail blgGestVidInail = CdtBeanBuilder.getBlg(GpxBLGGestVidInail.class);
				boolean cedoliniChiusi = blgGestVidInail.controlloCedolini(userSession, lstElab);
				// Open payslips stop the check with the localized message; otherwise the result of
				// controlloVidInailCedo is returned.
				if(!cedoliniChiusi){
					SagaException e = new SagaException(new Exception(loc.getResourceByKey("msgCedoliniAperti")));
					throw MsgExceptionHandler.handle(e);
				}else{
					return CdtDTOOptional.of(blgGestVidInail.controlloVidInailCedo(userSession, lstElab));
				}
			}else{
				// An empty range is reported as an error instead of returning false.
				SagaException e = new SagaException(new Exception("Elaborazioni non presenti"));
				throw MsgExceptionHandler.handle(e);
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	private List<GpxDACElab> getListElaborazioni(
			AutCFGUserSession userSession, 
			GpxBLGTabBase blgTabBase, 
			Long idElabInizio, 
			Long idElabFine) throws WebException {
		try {
			GpxDACElab daElab = new GpxDACElab();
			daElab = (GpxDACElab) blgTabBase.read(userSession, daElab, idElabInizio);
	
			GpxDACElab aElab = new GpxDACElab();
			aElab = (GpxDACElab) blgTabBase.read(userSession, aElab, idElabFine);
			// Selects the pkid of runs with state "3", the same pay group and contracting entity
			// as the start run, and a (year, progressive) pair between the start and end runs,
			// bounds included. AND binds tighter than OR. Example: start 2023/11, end 2024/02. Run
			// 2023/12 passes the first clause (2023 and 12>=11) and the second (2023<2024). Run
			// 2024/03 fails the second, since 3>2.
			String strSelect = 
					"select el.pkid " + 
					"from GpxDACElab el " +
					"where el.codStatoelab = ? " + 
					"and el.grppaga.pkid=? and el.entecontr.pkid=? and " +
					"((el.qtaAnnoelab = ? " + 
					" and el.qtaProgelab >= ? or el.qtaAnnoelab > ?) " +
					" and (el.qtaAnnoelab = ? and el.qtaProgelab <= ? " +
					" or el.qtaAnnoelab < ? ))";
			// The start run's values fill the first three bounds and the end run's values fill the
			// last three, in the order of the placeholders.
			List lstElab = blgTabBase.readCollection(userSession, strSelect, 
					new Object[] { "3" ,daElab.getGrppaga().getPkid(), daElab.getEntecontr().getPkid(),
									daElab.getQtaAnnoelab(), daElab.getQtaProgelab(), daElab.getQtaAnnoelab(), 
									aElab.getQtaAnnoelab(), aElab.getQtaProgelab(), aElab.getQtaAnnoelab() }).getList();
			return lstElab;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Checks the permission for the user through UtrServiceWeb; the session argument is not
	 * involved.
	 */
	public CdtDTOOptional<Boolean> vidimazionePermitted() throws WebException{
		return CdtDTOOptional.of(
				UtrServiceWeb.userHasPermission(
						"gpx", "vidimazione_inail_gestione"));
	}
	
	public Long getNumProgVid(
			AutCFGUserSession userSession, 
			Long idEnte, 
			Long idElabInizio, 
			Long idElabFine) throws WebException {
		
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			GpxDACElab elabInizio = null;
			elabInizio = new GpxDACElab();
			elabInizio = (GpxDACElab)blgTabBase.read(userSession, elabInizio, idElabInizio);
			
			GpxDACElab elabFine = null;
			elabFine = new GpxDACElab();
			elabFine = (GpxDACElab)blgTabBase.read(userSession, elabFine, idElabFine);
						
			List listOfNumProgs = new ArrayList(0);
			// The maximum is looked up only when both runs fall in the same year. Otherwise the
			// list stays empty and the result is 1.
			if(elabInizio.getQtaAnnoelab()!=null && elabInizio.getQtaAnnoelab().equals(elabFine.getQtaAnnoelab())){
				// Scoped to payslips of that year whose contracting entity belongs to idEnte.
				String SQL = "select max(numProgrvidfin) from GpxDACCedolino where elab.qtaAnnoelab=? and elab.entecontr.enteaz.pkid=?";
				
				listOfNumProgs = 
						blgTabBase.readCollection(
								userSession, 
								SQL, 
								new Object[]{elabInizio.getQtaAnnoelab(), idEnte}).getList();
			}
			// No row or a null maximum gives 1; a stored maximum of 7 gives 8. The value is
			// assumed to be an Integer.
			Integer numProg = (listOfNumProgs.size()>0 && listOfNumProgs.get(0)!=null) ? ((Integer)listOfNumProgs.get(0)).intValue()+1 : 1;
			
			return new Long(numProg.longValue());
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns null when the entity has no INAIL logo; otherwise it reads the repository document
	 * and maps it to a DTO.
	 */
	public RepDTODocument getLogoByEnte(AutCFGUserSession userSession, Long idEnte) throws WebException{
		GpxDACEnteaz ente = new GpxDACEnteaz();
		RepDACDocument docLogo = new RepDACDocument();
		RepDTODocument dtoLogo = null;
		try {
			GpxBLGTabBase blgTabBase = CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			//recupero l'ente
			ente = (GpxDACEnteaz) blgTabBase.read(userSession, ente, idEnte);
			
			 if(ente.getLogoinail()!=null){
				
				//recupero l'immagine del logo dal repository
				RepBLGRepository blgRepository = CdtBeanBuilder.getBlg(RepBLGRepository.class);
				docLogo = (RepDACDocument) blgRepository.read(userSession, docLogo, ente.getLogoinail().getPkid());
				
				//valorizzo il dto
				RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
				dtoLogo = repDocumentMapper.toDTO(docLogo);
			}
			return dtoLogo;
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	public MsgDTOContainer deleteLogoEnte(AutCFGUserSession userSession, Long idEnte) throws WebException {
		try {
			GpxBLGEnte blgEnte = CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			
			//recupero l'ente
			GpxDACEnteaz ente = new GpxDACEnteaz();
			ente = (GpxDACEnteaz) blgEnte.read(userSession, ente, idEnte);

			//recupero l'id del logo ed elimino il link nell'ente
			Long idLogoInail = ente.getLogoinail().getPkid();
			ente.setLogoinail(null);
			// The link is cleared and saved before the document is deleted, so the entity is left
			// without a dangling reference.
			blgEnte.save(userSession, ente);
			
			//cancello fisicamente il logo dal repository
			return GpxUtilPers.deleteRepDACDocumentById(userSession, idLogoInail);
						
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
}
