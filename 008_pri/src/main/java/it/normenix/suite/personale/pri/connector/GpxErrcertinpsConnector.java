/*
 * Reads, clears and imports rows of GpxDACErrcertinps for the logged-on user. Reads go through
 * GpxBLGTabBase.readCollection, filtered on idUtenteIns equal to the user's pkid, and the rows are
 * mapped to DTO arrays with GpxErrcertinpsMapper. Clearing is passed to GpxBLGRicerche by entity
 * name. An import first stores the uploaded file in the repository, then hands the document's pkid
 * to GpxBLGEvass. SagaException and RemoteException from the beans are turned into WebException by
 * MsgExceptionHandler.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.connector.utils.GpxUtilPers;
import it.normenix.suite.personale.pri.dto.GpxDTOErrcertinps;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOErrcertinpsCustom;
import it.normenix.suite.personale.pri.mapper.GpxErrcertinpsMapper;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.pubblici.personale.dac.GpxDACErrcertinps;
import it.saga.pubblici.personale.impl.GpxBLGEvass;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import it.saga.pubblici.personale.ricerche.GpxBLGRicerche;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxErrcertinpsConnector extends CdtCrudConnector<GpxBLGRicerche, GpxDTOErrcertinps, GpxDACErrcertinps, GpxErrcertinpsMapper> {

	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	public GpxErrcertinpsConnector(Class<GpxBLGRicerche> ejbClass, Class<GpxDTOErrcertinps> dtoClass, Class<GpxDACErrcertinps> dacClass, Class<GpxErrcertinpsMapper> mapper) throws WebException {
		super(ejbClass, dtoClass, dacClass, mapper);
	}

	/**
	 * Returns the rows inserted by the logged-on user, ordered by pkid, so the grid keeps
	 * insertion-key order; an empty result set gives the mapper an empty array.
	 */
	public GpxDTOErrcertinps[] riempiGrigliaErr(AutCFGUserSession session) throws WebException {
		
		try {
			
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			GpxDACErrcertinps[] dac = null;
			
			String strSelect = "select err from GpxDACErrcertinps err " +
								"where err.idUtenteIns = ? " +
								"ORDER BY err.pkid";
			
			// The single positional parameter binds the logon user's pkid, so other users' rows
			// never appear.
			List lstContr =  blgTabBase.readCollection(session, strSelect,  new Object[]{session.getLogonUser().getPkid()}).getList();
					
			GpxErrcertinpsMapper errcertinpsMapper = Mappers.getMapper(GpxErrcertinpsMapper.class);
			
			// A presized typed array is passed, so toArray fills and returns it and the cast holds
			// as long as every element is a GpxDACErrcertinps.
			dac = (GpxDACErrcertinps[]) lstContr.toArray(new GpxDACErrcertinps[lstContr.size()]);
			
			return errcertinpsMapper.toDTO(dac);
			
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 
	}
	/**
	 * Success is reported only as an optional holding true; any failure from the bean leaves as a
	 * WebException, never as false.
	 */
	public CdtDTOOptional<Boolean> clearData(AutCFGUserSession session) throws WebException {
		
		boolean esito = true;
		
		try {
			
			GpxBLGRicerche blgRicerche = (GpxBLGRicerche) CdtBeanBuilder.getBlg(GpxBLGRicerche.class);
			
			// The entity is named by string, so it must match the entity name used in the queries
			// above.
			blgRicerche.clearData(session, "GpxDACErrcertinps");
			
			return CdtDTOOptional.of(esito);
			
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} 
	}
	/**
	 * Mutates and returns the same dto: it records the stored file's pkid and the import result,
	 * and attaches an empty message container.
	 */
	public GpxDTOErrcertinpsCustom importFileCertificatiInps(AutCFGUserSession session, GpxDTOErrcertinpsCustom dto) throws WebException {
		
		Long idEnte = dto.getIdEnte();
		Date dtaIniCompute = dto.getDtaIniCompute();
		
		RepDACDocument dacDocument = null;
		
		RepDTODocument dtoFile = dto.getFiles();
		MsgDTOContainer dtoContainer = new MsgDTOContainer();
		
		try {
			GpxBLGEvass blgEvass = (GpxBLGEvass) CdtBeanBuilder.getBlg(GpxBLGEvass.class);
			RepBLGRepository blgRep = (RepBLGRepository) CdtBeanBuilder.getBlg(RepBLGRepository.class);
			
			// The document is created first so it has a pkid; it is then re-read and extracted
			// before that pkid is passed on to the import.
			dacDocument = GpxUtilPers.createRepDACDocument(session, dtoFile, "Certificato Inps XML");
			
			dacDocument = blgRep.readDocument(session, dacDocument.getPkid());
			dacDocument= blgRep.docExtract(session, dacDocument);
					
			dto.setPkidFile(dacDocument.getPkid());
			// The import bean receives only the document pkid, the entity id and the start date,
			// not the file itself, so the repository steps above must succeed first.
			dto.setRet(blgEvass.importFileCertificatiInps(session, dacDocument.getPkid(), idEnte, dtaIniCompute));
			dto.setMessages(dtoContainer);

		}catch (Exception e) {
			throw MsgExceptionHandler.handle(e);
		} 
		
		return dto;
		
	}
	/**
	 * Runs the same per-user query as riempiGrigliaErr but orders by error code and then
	 * certificate code, so rows with the same error are grouped together.
	 */
	public GpxDTOErrcertinps[] importFileCertificatiInps1(AutCFGUserSession session, GpxDTOErrcertinpsCustom dto) throws WebException {
	
		GpxDTOErrcertinps[] risultato = null;
		GpxDACErrcertinps[] dac = null;
		
		GpxErrcertinpsMapper errcertinpsMapper = Mappers.getMapper(GpxErrcertinpsMapper.class);
		
		
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			String strSelect = "select err " +
								"from GpxDACErrcertinps err " + 
								"where err.idUtenteIns = ? " + 
								"ORDER BY err.codErrore, err.codCertificato ";
			
			List lstContr =  blgTabBase.readCollection(session, strSelect,  new Object[]{session.getLogonUser().getPkid()}).getList();
				
			dac = (GpxDACErrcertinps[]) lstContr.toArray(new GpxDACErrcertinps[lstContr.size()]);
		}catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
		// Mapping happens outside the try, so a failure here is not converted by
		// MsgExceptionHandler.
		risultato = errcertinpsMapper.toDTO(dac);
		
		return risultato;
	}	
	
		
}
