/*
 * Adds to CdtDTOLogBase three CdtDTOPkLite references, a catastoTavolare flag, and string fields
 * comcat, tipoct, sez, sezCens, fog, tav and partav. It also holds four Da/A pairs of Long values,
 * for part, sub, den and pm. The class only stores and returns values. Order within a pair, nulls,
 * and which fields apply for a given flag are all left to the code that reads it.
 */
package it.normenix.suite.pratiche.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

public class PraDTOEnumeraParticelle extends CdtDTOLogBase {
	/**
	 * Primitive boolean, so an object that never sets it reads false.
	 */
	private boolean catastoTavolare;
	private CdtDTOPkLite accesso;
	private CdtDTOPkLite pratica;
	/**
	 * proge and idProge are stored independently; setting one does not update the other, so
	 * callers that use both must set both consistently.
	 */
	private CdtDTOPkLite proge;
	private String comcat;
	private String tipoct;
	private String sez;
	private String sezCens;
	private String fog;
	private String tav;
	/**
	 * Each Da field pairs with the A field of the same stem. Nothing checks that Da does not
	 * exceed A, or that both are present, so a swapped or half-filled pair reaches the reader
	 * unchanged.
	 */
	private Long partDa;
	private Long partA;
	private Long subDa;
	private Long subA;
	private String partav;
	private Long denDa;
	private Long denA;
	private Long pmDa;
	private Long pmA;
	private Long idProge;
	
	public boolean getCatastoTavolare() {
		return catastoTavolare;
	}
	public void setCatastoTavolare(boolean catastoTavolare) {
		this.catastoTavolare = catastoTavolare;
	}
	public CdtDTOPkLite getAccesso() {
		return accesso;
	}
	public void setAccesso(CdtDTOPkLite accesso) {
		this.accesso = accesso;
	}
	public CdtDTOPkLite getPratica() {
		return pratica;
	}
	public void setPratica(CdtDTOPkLite pratica) {
		this.pratica = pratica;
	}
	public CdtDTOPkLite getProge() {
		return proge;
	}
	public void setProge(CdtDTOPkLite proge) {
		this.proge = proge;
	}
	public String getComcat() {
		return comcat;
	}
	public void setComcat(String comcat) {
		this.comcat = comcat;
	}
	public String getTipoct() {
		return tipoct;
	}
	public void setTipoct(String tipoct) {
		this.tipoct = tipoct;
	}
	public String getSez() {
		return sez;
	}
	public void setSez(String sez) {
		this.sez = sez;
	}
	public String getSezCens() {
		return sezCens;
	}
	public void setSezCens(String sezCens) {
		this.sezCens = sezCens;
	}
	public String getFog() {
		return fog;
	}
	public void setFog(String fog) {
		this.fog = fog;
	}
	public String getTav() {
		return tav;
	}
	public void setTav(String tav) {
		this.tav = tav;
	}
	public Long getPartDa() {
		return partDa;
	}
	public void setPartDa(Long partDa) {
		this.partDa = partDa;
	}
	public Long getPartA() {
		return partA;
	}
	public void setPartA(Long partA) {
		this.partA = partA;
	}
	public Long getSubDa() {
		return subDa;
	}
	public void setSubDa(Long subDa) {
		this.subDa = subDa;
	}
	public Long getSubA() {
		return subA;
	}
	public void setSubA(Long subA) {
		this.subA = subA;
	}
	public String getPartav() {
		return partav;
	}
	public void setPartav(String partav) {
		this.partav = partav;
	}
	public Long getDenDa() {
		return denDa;
	}
	public void setDenDa(Long denDa) {
		this.denDa = denDa;
	}
	public Long getDenA() {
		return denA;
	}
	public void setDenA(Long denA) {
		this.denA = denA;
	}
	public Long getPmDa() {
		return pmDa;
	}
	public void setPmDa(Long pmDa) {
		this.pmDa = pmDa;
	}
	public Long getPmA() {
		return pmA;
	}
	public void setPmA(Long pmA) {
		this.pmA = pmA;
	}
	public Long getIdProge() {
		return idProge;
	}
	public void setIdProge(Long idProge) {
		this.idProge = idProge;
	}
}
