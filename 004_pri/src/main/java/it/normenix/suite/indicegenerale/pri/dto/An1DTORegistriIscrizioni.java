package it.normenix.suite.indicegenerale.pri.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

/**
 * <p>
 * RegistriIscrizioni
 * </p>
 */
public class An1DTORegistriIscrizioni extends CdtDTOLogBase {

	/**
	 * Ignorato in serializzazione.
	 */
	@JsonIgnore
	private Long id;

	/**
	 * Ignorato in serializzazione.
	 */
	@JsonIgnore
	private Long id$;

	/**
	 * flgStato is boxed and may be null. To match it against the _STATO_* values, use equals
	 * rather than ==.
	 */
	private Integer flgStato;

	private String note;

	private String ente;

	/**
	 * The four Date fields are independent. No order among iscrizione, sospensione, riammissione
	 * and cancellazione is enforced, and any of them may be null.
	 */
	private Date dataCancellazione;

	private Date dataRiammissione;

	private Date dataSospensione;

	private Date dataIscrizione;

	private String numero;

	/**
	 * Only references are stored, so these CdtDTOPkLite objects may stay shared with the caller.
	 */
	private CdtDTOPkLite anagUnica;

	private CdtDTOPkLite tipo;

	private CdtDTOPkLite provincia;

	private CdtDTOPkLite comune;

	/**
	 * The state codes are instance fields that start null. Each DTO carries its own copy, which
	 * must be filled before any comparison.
	 */
	private Integer _STATO_ATTIVA;

	private Integer _STATO_SOSPESA;

	private Integer _STATO_CANCELLATA;

	public An1DTORegistriIscrizioni() {
		super();
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(Long id) {
		// id is @JsonIgnore, so Jackson neither writes nor reads it. It has to be set in code.
		this.id = id;
	}

	/**
	 * @return the id
	 */
	public Long getId() {
		return id;
	}

	/**
	 * @param flgStato
	 *            the flgStato to set
	 */
	public void setFlgStato(Integer flgStato) {
		this.flgStato = flgStato;
	}

	/**
	 * @return the flgStato
	 */
	public Integer getFlgStato() {
		return flgStato;
	}

	/**
	 * @param note
	 *            the note to set
	 */
	public void setNote(String note) {
		this.note = note;
	}

	/**
	 * @return the note
	 */
	public String getNote() {
		return note;
	}

	/**
	 * @param ente
	 *            the ente to set
	 */
	public void setEnte(String ente) {
		this.ente = ente;
	}

	/**
	 * @return the ente
	 */
	public String getEnte() {
		return ente;
	}

	/**
	 * @param dataCancellazione
	 *            the dataCancellazione to set
	 */
	public void setDataCancellazione(Date dataCancellazione) {
		// The caller's Date object is stored without copying. Later changes to it, or to the
		// object returned by the getter, show through this DTO.
		this.dataCancellazione = dataCancellazione;
	}

	/**
	 * @return the dataCancellazione
	 */
	public Date getDataCancellazione() {
		return dataCancellazione;
	}

	/**
	 * @param dataRiammissione
	 *            the dataRiammissione to set
	 */
	public void setDataRiammissione(Date dataRiammissione) {
		this.dataRiammissione = dataRiammissione;
	}

	/**
	 * @return the dataRiammissione
	 */
	public Date getDataRiammissione() {
		return dataRiammissione;
	}

	/**
	 * @param dataSospensione
	 *            the dataSospensione to set
	 */
	public void setDataSospensione(Date dataSospensione) {
		this.dataSospensione = dataSospensione;
	}

	/**
	 * @return the dataSospensione
	 */
	public Date getDataSospensione() {
		return dataSospensione;
	}

	/**
	 * @param dataIscrizione
	 *            the dataIscrizione to set
	 */
	public void setDataIscrizione(Date dataIscrizione) {
		this.dataIscrizione = dataIscrizione;
	}

	/**
	 * @return the dataIscrizione
	 */
	public Date getDataIscrizione() {
		return dataIscrizione;
	}

	/**
	 * @param numero
	 *            the numero to set
	 */
	public void setNumero(String numero) {
		this.numero = numero;
	}

	/**
	 * @return the numero
	 */
	public String getNumero() {
		return numero;
	}

	/**
	 * @param anagUnica
	 *            the anagUnica to set
	 */
	public void setAnagUnica(CdtDTOPkLite anagUnica) {
		this.anagUnica = anagUnica;
	}

	/**
	 * @return the anagUnica
	 */
	public CdtDTOPkLite getAnagUnica() {
		return anagUnica;
	}

	/**
	 * @param tipo
	 *            the tipo to set
	 */
	public void setTipo(CdtDTOPkLite tipo) {
		this.tipo = tipo;
	}

	/**
	 * @return the tipo
	 */
	public CdtDTOPkLite getTipo() {
		return tipo;
	}

	/**
	 * @param provincia
	 *            the provincia to set
	 */
	public void setProvincia(CdtDTOPkLite provincia) {
		this.provincia = provincia;
	}

	/**
	 * @return the provincia
	 */
	public CdtDTOPkLite getProvincia() {
		return provincia;
	}

	/**
	 * @param comune
	 *            the comune to set
	 */
	public void setComune(CdtDTOPkLite comune) {
		this.comune = comune;
	}

	/**
	 * @return the comune
	 */
	public CdtDTOPkLite getComune() {
		return comune;
	}

	/**
	 * @param _STATO_ATTIVA
	 *            the _STATO_ATTIVA to set
	 */
	public void set_STATO_ATTIVA(Integer _STATO_ATTIVA) {
		this._STATO_ATTIVA = _STATO_ATTIVA;
	}

	/**
	 * @return the _STATO_ATTIVA
	 */
	public Integer get_STATO_ATTIVA() {
		return _STATO_ATTIVA;
	}

	/**
	 * @param _STATO_SOSPESA
	 *            the _STATO_SOSPESA to set
	 */
	public void set_STATO_SOSPESA(Integer _STATO_SOSPESA) {
		this._STATO_SOSPESA = _STATO_SOSPESA;
	}

	/**
	 * @return the _STATO_SOSPESA
	 */
	public Integer get_STATO_SOSPESA() {
		return _STATO_SOSPESA;
	}

	/**
	 * @param _STATO_CANCELLATA
	 *            the _STATO_CANCELLATA to set
	 */
	public void set_STATO_CANCELLATA(Integer _STATO_CANCELLATA) {
		this._STATO_CANCELLATA = _STATO_CANCELLATA;
	}

	/**
	 * @return the _STATO_CANCELLATA
	 */
	public Integer get_STATO_CANCELLATA() {
		return _STATO_CANCELLATA;
	}

	public Long getId$() {
		return id$;
	}

	public void setId$(Long id$) {
		this.id$ = id$;
	}

}
