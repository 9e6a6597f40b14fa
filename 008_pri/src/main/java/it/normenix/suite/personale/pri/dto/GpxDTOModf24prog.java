/*
 * Carries one record's fields as a mutable bean; accessors store and return values as given, so
 * each field stays null until it is set. It shares enteaz, grpf24, qtaAnno and qtaMese with
 * GpxDTOModf24dett, but holds modf24 as a full GpxDTOModf24 object instead of a CdtDTOPkLite
 * reference.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class GpxDTOModf24prog extends CdtDTOLogBase
{
	/**
	 * Kept as a String with no format check; whatever text a caller passes, including an empty
	 * string, is stored unchanged.
	 */
	private String qtaAtto;
	private String codUfffin;
	private Date dtaVersamento;
	/**
	 * flgAnnosolare is a Boolean, so null is a third state besides true and false and must be
	 * handled before unboxing.
	 */
	private Boolean flgAnnosolare;
	private Integer qtaProgmodello;
	private GpxDTOModf24 modf24;
	private CdtDTOPkLite enteaz;
	private CdtDTOPkLite grpf24;
	private Integer qtaAnno;
	private Integer qtaMese;
	private String codTipomodello;

	public void setQtaAtto(String qtaAtto) {
		this.qtaAtto = qtaAtto;
	}

	public String getQtaAtto() {
		return qtaAtto;
	}

	public void setCodUfffin(String codUfffin) {
		this.codUfffin = codUfffin;
	}

	public String getCodUfffin() {
		return codUfffin;
	}

	public void setDtaVersamento(Date dtaVersamento) {
		this.dtaVersamento = dtaVersamento;
	}

	public Date getDtaVersamento() {
		return dtaVersamento;
	}

	public void setFlgAnnosolare(Boolean flgAnnosolare) {
		this.flgAnnosolare = flgAnnosolare;
	}

	public Boolean getFlgAnnosolare() {
		return flgAnnosolare;
	}

	public void setQtaProgmodello(Integer qtaProgmodello) {
		this.qtaProgmodello = qtaProgmodello;
	}

	public Integer getQtaProgmodello() {
		return qtaProgmodello;
	}

	public void setModf24(GpxDTOModf24 modf24) {
		this.modf24 = modf24;
	}

	public GpxDTOModf24 getModf24() {
		return modf24;
	}

	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}

	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}

	public void setGrpf24(CdtDTOPkLite grpf24) {
		this.grpf24 = grpf24;
	}

	public CdtDTOPkLite getGrpf24() {
		return grpf24;
	}

	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}

	public Integer getQtaAnno() {
		return qtaAnno;
	}

	public void setQtaMese(Integer qtaMese) {
		this.qtaMese = qtaMese;
	}

	public Integer getQtaMese() {
		return qtaMese;
	}

	public void setCodTipomodello(String codTipomodello) {
		this.codTipomodello = codTipomodello;
	}

	public String getCodTipomodello() {
		return codTipomodello;
	}
}
