package it.normenix.suite.personale.pri.dto.uniemens;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/**
 * An other amount owed ("altre a debito") of the pay data of an individual return: a cause code
 * and an amount, linked through inpsdatiretr.
 */
public class GpxDTOInpsaltreadeb extends CdtDTOLogBase {

	private String codCausale;
	private Double impImporto;
	private CdtDTOPkLite inpsdatiretr;

	public void setCodCausale(String codCausale) {
		this.codCausale = codCausale;
	}

	public String getCodCausale() {
		return this.codCausale;
	}

	public void setImpImporto(Double impImporto) {
		this.impImporto = impImporto;
	}

	public Double getImpImporto() {
		return this.impImporto;
	}

	public void setInpsdatiretr(CdtDTOPkLite inpsdatiretr) {
		this.inpsdatiretr = inpsdatiretr;
	}

	public CdtDTOPkLite getInpsdatiretr() {
		return this.inpsdatiretr;
	}
}
