/*
 * Plain bean that carries one repository document between backend and client, adding its own data,
 * version, digest, signing and check-in/check-out details to the pkid, CRUD, messages and
 * insert/update fields it inherits. Of the fields declared here, RepDocumentMapperImpl copies only
 * documentName, documentDescription, mimeType and content; the others keep their defaults unless
 * set directly. Getters return the stored objects themselves, so arrays and dates changed by a
 * caller change the document.
 */
package it.normenix.suite.repository.lib.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOUserLog;
import java.util.Date;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/** A document of the repository: its name, description, type and content. */
public class RepDTODocument extends CdtDTOLogBase {

    private String documentName;
    private String documentDescription;
    private String mimeType;
    /**
     * The bytes are held here and, separately, inside contentWrapper; setting one does not change
     * the other.
     */
    private byte[] content;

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

    /**
     * Returns the array itself, not a copy, so writing into it alters the document's content.
     */
    public byte[] getContent() {
        return content;
    }

    public void setContent(byte[] content) {
        this.content = content;
    }

    /**
     * A primitive long, so unlike the other fields it cannot be null: a document never given a
     * size reads 0.
     */
    private long documentSize;

    public long getDocumentSize() {
        return documentSize;
    }

    public void setDocumentSize(long documentSize) {
        this.documentSize = documentSize;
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

    /**
     * By the JavaBeans naming rule, the property read and written through getSHA256Digest and
     * setSHA256Digest is named SHA256Digest, because its first two letters are uppercase.
     */
    private String sHA256Digest;

    public String getSHA256Digest() {
        return sHA256Digest;
    }

    public void setSHA256Digest(String sHA256Digest) {
        this.sHA256Digest = sHA256Digest;
    }

    /**
     * A Boolean, so besides true and false it can be null when the signing state was never set.
     */
    private Boolean flgSigned;

    public Boolean getFlgSigned() {
        return flgSigned;
    }

    public void setFlgSigned(Boolean flgSigned) {
        this.flgSigned = flgSigned;
    }

    /**
     * The Date is stored and returned as the same instance; a caller that changes it changes this
     * document.
     */
    private Date dataCreazioneDirect;

    public Date getDataCreazioneDirect() {
        return dataCreazioneDirect;
    }

    public void setDataCreazioneDirect(Date dataCreazioneDirect) {
        this.dataCreazioneDirect = dataCreazioneDirect;
    }

    /**
     * The users of creation, last check-in and last check-out are kept as CdtDTOUserLog objects
     * beside their dates.
     */
    private CdtDTOUserLog utenteCreazioneDirect;

    public CdtDTOUserLog getUtenteCreazioneDirect() {
        return utenteCreazioneDirect;
    }

    public void setUtenteCreazioneDirect(CdtDTOUserLog utenteCreazioneDirect) {
        this.utenteCreazioneDirect = utenteCreazioneDirect;
    }

    private Date dataLastCheckInDirect;

    public Date getDataLastCheckInDirect() {
        return dataLastCheckInDirect;
    }

    public void setDataLastCheckInDirect(Date dataLastCheckInDirect) {
        this.dataLastCheckInDirect = dataLastCheckInDirect;
    }

    private CdtDTOUserLog utenteLastCheckInDirect;

    public CdtDTOUserLog getUtenteLastCheckInDirect() {
        return utenteLastCheckInDirect;
    }

    public void setUtenteLastCheckInDirect(CdtDTOUserLog utenteLastCheckInDirect) {
        this.utenteLastCheckInDirect = utenteLastCheckInDirect;
    }

    private Date dataLastCheckOutDirect;

    public Date getDataLastCheckOutDirect() {
        return dataLastCheckOutDirect;
    }

    public void setDataLastCheckOutDirect(Date dataLastCheckOutDirect) {
        this.dataLastCheckOutDirect = dataLastCheckOutDirect;
    }

    private CdtDTOUserLog utenteLastCheckOutDirect;

    public CdtDTOUserLog getUtenteLastCheckOutDirect() {
        return utenteLastCheckOutDirect;
    }

    public void setUtenteLastCheckOutDirect(CdtDTOUserLog utenteLastCheckOutDirect) {
        this.utenteLastCheckOutDirect = utenteLastCheckOutDirect;
    }

    /**
     * Integer, so null stands for a status never set; no values are checked here.
     */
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

    /**
     * Null unless set; no setter of this class fills it from content or the other way round.
     */
    private RepDTOContentWrapper contentWrapper;

    public RepDTOContentWrapper getContentWrapper() {
        return contentWrapper;
    }

    public void setContentWrapper(RepDTOContentWrapper contentWrapper) {
        this.contentWrapper = contentWrapper;
    }
}
