/*
 * Carries one row of a bulk payment deletion list: document, rata and pagamento as Strings and the
 * amount as a Double, with no ids linking back to the records they name.
 */
package it.normenix.suite.pagamenti.pri.dto.custom;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

public class PagDTOWrapperPagamentiMassiviElimina extends CdtDTOLogBase {

	private String doc;
	private Double importo;
	private String rata;
	private String pagamento;

	public void setDoc(final String doc) {
		this.doc = doc;
	}

	public String getDoc() {
		return doc;
	}

	public void setImporto(final Double importo) {
		this.importo = importo;
	}

	public Double getImporto() {
		return importo;
	}

	public void setRata(final String rata) {
		this.rata = rata;
	}

	public String getRata() {
		return rata;
	}

	public void setPagamento(final String pagamento) {
		this.pagamento = pagamento;
	}

	public String getPagamento() {
		return pagamento;
	}

}
