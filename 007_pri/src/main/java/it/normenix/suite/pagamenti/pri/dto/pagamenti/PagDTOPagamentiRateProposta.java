/*
 * Holds one proposed instalment payment as four independent fields on top of CdtDTOPkBase, with
 * plain accessors and no validation.
 */
package it.normenix.suite.pagamenti.pri.dto.pagamenti;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import java.util.Date;

/** An instalment as a proposed payment pays it: the instalment, its document, the amount and the date. */
public class PagDTOPagamentiRateProposta extends CdtDTOPkBase {

	private CdtDTOPkLite rata;
	private CdtDTOPkLite docTestata;
	private Double importo;
	/**
	 * The setter keeps the caller's Date object rather than a copy, so changing that Date
	 * afterwards also changes this proposal's date.
	 */
	private Date data;

	public CdtDTOPkLite getRata() {
		return rata;
	}

	public void setRata(CdtDTOPkLite rata) {
		this.rata = rata;
	}

	public CdtDTOPkLite getDocTestata() {
		return docTestata;
	}

	public void setDocTestata(CdtDTOPkLite docTestata) {
		this.docTestata = docTestata;
	}

	public Double getImporto() {
		return importo;
	}

	public void setImporto(Double importo) {
		this.importo = importo;
	}

	public Date getData() {
		return data;
	}

	public void setData(Date data) {
		this.data = data;
	}
}
