/*
 * Holds one record's worth of data on top of whatever CdtDTOLogBase declares: links to ruolo,
 * partita, anagrafica and other records as CdtDTOPkLite references, plus amounts as Double, dates,
 * counters and flags. Every member is a plain field with a setter and a getter, and no method
 * reads another field. Related values such as importo and importoArrotondato, or each addizionale
 * and its Ori counterpart, therefore stay consistent only if callers set them together. All fields
 * are boxed or reference types and begin null.
 */
package it.normenix.suite.pagamenti.pri.dto.ruolo;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

import java.util.Date;

public class PagDTOConcVociRuolo extends CdtDTOLogBase {
	
	/**
	 * Each CdtDTOPkLite field holds whatever reference the caller passes; the setter assigns it
	 * directly without copying, so later changes to that object are visible through the getter.
	 */
	private CdtDTOPkLite ruolo;
	private CdtDTOPkLite partita;
	
	/**
	 * flgAnnullato and motivoAnnullamento are independent fields: setting one neither sets nor
	 * clears the other, so a reason can remain after the flag goes back to false.
	 */
	private Boolean flgAnnullato;
	private String motivoAnnullamento;
	
	private CdtDTOPkLite anagrafica;
	private CdtDTOPkLite posizioneContabile;
	/**
	 * codicePartita is a Long, and numOrdine and annoRifImporto are Integers; none is
	 * range-checked, so zero, negative or null values pass through unchanged.
	 */
	private Long codicePartita;
	private Integer numOrdine;
	private Integer annoRifImporto;
	private CdtDTOPkLite codiceTributo;
	
	/**
	 * altroValore and desAltroValore have separate setters, so one may be present while the other
	 * is null.
	 */
	private Double altroValore;
	private String desAltroValore;
	/**
	 * importo and importoArrotondato are stored side by side and never derived from each other;
	 * for example, setting importo to 10.456 leaves importoArrotondato at null or at whatever it
	 * held before.
	 */
	private Double importo;
	private Double importoArrotondato;
	private String infoCartella;
			
	/**
	 * The Date fields here and below keep the caller's Date instance, so mutating it after the
	 * call changes this object's value too.
	 */
	private Date dataIniInteressiCnc;
	private Long codReparto;
	private CdtDTOPkLite voceDiscaricata;
	private String utenza;
	/**
	 * The three addizionale amounts and their Ori counterparts below are six separate Doubles;
	 * updating addizionaleErario does not touch addizionaleErarioOri.
	 */
	private Double addizionaleProvinciale;
	private Double addizionaleErario;
	private Double addizionaleExEca;
	/**
	 * Boolean flags like this one are tri-state: null, true or false. Because the getters return a
	 * boxed type, testing getFlgNoEmissione() directly in an if statement throws
	 * NullPointerException when the flag was never set.
	 */
	private Boolean flgNoEmissione;
	/**
	 * caricoOri and caricoOriArrotondato follow the same pattern as importo: both are stored, and
	 * neither is computed from the other.
	 */
	private Double caricoOri;
	private Double addizionaleProvincialeOri;
	private Double addizionaleErarioOri;
	private Double addizionaleExEcaOri;
	private String note;
	private CdtDTOPkLite iva;
	/**
	 * imposta is not computed from iva or flgVoceIva; the three are set independently.
	 */
	private Double imposta;
	private Double caricoOriArrotondato;
	private Boolean flgVoceIva;
	private Date dataEmissione;
	private Integer numDocumento;
	private String tipoDocumento;
	private Double importoSospeso;
	private Date dataNotifica;
	private CdtDTOPkLite discarico;
	/**
	 * numeratoreTempo and denominatoreTempo are separate Integers with no zero check, and
	 * unitaMisuraTempo is an unchecked String. Integer division of 1 by 12 yields 0, and a zero
	 * denominator throws ArithmeticException.
	 */
	private Integer numeratoreTempo;
	private Integer denominatoreTempo;
	private String unitaMisuraTempo;
	/**
	 * arrotondamento is kept apart from the rounded amounts; nothing here checks that importo plus
	 * arrotondamento equals importoArrotondato.
	 */
	private Double arrotondamento;
	/**
	 * compensoEsattore and the two rimborsoCompenso amounts are independent Doubles; no total of
	 * them is held or computed here.
	 */
	private Double compensoEsattore;
	private Double rimborsoCompensoComune;
	private Double rimborsoCompensoProvincia;
	/**
	 * numArticoloPartita is an Integer separate from codicePartita, a Long, and no method links
	 * the two.
	 */
	private Integer numArticoloPartita;
	private CdtDTOPkLite codiceBilancio;
	
