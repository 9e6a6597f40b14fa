package it.normenix.suite.pratiche.pri.integrazioni.rea;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnFileUtils;
import it.saga.library.common.CmnGUID;
import it.saga.library.commonPratiche.rea.Ap1ReaAllegatoDescriptor;
import it.saga.library.messages.MsgUtils;
import it.saga.library.messages.SagaException;
import it.saga.library.repository.RepDACDocument;
import it.saga.library.repository.RepUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.rmi.RemoteException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.activation.DataSource;
import javax.mail.util.ByteArrayDataSource;

/**
 * La classe in oggetto permette di gestire il contenuto fisico dell'allegato.
 * <br/>
 * In particolare i metodi definiti nella classe, operano sul contenuto dell'oggetto
 * {@link Ap1ReaAllegatoDescriptor allegato} indipendentemente dal fatto che esso sia
 * memorizzato su repository o disponibile in memoria.
 * <br/>
 * Un'istanza della classe sarà creata per ogni allegato passato in input e potrà
 * essere utilizzata in fase di preparazione della message-request.
 * 
 *
 */
public class PraAllegatoContentManager {
	
	/**
	 * L'attributo rappresenta l'allegato da gestire (inizializzato in costruzione)
	 */
	private Ap1ReaAllegatoDescriptor allegato;
	/**
	 * L'attributo rappresenta il file temporaneo presente su disco nel caso in cui 
	 * l'allegato è stato creato/memorizzato su repository 
	 */
	private File tmpFile; 

	/**
	 * Costruttore che inizializza il manager con l'allegato da gestire.
	 * 
	 * @param allegato definito in input.
	 */
	public PraAllegatoContentManager(Ap1ReaAllegatoDescriptor allegato) {
		this.allegato = allegato;
	}
	
	/**
	 * Calcola e restituisce il SHA-256 del contenuto dell'allegato.
	 * <br/>
	 * La modalità operativa rispetta il seguente schema:
	 * <ul>
	 * <li>se l'identificativo del documento sulla repository è valorizzato, viene 
	 * utilizzato per definire lo stream di lettura. Dal
	 * momento che l'informazione si ottiene in modalità streaming, possiamo generare
	 * il check-sum leggendo l'input-stream. Una volta terminata la lettura la subroutine
	 * {@link #digest(InputStream) digest} genera il digest.</li>
	 * <li>se l'identificativo del documento sulla repository non è valorizzato e avendo 
	 * l'informazione in memoria si richiama 
	 * la subroutine {@link #digest(byte[]) digest} e si genera il digest.</li>
	 * </ul>
	 * <br/>Se nessuna delle due informazioni è disponibile si restituisce null.
	 * 
	 * @param session AutCFGUserSession
	 * @return byte[]
	 */
	public byte[] digest(AutCFGUserSession session) throws SagaException {
		// The repository id takes precedence: when it is set, in-memory content is ignored even if
		// present.
		if (allegato.getIdRepDocument() != null) {
			InputStream is = getRepDocumentContentStream(session, allegato.getIdRepDocument());
			// The stream opened here is closed by digest(InputStream). The temp file it reads
			// stays cached for a later toDataSource call.
			return digest(is);
		}
		if (allegato.getContent() != null) {
			return digest(allegato.getContent());
		}		
		// Null means no content source at all; getSHA256Hash turns it into a null hex digest.
		return null;
	}
	
	/**
	 * Calcola il SHA-256 dell'array in argomento.
	 * <br/>
	 * {@link MessageDigest MessageDigest} offre tutto l'occorrente per generare il valore
	 * SHA-256 del buffer. Il digest è restituito direttamente.
	 * <br/>
	 * La subroutine gestisce qualsiasi eccezione e la tramuta in SagaException.
	 * 
	 * @param content byte[]
	 * @return byte[]
	 */
	private static byte[] digest(byte[] content) throws SagaException {
		try {
			// SHA-256 is an algorithm every Java platform must provide, so the catch is only there
			// to satisfy the checked exception.
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			return digest.digest(content);		
		} catch (NoSuchAlgorithmException e) {
			throw MsgUtils.toSagaException(e);
		}
	}
		
