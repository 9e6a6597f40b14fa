/*
 * Holds one conto deposito record as a mutable bean on top of CdtDTOLogBase. Each private field is
 * reached only through a setter that stores the value as given and a getter that returns it, with
 * no validation, defaults or copying. Most related records appear twice: once as a lite reference
 * object (anagrafica, posizioneContabile, documentoOrigine, dettaglioRiscossione,
 * pagamentoRiscossione, richiestaRimborso) and once as a bare Long id. The two forms are separate
 * fields, so a caller that fills one must fill the other itself if both will be read.
 */
package it.normenix.suite.pagamenti.pri.dto.contoDeposito;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.dto.CdtDTOStaticIdLite;

import java.util.Date;

public class PagDTOContoDeposito extends CdtDTOLogBase {

	/**
	 * Reference form of the anagrafica link; it is stored as given and is not derived from
	 * idAnagrafica, which lives in its own field.
	 */
	private CdtDTOStaticIdLite anagrafica;
	private CdtDTOPkLite posizioneContabile;
	private CdtDTOPkLite documentoOrigine;
	private CdtDTOPkLite dettaglioRiscossione;
	private CdtDTOPkLite pagamentoRiscossione;
	private CdtDTOPkLite richiestaRimborso;
	/**
	 * Boxed Double, so null means not set; amounts carry binary floating-point rounding, so a
	 * caller adding 0.1 and 0.2 reads back 0.30000000000000004.
	 */
	private Double importo;
	/**
	 * data, dataRif and dataReg are three independent java.util.Date fields and none is set from
	 * another; the setters keep the caller's mutable Date, so later changes to that object show
	 * through the getters.
	 */
	private Date data;
	private Date dataRif;
	private Date dataReg;
	/**
	 * Boxed Integer, so null is a state distinct from every number; this bean attaches no meaning
	 * to the values.
	 */
	private Integer flgProceduraOrigine;
	private String note;
	private String noteOperatore;
	/**
	 * These Long ids mirror the reference objects above one for one by name; calling either setter
	 * never updates the other form.
	 */
	private Long idAnagrafica;
	private Long idPosizioneContabile;
	private Long idDocumentoOrigine;
	private Long idDettaglioRiscossione;
	private Long idPagamentoRiscossione;
	private Long idRichiestaRimborso;
	/**
	 * The only id here with no matching reference object.
	 */
	private Long idDepositoNegato;

	public void setAnagrafica(final CdtDTOStaticIdLite anagrafica) {
		this.anagrafica = anagrafica;
	}

	public CdtDTOStaticIdLite getAnagrafica() {
		return anagrafica;
	}

	public void setPosizioneContabile(final CdtDTOPkLite posizioneContabile) {
		this.posizioneContabile = posizioneContabile;
	}

	public CdtDTOPkLite getPosizioneContabile() {
		return posizioneContabile;
	}

	public void setDocumentoOrigine(final CdtDTOPkLite documentoOrigine) {
		this.documentoOrigine = documentoOrigine;
	}

	public CdtDTOPkLite getDocumentoOrigine() {
		return documentoOrigine;
	}

	public void setDettaglioRiscossione(final CdtDTOPkLite dettaglioRiscossione) {
		this.dettaglioRiscossione = dettaglioRiscossione;
	}

	public CdtDTOPkLite getDettaglioRiscossione() {
		return dettaglioRiscossione;
	}

	public void setPagamentoRiscossione(final CdtDTOPkLite pagamentoRiscossione) {
		this.pagamentoRiscossione = pagamentoRiscossione;
	}

	public CdtDTOPkLite getPagamentoRiscossione() {
		return pagamentoRiscossione;
	}

	public void setRichiestaRimborso(final CdtDTOPkLite richiestaRimborso) {
		this.richiestaRimborso = richiestaRimborso;
	}

	public CdtDTOPkLite getRichiestaRimborso() {
		return richiestaRimborso;
	}

	public void setImporto(final Double importo) {
		this.importo = importo;
	}

	public Double getImporto() {
		return importo;
	}

	public void setData(final Date data) {
		this.data = data;
	}

	public Date getData() {
		return data;
	}

	public void setDataRif(final Date dataRif) {
		this.dataRif = dataRif;
	}

	public Date getDataRif() {
		return dataRif;
	}

	public void setDataReg(final Date dataReg) {
		this.dataReg = dataReg;
	}

	public Date getDataReg() {
		return dataReg;
	}

	public void setFlgProceduraOrigine(final Integer flgProceduraOrigine) {
		this.flgProceduraOrigine = flgProceduraOrigine;
	}

	public Integer getFlgProceduraOrigine() {
		return flgProceduraOrigine;
	}

	public void setNote(final String note) {
		this.note = note;
	}

	public String getNote() {
		return note;
	}

	public void setNoteOperatore(final String noteOperatore) {
		this.noteOperatore = noteOperatore;
	}

	public String getNoteOperatore() {
		return noteOperatore;
	}

	public void setIdAnagrafica(Long idAnagrafica) {
		this.idAnagrafica = idAnagrafica;
	}

	public Long getIdAnagrafica() {
		return idAnagrafica;
	}

	public void setIdPosizioneContabile(Long idPosizioneContabile) {
		this.idPosizioneContabile = idPosizioneContabile;
	}

	public Long getIdPosizioneContabile() {
		return idPosizioneContabile;
	}

	public void setIdDocumentoOrigine(Long idDocumentoOrigine) {
		this.idDocumentoOrigine = idDocumentoOrigine;
	}

	public Long getIdDocumentoOrigine() {
		return idDocumentoOrigine;
	}

	public void setIdDettaglioRiscossione(Long idDettaglioRiscossione) {
		this.idDettaglioRiscossione = idDettaglioRiscossione;
	}

	public Long getIdDettaglioRiscossione() {
		return idDettaglioRiscossione;
	}

	public void setIdPagamentoRiscossione(Long idPagamentoRiscossione) {
		this.idPagamentoRiscossione = idPagamentoRiscossione;
	}

	public Long getIdPagamentoRiscossione() {
		return idPagamentoRiscossione;
	}

	public void setIdRichiestaRimborso(Long idRichiestaRimborso) {
		this.idRichiestaRimborso = idRichiestaRimborso;
	}

	public Long getIdRichiestaRimborso() {
		return idRichiestaRimborso;
	}

	public void setIdDepositoNegato(Long idDepositoNegato) {
		this.idDepositoNegato = idDepositoNegato;
	}

	public Long getIdDepositoNegato() {
		return idDepositoNegato;
	}
}
