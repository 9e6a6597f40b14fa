/*
 * Mutable bean gathering configuration values: two Double amounts, one Long and a set of Boolean
 * switches. Nothing here computes or checks them. Each setter stores its argument and each getter
 * returns it, so a switch that was never set reads as null rather than false.
 */
package it.normenix.suite.messicomunali.pri.dto.custom;

public class MesDTOConfigWrapper {

	/**
	 * speseDirittiNotifica and spesePostali are Double here but Integer in
	 * MesDTOAnagraficheSearchResult. Moving a value between them needs a conversion that can drop
	 * the fraction; for example, 2.58 narrowed with intValue() becomes 2.
	 */
	private Double speseDirittiNotifica;
	/**
	 * Every isXxx field is a boxed Boolean. A test such as if (cfg.getIsNotificaMessoLock())
	 * throws NullPointerException when the flag was never set, whereas Boolean.TRUE.equals(...)
	 * treats null as false.
	 */
	private Boolean isNotificaAnagrafeEsternaEnabled;
	private Boolean isNotificaRichiedenteObbligatorio;
	private Boolean isNotificaDestinatarioObbligatorio;
	private Boolean isNotificaAttoObbligatorio;
	private Boolean isNotificaDirittiObbligatori;
	/**
	 * Each NoScope field is separate from its counterpart without the suffix. Setting one never
	 * changes the other, so each must be filled in on its own.
	 */
	private Boolean isNotificaAnagrafeEsternaEnabledNoScope;
	private Double spesePostali;
	private Boolean isNotificaMessoLock;
	private Boolean isNotificaMessoLockNoScope;
	private Boolean isCitywareAnaActivated;
	/**
	 * zonatura is a boxed Long, so it can be null. Unboxing it into a long throws when it was
	 * never set.
	 */
	private Long zonatura;
	private Boolean isNotificaBloccaNumeroData;
	private Boolean isNotificaScaricoMessoForceNoScope;
	private Boolean isTipoDestDefaultGenerico;
	
	public void setSpeseDirittiNotifica(Double x) { speseDirittiNotifica = x; }
	public Double getSpeseDirittiNotifica() { return speseDirittiNotifica; }
	
	public void setIsNotificaAnagrafeEsternaEnabled(Boolean x) { isNotificaAnagrafeEsternaEnabled = x; }
	public Boolean getIsNotificaAnagrafeEsternaEnabled() { return isNotificaAnagrafeEsternaEnabled; }
	
	public void setIsNotificaRichiedenteObbligatorio(Boolean x) { isNotificaRichiedenteObbligatorio = x; }
	public Boolean getIsNotificaRichiedenteObbligatorio() { return isNotificaRichiedenteObbligatorio; }
	
	public void setIsNotificaDestinatarioObbligatorio(Boolean x) { isNotificaDestinatarioObbligatorio = x; }
	public Boolean getIsNotificaDestinatarioObbligatorio() { return isNotificaDestinatarioObbligatorio; }
	
	public void setIsNotificaAttoObbligatorio(Boolean x) { isNotificaAttoObbligatorio = x; }
	public Boolean getIsNotificaAttoObbligatorio() { return isNotificaAttoObbligatorio; }
	
	public void setIsNotificaDirittiObbligatori(Boolean x) { isNotificaDirittiObbligatori = x; }
	public Boolean getIsNotificaDirittiObbligatori() { return isNotificaDirittiObbligatori; }
	
	public void setIsNotificaAnagrafeEsternaEnabledNoScope(Boolean x) { isNotificaAnagrafeEsternaEnabledNoScope = x; }
	public Boolean getIsNotificaAnagrafeEsternaEnabledNoScope() { return isNotificaAnagrafeEsternaEnabledNoScope; }
	
	public void setSpesePostali(Double x) { spesePostali = x; }
	public Double getSpesePostali() { return spesePostali; }
	
	public void setIsNotificaMessoLock(Boolean x) { isNotificaMessoLock = x; }
	public Boolean getIsNotificaMessoLock() { return isNotificaMessoLock; }
	
	public void setIsNotificaMessoLockNoScope(Boolean x) { isNotificaMessoLockNoScope = x; }
	public Boolean getIsNotificaMessoLockNoScope() { return isNotificaMessoLockNoScope; }
	
	public void setIsCitywareAnaActivated(Boolean x) { isCitywareAnaActivated = x; }
	public Boolean getIsCitywareAnaActivated() { return isCitywareAnaActivated; }
	
	public void setZonatura(Long x) { zonatura = x; }
	public Long getZonatura() { return zonatura; }

	public void setIsNotificaBloccaNumeroData(Boolean x) { isNotificaBloccaNumeroData = x; }
	public Boolean getIsNotificaBloccaNumeroData() { return isNotificaBloccaNumeroData; }
	
	public void setIsNotificaScaricoMessoForceNoScope(Boolean x) { isNotificaScaricoMessoForceNoScope = x; }
	public Boolean getIsNotificaScaricoMessoForceNoScope() { return isNotificaScaricoMessoForceNoScope; }
	
	public void setIsTipoDestDefaultGenerico(Boolean x) { isTipoDestDefaultGenerico = x; }
	public Boolean getIsTipoDestDefaultGenerico() { return isTipoDestDefaultGenerico; }
}
