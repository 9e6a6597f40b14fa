/*
 * Holds the descriptive and measurement data of one record as a mutable bean: links to related
 * records as CdtDTOPkLite values, text fields, a count, several surface values and a volume, each
 * paired with a percentage, plus a boolean flag. The accessors only store and return values, with
 * no validation or computation. Any use of a percentage against its measure therefore happens in
 * code that reads this object.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class ApeDTOPraticheProcedimentiTipologie extends CdtDTOLogBase {
	
	private CdtDTOPkLite conces;
	private CdtDTOPkLite g6cat;
	private CdtDTOPkLite immobile;
	private CdtDTOPkLite edificio;
	private CdtDTOPkLite categoria;
	private CdtDTOPkLite pratica;
	private CdtDTOPkLite riferimentoCatastale;
	private String desall;
	private Long desuso;
	private String piano;
	private String nuocos;
	
	/**
	 * The measures are boxed and null until set, so an unentered value differs from zero.
	 */
	private Long nvani;
	private Double supu;
	private Double supa;
	private Double volume;
	
	/**
	 * Unlike the measures, aggoneri and the percentage fields are initialized. A new object
	 * therefore already carries the string "1" for aggoneri, 60 for percsupa, and 100 for
	 * percsupu, percsupc, percsupv, percsupl and percvol.
	 */
	private String aggoneri = "1";
	/**
	 * new Long(60) creates a distinct boxed instance. Compare these values with equals or
	 * longValue(), because == between Long objects tests identity: new Long(100) == new Long(100)
	 * is false.
	 */
	private Long percsupa = new Long(60);
	private Long percsupu = new Long(100);
	/**
	 * supc, supv and supl have no default, so they are null until set even though their
	 * percentages start at 100. Any code that scales a surface, for example 80.0 * 60 / 100 =
	 * 48.0, has to handle a null surface.
	 */
	private Double supc;
	private Double supv;
	private Double supl;
	private Long percsupc = new Long(100);
	private Long percsupv = new Long(100);
	private Long percsupl = new Long(100);
	private Long percvol = new Long(100);
	
	private String appPrefix;
	
	/**
	 * Boxed, so it can be null as well as true or false. No accessor derives it from another
	 * field.
	 */
	private Boolean flgCessatoBoolean;
	
	public CdtDTOPkLite getConces() {
		return conces;
	}

	public void setConces(CdtDTOPkLite conces) {
		this.conces = conces;
	}

	public CdtDTOPkLite getG6cat() {
		return g6cat;
	}

	public void setG6cat(CdtDTOPkLite g6cat) {
		this.g6cat = g6cat;
	}

	public CdtDTOPkLite getImmobile() {
		return immobile;
	}

	public void setImmobile(CdtDTOPkLite immobile) {
		this.immobile = immobile;
	}

	public CdtDTOPkLite getEdificio() {
		return edificio;
	}

	public void setEdificio(CdtDTOPkLite edificio) {
		this.edificio = edificio;
	}

	public CdtDTOPkLite getCategoria() {
		return categoria;
	}

	public void setCategoria(CdtDTOPkLite categoria) {
		this.categoria = categoria;
	}
	
	public CdtDTOPkLite getPratica() {
		return pratica;
	}

	public void setPratica(CdtDTOPkLite pratica) {
		this.pratica = pratica;
	}

	public CdtDTOPkLite getRiferimentoCatastale() {
		return riferimentoCatastale;
	}

	public void setRiferimentoCatastale(CdtDTOPkLite riferimentoCatastale) {
		this.riferimentoCatastale = riferimentoCatastale;
	}

	public String getDesall() {
		return desall;
	}

	public void setDesall(String desall) {
		this.desall = desall;
	}

	public Long getDesuso() {
		return desuso;
	}

	public void setDesuso(Long desuso) {
		this.desuso = desuso;
	}

	public String getPiano() {
		return piano;
	}

	public void setPiano(String piano) {
		this.piano = piano;
	}

	public String getNuocos() {
		return nuocos;
	}

	public void setNuocos(String nuocos) {
		this.nuocos = nuocos;
	}

	public Long getNvani() {
		return nvani;
	}

	public void setNvani(Long nvani) {
		this.nvani = nvani;
	}

	public Double getSupu() {
		return supu;
	}

	public void setSupu(Double supu) {
		this.supu = supu;
	}

	public Double getSupa() {
		return supa;
	}

	public void setSupa(Double supa) {
		this.supa = supa;
	}

	public Double getVolume() {
		return volume;
	}

	public void setVolume(Double volume) {
		this.volume = volume;
	}

	public String getAggoneri() {
		return aggoneri;
	}

	public void setAggoneri(String aggoneri) {
		this.aggoneri = aggoneri;
	}

	public Long getPercsupa() {
		return percsupa;
	}

	public void setPercsupa(Long percsupa) {
		this.percsupa = percsupa;
	}

	public Long getPercsupu() {
		return percsupu;
	}

	public void setPercsupu(Long percsupu) {
		this.percsupu = percsupu;
	}

	public Double getSupc() {
		return supc;
	}

	public void setSupc(Double supc) {
		this.supc = supc;
	}

	public Double getSupv() {
		return supv;
	}

	public void setSupv(Double supv) {
		this.supv = supv;
	}

	public Double getSupl() {
		return supl;
	}

	public void setSupl(Double supl) {
		this.supl = supl;
	}

	public Long getPercsupc() {
		return percsupc;
	}

	public void setPercsupc(Long percsupc) {
		this.percsupc = percsupc;
	}

	public Long getPercsupv() {
		return percsupv;
	}

	public void setPercsupv(Long percsupv) {
		this.percsupv = percsupv;
	}

	public Long getPercsupl() {
		return percsupl;
	}

	public void setPercsupl(Long percsupl) {
		this.percsupl = percsupl;
	}

	public Long getPercvol() {
		return percvol;
	}

	public void setPercvol(Long percvol) {
		this.percvol = percvol;
	}

	public String getAppPrefix() {
		return appPrefix;
	}

	public void setAppPrefix(String appPrefix) {
		this.appPrefix = appPrefix;
	}

	public Boolean getFlgCessatoBoolean() {
		return flgCessatoBoolean;
	}

	public void setFlgCessatoBoolean(Boolean flgCessatoBoolean) {
		this.flgCessatoBoolean = flgCessatoBoolean;
	}
}
