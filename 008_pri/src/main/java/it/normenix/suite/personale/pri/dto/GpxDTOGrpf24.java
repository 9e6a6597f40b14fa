package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * A group of the F24 forms of an entity: its code and description, the kind of calculation and the
 * sections it is made for; flgElab tells that it gathers runs rather than contracts and pay groups.
 */
public class GpxDTOGrpf24 extends CdtDTOLogBase {

	private CdtDTOPkLite enteaz;
	private Boolean flgElab;
	private String codTpelab;
	private String codSezioni;
	private String desGrpf24;
	private String codGrpf24;

	public CdtDTOPkLite getEnteaz() {
		return enteaz;
	}
	public void setEnteaz(CdtDTOPkLite enteaz) {
		this.enteaz = enteaz;
	}
	public Boolean getFlgElab() {
		return flgElab;
	}
	public void setFlgElab(Boolean flgElab) {
		this.flgElab = flgElab;
	}
	public String getCodTpelab() {
		return codTpelab;
	}
	public void setCodTpelab(String codTpelab) {
		this.codTpelab = codTpelab;
	}
	public String getCodSezioni() {
		return codSezioni;
	}
	public void setCodSezioni(String codSezioni) {
		this.codSezioni = codSezioni;
	}
	public String getDesGrpf24() {
		return desGrpf24;
	}
	public void setDesGrpf24(String desGrpf24) {
		this.desGrpf24 = desGrpf24;
	}
	public String getCodGrpf24() {
		return codGrpf24;
	}
	public void setCodGrpf24(String codGrpf24) {
		this.codGrpf24 = codGrpf24;
	}
}