	/**
	 * Calcola il SHA-256 dello stream in argomento.
	 * <br/>
	 * {@link MessageDigest MessageDigest} offre tutto l'occorrente per generare il valore
	 * SHA-256 del buffer. Lo stream viene chiuso al termine della lettura.
	 * 
	 * <br/>
	 * La subroutine gestisce qualsiasi eccezione e la tramuta in SagaException.
	 * 
	 * @param stream InputStream
	 * @return byte[]
	 */
	private static byte[] digest(InputStream stream) throws SagaException {
		try {
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			DigestInputStream dis = new DigestInputStream(stream, digest);		
			try {				
			    // Each read updates the digest as a side effect. The loop must reach -1, or the
			    // hash covers only a prefix of the content.
			    while (dis.read() != -1) { /* Attendo la fine dello stream */ }
			}
			finally {
				// Closing the wrapped stream is enough, because DigestInputStream holds no
				// resource of its own. It runs even when reading fails.
				if(stream != null) {
					stream.close();
				}
			}
			// digest() resets the MessageDigest, so it is called once, after the stream has been
			// fully consumed.
			return digest.digest();	
		} catch (NoSuchAlgorithmException e) {
			throw MsgUtils.toSagaException(e);
		} catch (IOException e) {
			throw MsgUtils.toSagaException(e);
		}
	}
	
	/**
	 * Restituisce la rappresentazione di tipo DataSource per il contenuto dell'allegato.
	 * <br/>
	 * La modalità operativa rispetta il seguente schema:
	 * <ul>
	 * <li>se l'identificativo del documento sulla repository è valorizzato, viene 
	 * utilizzato per definire lo stream di lettura; creo un'istanza
	 * {@link InputStreamDataSource InputStreamDataSource} (implementazione della classe 
	 * {@link DataSource DataSource}) utilizzando il metodo getRepDocumentContentStream.</li>
	 * <li>se l'identificativo del documento sulla repository non è valorizzato e il 
	 * contenuto in memoria è presente, creo un'istanza di 
	 * {@link ByteArrayDataSource ByteArrayDataSource} 
	 * (specializzazione di DataSource) utilizzando il content.</li>
	 * </ul>
	 * <br/>Se nessuna delle due informazioni è disponibile si restituisce null.
	 * 
	 * @param session AutCFGUserSession
	 * @return DataSource
	 * @throws SagaException 
	 */
	public DataSource toDataSource(AutCFGUserSession session, String mimeType, String filename) throws SagaException {
		if (allegato.getIdRepDocument() != null) {			
			InputStream is = getRepDocumentContentStream(session, allegato.getIdRepDocument());
			// The stream is opened now and handed over as is. Whoever reads the DataSource owns it
			// and must close it, and it can be consumed only once.
			return new InputStreamDataSource(is, mimeType, filename);
		}
		if (allegato.getContent() != null) {			
			// A filename is set so this source carries the same name as the stream-based one.
			ByteArrayDataSource ds = new ByteArrayDataSource(allegato.getContent(), mimeType);
			ds.setName(filename);
			return ds;
		}	
		return null;
	}
	
	/**
	 * Restituisce la rappresentazione di tipo byte[] per il contenuto dell'allegato.
	 * <br/>
	 * La modalità operativa rispetta il seguente schema:
	 * <ul>
	 * <li>se l'identificativo del documento sulla repository è valorizzato, viene 
	 * utilizzato per leggere l'informazione utilizzando il 
	 * metodo readDocumentWithContent della repository;
	 * si restituisce il contenuto utilizzando il metodo getContent sull'istanza 
	 * {@link RepDACDocument RepDACDocument}.</li>
	 * <li>se l'identificativo del documento sulla repository non è valorizzato, 
	 * avendo l'informazione in memoria la si restituisce tramite allegato.getContent().</li>
	 * </ul>
	 * <br/>La subroutine gestisce qualsiasi eccezione e la tramuta in SagaException.
	 * 
	 * @param session AutCFGUserSession
	 * @return byte[]
	 */
	public byte[] toByteArray(AutCFGUserSession session) throws SagaException {
		try{
			if(allegato.getIdRepDocument() != null) {
				// Reads straight from the repository without going through the temp file, so it
				// does not reuse or create the cached copy.
				RepDACDocument repDocument = RepUtils.getBLG().readDocumentWithContent(session, allegato.getIdRepDocument(), false);
				return repDocument.getContent(session);
			}
			// Like digest and toDataSource, this returns null when neither the repository id nor
			// the content is set.
			if(allegato.getContent() == null) {
				return null;
			}
			return allegato.getContent();
		} catch (RemoteException re){
			throw MsgUtils.toSagaException(re);
		} 
	}
		
