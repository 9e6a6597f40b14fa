package it.normenix.suite.protocollo.pub_ws.filetransfer;

import it.normenix.suite.common.lib.soap.CmnSoap;
import it.normenix.suite.common.lib.utils.CmnByteArrayDataSource;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.downloadfile.DownloadFileRequest;
import it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.downloadfile.DownloadFileResponse;
import it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.downloadfile.DownloadFileType;
import it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.tipigenerali.ErroreType;
import it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.uploadfile.UploadFileRequest;
import it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.uploadfile.UploadFileResponse;
import it.normenix.suite.protocollo.pub_ws.filetransfer.schemixsd.uploadfile.UploadedFileType;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnUtils;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepBLGRepository;
import it.saga.library.repository.RepDACDocument;
import it.saga.library.repository.RepDACMetadataAttributeDescriptor;
import it.saga.library.repository.RepDACMetadataClassDescriptor;
import it.saga.pubblici.protocollo.ProConfig;
import it.saga.pubblici.protocollo.ProService;
import it.saga.pubblici.protocollo.ProUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.activation.DataHandler;
import javax.activation.DataSource;
import javax.xml.ws.WebServiceContext;

public class ProWSInsielFiletransfer extends CmnSoap {
	private static final Log log = Log.getLog(ProWSInsielFiletransfer.class);
	// prefisso dei nomi file generati
	private static final String INSIEL = "insiel_"; //$NON-NLS-1$

	public ProWSInsielFiletransfer(WebServiceContext wsContext) {
		super(wsContext);
	}

	/**
	 * UploadFile DESCRIZIONE DELL'OPERAZIONE: Consente di inviare un file da
	 * archiviare sul repository documentale.
	 */
	public UploadFileResponse uploadFile(UploadFileRequest request) throws RemoteException, WebException {
		try {
			// logging
			if (log.isTraceEnabled())
				log.trace("uploadFile"); //$NON-NLS-1$
			// autenticazione
			try {
				super.logon();
			} catch (WebException we) {
				return getUploadFileResponse(null, getErrore(null, "Errore di Logon!")); //$NON-NLS-1$
			}

			// inizio metodo specifico
			// recupero la connessione
			AutCFGUserSession session = getSession();
			if (session == null)
				return getUploadFileResponse(null, getErrore(null, "Errore: la session è null!")); //$NON-NLS-1$

			// recupero il file
			DataHandler dh = request.getBinaryData();
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			dh.writeTo(baos);
			byte file[] = baos.toByteArray();
			if (log.isTraceEnabled()) // logging
				log.trace("File: " + file);
			// recupero l'md5
			String md5 = request.getMd5Checksum();
			// logging
			if (log.isTraceEnabled())
				log.trace("MD5: " + md5); //$NON-NLS-1$
			// recupero il tipo
			String contentType = dh.getContentType();
			if (log.isTraceEnabled()) // logging
				log.trace("contentType: " + contentType); //$NON-NLS-1$
			// recupero il nome
			String fileName = null;
			if (!ProUtil.isNullOrEmpty(contentType) && contentType.indexOf("name=") > 0) { //$NON-NLS-1$
				fileName = !ProUtil.isNullOrEmpty(contentType) ? contentType.substring(contentType.indexOf("name=") //$NON-NLS-1$
						+ "name=".length()).trim() : null; //$NON-NLS-1$
			}
			// logging
			if (log.isTraceEnabled())
				log.trace("name: " + fileName); //$NON-NLS-1$

			// se il byte array è nullo segnala un errore
			if (file == null)
				return getUploadFileResponse(null, getErrore(null, "Nessun file trasmesso!")); //$NON-NLS-1$

			// creo il documento
			RepDACDocument repDoc = buildRepFromFile(md5, fileName);
			// ore lo setto
			repDoc.setContent(file);

			// libreria di appoggio
			ProConfig proConfig = new ProConfig(session);
			String lib = proConfig.getRepLibrary();
			// inserisco nei conservati
			repDoc = ProService.getBLG().saveDocumentIntoRepository(/* session */session, /* lib */lib,
					/* doc */repDoc, /* metadata */null);

			// compongo il risultato
			UploadedFileType type = new UploadedFileType();
			String idFile = null;
			if (repDoc != null && repDoc.getPkid() != null)
				idFile = String.valueOf(repDoc.getPkid().longValue());
			// imposto la chiave leggibile
			type.setIdFile(idFile);

			return getUploadFileResponse(
					/* uploadedFile */type,
					getErrore(null, repDoc.getMessages().existsNewError() ? "Errore in fase di inserimento file!" //$NON-NLS-1$
							: null));

		} catch (IOException ioEx) {
			ioEx.printStackTrace();
			throw new RemoteException(ioEx.getMessage(), ioEx);
		} catch (SagaException ex) {
			ex.printStackTrace();
			throw new RemoteException(ex.getMessage(), ex);
		} finally {
			// sgancio la sessione
			logOff();
		}
	}

