package it.normenix.suite.personale.pri.dto.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * An employee's individual return in a monthly UNIEMENS return: the return and the person it
 * belongs to, the company's registration number, the month it refers to, the kind of data, and
 * whether it is the current one.
 */
public class GpxDTOInpsden extends CdtDTOLogBase {

	private CdtDTOPkLite uniemens;
	private CdtDTOPkLite persona;
	private String codMatricolaaz;
	private Integer qtaAnnoden;
	private Integer qtaMeseden;
	private String codTpdato;
	private Boolean flgAttuale;

	public CdtDTOPkLite getUniemens() {
		return uniemens;
	}

	public void setUniemens(CdtDTOPkLite uniemens) {
		this.uniemens = uniemens;
	}

	public CdtDTOPkLite getPersona() {
		return persona;
	}

	public void setPersona(CdtDTOPkLite persona) {
		this.persona = persona;
	}

	public String getCodMatricolaaz() {
		return codMatricolaaz;
	}

	public void setCodMatricolaaz(String codMatricolaaz) {
		this.codMatricolaaz = codMatricolaaz;
	}

	public Integer getQtaAnnoden() {
		return qtaAnnoden;
	}

	public void setQtaAnnoden(Integer qtaAnnoden) {
		this.qtaAnnoden = qtaAnnoden;
	}

	public Integer getQtaMeseden() {
		return qtaMeseden;
	}

	public void setQtaMeseden(Integer qtaMeseden) {
		this.qtaMeseden = qtaMeseden;
	}

	public String getCodTpdato() {
		return codTpdato;
	}

	public void setCodTpdato(String codTpdato) {
		this.codTpdato = codTpdato;
	}

	public Boolean getFlgAttuale() {
		return flgAttuale;
	}

	public void setFlgAttuale(Boolean flgAttuale) {
		this.flgAttuale = flgAttuale;
	}
}
