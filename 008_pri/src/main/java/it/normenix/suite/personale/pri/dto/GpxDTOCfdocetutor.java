package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** A teacher or tutor of the training: the person of the single register, the body that provides the training, and the currency of the fees. */
public class GpxDTOCfdocetutor extends CdtDTOLogBase {

	private CdtDTOPkLite anagUnica;
	private CdtDTOPkLite enteErog;
	private CdtDTOPkLite valuta;

	public CdtDTOPkLite getAnagUnica() {
		return anagUnica;
	}

	public void setAnagUnica(CdtDTOPkLite anagUnica) {
		this.anagUnica = anagUnica;
	}

	public CdtDTOPkLite getEnteErog() {
		return enteErog;
	}

	public void setEnteErog(CdtDTOPkLite enteErog) {
		this.enteErog = enteErog;
	}

	public CdtDTOPkLite getValuta() {
		return valuta;
	}

	public void setValuta(CdtDTOPkLite valuta) {
		this.valuta = valuta;
	}
}
