/*
 * Extends CdtDTOPkLite, so it can be passed wherever that key type is expected. It adds an office
 * id, a year, a number, a date, a subject, a user description, a cancellation date and a linked
 * document id. Titolario, fascicolo and eleDoc are further CdtDTOPkLite references. Every accessor
 * stores and returns values as given, without checks.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class PraDTOProtocolloLite extends CdtDTOPkLite {
	private Long idAoo;
	private Long anno;
	/**
	 * numero is a String while anno is a Long, so a number with leading zeros or letters keeps its
	 * exact text.
	 */
	private String numero;
	private Date data;
	private String oggetto;
	private String tipoEui;
	private String utenteProtDes;
	private Date dataAnnullamento;
	private Long idDocumento;
	
	private CdtDTOPkLite titolario;
	private CdtDTOPkLite fascicolo;
	private CdtDTOPkLite eleDoc;


	public Long getIdAoo() {
		return idAoo;
	}
	public void setIdAoo(Long idAoo) {
		this.idAoo = idAoo;
	}
	public Long getAnno() {
		return anno;
	}
	public void setAnno(Long anno) {
		this.anno = anno;
	}
	public String getNumero() {
		return numero;
	}
	public void setNumero(String numero) {
		this.numero = numero;
	}
	public Date getData() {
		return data;
	}
	/**
	 * Stores the Date reference, so mutating that object afterwards changes this value too. The
	 * same holds for setDataAnnullamento.
	 */
	public void setData(Date data) {
		this.data = data;
	}
	public String getOggetto() {
		return oggetto;
	}
	public void setOggetto(String oggetto) {
		this.oggetto = oggetto;
	}
	public String getTipoEui() {
		return tipoEui;
	}
	public void setTipoEui(String tipoEui) {
		this.tipoEui = tipoEui;
	}
	public String getUtenteProtDes() {
		return utenteProtDes;
	}
	public void setUtenteProtDes(String utenteProtDes) {
		this.utenteProtDes = utenteProtDes;
	}
	public Date getDataAnnullamento() {
		return dataAnnullamento;
	}
	public void setDataAnnullamento(Date dataAnnullamento) {
		this.dataAnnullamento = dataAnnullamento;
	}
	public Long getIdDocumento() {
		return idDocumento;
	}
	public void setIdDocumento(Long idDocumento) {
		this.idDocumento = idDocumento;
	}	
	
	public CdtDTOPkLite getFascicolo() {
		return this.fascicolo;
	}
		
	public void setFascicolo(CdtDTOPkLite fascicolo) {
		this.fascicolo = fascicolo;
	}
		
	public CdtDTOPkLite getTitolario() {
		return this.titolario;
	}
	
	public void setTitolario(CdtDTOPkLite titolario) {
		this.titolario = titolario;
	}
	
	public CdtDTOPkLite getEleDoc() {
		return this.eleDoc;
	}
	
	public void setEleDoc(CdtDTOPkLite eleDoc) {
		this.eleDoc = eleDoc;
	}
}
