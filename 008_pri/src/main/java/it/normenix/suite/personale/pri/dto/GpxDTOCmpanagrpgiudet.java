/*
 * Ties four CdtDTOPkLite references to a day, two progressive counters, a Boolean flag and person
 * identifiers. Each field has a direct getter and setter over CdtDTOLogBase. Fields start null,
 * and no method checks that the references or counters agree.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * DTO che tiene conto dei legami cmpanagrpgiu - perevpers con 
 * la data di ogni giustificativo applicato
 *
 */

public class GpxDTOCmpanagrpgiudet extends CdtDTOLogBase{
	
	private CdtDTOPkLite cmpanagrpgiu;
	private CdtDTOPkLite perevpers;
	private CdtDTOPkLite giustif;
	private CdtDTOPkLite giustifchg;
	
	/**
	 * Date is mutable, and the setter and getter share the caller's instance, so altering the
	 * returned Date also changes this bean's day.
	 */
	private Date dtaGiorno;
	/**
	 * Two boxed counters with no ordering enforced between them; either may be null.
	 */
	private Integer qtaProgrtot;
	private Integer qtaProgrevento;
	
	private Boolean flgRicalcbrunetta;
	
	private String nominativo;
	
	private Long identificativo;
	
	


	public void setCmpanagrpgiu(CdtDTOPkLite cmpanagrpgiu) {
		this.cmpanagrpgiu = cmpanagrpgiu;
	}

	public CdtDTOPkLite getCmpanagrpgiu() {
		return cmpanagrpgiu;
	}

	public void setPerevpers(CdtDTOPkLite perevpers) {
		this.perevpers = perevpers;
	}

	public CdtDTOPkLite getPerevpers() {
		return perevpers;
	}

	public void setGiustif(CdtDTOPkLite giustif) {
		this.giustif = giustif;
	}

	public CdtDTOPkLite getGiustif() {
		return giustif;
	}


	public void setGiustifchg(CdtDTOPkLite giustifchg) {
		this.giustifchg = giustifchg;
	}

	public CdtDTOPkLite getGiustifchg() {
		return giustifchg;
	}

	public void setDtaGiorno(Date dtaGiorno) {
		this.dtaGiorno = dtaGiorno;
	}

	public Date getDtaGiorno() {
		return dtaGiorno;
	}

	public void setQtaProgrtot(Integer qtaProgrtot) {
		this.qtaProgrtot = qtaProgrtot;
	}

	public Integer getQtaProgrtot() {
		return qtaProgrtot;
	}

	public void setQtaProgrevento(Integer qtaProgrevento) {
		this.qtaProgrevento = qtaProgrevento;
	}

	public Integer getQtaProgrevento() {
		return qtaProgrevento;
	}

	public void setFlgRicalcbrunetta(Boolean flgRicalcbrunetta) {
		this.flgRicalcbrunetta = flgRicalcbrunetta;
	}

	/**
	 * Returns the Boolean field itself, so it yields null until setFlgRicalcbrunetta is called.
	 * Testing the result directly in an if statement then throws NullPointerException.
	 */
	public Boolean isFlgRicalcbrunetta() {
		return flgRicalcbrunetta;
	}


	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}

	public String getNominativo() {
		return nominativo;
	}

	public void setIdentificativo(Long identificativo) {
		this.identificativo = identificativo;
	}

	public Long getIdentificativo() {
		return identificativo;
	}
}
