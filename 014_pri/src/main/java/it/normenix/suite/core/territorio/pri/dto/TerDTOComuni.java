package it.normenix.suite.core.territorio.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A municipality: its name, postcode, its province and state. */
public class TerDTOComuni extends CdtDTOPkBase {
	private String des;
	private String cap;
	private Integer staticId;
	private CdtDTOPkLite provincia;
	private CdtDTOPkLite stato;

	public String getDes() {
		return des;
	}

	public void setDes(String des) {
		this.des = des;
	}

	public String getCap() {
		return cap;
	}

	public void setCap(String cap) {
		this.cap = cap;
	}

	public Integer getStaticId() {
		return staticId;
	}

	public void setStaticId(Integer staticId) {
		this.staticId = staticId;
	}

	public CdtDTOPkLite getProvincia() {
		return provincia;
	}

	public void setProvincia(CdtDTOPkLite provincia) {
		this.provincia = provincia;
	}

	public CdtDTOPkLite getStato() {
		return stato;
	}

	public void setStato(CdtDTOPkLite stato) {
		this.stato = stato;
	}
}
