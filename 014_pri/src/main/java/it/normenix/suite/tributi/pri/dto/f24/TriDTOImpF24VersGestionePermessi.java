/*
 * Groups eight independent Boolean permissions in a bean with no base class, no constructor logic
 * and no defaults, so each one reads null until it is set. TriDTOImpF24VersInit carries an
 * instance of it.
 */
package it.normenix.suite.tributi.pri.dto.f24;

public class TriDTOImpF24VersGestionePermessi {

	/**
	 * Null, false and true are three distinct states here. Testing one of these fields in an if
	 * statement unboxes it, which throws NullPointerException when it was never set.
	 */
	private Boolean manutenzione;
	private Boolean pagaTributo;
	private Boolean eliminaPagNonAss;
	private Boolean collegaAnag;
	private Boolean modalitaRata;
	private Boolean multiTrib;
	private Boolean funzioneEscludi;
	private Boolean modificaRecord;

	/**
	 * Setters accept null, and each one touches only its own field, so granting one permission
	 * implies nothing about the others.
	 */
	public void setManutenzione(final Boolean manutenzione) {
		this.manutenzione = manutenzione;
	}

	public Boolean getManutenzione() {
		return this.manutenzione;
	}

	public void setPagaTributo(final Boolean pagaTributo) {
		this.pagaTributo = pagaTributo;
	}

	public Boolean getPagaTributo() {
		return this.pagaTributo;
	}

	public void setEliminaPagNonAss(final Boolean eliminaPagNonAss) {
		this.eliminaPagNonAss = eliminaPagNonAss;
	}

	public Boolean getEliminaPagNonAss() {
		return this.eliminaPagNonAss;
	}

	public void setCollegaAnag(final Boolean collegaAnag) {
		this.collegaAnag = collegaAnag;
	}

	public Boolean getCollegaAnag() {
		return this.collegaAnag;
	}

	public void setModalitaRata(final Boolean modalitaRata) {
		this.modalitaRata = modalitaRata;
	}

	public Boolean getModalitaRata() {
		return this.modalitaRata;
	}

	public void setMultiTrib(final Boolean multiTrib) {
		this.multiTrib = multiTrib;
	}

	public Boolean getMultiTrib() {
		return this.multiTrib;
	}

	public void setFunzioneEscludi(final Boolean funzioneEscludi) {
		this.funzioneEscludi = funzioneEscludi;
	}

	public Boolean getFunzioneEscludi() {
		return this.funzioneEscludi;
	}

	public void setModificaRecord(final Boolean modificaRecord) {
		this.modificaRecord = modificaRecord;
	}

	public Boolean getModificaRecord() {
		return this.modificaRecord;
	}
}
