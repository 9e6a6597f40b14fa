/* Stand-in for the backend library it.saga.*: entity RepDACDocument, with the fields that the part's mappers and connectors use. */
package it.saga.library.repository;

import java.util.Date;

import javax.persistence.Transient;
import java.security.NoSuchAlgorithmException;
import java.security.MessageDigest;
import it.saga.library.messages.SagaException;
import it.saga.library.messages.MsgDACContainer;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.Lob;

@Entity
public class RepDACDocument extends CdtDACLogBaseClass {

    private String documentName;
    private String documentDescription;
    private String mimeType;
    @Lob
    private byte[] content;
    @Transient
    private String context;
    private String library;

    public RepDACDocument() {
    }

    /** A document holding the file's name and content. */
    public RepDACDocument(java.io.File file) throws java.io.IOException {
        documentName = file.getName();
        content = java.nio.file.Files.readAllBytes(file.toPath());
    }

    public String getDocumentName() {
        return documentName;
    }

    public void setDocumentName(String documentName) {
        this.documentName = documentName;
    }

    public String getDocumentDescription() {
        return documentDescription;
    }

    public void setDocumentDescription(String documentDescription) {
        this.documentDescription = documentDescription;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }

    /** The size of the content in bytes (0 when it holds none). */
    public long getDocumentSize() {
        return content == null ? 0 : content.length;
    }

    /** The content, as stored with the document (the session is not needed to read it). */
    public byte[] getContent(it.saga.library.authentication.AutCFGUserSession session) {
        return content;
    }

    /** Writes the content to the file, replacing what it held. */
    public void writeToFile(java.io.File file) throws java.io.IOException {
        java.nio.file.Files.write(file.toPath(), content == null ? new byte[0] : content);
    }

    /** The messages of the document (e.g. of the check of its signature), made empty on first use. */
    @Override
    public MsgDACContainer getMessages() {
        if (super.getMessages() == null) {
            setMessages(new MsgDACContainer());
        }
        return super.getMessages();
    }

    /** The MD5 digest of the content, in hexadecimal; null for a document without content. */
    public String getMD5EncodedString(AutCFGUserSession session) throws SagaException {
        if (getContent() == null) {
            return null;
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(getContent())) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new SagaException(e);
        }
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public String getLibrary() {
        return library;
    }

    public void setLibrary(String library) {
        this.library = library;
    }

    /** Makes the document a new one: a save inserts it as a copy. */
    public void prepareForNewInsert() {
        setPkid(null);
        setCRUD(0);
    }
    /** Where a document's content is brought: in memory or to a file. */
    public enum TransferMode { RAM, FILE }

    /** Ties the document found by a search to its reader: the stand-in's documents come from the database with their pkid, so there is nothing to tie. */
    public void bindPkid(AutCFGUserSession session, Object lettore) {
    }

    /** Brings the stored content into the document (the stand-in keeps it in memory whatever the mode; the flag is not used). */
    public void docExtractAndFillContent(AutCFGUserSession session, TransferMode mode, boolean flag) throws SagaException {
        if (content == null && getPkid() != null) {
            try {
                RepDACDocument stored = RepUtils.getBLG().readDocumentWithContent(session, getPkid());
                content = stored == null ? null : stored.getContent();
            } catch (java.rmi.RemoteException e) {
                throw new SagaException(e);
            }
        }
    }

    /** Whether the document was read from the repository (it is stored there), rather than being a new one to insert. */
    public boolean isRead() {
        return getPkid() != null;
    }

    /** Where and in which version the repository keeps the document, and who made, checked in and out and signed it. */
    /** The size follows the content (see getDocumentSize): a size handed in is not kept. */
    public void setDocumentSize(long documentSize) {
    }

    private Long idLibrary;

    public Long getIdLibrary() {
        return idLibrary;
    }

    public void setIdLibrary(Long idLibrary) {
        this.idLibrary = idLibrary;
    }

    private Integer documentVersion;

    public Integer getDocumentVersion() {
        return documentVersion;
    }

