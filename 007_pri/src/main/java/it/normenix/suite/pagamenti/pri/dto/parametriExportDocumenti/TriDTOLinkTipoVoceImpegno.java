package it.normenix.suite.pagamenti.pri.dto.parametriExportDocumenti;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

/** What the documents to export charge to a kind of item in a tax year: taxable amount and tax, to link to a commitment (impegno). */
public class TriDTOLinkTipoVoceImpegno {

	private Integer annoImposta;
	private Double imponibile;
	private Double imposta;
	private CdtDTOPkLite tipoVoce;

	public Integer getAnnoImposta() {
		return annoImposta;
	}

	public void setAnnoImposta(Integer annoImposta) {
		this.annoImposta = annoImposta;
	}

	public Double getImponibile() {
		return imponibile;
	}

	public void setImponibile(Double imponibile) {
		this.imponibile = imponibile;
	}

	public Double getImposta() {
		return imposta;
	}

	public void setImposta(Double imposta) {
		this.imposta = imposta;
	}

	public CdtDTOPkLite getTipoVoce() {
		return tipoVoce;
	}

	public void setTipoVoce(CdtDTOPkLite tipoVoce) {
		this.tipoVoce = tipoVoce;
	}
}
