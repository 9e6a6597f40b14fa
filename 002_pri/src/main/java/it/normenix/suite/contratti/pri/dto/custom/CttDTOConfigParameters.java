/*
 * Holds configuration values as nullable Boolean and Long wrappers with only getters and setters;
 * any value never set reads as null, not as false or zero.
 */
package it.normenix.suite.contratti.pri.dto.custom;

public class CttDTOConfigParameters
{
	/**
	 * Because these are Boolean wrappers, using a getter result directly in an if, or assigning it
	 * to a boolean, throws NullPointerException when the value was never set. Comparing with
	 * Boolean.TRUE avoids this.
	 */
	private Boolean isGestioneDocumentaleAttiva;
	private Long idAclTipoContrattoTipoDocumentoDefault;
	private Boolean isCodiceReadonly;
	private Boolean isUfficioResponsabileObbligatorio;
	/**
	 * The three Long fields hold codes whose meanings this class does not define; it accepts any
	 * value, including null.
	 */
	private Long registroMode;
	private Long registroEsternoMode;
	private Long tipoScadenza;
	
	/**
	 * JavaBeans naming treats an is prefix as a getter only for primitive boolean, so
	 * getIsGestioneDocumentaleAttiva exposes a property named isGestioneDocumentaleAttiva,
	 * matching this setter.
	 */
	public void setIsGestioneDocumentaleAttiva(Boolean isGestioneDocumentaleAttiva) {
		this.isGestioneDocumentaleAttiva = isGestioneDocumentaleAttiva;
	}
	public Boolean getIsGestioneDocumentaleAttiva() {
		return this.isGestioneDocumentaleAttiva;
	}
	
	public void setIdAclTipoContrattoTipoDocumentoDefault(Long idAclTipoContrattoTipoDocumentoDefault) {
		this.idAclTipoContrattoTipoDocumentoDefault = idAclTipoContrattoTipoDocumentoDefault;
	}
	public Long getIdAclTipoContrattoTipoDocumentoDefault() {
		return this.idAclTipoContrattoTipoDocumentoDefault;
	}
	
	public void setIsCodiceReadonly(Boolean isCodiceReadonly) {
		this.isCodiceReadonly = isCodiceReadonly;
	}
	public Boolean getIsCodiceReadonly() {
		return this.isCodiceReadonly;
	}
	
	public void setIsUfficioResponsabileObbligatorio(Boolean isUfficioResponsabileObbligatorio) {
		this.isUfficioResponsabileObbligatorio = isUfficioResponsabileObbligatorio;
	}
	public Boolean getIsUfficioResponsabileObbligatorio() {
		return this.isUfficioResponsabileObbligatorio;
	}
	
	public void setRegistroMode(Long registroMode) {
		this.registroMode = registroMode;
	}
	public Long getRegistroMode() {
		return this.registroMode;
	}
	
	public void setRegistroEsternoMode(Long registroEsternoMode) {
		this.registroEsternoMode = registroEsternoMode;
	}
	public Long getRegistroEsternoMode() {
		return this.registroEsternoMode;
	}
	
	public void setTipoScadenza(Long tipoScadenza) {
		this.tipoScadenza = tipoScadenza;
	}
	public Long getTipoScadenza() {
		return this.tipoScadenza;
	}
}