    public void setDocumentVersion(Integer documentVersion) {
        this.documentVersion = documentVersion;
    }

    private String repositoryName;

    public String getRepositoryName() {
        return repositoryName;
    }

    public void setRepositoryName(String repositoryName) {
        this.repositoryName = repositoryName;
    }

    private Long idVanillaDocument;

    public Long getIdVanillaDocument() {
        return idVanillaDocument;
    }

    public void setIdVanillaDocument(Long idVanillaDocument) {
        this.idVanillaDocument = idVanillaDocument;
    }

    private String sHA256Digest;

    public String getSHA256Digest() {
        return sHA256Digest;
    }

    public void setSHA256Digest(String sHA256Digest) {
        this.sHA256Digest = sHA256Digest;
    }

    /** The SHA-256 of the content, in hexadecimal (of no content for none). */
    public String getSHA256EncodedString() {
        try {
            byte[] hash = java.security.MessageDigest.getInstance("SHA-256").digest(content == null ? new byte[0] : content);
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private Boolean flgSigned;

    public Boolean getFlgSigned() {
        return flgSigned;
    }

    public void setFlgSigned(Boolean flgSigned) {
        this.flgSigned = flgSigned;
    }

    private Date dataCreazioneDirect;

    public Date getDataCreazioneDirect() {
        return dataCreazioneDirect;
    }

    public void setDataCreazioneDirect(Date dataCreazioneDirect) {
        this.dataCreazioneDirect = dataCreazioneDirect;
    }

    private Long utenteCreazioneDirect;

    public Long getUtenteCreazioneDirect() {
        return utenteCreazioneDirect;
    }

    public void setUtenteCreazioneDirect(Long utenteCreazioneDirect) {
        this.utenteCreazioneDirect = utenteCreazioneDirect;
    }

    private Date dataLastCheckInDirect;

    public Date getDataLastCheckInDirect() {
        return dataLastCheckInDirect;
    }

    public void setDataLastCheckInDirect(Date dataLastCheckInDirect) {
        this.dataLastCheckInDirect = dataLastCheckInDirect;
    }

    private Long utenteLastCheckInDirect;

    public Long getUtenteLastCheckInDirect() {
        return utenteLastCheckInDirect;
    }

    public void setUtenteLastCheckInDirect(Long utenteLastCheckInDirect) {
        this.utenteLastCheckInDirect = utenteLastCheckInDirect;
    }

    private Date dataLastCheckOutDirect;

    public Date getDataLastCheckOutDirect() {
        return dataLastCheckOutDirect;
    }

    public void setDataLastCheckOutDirect(Date dataLastCheckOutDirect) {
        this.dataLastCheckOutDirect = dataLastCheckOutDirect;
    }

    private Long utenteLastCheckOutDirect;

    public Long getUtenteLastCheckOutDirect() {
        return utenteLastCheckOutDirect;
    }

    public void setUtenteLastCheckOutDirect(Long utenteLastCheckOutDirect) {
        this.utenteLastCheckOutDirect = utenteLastCheckOutDirect;
    }

    private Integer archiveStatusDirect;

    public Integer getArchiveStatusDirect() {
        return archiveStatusDirect;
    }

    public void setArchiveStatusDirect(Integer archiveStatusDirect) {
        this.archiveStatusDirect = archiveStatusDirect;
    }

    private Integer modifyStatusDirect;

    public Integer getModifyStatusDirect() {
        return modifyStatusDirect;
    }

    public void setModifyStatusDirect(Integer modifyStatusDirect) {
        this.modifyStatusDirect = modifyStatusDirect;
    }

    private String applicazione;

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    private String codiceTrasco;

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    /** The content as handed on with the document; not stored. */
    @Transient
    private RepContentWrapper contentWrapper;

    public RepContentWrapper getContentWrapper() {
        return contentWrapper;
    }

    public void setContentWrapper(RepContentWrapper contentWrapper) {
        this.contentWrapper = contentWrapper;
    }

    /** The entity as its callers show it: its documentName. */
    @Override
    public String toString() {
        return documentName;
    }
}