	public void setRuolo(CdtDTOPkLite ruolo) {
		this.ruolo = ruolo;
	}
	public CdtDTOPkLite getRuolo() {
		return ruolo;
	}
	
	public void setPartita(CdtDTOPkLite partita) {
		this.partita = partita;
	}
	public CdtDTOPkLite getPartita() {
		return partita;
	}
	
	public void setFlgAnnullato(Boolean flgAnnullato) {
		this.flgAnnullato = flgAnnullato;
	}
	public Boolean getFlgAnnullato() {
		return flgAnnullato;
	}
	
	public void setMotivoAnnullamento(String motivoAnnullamento) {
		this.motivoAnnullamento = motivoAnnullamento;
	}
	public String getMotivoAnnullamento() {
		return motivoAnnullamento;
	}
	
	public void setAnagrafica(CdtDTOPkLite anagrafica) {
		this.anagrafica = anagrafica;
	}
	public CdtDTOPkLite getAnagrafica() {
		return anagrafica;
	}
	
	public void setPosizioneContabile(CdtDTOPkLite posizioneContabile) {
		this.posizioneContabile = posizioneContabile;
	}
	public CdtDTOPkLite getPosizioneContabile() {
		return posizioneContabile;
	}
	
	public void setCodicePartita(Long codicePartita) {
		this.codicePartita = codicePartita;
	}
	public Long getCodicePartita() {
		return codicePartita;
	}
	
	public void setNumOrdine(Integer numOrdine) {
		this.numOrdine = numOrdine;
	}
	public Integer getNumOrdine() {
		return numOrdine;
	}
	
	public void setAnnoRifImporto(Integer annoRifImporto) {
		this.annoRifImporto = annoRifImporto;
	}
	public Integer getAnnoRifImporto() {
		return annoRifImporto;
	}
	
	public void setCodiceTributo(CdtDTOPkLite codiceTributo) {
		this.codiceTributo = codiceTributo;
	}
	public CdtDTOPkLite getCodiceTributo() {
		return codiceTributo;
	}
	
	public void setAltroValore(Double altroValore) {
		this.altroValore = altroValore;
	}
	public Double getAltroValore() {
		return altroValore;
	}
	
	public void setDesAltroValore(String desAltroValore) {
		this.desAltroValore = desAltroValore;
	}
	public String getDesAltroValore() {
		return desAltroValore;
	}
	
	public void setImporto(Double importo) {
		this.importo = importo;
	}
	public Double getImporto() {
		return importo;
	}
	
	public void setImportoArrotondato(Double importoArrotondato) {
		this.importoArrotondato = importoArrotondato;
	}
	public Double getImportoArrotondato() {
		return importoArrotondato;
	}
	
	public void setInfoCartella(String infoCartella) {
		this.infoCartella = infoCartella;
	}
	public String getInfoCartella() {
		return infoCartella;
	}
	
	public void setDataIniInteressiCnc(Date dataIniInteressiCnc) {
		this.dataIniInteressiCnc = dataIniInteressiCnc;
	}
	public Date getDataIniInteressiCnc() {
		return dataIniInteressiCnc;
	}
	
	public void setCodReparto(Long codReparto) {
		this.codReparto = codReparto;
	}
	public Long getCodReparto() {
		return codReparto;
	}
	
	public void setVoceDiscaricata(CdtDTOPkLite voceDiscaricata) {
		this.voceDiscaricata = voceDiscaricata;
	}
	public CdtDTOPkLite getVoceDiscaricata() {
		return voceDiscaricata;
	}
	
	public void setUtenza(String utenza) {
		this.utenza = utenza;
	}
	public String getUtenza() {
		return utenza;
	}
	
	public void setAddizionaleProvinciale(Double addizionaleProvinciale) {
		this.addizionaleProvinciale = addizionaleProvinciale;
	}
	public Double getAddizionaleProvinciale() {
		return addizionaleProvinciale;
	}
	
	public void setAddizionaleErario(Double addizionaleErario) {
		this.addizionaleErario = addizionaleErario;
	}
	public Double getAddizionaleErario() {
		return addizionaleErario;
	}
	
	public void setAddizionaleExEca(Double addizionaleExEca) {
		this.addizionaleExEca = addizionaleExEca;
	}
	public Double getAddizionaleExEca() {
		return addizionaleExEca;
	}
	
	public void setFlgNoEmissione(Boolean flgNoEmissione) {
		this.flgNoEmissione = flgNoEmissione;
	}
	public Boolean getFlgNoEmissione() {
		return flgNoEmissione;
	}
	
	public void setCaricoOri(Double caricoOri) {
		this.caricoOri = caricoOri;
	}
	public Double getCaricoOri() {
		return caricoOri;
	}
	
