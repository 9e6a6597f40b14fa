package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * Data holder for a datum of the payroll (GpxDACDato): its code, description, whether the pay slip shows it and its kind of curriculum information.
 */
public class GpxDTODato extends CdtDTOLogBase {
	private Integer codDato;
	private String desDato;
	private Boolean flgCedolino;
	private CdtDTOPkLite tpmeta;

	public Integer getCodDato() {
		return codDato;
	}

	public void setCodDato(Integer codDato) {
		this.codDato = codDato;
	}

	public String getDesDato() {
		return desDato;
	}

	public void setDesDato(String desDato) {
		this.desDato = desDato;
	}

	public Boolean getFlgCedolino() {
		return flgCedolino;
	}

	public void setFlgCedolino(Boolean flgCedolino) {
		this.flgCedolino = flgCedolino;
	}

	public CdtDTOPkLite getTpmeta() {
		return tpmeta;
	}

	public void setTpmeta(CdtDTOPkLite tpmeta) {
		this.tpmeta = tpmeta;
	}
}
