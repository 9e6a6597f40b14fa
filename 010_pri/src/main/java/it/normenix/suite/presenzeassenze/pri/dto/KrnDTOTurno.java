/*
 * Carries one turno: its code and description, an obsolete flag, three integer quantities, a
 * codTpptime code, an acl reference and two child lists of KrnDTODetturno and
 * KrnDTOTurnomodoradisp rows. It has no logic: a caller fills it through the setters and reads it
 * through the getters, and any other state comes from CdtDTOLogBase.
 */
package it.normenix.suite.presenzeassenze.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.core.personale.lib.dto.KrnDTODetturno;
import it.normenix.suite.core.personale.lib.dto.KrnDTOTurnomodoradisp;

import java.util.List;

public class KrnDTOTurno extends CdtDTOLogBase {

	private String codTurno;
	private String desTurno;
	/**
	 * Boxed, so it has three states: null when never set, besides true and false; unboxing a null
	 * value throws NullPointerException.
	 */
	private Boolean flgObsoleto;
	/**
	 * The three quantities are Integer and stay null until set, so any arithmetic on them needs a
	 * null check first.
	 */
	private Integer qtaDovturno;
	private Integer qtaGgmedio;
	private Integer qtaGgdurata;
	private String codTpptime;
	private CdtDTOPkLite acl;
	/**
	 * Both lists start null, not empty; each setter stores the list it is given and each getter
	 * returns that same instance, so a change made through either side shows in the other.
	 */
	private List<KrnDTODetturno> lstDetturno;
	private List<KrnDTOTurnomodoradisp> lstTurnomodoradisp;

	public String getCodTurno() {
		return codTurno;
	}

	public void setCodTurno(String codTurno) {
		this.codTurno = codTurno;
	}

	public String getDesTurno() {
		return desTurno;
	}

	public void setDesTurno(String desTurno) {
		this.desTurno = desTurno;
	}

	public Boolean getFlgObsoleto() {
		return flgObsoleto;
	}

	public void setFlgObsoleto(Boolean flgObsoleto) {
		this.flgObsoleto = flgObsoleto;
	}

	public Integer getQtaDovturno() {
		return qtaDovturno;
	}

	public void setQtaDovturno(Integer qtaDovturno) {
		this.qtaDovturno = qtaDovturno;
	}

	public Integer getQtaGgmedio() {
		return qtaGgmedio;
	}

	public void setQtaGgmedio(Integer qtaGgmedio) {
		this.qtaGgmedio = qtaGgmedio;
	}

	public Integer getQtaGgdurata() {
		return qtaGgdurata;
	}

	public void setQtaGgdurata(Integer qtaGgdurata) {
		this.qtaGgdurata = qtaGgdurata;
	}

	public String getCodTpptime() {
		return codTpptime;
	}

	public void setCodTpptime(String codTpptime) {
		this.codTpptime = codTpptime;
	}

	public CdtDTOPkLite getAcl() {
		return acl;
	}

	public void setAcl(CdtDTOPkLite acl) {
		this.acl = acl;
	}

	public List<KrnDTODetturno> getLstDetturno() {
		return lstDetturno;
	}

	public void setLstDetturno(List<KrnDTODetturno> lstDetturno) {
		this.lstDetturno = lstDetturno;
	}

	public List<KrnDTOTurnomodoradisp> getLstTurnomodoradisp() {
		return lstTurnomodoradisp;
	}

	public void setLstTurnomodoradisp(List<KrnDTOTurnomodoradisp> lstTurnomodoradisp) {
		this.lstTurnomodoradisp = lstTurnomodoradisp;
	}
}
