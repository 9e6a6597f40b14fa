package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * An F24 form of an entity's month and kind (codTipmodello, EP or ST), of a group of forms or of
 * none, with its state.
 */
public class GpxDTOModf24 extends CdtDTOLogBase {

	private CdtDTOPkLite enteaz;
	private CdtDTOPkLite grpf24;
	private Integer qtaAnno;
	private Integer qtaMese;
	private String codTipmodello;
	private String codStato;

	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}
	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}
	public CdtDTOPkLite getGrpf24() {
		return grpf24;
	}
	public void setGrpf24(CdtDTOPkLite grpf24) {
		this.grpf24 = grpf24;
	}
	public Integer getQtaAnno() {
		return qtaAnno;
	}
	public void setQtaAnno(Integer qtaAnno) {
		this.qtaAnno = qtaAnno;
	}
	public Integer getQtaMese() {
		return qtaMese;
	}
	public void setQtaMese(Integer qtaMese) {
		this.qtaMese = qtaMese;
	}
	public String getCodTipmodello() {
		return codTipmodello;
	}
	public void setCodTipmodello(String codTipmodello) {
		this.codTipmodello = codTipmodello;
	}
	public String getCodStato() {
		return codStato;
	}
	public void setCodStato(String codStato) {
		this.codStato = codStato;
	}
}
