package it.normenix.suite.pubblicita.pri.dto.accentratore_mezzi;

import it.normenix.suite.cdt.lib.dto.CdtDTOHistoricCodBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * Dto building block per il mezzo pubblicitario.
 * 
 */
public class PubDTOMezziMezzo extends CdtDTOHistoricCodBase {

	/** The Property INTESTATARIO. */
	private CdtDTOPkLite intestatario;

	/** The Property POSIZIONECONTABILE. */
	private CdtDTOPkLite posizioneContabile;

	/** The Property FLG_ANNULLATO. */
	private Boolean flgAnnullato;

	/** The Property FLG_TEMPORANEA. */
	private Boolean flgTemporanea;

	/** The Property DES. */
	private String des;

	/** The Property NOTE. */
	private String note;

	/** The Property ID_POSIZIONECONTABILE. */
	private Long idPosizioneContabile;

	/** The Property DATA_ATTIVAZIONE. */
	private Date dataAttivazione;

	/** The Property GRUPPO. */
	private CdtDTOPkLite gruppo;

	/** The Property IMPORTO_ATTUALE. */
	private Double importoAttuale;

	/** The Property DATA_INIZIOACC. */
	private Date dataInizioAcc;

	/** The Property DATA_FINE_ACC. */
	private Date dataFineAcc;

	/** The Property DATA_FINEACCPROVV. */
	private Date dataFineAccProvv;

	/** The Property CONTESTODIC. */
	private CdtDTOPkLite contestoDic;

	/** The Property CONTESTOAC. */
	private CdtDTOPkLite contestoAc;

	/** The Property CONTESTOUFF. */
	private CdtDTOPkLite contestoUff;

	/** The Property CONTESTOACCPROVV. */
	private CdtDTOPkLite contestoAccProvv;

	/** The Property PRATICA. */
	private CdtDTOPkLite pratica;
	
	/** The Property DATA_EFFSUBENTRO. */
	private Date dataEffSubentro;

	/** The Property mezzoCanoneInst. */
	private CdtDTOPkLite mezzoCanoneInst;
	
	/**
	 * Category of the mezzo, held as a lightweight key reference. It stays null until set, and
	 * nothing here checks it against gruppo or the other references.
	 */
	private CdtDTOPkLite categoria;
	
	/**
	 * Boxed flag with three states: null when never set, true and false. Callers that unbox it
	 * must handle null first.
	 */
	private Boolean flgAbusivo;

	/**
	 * Sets the Property INTESTATARIO.
	 * 
	 * @param intestatario
	 *            the new Property INTESTATARIO
	 */
	public void setIntestatario(CdtDTOPkLite intestatario) {
		// Stores the reference as given, so later changes made to the same object show through
		// this DTO.
		this.intestatario = intestatario;
	}

	/**
	 * Gets the Property INTESTATARIO.
	 * 
	 * @return the Property INTESTATARIO
	 */
	public CdtDTOPkLite getIntestatario() {
		return intestatario;
	}

	/**
	 * Sets the Property POSIZIONECONTABILE.
	 * 
	 * @param posizioneContabile
	 *            the new Property POSIZIONECONTABILE
	 */
	public void setPosizioneContabile(CdtDTOPkLite posizioneContabile) {
		// Independent of idPosizioneContabile. Setting this reference never updates the plain id,
		// and the id never updates this.
		this.posizioneContabile = posizioneContabile;
	}

	/**
	 * Gets the Property POSIZIONECONTABILE.
	 * 
	 * @return the Property POSIZIONECONTABILE
	 */
	public CdtDTOPkLite getPosizioneContabile() {
		return posizioneContabile;
	}

	/**
	 * Sets the Property FLG_ANNULLATO.
	 * 
	 * @param flgAnnullato
	 *            the new Property FLG_ANNULLATO
	 */
	public void setFlgAnnullato(Boolean flgAnnullato) {
		// Null is accepted and kept, so readers cannot assume false when the flag was never set.
		this.flgAnnullato = flgAnnullato;
	}

	/**
	 * Gets the Property FLG_ANNULLATO.
	 * 
	 * @return the Property FLG_ANNULLATO
	 */
	public Boolean getFlgAnnullato() {
		return flgAnnullato;
	}

	/**
	 * Sets the Property FLG_TEMPORANEA.
	 * 
	 * @param flgTemporanea
	 *            the new Property FLG_TEMPORANEA
	 */
	public void setFlgTemporanea(Boolean flgTemporanea) {
		// Same three-state rule as flgAnnullato: null, true or false, with no default applied.
		this.flgTemporanea = flgTemporanea;
	}