	public void setAddizionaleProvincialeOri(Double addizionaleProvincialeOri) {
		this.addizionaleProvincialeOri = addizionaleProvincialeOri;
	}
	public Double getAddizionaleProvincialeOri() {
		return addizionaleProvincialeOri;
	}
	
	public void setAddizionaleErarioOri(Double addizionaleErarioOri) {
		this.addizionaleErarioOri = addizionaleErarioOri;
	}
	public Double getAddizionaleErarioOri() {
		return addizionaleErarioOri;
	}
	
	public void setAddizionaleExEcaOri(Double addizionaleExEcaOri) {
		this.addizionaleExEcaOri = addizionaleExEcaOri;
	}
	public Double getAddizionaleExEcaOri() {
		return addizionaleExEcaOri;
	}
	
	public void setNote(String note) {
		this.note = note;
	}
	public String getNote() {
		return note;
	}
	
	public void setIva(CdtDTOPkLite iva) {
		this.iva = iva;
	}
	public CdtDTOPkLite getIva() {
		return iva;
	}
	
	public void setImposta(Double imposta) {
		this.imposta = imposta;
	}
	public Double getImposta() {
		return imposta;
	}
	
	public void setCaricoOriArrotondato(Double caricoOriArrotondato) {
		this.caricoOriArrotondato = caricoOriArrotondato;
	}
	public Double getCaricoOriArrotondato() {
		return caricoOriArrotondato;
	}
	
	public void setFlgVoceIva(Boolean flgVoceIva) {
		this.flgVoceIva = flgVoceIva;
	}
	public Boolean getFlgVoceIva() {
		return flgVoceIva;
	}
	
	public void setDataEmissione(Date dataEmissione) {
		this.dataEmissione = dataEmissione;
	}
	public Date getDataEmissione() {
		return dataEmissione;
	}
	
	public void setNumDocumento(Integer numDocumento) {
		this.numDocumento = numDocumento;
	}
	public Integer getNumDocumento() {
		return numDocumento;
	}
	
	public void setTipoDocumento(String tipoDocumento) {
		this.tipoDocumento = tipoDocumento;
	}
	public String getTipoDocumento() {
		return tipoDocumento;
	}
	
	public void setImportoSospeso(Double importoSospeso) {
		this.importoSospeso = importoSospeso;
	}
	public Double getImportoSospeso() {
		return importoSospeso;
	}
	
	public void setDataNotifica(Date dataNotifica) {
		this.dataNotifica = dataNotifica;
	}
	public Date getDataNotifica() {
		return dataNotifica;
	}
	
	public void setDiscarico(CdtDTOPkLite discarico) {
		this.discarico = discarico;
	}
	public CdtDTOPkLite getDiscarico() {
		return discarico;
	}
	
	public void setNumeratoreTempo(Integer numeratoreTempo) {
		this.numeratoreTempo = numeratoreTempo;
	}
	public Integer getNumeratoreTempo() {
		return numeratoreTempo;
	}
	
	public void setDenominatoreTempo(Integer denominatoreTempo) {
		this.denominatoreTempo = denominatoreTempo;
	}
	public Integer getDenominatoreTempo() {
		return denominatoreTempo;
	}
	
	public void setUnitaMisuraTempo(String unitaMisuraTempo) {
		this.unitaMisuraTempo = unitaMisuraTempo;
	}
	public String getUnitaMisuraTempo() {
		return unitaMisuraTempo;
	}
	
	public void setArrotondamento(Double arrotondamento) {
		this.arrotondamento = arrotondamento;
	}
	public Double getArrotondamento() {
		return arrotondamento;
	}
	
	public void setCompensoEsattore(Double compensoEsattore) {
		this.compensoEsattore = compensoEsattore;
	}
	public Double getCompensoEsattore() {
		return compensoEsattore;
	}
	
	public void setRimborsoCompensoComune(Double rimborsoCompensoComune) {
		this.rimborsoCompensoComune = rimborsoCompensoComune;
	}
	public Double getRimborsoCompensoComune() {
		return rimborsoCompensoComune;
	}
	
	public void setRimborsoCompensoProvincia(Double rimborsoCompensoProvincia) {
		this.rimborsoCompensoProvincia = rimborsoCompensoProvincia;
	}
	public Double getRimborsoCompensoProvincia() {
		return rimborsoCompensoProvincia;
	}
	
	public void setNumArticoloPartita(Integer numArticoloPartita) {
		this.numArticoloPartita = numArticoloPartita;
	}
	public Integer getNumArticoloPartita() {
		return numArticoloPartita;
	}
	
	public void setCodiceBilancio(CdtDTOPkLite codiceBilancio) {
		this.codiceBilancio = codiceBilancio;
	}
	public CdtDTOPkLite getCodiceBilancio() {
		return codiceBilancio;
	}
	

}
