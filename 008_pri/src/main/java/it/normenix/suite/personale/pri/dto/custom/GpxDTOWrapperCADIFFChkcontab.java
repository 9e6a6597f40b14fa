/*
 * Holds a row with no logic of its own. Its fields have no access modifier, so code in the same
 * package can read and write them directly, without going through the accessors.
 */
package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * One row of the annual account print (WrapperCADIFFChkcontab), filled from the columns of its query.
 */
public class GpxDTOWrapperCADIFFChkcontab {

	String codTiporl;
	/**
	 * anagUnica is a reference, while nominativo and codiceFiscale are separate text; nothing here
	 * checks them against each other.
	 */
	CdtDTOPkLite anagUnica;
	String nominativo;
	String codiceFiscale;
	String codTipoele;
	String desElemento;
	/**
	 * impDifferenza is stored, not computed: setting impCedolino or impConto leaves it unchanged,
	 * so whoever fills the row must set it as well.
	 */
	Double impCedolino;
	Double impConto;
	Double impDifferenza;
	/**
	 * tpcol is plain text, stored and returned as set and never read by this class.
	 */
	String tpcol;

	public String getCodTiporl() {
		return codTiporl;
	}

	public void setCodTiporl(String codTiporl) {
		this.codTiporl = codTiporl;
	}

	public CdtDTOPkLite getAnagUnica() {
		return anagUnica;
	}

	public void setAnagUnica(CdtDTOPkLite anagUnica) {
		this.anagUnica = anagUnica;
	}

	public String getNominativo() {
		return nominativo;
	}

	public void setNominativo(String nominativo) {
		this.nominativo = nominativo;
	}

	public String getCodiceFiscale() {
		return codiceFiscale;
	}

	public void setCodiceFiscale(String codiceFiscale) {
		this.codiceFiscale = codiceFiscale;
	}

	public String getCodTipoele() {
		return codTipoele;
	}

	public void setCodTipoele(String codTipoele) {
		this.codTipoele = codTipoele;
	}

	public String getDesElemento() {
		return desElemento;
	}

	public void setDesElemento(String desElemento) {
		this.desElemento = desElemento;
	}

	public Double getImpCedolino() {
		return impCedolino;
	}

	public void setImpCedolino(Double impCedolino) {
		this.impCedolino = impCedolino;
	}

	public Double getImpConto() {
		return impConto;
	}

	public void setImpConto(Double impConto) {
		this.impConto = impConto;
	}

	public Double getImpDifferenza() {
		return impDifferenza;
	}

	public void setImpDifferenza(Double impDifferenza) {
		this.impDifferenza = impDifferenza;
	}

	public String getTpcol() {
		return tpcol;
	}

	public void setTpcol(String tpcol) {
		this.tpcol = tpcol;
	}
}