	/**
	 * Estratto metadati specifici a partire dalla gerarchia della classe. <br>
	 * Crea un oggetto metadato su misura del metadato completo a partire dalla
	 * libreria specificata.
	 * 
	 * @param session
	 *            la sessione su cui lavorare
	 * @param doc
	 *            Documento Rep con metadati da estrarre
	 * @return Metadati componenti la chiave plm.
	 * @throws SagaException
	 */
	private static RepDACMetadataClassDescriptor getRepMetadata(AutCFGUserSession session, RepDACDocument doc)
			throws SagaException {
		// recupero il codice amm/aoo
		ProConfig config = new ProConfig(session);
		String codEnte = config.getCodiceAmministrazione();
		// recupero lo stato pantarei
		String statoPantarei = "1"; //$NON-NLS-1$
		// compongo la lista
		List<RepDACMetadataAttributeDescriptor> list = new ArrayList<RepDACMetadataAttributeDescriptor>();
		// aggiungo il nome del documento
		list.add(new RepDACMetadataAttributeDescriptor("DOCNAME", doc.getDocumentName())); //$NON-NLS-1$
		list.add(new RepDACMetadataAttributeDescriptor("TYPE_ID", "DOCUMENTO")); //$NON-NLS-1$ //$NON-NLS-2$
		// aggiungo l'amministrazione
		list.add(new RepDACMetadataAttributeDescriptor("COD_ENTE", codEnte)); //$NON-NLS-1$
		// aggiungo lo stato pantarei
		list.add(new RepDACMetadataAttributeDescriptor("STATO_PANTAREI", statoPantarei)); //$NON-NLS-1$
		// creo l'array di attributi
		RepDACMetadataAttributeDescriptor attributes[] = list
				.toArray(new RepDACMetadataAttributeDescriptor[list.size()]);
		// tabella documento generico
		String docTable = "def_doc_generico"; //$NON-NLS-1$
		return new RepDACMetadataClassDescriptor(
		/* nomeTabella */docTable,
		/* attributes */attributes);
	}

	/**
	 * Crea un documento generico
	 * 
	 * @param md5
	 *            md5 sul contenuto
	 * @param name
	 *            nome del file, se vuoto ne viene generato uno
	 * @return
	 */
	private RepDACDocument buildRepFromFile(String md5, String name) {
		// creo il documento
		RepDACDocument doc = new RepDACDocument();
		doc.setContext(getContext());
		doc.setCreated();
		// nome di default se assente
		if (ProUtil.isNullOrEmpty(name))
			name = getFileName();
		doc.setDocumentName(name);
		doc.setDocumentDescription(name);
		return doc;
	}

	/**
	 * Genera il nome del file
	 */
	private String getFileName() {
		return String.valueOf(INSIEL + System.currentTimeMillis());
	}

	/**
	 * UploadFileResponse
	 *
	 * @param uploadedFile
	 * @param errore
	 * @return
	 */
	private UploadFileResponse getUploadFileResponse(UploadedFileType uploadedFile, ErroreType errore) {
		// l'esito è sempre positivo
		Boolean esito = true;
		return getUploadFileResponse(uploadedFile, errore, esito);
	}

	/**
	 * UploadFileResponse
	 *
	 * @param uploadedFile
	 * @param errore
	 * @param esito
	 * @return
	 */
	private UploadFileResponse getUploadFileResponse(UploadedFileType uploadedFile, ErroreType errore, Boolean esito) {
		// creo la risposta
		UploadFileResponse uploadFileResponse = new UploadFileResponse();
		// se c'è errore
		if (errore != null)
			uploadFileResponse.setErrore(/* errore */errore);
		else
			uploadFileResponse.setUploadedFile(/* uploadedFile */uploadedFile);
		// imposto l'esito
		uploadFileResponse.setEsito(/* esito */esito);
		return uploadFileResponse;
	}

	/**
	 * Crea l'errore; null se codice e descrizione sono entrambi vuoti
	 * 
	 * @param codice
	 * @param descrizione
	 * @return
	 */
	private ErroreType getErrore(String codice, String descrizione) {
		if (ProUtil.isNullOrEmpty(codice) && ProUtil.isNullOrEmpty(descrizione))
			return null;
		// creo l'errore
		ErroreType erroreType = new ErroreType();
		// imposto codice e descrizione
		erroreType.setCodice(codice);
		erroreType.setDescrizione(descrizione);

		return erroreType;
	}

