/*
 * Carries a set of selection values as a mutable bean: each private field has a setter that stores
 * the argument as given and a getter that returns it, with no validation, defaults or derived
 * values. Every field therefore stays null until its setter is called. All fields use wrapper
 * types, so a caller that unboxes a getter into a primitive gets a NullPointerException when that
 * field was never set.
 */
package it.normenix.suite.pubblicita.pri.dto;

import java.util.List;

public class PubDTOCalcoloParametri {
	private Integer tipoCalcolo;
	private Long pkidMezzo;
	/**
	 * Holds the caller's list object itself rather than a copy, so later changes to that list show
	 * through the getter; null and an empty list stay distinct.
	 */
	private List<Long> listaPkidPeriodi;
	private Integer tipoScelta;
	private Integer tipoSceltaPub;
	/**
	 * Nothing here checks that codMezzoDa is not greater than codMezzoA, or that both are set
	 * together.
	 */
	private Long codMezzoDa; 
	private Long codMezzoA;
	
	private Boolean chkPosContabili;
	private Long gruppo;
	private Long categoria;
	private Integer tipoPub;
	private Double curTolleranza;
	public void setTipoCalcolo(Integer tipoCalcolo) {
		this.tipoCalcolo = tipoCalcolo;
	}
	public Integer getTipoCalcolo() {
		return tipoCalcolo;
	}
	public void setPkidMezzo(Long pkidMezzo) {
		this.pkidMezzo = pkidMezzo;
	}
	public Long getPkidMezzo() {
		return pkidMezzo;
	}
	public void setListaPkidPeriodi(List<Long> listaPkidPeriodi) {
		this.listaPkidPeriodi = listaPkidPeriodi;
	}
	public List<Long> getListaPkidPeriodi() {
		return listaPkidPeriodi;
	}
	public void setTipoScelta(Integer tipoScelta) {
		this.tipoScelta = tipoScelta;
	}
	public Integer getTipoScelta() {
		return tipoScelta;
	}
	public void setTipoSceltaPub(Integer tipoSceltaPub) {
		this.tipoSceltaPub = tipoSceltaPub;
	}
	public Integer getTipoSceltaPub() {
		return tipoSceltaPub;
	}
	public void setCodMezzoDa(Long codMezzoDa) {
		this.codMezzoDa = codMezzoDa;
	}
	public Long getCodMezzoDa() {
		return codMezzoDa;
	}
	public void setCodMezzoA(Long codMezzoA) {
		this.codMezzoA = codMezzoA;
	}
	public Long getCodMezzoA() {
		return codMezzoA;
	}
	public void setChkPosContabili(Boolean chkPosContabili) {
		this.chkPosContabili = chkPosContabili;
	}
	public Boolean getChkPosContabili() {
		return chkPosContabili;
	}
	public void setGruppo(Long gruppo) {
		this.gruppo = gruppo;
	}
	public Long getGruppo() {
		return gruppo;
	}
	public void setCategoria(Long categoria) {
		this.categoria = categoria;
	}
	public Long getCategoria() {
		return categoria;
	}
	public void setTipoPub(Integer tipoPub) {
		this.tipoPub = tipoPub;
	}
	public Integer getTipoPub() {
		return tipoPub;
	}
	public void setCurTolleranza(Double curTolleranza) {
		this.curTolleranza = curTolleranza;
	}
	public Double getCurTolleranza() {
		return curTolleranza;
	}
	
	

}