	/**
	 * Gets the Property FLG_TEMPORANEA.
	 * 
	 * @return the Property FLG_TEMPORANEA
	 */
	public Boolean getFlgTemporanea() {
		return flgTemporanea;
	}

	/**
	 * Sets the Property DES.
	 * 
	 * @param des
	 *            the new Property DES
	 */
	public void setDes(String des) {
		this.des = des;
	}

	/**
	 * Gets the Property DES.
	 * 
	 * @return the Property DES
	 */
	public String getDes() {
		return des;
	}

	/**
	 * Sets the Property NOTE.
	 * 
	 * @param note
	 *            the new Property NOTE
	 */
	public void setNote(String note) {
		this.note = note;
	}

	/**
	 * Gets the Property NOTE.
	 * 
	 * @return the Property NOTE
	 */
	public String getNote() {
		return note;
	}

	/**
	 * Sets the Property ID_POSIZIONECONTABILE.
	 * 
	 * @param idPosizioneContabile
	 *            the new Property ID_POSIZIONECONTABILE
	 */
	public void setIdPosizioneContabile(Long idPosizioneContabile) {
		// Kept apart from posizioneContabile. Callers that fill both must keep the id and the
		// reference pointing to the same position themselves.
		this.idPosizioneContabile = idPosizioneContabile;
	}

	/**
	 * Gets the Property ID_POSIZIONECONTABILE.
	 * 
	 * @return the Property ID_POSIZIONECONTABILE
	 */
	public Long getIdPosizioneContabile() {
		return idPosizioneContabile;
	}

	/**
	 * Sets the Property DATA_ATTIVAZIONE.
	 * 
	 * @param dataAttivazione
	 *            the new Property DATA_ATTIVAZIONE
	 */
	public void setDataAttivazione(Date dataAttivazione) {
		// The Date is not copied. Changing the caller's instance afterwards also changes the value
		// held here.
		this.dataAttivazione = dataAttivazione;
	}

	/**
	 * Gets the Property DATA_ATTIVAZIONE.
	 * 
	 * @return the Property DATA_ATTIVAZIONE
	 */
	public Date getDataAttivazione() {
		return dataAttivazione;
	}

	/**
	 * Sets the Property GRUPPO.
	 * 
	 * @param gruppo
	 *            the new Property GRUPPO
	 */
	public void setGruppo(CdtDTOPkLite gruppo) {
		this.gruppo = gruppo;
	}

	/**
	 * Gets the Property GRUPPO.
	 * 
	 * @return the Property GRUPPO
	 */
	public CdtDTOPkLite getGruppo() {
		return gruppo;
	}

	/**
	 * Sets the Property IMPORTO_ATTUALE.
	 * 
	 * @param importoAttuale
	 *            the new Property IMPORTO_ATTUALE
	 */
	public void setImportoAttuale(Double importoAttuale) {
		// Boxed amount that is null until set. Unboxing it to a primitive double before it is set
		// throws NullPointerException.
		this.importoAttuale = importoAttuale;
	}

	/**
	 * Gets the Property IMPORTO_ATTUALE.
	 * 
	 * @return the Property IMPORTO_ATTUALE
	 */
	public Double getImportoAttuale() {
		return importoAttuale;
	}

	/**
	 * Sets the Property DATA_FINEACCPROVV.
	 * 
	 * @param dataFineAccProvv
	 *            the new Property DATA_FINEACCPROVV
	 */
	public void setDataFineAccProvv(Date dataFineAccProvv) {
		// The provisional end date is a separate field from dataFineAcc. Neither setter touches
		// the other.
		this.dataFineAccProvv = dataFineAccProvv;
	}

	/**
	 * Gets the Property DATA_FINEACCPROVV.
	 * 
	 * @return the Property DATA_FINEACCPROVV
	 */
	public Date getDataFineAccProvv() {
		return dataFineAccProvv;
	}

	/**
	 * Sets the Property CONTESTODIC.
	 * 
	 * @param contestoDic
	 *            the new Property CONTESTODIC
	 */
	public void setContestoDic(CdtDTOPkLite contestoDic) {
		this.contestoDic = contestoDic;
	}

	/**
	 * Gets the Property CONTESTODIC.
	 * 
	 * @return the Property CONTESTODIC
	 */
	public CdtDTOPkLite getContestoDic() {
		return contestoDic;
	}

	/**
	 * Sets the Property CONTESTOAC.
	 * 
	 * @param contestoAc
	 *            the new Property CONTESTOAC
	 */
	public void setContestoAc(CdtDTOPkLite contestoAc) {
		this.contestoAc = contestoAc;
	}