	/**
	 * DownloadFile DESCRIZIONE DELL'OPERAZIONE: Consente di recuperare un file
	 * esistente sul repository documentale identificato dal suo chiave
	 * leggibile.
	 */
	public DownloadFileResponse downloadFile(DownloadFileRequest request) throws RemoteException, WebException {
		// logging
		if (log.isTraceEnabled())
			log.trace("downloadFile"); //$NON-NLS-1$
		try {
			// autenticazione
			try {
				super.logon();
			} catch (WebException we) {
				return getDownloadFileResponse(null, getErrore(null, "Errore di Logon!")); //$NON-NLS-1$
			}

			// inizio metodo specifico
			// recupero la connessione
			AutCFGUserSession session = getSession();
			if (session == null)
				return getDownloadFileResponse(null, getErrore(null, "Errore: la session è null!")); //$NON-NLS-1$
			// recupero idFile
			String idFile = request.getIdFile();
			if (log.isTraceEnabled()) // logging
				log.trace("idFile: " + idFile); //$NON-NLS-1$
			// se idFile è vuoto segnala un errore
			if (ProUtil.isNullOrEmpty(idFile))
				return getDownloadFileResponse(null, getErrore(null, "Errore: idFile nullo!")); //$NON-NLS-1$
			// converto
			Long pkid = CmnUtils.strToLong(idFile);
			// recupero il documento
			RepDACDocument doc = ((RepBLGRepository) getBlg(RepBLGRepository.class)).readDocumentWithContent(session, pkid);
			// verifico
			if (doc == null)
				return getDownloadFileResponse(null, getErrore(null, "Nessun file trovato con idFile=" + idFile)); //$NON-NLS-1$
			doc.setContext(getContext());

			// creo il binaryData
			DownloadFileType downloadFile = getDownloadFileType(session, doc);
			return getDownloadFileResponse(downloadFile, getErrore(null, null));
		} catch (SagaException ex) {
			ex.printStackTrace();
			return getDownloadFileResponse(null, getErrore(null, ex.toString()));
		} finally {
			// sgancio la sessione
			logOff();
		}

	}

	/**
	 * Recupera l'oggetto DownloadFileType
	 * 
	 * @param session
	 * @param repDoc
	 * @return
	 * @throws SagaException
	 */
	private DownloadFileType getDownloadFileType(AutCFGUserSession session, RepDACDocument repDoc)
			throws SagaException {
		// calcolo il digest md5
		String md5 = repDoc.getMD5EncodedString(session);
		if (log.isTraceEnabled()) // logging
			log.trace("md5: " + md5);

		// creo il data source
		DataSource docSource = new CmnByteArrayDataSource(repDoc.getContent(), repDoc.getDocumentName());
		DataHandler file = new DataHandler(docSource);
		if (log.isTraceEnabled()) // logging
			log.trace("filename: " + repDoc.getDocumentName()); //$NON-NLS-1$
		// istanzio l'oggetto di risposta
		DownloadFileType downloadFileType = new DownloadFileType();
		// imposto md5 e byte array
		downloadFileType.setMd5Checksum(/* md5Checksum */md5);
		downloadFileType.setBinaryData(/* binaryData */file);

		return downloadFileType;
	}

	/**
	 * Recupera la DownloadFileResponse
	 * 
	 * @param downloadFile
	 * @param errore
	 * @return
	 */
	private DownloadFileResponse getDownloadFileResponse(DownloadFileType downloadFile, ErroreType errore) {
		// creo l'esito
		Boolean esito = true;
		return getDownloadFileResponse(downloadFile, errore, esito);
	}

	/**
	 * Recupera la DownloadFileResponse
	 * 
	 * @param downloadFile
	 * @param errore
	 * @param esito
	 * @return
	 */
	private DownloadFileResponse getDownloadFileResponse(DownloadFileType downloadFile, ErroreType errore,
			Boolean esito) {
		// creo la risposta
		DownloadFileResponse downloadFileResponse = new DownloadFileResponse();
		// se c'è l'errore lo imposto altrimenti vuol dire che ho un documento
		// da inviare
		if (errore != null)
			downloadFileResponse.setErrore(/* errore */errore);
		else
			downloadFileResponse.setDownloadFile(/* downloadFile */downloadFile);
		// imposto l'esito
		downloadFileResponse.setEsito(/* esito */esito);

		return downloadFileResponse;
	}

}
