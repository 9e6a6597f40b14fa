/*
 * Groups two Long ids, four Boolean switches, an Integer qtaGruppo, a Date and a List of Long ids
 * in one mutable bean, where every field starts null and each setter stores its argument as given,
 * with no checks or defaults.
 */
package it.normenix.suite.personale.pri.dto.custom;

import java.util.Date;
import java.util.List;

public class GpxDTOWrapperDoContabbp {
	private Long idEnte;
	private Long idBilPrev;
	/**
	 * These Boolean wrappers can hold null as well as true or false; unboxing a null one into a
	 * boolean, as an if condition does, throws NullPointerException, so readers should test for
	 * null or use Boolean.TRUE.equals.
	 */
	private Boolean isJSerfin;
	private Boolean flgXcdc;
	private Boolean flgSiope;
	private Integer qtaGruppo;
	private Date dataScadenza;
	private Boolean flgSceltaCedolini;
	private List<Long> listaIdContratti;

	public void setIdEnte(Long idEnte) {
		this.idEnte = idEnte;
	}
	public Long getIdEnte() {
		return idEnte;
	}
	public void setIdBilPrev(Long idBilPrev) {
		this.idBilPrev = idBilPrev;
	}
	public Long getIdBilPrev() {
		return idBilPrev;
	}
	public void setIsJSerfin(Boolean isJSerfin) {
		this.isJSerfin = isJSerfin;
	}
	public Boolean getIsJSerfin() {
		return isJSerfin;
	}
	public void setFlgXcdc(Boolean flgXcdc) {
		this.flgXcdc = flgXcdc;
	}
	public Boolean getFlgXcdc() {
		return flgXcdc;
	}
	public void setFlgSiope(Boolean flgSiope) {
		this.flgSiope = flgSiope;
	}
	public Boolean getFlgSiope() {
		return flgSiope;
	}
	public void setQtaGruppo(Integer qtaGruppo) {
		this.qtaGruppo = qtaGruppo;
	}
	public Integer getQtaGruppo() {
		return qtaGruppo;
	}
	public void setDataScadenza(Date dataScadenza) {
		this.dataScadenza = dataScadenza;
	}
	public Date getDataScadenza() {
		return dataScadenza;
	}
	public void setFlgSceltaCedolini(Boolean flgSceltaCedolini) {
		this.flgSceltaCedolini = flgSceltaCedolini;
	}
	public Boolean getFlgSceltaCedolini() {
		return flgSceltaCedolini;
	}
	/**
	 * The list reference is kept, not copied, so later additions or removals by the caller show
	 * through getListaIdContratti.
	 */
	public void setListaIdContratti(List<Long> listaIdContratti) {
		this.listaIdContratti = listaIdContratti;
	}
	public List<Long> getListaIdContratti() {
		return listaIdContratti;
	}


}
