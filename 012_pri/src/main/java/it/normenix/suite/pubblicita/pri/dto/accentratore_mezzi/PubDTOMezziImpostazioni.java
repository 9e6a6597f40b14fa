/*
 * Groups values in one mutable bean: CdtDTOPkLite references for comuneLavoro and zonaMezzi,
 * integer tipoEnte and tipoSede codes, a PubDTOMezziPermit, a year range, an external-program
 * switch with its name, and two flgSpedizioneObbligatoria flags. The accessors only assign and
 * return fields; nothing here validates or derives values.
 */
package it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PubDTOMezziImpostazioni {
	private CdtDTOPkLite comuneLavoro;
	private Integer tipoEnte;
	private Integer tipoSede;
	private PubDTOMezziPermit permessi;
	private CdtDTOPkLite zonaMezzi;
	/**
	 * The year bounds are independent Integers: numAnnoIni greater than numAnnoFin, or either one
	 * left null, is accepted as is.
	 */
	private Integer numAnnoIni;
	private Integer numAnnoFin;
	/**
	 * Primitive, so false when never set, while nomeProgEsterno stays null; setting one does not
	 * set the other.
	 */
	private boolean usoProgEsterno;
	private String nomeProgEsterno;
	/**
	 * Both flags are Boolean and null until set, so Boolean.TRUE.equals reads an unset flag as
	 * false, while direct unboxing throws NullPointerException.
	 */
	private Boolean flgSpedizioneObbligatoria;
	private Boolean flgSpedizioneObbligatoriaNc;
	
	public void setTipoEnte(Integer tipoEnte){
		this.tipoEnte = tipoEnte;
	}
	
	public Integer getTipoEnte(){
		return this.tipoEnte;
	}
	
	public void setTipoSede(Integer tipoSede) {
		this.tipoSede = tipoSede;
	}

	public Integer getTipoSede() {
		return this.tipoSede;
	}
	
	public void setPermessi(PubDTOMezziPermit permessi){
		this.permessi = permessi;
	}
	
	public PubDTOMezziPermit getPermessi(){
		return this.permessi;
	}
	
	public void setComuneLavoro(CdtDTOPkLite comuneLavoro){
		this.comuneLavoro = comuneLavoro;
	}
	
	public CdtDTOPkLite getComuneLavoro(){
		return this.comuneLavoro;
	}
	
	public void setZonaMezzi(CdtDTOPkLite zonaMezzi){
		this.zonaMezzi = zonaMezzi;
	}
	
	public CdtDTOPkLite getZonaMezzi(){
		return this.zonaMezzi;
	}
	
	public void setNumAnnoIni(Integer numAnnoIni){
		this.numAnnoIni = numAnnoIni;
	}
	
	public Integer getNumAnnoIni(){
		return this.numAnnoIni;
	}
	
	public void setNumAnnoFin(Integer numAnnoFin){
		this.numAnnoFin = numAnnoFin;
	}
	
	public Integer getNumAnnoFin(){
		return this.numAnnoFin;
	}
	
	public void setUsoProgEsterno(boolean usoProgEsterno){
		this.usoProgEsterno = usoProgEsterno;
	}
	
	public boolean isUsoProgEsterno(){
		return this.usoProgEsterno;
	}
	
	public void setNomeProgEsterno(String nomeProgEsterno){
		this.nomeProgEsterno = nomeProgEsterno;
	}
	
	public String getNomeProgEsterno(){
		return this.nomeProgEsterno;
	}
	
	public void setFlgSpedizioneObbligatoria(Boolean flgSpedizioneObbligatoria) {
		this.flgSpedizioneObbligatoria = flgSpedizioneObbligatoria;
	}
	
	public Boolean getFlgSpedizioneObbligatoria() {
		return this.flgSpedizioneObbligatoria;
	}
	
	public void setFlgSpedizioneObbligatoriaNc(Boolean flgSpedizioneObbligatoriaNc) {
		this.flgSpedizioneObbligatoriaNc = flgSpedizioneObbligatoriaNc;
	}
	
	public Boolean getFlgSpedizioneObbligatoriaNc() {
		return this.flgSpedizioneObbligatoriaNc;
	}
	
}
