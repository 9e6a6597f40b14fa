package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class GpxDTOErrcertinps extends CdtDTOLogBase {

	/**
	 * codCertificato and codCertificatorett are separate fields. Setting one never fills the
	 * other.
	 */
	private String codCertificato;
	private String codElemento;
	private String desElemento;
	/**
	 * The description pairs (codTpcertificato/desTpcertificato, codElemento/desElemento) are plain
	 * Strings. No lookup ties a code to its text.
	 */
	private String codTpcertificato;
	private String desTpcertificato;
	private String codCertificatorett;
	/**
	 * desErrore and codErrore are set independently. Nothing here requires a description whenever
	 * a code is present.
	 */
	private String desErrore;
	private String codErrore;

    /**
	 * @param codCertificato the codCertificato to set
	 */
	public void setCodCertificato(String codCertificato) {
		this.codCertificato = codCertificato;
	}
	/**
	 * @return the codCertificato
	 */
	public String getCodCertificato() {
		return codCertificato;
	}
	/**
	 * @param codElemento the codElemento to set
	 */
	public void setCodElemento(String codElemento) {
		this.codElemento = codElemento;
	}
	/**
	 * @return the codElemento
	 */
	public String getCodElemento() {
		return codElemento;
	}
	/**
	 * @param desElemento the desElemento to set
	 */
	public void setDesElemento(String desElemento) {
		this.desElemento = desElemento;
	}
	/**
	 * @return the desElemento
	 */
	public String getDesElemento() {
		return desElemento;
	}
	/**
	 * @param codTpcertificato the codTpcertificato to set
	 */
	public void setCodTpcertificato(String codTpcertificato) {
		this.codTpcertificato = codTpcertificato;
	}
	/**
	 * @return the codTpcertificato
	 */
	public String getCodTpcertificato() {
		return codTpcertificato;
	}
	/**
	 * @param desTpcertificato the desTpcertificato to set
	 */
	public void setDesTpcertificato(String desTpcertificato) {
		this.desTpcertificato = desTpcertificato;
	}
	/**
	 * @return the desTpcertificato
	 */
	public String getDesTpcertificato() {
		return desTpcertificato;
	}
	public void setCodCertificatorett(String value) { this.codCertificatorett = value; }
	public String getCodCertificatorett() { return this.codCertificatorett; }
	public void setDesErrore(String value) { this.desErrore = value; }
	public String getDesErrore() { return this.desErrore; }
	public void setCodErrore(String value) { this.codErrore = value; }
	public String getCodErrore() { return this.codErrore; }

}
