/*
 * Runs voxcom file imports and the screens around them. avviaImport stores the uploaded file as a
 * repository document and hands that document's id, together with the period, elaboration,
 * tracvoxcom and user, to the import BLG. The other methods list processes, read a process's
 * progress, load its result rows with an optional filter, delete a process, and process a single
 * detail row. Two combo loaders list events and curricula for a row. Each method obtains its BLG
 * bean on every call and passes SagaException and RemoteException to MsgExceptionHandler before
 * rethrowing.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.GpxDTOFilevoxcom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOInfoImportVoxcom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOProcImportVoxcom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOVoxcomImportParams;
import it.normenix.suite.personale.pri.mapper.GpxFilevoxcomMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACCurriculum;
import it.saga.pubblici.personale.dac.GpxDACEventopers;
import it.saga.pubblici.personale.dac.GpxDACFilevoxcom;
import it.saga.pubblici.personale.impl.GpxBLGComVoci;
import it.saga.pubblici.personale.impl.GpxBLGImpVoxCom;
import it.saga.pubblici.personale.utils.GpxImpVoxComParams;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class GpxVoxcomImportConnector extends CdtCrudConnector<GpxBLGImpVoxCom, GpxDTOFilevoxcom, GpxDACFilevoxcom, GpxFilevoxcomMapper> {
	
	public GpxVoxcomImportConnector(Class<GpxBLGImpVoxCom> ejbClass, Class<GpxDTOFilevoxcom> dtoClass,
			Class<GpxDACFilevoxcom> dacClass, Class<GpxFilevoxcomMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * The document is created before doImport runs, so a failing import happens after the file is
	 * already stored. The int returned is whatever doImport returns.
	 */
	public int avviaImport(AutCFGUserSession session, GpxDTOVoxcomImportParams params) throws WebException {
		try{
			GpxBLGImpVoxCom blg = (GpxBLGImpVoxCom) CdtBeanBuilder.getBlg(GpxBLGImpVoxCom.class);
				
			GpxImpVoxComParams gpxImpVoxComParams = new GpxImpVoxComParams();
			
			 //Si crea il Repository Document e si salva il file 
	        RepDACDocument repDACDocument = GpxUtilPers.createRepDACDocument(session, params.getFileImport(), "Import Comunicazioni Voci");
	        // The repository pkid is how the import reaches the stored file.
	        gpxImpVoxComParams.setIdRepDocument(repDACDocument.getPkid());
			gpxImpVoxComParams.setIdElab(params.getIdElab());

			gpxImpVoxComParams.setFileName(params.getFileImport().getDocumentName());
			gpxImpVoxComParams.setIdTracvoxcom(params.getTracvoxcom().getPkid());
			// The importing user is taken from the session's logon user, not from the params.
			gpxImpVoxComParams.setIdUtente(session.getLogonUser().getPkid());
			gpxImpVoxComParams.setQtaPeriodoAA(params.getQtaPeriodoAA());
			gpxImpVoxComParams.setQtaPeriodoMM(params.getQtaPeriodoMM());			
			
			//si importa il file
			return blg.doImport(session, gpxImpVoxComParams);	
		
	    }catch(SagaException e) {
	    	throw MsgExceptionHandler.handle(e);
		}catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}

    /**
     * filtro must not be null because equals is called on it. The value "all" becomes null, so
     * getRigheEsito gets no filter.
     */
    public List<GpxDTOFilevoxcom> caricaGrigliaEsito(AutCFGUserSession session, Integer idProcesso, String filtro) throws WebException {
		try{
			GpxBLGImpVoxCom blg = (GpxBLGImpVoxCom) CdtBeanBuilder.getBlg(GpxBLGImpVoxCom.class);
			
			filtro = (filtro.equals("all")) ? null : filtro;
			
			List<GpxDACFilevoxcom> dacRighe = blg.getRigheEsito(session, idProcesso, filtro);
			// The flag is set on both raplav objects, when present, before mapping, so the mapper
			// receives DACs that already carry it.
			for(GpxDACFilevoxcom dac:dacRighe) {
				if(dac.getRaplav()!=null) {
					dac.getRaplav().setBAltToString(true);
				}
				if(dac.getRaplavCompute()!=null) {
					dac.getRaplavCompute().setBAltToString(true);
				}
			}
			
			return this.getMapper().toDTO(dacRighe);
			
	    }catch(SagaException e) {
	    	throw MsgExceptionHandler.handle(e);
		}catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
    }

	/**
	 * Each map entry becomes one DTO, with the key as idProcesso and the value as label, in the
	 * map's iteration order. An empty map gives an empty list.
	 */
	public List<GpxDTOProcImportVoxcom> getProcessi(AutCFGUserSession session) throws WebException {
		try{
			GpxBLGImpVoxCom blg = (GpxBLGImpVoxCom) CdtBeanBuilder.getBlg(GpxBLGImpVoxCom.class);
			
			Map<Integer, String> processi = blg.getProcessi(session);
			
			List<GpxDTOProcImportVoxcom> result = new ArrayList<GpxDTOProcImportVoxcom>();
			Iterator<Map.Entry<Integer, String>> it = processi.entrySet().iterator();
			while(it.hasNext()) {				
				Map.Entry<Integer, String> elem = it.next();
				GpxDTOProcImportVoxcom dto = new GpxDTOProcImportVoxcom();
				dto.setIdProcesso(elem.getKey());
				dto.setLabel(elem.getValue());
				result.add(dto);
			}
			return result;
			
	    }catch(SagaException e) {
	    	throw MsgExceptionHandler.handle(e);
		}catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	public GpxDTOInfoImportVoxcom getInfoImport(AutCFGUserSession session, Integer idProcesso) throws WebException {
		try{
			
			GpxBLGImpVoxCom blg = (GpxBLGImpVoxCom) CdtBeanBuilder.getBlg(GpxBLGImpVoxCom.class);
			
			// The result is read by position. Index 0 must be a Boolean (finished), index 1 an
			// Integer (processed) and index 2 an Integer (in error), otherwise the casts fail.
			List result = blg.getInfoImport(session, idProcesso);
			
			GpxDTOInfoImportVoxcom infoImport = new GpxDTOInfoImportVoxcom();
			infoImport.setImportTerminato((Boolean)result.get(0));
			infoImport.setRecordProcessati((Integer)result.get(1));
			infoImport.setRecordInErrore((Integer)result.get(2));
			
			
			return infoImport;
			
	    }catch(SagaException e) {
	    	throw MsgExceptionHandler.handle(e);
		}catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Returns true whenever deleteRow does not throw. A failure arrives as an exception, never as
	 * false.
	 */
	public Boolean deleteImport(AutCFGUserSession session, Integer idProcesso) throws WebException {
		try{
			
			GpxBLGImpVoxCom blg = (GpxBLGImpVoxCom) CdtBeanBuilder.getBlg(GpxBLGImpVoxCom.class);
			
			blg.deleteRow(session, idProcesso);
			
			return true;
			
	    }catch(SagaException e) {
	    	throw MsgExceptionHandler.handle(e);
	    }catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	
	
	/**
	 * Gestione dettaglio
	 */
	public GpxDTOFilevoxcom gestDettaglio(AutCFGUserSession session, GpxDTOFilevoxcom dto) throws WebException {
		// The DTO is mapped to a DAC, handed to the BLG, and the DAC it returns is mapped back to
		// a DTO.
		try{
			GpxBLGImpVoxCom blg = (GpxBLGImpVoxCom) CdtBeanBuilder.getBlg(GpxBLGImpVoxCom.class);
			
			return (GpxDTOFilevoxcom) this.getMapper().toDTO(blg.gestDettaglio(session, (GpxDACFilevoxcom) this.getMapper().toDAC(dto)));
			
	    }catch(SagaException e) {
	    	throw MsgExceptionHandler.handle(e);
	    }catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}

	/**
	 * Carica eventi per importa voci
	 */
	public List<CdtDTOPkLite> caricaEventiXImportVoci(AutCFGUserSession session, GpxDTOFilevoxcom dto) throws WebException {
		// The giustif filter is optional. Without a giustif or its pkid, null is passed.
		try{
			GpxBLGComVoci blg = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
			
			Long idGiustif = null;
			if (dto.getGiustif() != null && dto.getGiustif().getPkid() != null){
				idGiustif = dto.getGiustif().getPkid();
			}

			List<CdtDTOPkLite> resDtoLite = new ArrayList<CdtDTOPkLite>();
			// If raplav or either date is missing, the BLG is not called and an empty list is
			// returned.
			if(dto.getRaplav() != null && dto.getDtaInizio() != null && dto.getDtaFine() != null ) {

				CtlComboBoxElement[] comboElem = blg.caricaEventiXImportVoci(session, dto.getRaplav().getPkid(), idGiustif, dto.getDtaInizio(), dto.getDtaFine());

				for (CtlComboBoxElement elem : comboElem) {
					// Each combo value is cast to an evento DAC, and only its pkid and description
					// are copied into the lite DTO.
					GpxDACEventopers gpxDACEvpers = (GpxDACEventopers) elem.getComboValue();
					CdtDTOPkLite eventoPersLite = new CdtDTOPkLite();
					eventoPersLite.setPkid(gpxDACEvpers.getPkid());
					eventoPersLite.setAsString(gpxDACEvpers.getDescrizione());
					resDtoLite.add(eventoPersLite);
				}

			}
			return resDtoLite;
		}catch(SagaException e) {
	    	throw MsgExceptionHandler.handle(e);
	    }catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Carica multi posizioni incarico per importa voci
	 */
	public List<CdtDTOPkLite> caricaMultiIncXImportVoci(AutCFGUserSession session, GpxDTOFilevoxcom dto) throws WebException {
		// The tplinealav filter is optional and goes last in the BLG call, unlike giustif in
		// caricaEventiXImportVoci. Missing raplav or dates give an empty list.
		try{
			GpxBLGComVoci blg = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
	
			Long idTpLineaLav = null;
			if (dto.getTplinealav() != null && dto.getTplinealav().getPkid() != null){
				idTpLineaLav = dto.getTplinealav().getPkid();
			}

			List<CdtDTOPkLite> resDtoLite = new ArrayList<CdtDTOPkLite>();
			if(dto.getRaplav() != null && dto.getDtaInizio() != null && dto.getDtaFine() != null ) {

				CtlComboBoxElement[] comboElem = blg.caricaMultiIncXImportVoci(session, dto.getRaplav().getPkid(), dto.getDtaInizio(), dto.getDtaFine(), idTpLineaLav);

				for (CtlComboBoxElement elem : comboElem) {
					// Combo values here are curriculum DACs. The lite DTO takes the pkid and the
					// curriculum description.
					GpxDACCurriculum dac = (GpxDACCurriculum) elem.getComboValue();
					CdtDTOPkLite dtoLite = new CdtDTOPkLite();
					dtoLite.setPkid(dac.getPkid());;
					dtoLite.setAsString(dac.getDesCurriculum());
					resDtoLite.add(dtoLite);
				}

			}
			return resDtoLite;
			
		}catch(SagaException e) {
	    	throw MsgExceptionHandler.handle(e);
	    }catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
}
