/*
 * Holds five export settings, four as text and one as a Boolean, each with a plain getter and
 * setter and no validation or defaults.
 */
package it.normenix.suite.pagamenti.pri.dto.parametriExportDocumenti;

/** The parameters of the export of the documents to the finance office's accounting, as a group of services holds them. */
public class PagDTOParExportFinSicra {

	private String codCausaleExpFin;
	private String codSezionaleExpFin;
	private String codFornitoriExpFin;
	/**
	 * The only setting that is not text; as a wrapper it can be null, and no default is set, so a
	 * reader must decide what null means.
	 */
	private Boolean flgScadenzaExpFin;
	/**
	 * Kept exactly as given; nothing here checks its form.
	 */
	private String nomeFileExpFin;

	public String getCodCausaleExpFin() {
		return codCausaleExpFin;
	}

	public void setCodCausaleExpFin(String codCausaleExpFin) {
		this.codCausaleExpFin = codCausaleExpFin;
	}

	public String getCodSezionaleExpFin() {
		return codSezionaleExpFin;
	}

	public void setCodSezionaleExpFin(String codSezionaleExpFin) {
		this.codSezionaleExpFin = codSezionaleExpFin;
	}

	public String getCodFornitoriExpFin() {
		return codFornitoriExpFin;
	}

	public void setCodFornitoriExpFin(String codFornitoriExpFin) {
		this.codFornitoriExpFin = codFornitoriExpFin;
	}

	public Boolean getFlgScadenzaExpFin() {
		return flgScadenzaExpFin;
	}

	public void setFlgScadenzaExpFin(Boolean flgScadenzaExpFin) {
		this.flgScadenzaExpFin = flgScadenzaExpFin;
	}

	public String getNomeFileExpFin() {
		return nomeFileExpFin;
	}

	public void setNomeFileExpFin(String nomeFileExpFin) {
		this.nomeFileExpFin = nomeFileExpFin;
	}
}