	/**
	 * Restituisce l'input-stream dell'allegato creato e memorizzato su repository associato
	 * al document-id in argomento.
	 * <br/>
	 * Essendo un oggetto di repository, per recuperare il contenuto fisico del documento,
	 * occorre impiegare il servizio di repository readDocumentWithContent.
	 * L'oggetto restituito è di tipo {@link RepDACDocument RepDACDocument}.
	 * <br/>
	 * La modalità operativa rispetta il seguente schema:
	 * <ul>
	 * <li>se non è stato creato il file temporaneo lo si crea, lo si gestisce per la
	 * cancellazione differita (all'uscita della JVM), e si passa all'istanza 
	 * repDocument.writeToFile che si occuperà di scriverne il contenuto.</li>
	 * <li>al termine si restituisce un FileInputStream rappresentativo del documento.</li>
	 * </ul>
	 * <br/>La subroutine gestisce qualsiasi eccezione e la tramuta in SagaException.
	 * 
	 * @param session AutCFGUserSession
	 * @param idDocument Long
	 * @return InputStream
	 * @throws SagaException 
	 */
	private InputStream getRepDocumentContentStream(AutCFGUserSession session, Long idDocument) throws SagaException {
		try {
			// The document is read on every call. Its content is written to disk only the first
			// time, so digest and toDataSource on the same instance share one temp file.
			RepDACDocument repDocument = RepUtils.getBLG().readDocumentWithContent(session, idDocument);
			if(tmpFile == null) {
				// Creo il file temporaneo, lo registro per la cancellazione e ne scrivo il contenuto
				tmpFile = CmnFileUtils.createTempFile(CmnFileUtils.Area.PRATICHE, CmnGUID.get(), ".tmp");
				// Delego alla JVM la cancellazione al termine dell'esecuzione.
				tmpFile.deleteOnExit();		
				repDocument.writeToFile(tmpFile);
			}
			// Every call opens a new stream on the cached file, which lets the same content be
			// read more than once. The caller must close each stream.
			return new FileInputStream(tmpFile);
		} catch (RemoteException re) {
			throw MsgUtils.toSagaException(re);
		} catch (FileNotFoundException e) {
			throw MsgUtils.toSagaException(e);
		} catch (IOException e) {
			throw MsgUtils.toSagaException(e);
		}		
	}
	
	/**
	 * Restituisce l'allegato utilizzato dal manager.
	 * 
	 * @return Ap1ReaAllegatoDescriptor
	 */
	public Ap1ReaAllegatoDescriptor getAllegato() {
		return allegato;
	}
	
	/**
	 * Implementa l'interfaccia di gestione DataSource utilizzando un input-stream
	 * come sorgente del documento.
	 *
	 */
	public class InputStreamDataSource implements DataSource {
		/**
		 * L'attributo rappresenta l'input-stream usato come sorgente per l'implementazione
		 * dell'oggetto InputStreamDataSource.
		 */
		private InputStream inputStream;
		/**
		 * L'attributo rappresenta il mime-type del documento.
		 */
		private String contentType;
		/**
		 * L'attributo rappresenta il name del documento (nome/descrizione).
		 */
		private String name;
		
		/**
		 * Costruttore della classe.
		 * 
		 * @param inputStream
		 * @param contentType
		 * @param name
		 */
		public InputStreamDataSource(InputStream inputStream, String contentType, String name) {
			this.inputStream = inputStream;
			this.contentType = contentType;
			this.name = name;
		}
		
		/**
		 * Restituisce l'input-stream utilizzato come sorgente.
		 * 
		 * @return InputStream
		 */
		public InputStream getInputStream() throws IOException {
			// Returns the same stream instance on every call. After one reader consumes it, later
			// readers find it at its end.
			return inputStream;
		}
		public OutputStream getOutputStream() throws IOException {
			// The source is read-only. Callers get an unchecked exception here, not an
			// IOException.
			throw new UnsupportedOperationException("Not implemented");
		}
		
		/**
		 * Restituisce il MimeType dell'implementazione DataSource dell'input-stream.
		 * 
		 * @return String
		 */
		public String getContentType() {
			return contentType;
		}

		/**
		 * Restituisce il name dell'implementazione DataSource dell'input-stream.
		 * 
		 * @return String
		 */		
		public String getName() {
			return name;
		}
	}
}
