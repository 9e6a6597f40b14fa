/*
 * Static helpers for the document repository and for zip packing. The createRepDACDocument
 * overloads build a new RepDACDocument from a DTO, raw bytes or a list of text lines, prepare it
 * for insertion, store it with RepBLGRepository.docInsert and return the stored document.
 * deleteRepDACDocumentById reads a document by key and deletes it. zipBytes packs several byte
 * arrays into one in-memory zip, and zipByte wraps a single file around it. Repository and I/O
 * errors are rethrown as WebException through MsgExceptionHandler.
 */
package it.normenix.suite.presenzeassenze.pri.connector.utils;

import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.dto.MsgDTOContainer;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.repository.lib.dto.RepDTODocument;
import it.normenix.suite.repository.lib.mapper.RepDocumentMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.library.repository.misc.RepDocDeleteParams;
import it.saga.library.repository.misc.RepDocDeleteResult;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.mapstruct.factory.Mappers;

public class KrnUtilPers {
	
	/**
	 * Permette di salvare un documento binario nel repository di NTW e restituisce l'oggetto RepDACDocument appena salvato
	 */
	public static RepDACDocument createRepDACDocument(AutCFGUserSession userSession, RepDTODocument dtoDoc, String documentDescription) throws WebException{
		// A null dtoDoc returns null without touching the repository. Otherwise the DTO is mapped
		// to a DAC, prepared as a new insert and given the passed description.
		RepDocumentMapper repDocumentMapper = Mappers.getMapper(RepDocumentMapper.class);
		RepDACDocument dacDocument = null;
		if(dtoDoc!=null){
			dacDocument = repDocumentMapper.toDAC(dtoDoc);
			dacDocument.prepareForNewInsert();
			dacDocument.setDocumentDescription(documentDescription);
			try {
				RepBLGRepository blgRepository = CdtBeanBuilder.getBlg(RepBLGRepository.class);
				// The returned document is the one docInsert gives back, replacing the mapped
				// instance.
				dacDocument = blgRepository.docInsert(userSession, dacDocument);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return dacDocument;
	}
	
	/**
	 * Stores raw bytes as a new document with the given name and description. A null content
	 * returns null and inserts nothing.
	 */
	public static RepDACDocument createRepDACDocument(AutCFGUserSession userSession, byte[] content, String documentName, String documentDescription) throws WebException{
		RepDACDocument dacDocument = null;
		if(content != null){
			dacDocument = new RepDACDocument();
			dacDocument.prepareForNewInsert();
			dacDocument.setDocumentName(documentName);
			dacDocument.setDocumentDescription(documentDescription);
			dacDocument.setContent(content);
			try {
				RepBLGRepository blgRepository = CdtBeanBuilder.getBlg(RepBLGRepository.class);
				dacDocument = blgRepository.docInsert(userSession, dacDocument);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		return dacDocument;
	}

	/**
	 * Joins the lines into one document whose name and description are both nameFile. Lines are
	 * written back to back with no separator, so callers must include their own line endings.
	 */
	public static RepDACDocument createRepDACDocument(AutCFGUserSession userSession, List<String> listaRigheContent, String nameFile, Boolean utf8) throws WebException {
		/*create the document*/


		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(baos);

		RepDACDocument docLocal = new RepDACDocument();
		try {
			RepBLGRepository blgRepository = CdtBeanBuilder.getBlg(RepBLGRepository.class);
			// utf8 is unboxed here, so it must not be null.
			if(utf8) {
				for (String element : listaRigheContent)  {              
					out.write(element.getBytes("utf-8"));
				}
			} else{
				for (String element : listaRigheContent)  {              
					// writeBytes keeps only the low eight bits of each char. Only the utf8 branch
					// encodes non-Latin characters as multi-byte UTF-8.
					out.writeBytes(element);
				}
			}
			
			byte[] bytes = baos.toByteArray();

			docLocal.prepareForNewInsert();
			docLocal.setContent(bytes);
			docLocal.setDocumentDescription(nameFile);
			docLocal.setDocumentName(nameFile);
			docLocal = blgRepository.docInsert(userSession, docLocal);
			return docLocal;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (UnsupportedEncodingException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (IOException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Uses the non-UTF-8 branch.
	 */
	public static RepDACDocument createRepDACDocument(AutCFGUserSession userSession, List<String> listaRigheContent, String nameFile) throws WebException {
		return createRepDACDocument(userSession, listaRigheContent, nameFile, false);
	}
	
	/**
	 * Reads the document with key idrepDoc and deletes it with permission checks turned off. It
	 * returns the check messages from the delete result.
	 */
	public static MsgDTOContainer  deleteRepDACDocumentById(AutCFGUserSession userSession, Long idrepDoc) throws WebException{
		MsgDTOContainer esito = new MsgDTOContainer();
		RepDACDocument repDoc = new RepDACDocument();
		try {
			RepBLGRepository blgRepository = CdtBeanBuilder.getBlg(RepBLGRepository.class);
			repDoc = (RepDACDocument)blgRepository.read(userSession, repDoc, idrepDoc);
			RepDocDeleteParams p = new RepDocDeleteParams(repDoc, 11);
			p.setPerformPermissionChecks(false);
			RepDocDeleteResult result = blgRepository.docDelete(userSession, p);
			MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
			esito = msgMessagesMapper.toMsgDTOContainer(result.getOnlyCheckMessages());
			return esito;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


	/**
	 * Gli viene passata una lista di nomi file e una lista di byte array
	 */
	public static byte[] zipBytes(List<String> listFileName, List<byte[]> listByteZip) throws WebException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		ZipOutputStream zos = new ZipOutputStream(baos);
		byte bytes[] = null;
		try {			
			int i = 0;			
			for (byte[] singleCont: listByteZip) {				
				ZipEntry entry = new ZipEntry(listFileName.get(i));
				zos.putNextEntry(entry);				
				zos.write(singleCont);
				i++;
			}
			zos.closeEntry();
			// Closing finishes the archive, so the bytes are read only after close.
			zos.close();
			bytes = baos.toByteArray();
		}catch(Exception e) {
			// Any failure is wrapped with the message "La compressione dei files ha generato un
			// errore." followed by the cause's message.
			throw MsgExceptionHandler.handle(new SagaException(new RuntimeException("La compressione dei files ha generato un errore."+e.getMessage())));
		}
		return bytes;
	}


	/**
	 * Gli viene passato un nome file e un byte array
	 */
	public static byte[] zipByte(String nameFile, byte[] content) throws WebException {
		List<String> listFileName = new ArrayList<String>();
		listFileName.add(nameFile);
		List<byte[]> listByteZip = new ArrayList<byte[]>();
		listByteZip.add(content);
		return zipBytes(listFileName, listByteZip);
	}

}
