package it.normenix.suite.pratiche.pri.integrazioni.rea;

/**
 * Pairs the content manager of an attachment with the filename, mime type and content id used to
 * send it. The content id is the key in the outbound attachment map and must match the cid: href
 * in the message body.
 */
public class PraReaAttachmentDescriptor {

	/**
	 * Attributo che rappresenta il manager del contenuto dell'allegato.
	 */
	private PraAllegatoContentManager content;
	/**
	 * Attributo che rappresenta il nome (filename) dell'allegato.
	 */
	private String filename;
	/**
	 * Attributo che rappresenta il mime-type dell'allegato.
	 */
	private String mimeType;
	/**
	 * Attributo che rappresenta l'identificativo di contenuto per il descrittore
	 * dell'allegato.
	 */
	private String contentId;
	
	/**
	 * Metodo costruttore.
	 * 
	 * @param content
	 * @param filename
	 * @param mimeType
	 * @param contentId
	 */
	public PraReaAttachmentDescriptor(PraAllegatoContentManager content,
			String filename, String mimeType, String contentId) {
		this.content = content;
		this.filename = filename;
		this.mimeType = mimeType;
		this.contentId = contentId;
	}

	/**
	 * Imposta il content del PraAllegatoContentManager dell'allegato.
	 * 
	 * @param content
	 * @return PraReaAttachmentDescriptor
	 */
	public PraReaAttachmentDescriptor setContent(PraAllegatoContentManager content) {
		// Every setter returns this so calls can be chained; no value is validated.
		this.content = content;
		return this;
	}

	/**
	 * Restituisce il content del PraAllegatoContentManager dell'allegato.
	 * 
	 * @return PraAllegatoContentManager
	 */
	public PraAllegatoContentManager getContent() {
		return content;
	}

	/**
	 * Imposta il filename dell'allegato.
	 * 
	 * @param filename
	 * @return PraReaAttachmentDescriptor
	 */
	public PraReaAttachmentDescriptor setFilename(String filename) {
		this.filename = filename;
		return this;
	}

	/**
	 * Restituisce il filename dell'allegato.
	 * 
	 * @return String
	 */
	public String getFilename() {
		return filename;
	}

	/**
	 * Imposta il mime-type dell'allegato.
	 * 
	 * @param mimeType
	 * @return PraReaAttachmentDescriptor
	 */
	public PraReaAttachmentDescriptor setMimeType(String mimeType) {
		this.mimeType = mimeType;
		return this;
	}

	/**
	 * Restituisce il mime-type dell'allegato.
	 * 
	 * @return String
	 */
	public String getMimeType() {
		return mimeType;
	}

	/**
	 * Imposta il content-id per l'allegato.
	 * 
	 * @param contentId
	 * @return PraReaAttachmentDescriptor
	 */
	public PraReaAttachmentDescriptor setContentId(String contentId) {
		this.contentId = contentId;
		return this;
	}

	/**
	 * Restituisce il content-id dell'allegato.
	 * 
	 * @return String
	 */
	public String getContentId() {
		return contentId;
	}

	
	
}