	/**
	 * Gets the Property CONTESTOAC.
	 * 
	 * @return the Property CONTESTOAC
	 */
	public CdtDTOPkLite getContestoAc() {
		return contestoAc;
	}

	/**
	 * Sets the Property CONTESTOUFF.
	 * 
	 * @param contestoUff
	 *            the new Property CONTESTOUFF
	 */
	public void setContestoUff(CdtDTOPkLite contestoUff) {
		this.contestoUff = contestoUff;
	}

	/**
	 * Gets the Property CONTESTOUFF.
	 * 
	 * @return the Property CONTESTOUFF
	 */
	public CdtDTOPkLite getContestoUff() {
		return contestoUff;
	}

	/**
	 * Sets the Property CONTESTOACCPROVV.
	 * 
	 * @param contestoAccProvv
	 *            the new Property CONTESTOACCPROVV
	 */
	public void setContestoAccProvv(CdtDTOPkLite contestoAccProvv) {
		this.contestoAccProvv = contestoAccProvv;
	}

	/**
	 * Gets the Property CONTESTOACCPROVV.
	 * 
	 * @return the Property CONTESTOACCPROVV
	 */
	public CdtDTOPkLite getContestoAccProvv() {
		return contestoAccProvv;
	}

	/**
	 * Sets the Property DATA_INIZIOACC.
	 * 
	 * @param dataInizioAcc
	 *            the new Property DATA_INIZIOACC
	 */
	public void setDataInizioAcc(Date dataInizioAcc) {
		// Start, end and provisional end dates are independent fields. No ordering between them is
		// enforced here, so an end before the start is stored as is.
		this.dataInizioAcc = dataInizioAcc;
	}

	/**
	 * Gets the Property DATA_INIZIOACC.
	 * 
	 * @return the Property DATA_INIZIOACC
	 */
	public Date getDataInizioAcc() {
		return dataInizioAcc;
	}

	/**
	 * Sets the Property PRATICA.
	 * 
	 * @param pratica
	 *            the new Property PRATICA
	 */
	public void setPratica(CdtDTOPkLite pratica) {
		this.pratica = pratica;
	}

	/**
	 * Gets the Property PRATICA.
	 * 
	 * @return the Property PRATICA
	 */
	public CdtDTOPkLite getPratica() {
		return pratica;
	}

	/**
	 * Sets the Property DATA_EFFSUBENTRO.
	 * 
	 * @param dataEffSubentro
	 *            the new Property DATA_EFFSUBENTRO
	 */
	public void setDataEffSubentro(Date dataEffSubentro) {
		// Stored without copying or validation. It is not compared with dataAttivazione or with
		// the acc dates.
		this.dataEffSubentro = dataEffSubentro;
	}

	/**
	 * Gets the Property DATA_EFFSUBENTRO.
	 * 
	 * @return the Property DATA_EFFSUBENTRO
	 */
	public Date getDataEffSubentro() {
		return dataEffSubentro;
	}

	/**
	 * Sets the Property DATA_FINE_ACC.
	 * 
	 * @param dataFineAcc
	 *            the new Property DATA_FINE_ACC
	 */
	public void setDataFineAcc(Date dataFineAcc) {
		this.dataFineAcc = dataFineAcc;
	}

	/**
	 * Gets the Property DATA_FINE_ACC.
	 * 
	 * @return the Property DATA_FINE_ACC
	 */
	public Date getDataFineAcc() {
		return dataFineAcc;
	}

	/**
	 * Sets the Property mezzoCanoneInst.
	 * 
	 * @param mezzoCanoneInst
	 *            the new Property mezzoCanoneInst
	 */
	public void setMezzoCanoneInst(CdtDTOPkLite mezzoCanoneInst) {
		// Reference to the mezzo, stored as given and null until set. No link to the other
		// references is checked.
		this.mezzoCanoneInst = mezzoCanoneInst;
	}

	/**
	 * Gets the Property mezzoCanoneInst.
	 * 
	 * @return the Property mezzoCanoneInst
	 */
	public CdtDTOPkLite getMezzoCanoneInst() {
		return mezzoCanoneInst;
	}

	/**
	 * @return the categoria
	 */
	public CdtDTOPkLite getCategoria() {
		return categoria;
	}

	/**
	 * @param categoria the categoria to set
	 */
	public void setCategoria(CdtDTOPkLite categoria) {
		this.categoria = categoria;
	}

	/**
	 * @return the flgAbusivo
	 */
	public Boolean getFlgAbusivo() {
		return flgAbusivo;
	}

	/**
	 * @param flgAbusivo the flgAbusivo to set
	 */
	public void setFlgAbusivo(Boolean flgAbusivo) {
		this.flgAbusivo = flgAbusivo;
	}

}
