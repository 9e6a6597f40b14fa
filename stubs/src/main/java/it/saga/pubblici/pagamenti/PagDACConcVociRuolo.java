/* Stand-in for the backend library it.saga.*: an item of a roll of the compulsory collection (voce di ruolo). */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

import org.hibernate.annotations.Type;

/** An item of a roll of the compulsory collection (voce di ruolo). */
@Entity
public class PagDACConcVociRuolo extends CdtDACLogBaseClass {

    @ManyToOne
    private PagDACConcRuoli ruolo;
    /** Kept as a number (0, 1), as the queries compare it. */
    @Type(type = "numeric_boolean")
    private Boolean flgAnnullato;
    private String motivoAnnullamento;
    @ManyToOne
    private An1DACAnagrafeUnica anagrafica;
    @ManyToOne
    private PagDACPosizioniContabili posizioneContabile;
    private Long codicePartita;
    private Integer numOrdine;
    private Integer annoRifImporto;
    @ManyToOne
    private PagDACCodiciTributo codiceTributo;
    private Double altroValore;
    private String desAltroValore;
    private Double importo;
    private Double importoArrotondato;
    private String infoCartella;
    private Date dataIniInteressiCnc;
    private Long codReparto;
    @ManyToOne
    private PagDACConcVociRuolo voceDiscaricata;
    private String utenza;
    private Double addizionaleProvinciale;
    private Double addizionaleErario;
    private Double addizionaleExEca;
    /** Kept as a number (0, 1), as the queries compare it. */
    @Type(type = "numeric_boolean")
    private Boolean flgNoEmissione;
    private Double caricoOri;
    private Double addizionaleProvincialeOri;
    private Double addizionaleErarioOri;
    private Double addizionaleExEcaOri;
    private String note;
    private Double imposta;
    private Double caricoOriArrotondato;
    private Boolean flgVoceIva;
    private Date dataEmissione;
    private Integer numDocumento;
    private String tipoDocumento;
    private Double importoSospeso;
    private Date dataNotifica;
    private Integer numeratoreTempo;
    private Integer denominatoreTempo;
    private String unitaMisuraTempo;
    private Double arrotondamento;
    private Double compensoEsattore;
    private Double rimborsoCompensoComune;
    private Double rimborsoCompensoProvincia;
    private Integer numArticoloPartita;

    public PagDACConcRuoli getRuolo() {
        return ruolo;
    }

    public void setRuolo(PagDACConcRuoli ruolo) {
        this.ruolo = ruolo;
    }

    public Boolean getFlgAnnullato() {
        return flgAnnullato;
    }

    public void setFlgAnnullato(Boolean flgAnnullato) {
        this.flgAnnullato = flgAnnullato;
    }

    public String getMotivoAnnullamento() {
        return motivoAnnullamento;
    }

    public void setMotivoAnnullamento(String motivoAnnullamento) {
        this.motivoAnnullamento = motivoAnnullamento;
    }

    public An1DACAnagrafeUnica getAnagrafica() {
        return anagrafica;
    }

    public void setAnagrafica(An1DACAnagrafeUnica anagrafica) {
        this.anagrafica = anagrafica;
    }

    public PagDACPosizioniContabili getPosizioneContabile() {
        return posizioneContabile;
    }

    public void setPosizioneContabile(PagDACPosizioniContabili posizioneContabile) {
        this.posizioneContabile = posizioneContabile;
    }

    public Long getCodicePartita() {
        return codicePartita;
    }

    public void setCodicePartita(Long codicePartita) {
        this.codicePartita = codicePartita;
    }

    public Integer getNumOrdine() {
        return numOrdine;
    }

    public void setNumOrdine(Integer numOrdine) {
        this.numOrdine = numOrdine;
    }

    public Integer getAnnoRifImporto() {
        return annoRifImporto;
    }

    public void setAnnoRifImporto(Integer annoRifImporto) {
        this.annoRifImporto = annoRifImporto;
    }

    public PagDACCodiciTributo getCodiceTributo() {
        return codiceTributo;
    }

    public void setCodiceTributo(PagDACCodiciTributo codiceTributo) {
        this.codiceTributo = codiceTributo;
    }

    public Double getAltroValore() {
        return altroValore;
    }

    public void setAltroValore(Double altroValore) {
        this.altroValore = altroValore;
    }

    public String getDesAltroValore() {
        return desAltroValore;
    }

    public void setDesAltroValore(String desAltroValore) {
        this.desAltroValore = desAltroValore;
    }

    public Double getImporto() {
        return importo;
    }

    public void setImporto(Double importo) {
        this.importo = importo;
    }

    public Double getImportoArrotondato() {
        return importoArrotondato;
    }

    public void setImportoArrotondato(Double importoArrotondato) {
        this.importoArrotondato = importoArrotondato;
    }

    public String getInfoCartella() {
        return infoCartella;
    }

    public void setInfoCartella(String infoCartella) {
        this.infoCartella = infoCartella;
    }

    public Date getDataIniInteressiCnc() {
        return dataIniInteressiCnc;
    }

    public void setDataIniInteressiCnc(Date dataIniInteressiCnc) {
        this.dataIniInteressiCnc = dataIniInteressiCnc;
    }

    public Long getCodReparto() {
        return codReparto;
    }

    public void setCodReparto(Long codReparto) {
        this.codReparto = codReparto;
    }

    public PagDACConcVociRuolo getVoceDiscaricata() {
        return voceDiscaricata;
    }

    public void setVoceDiscaricata(PagDACConcVociRuolo voceDiscaricata) {
        this.voceDiscaricata = voceDiscaricata;
    }

    public String getUtenza() {
        return utenza;
    }

    public void setUtenza(String utenza) {
        this.utenza = utenza;
    }

    public Double getAddizionaleProvinciale() {
        return addizionaleProvinciale;
    }

    public void setAddizionaleProvinciale(Double addizionaleProvinciale) {
        this.addizionaleProvinciale = addizionaleProvinciale;
    }

    public Double getAddizionaleErario() {
        return addizionaleErario;
    }

    public void setAddizionaleErario(Double addizionaleErario) {
        this.addizionaleErario = addizionaleErario;
    }

    public Double getAddizionaleExEca() {
        return addizionaleExEca;
    }

    public void setAddizionaleExEca(Double addizionaleExEca) {
        this.addizionaleExEca = addizionaleExEca;
    }

    public Boolean getFlgNoEmissione() {
        return flgNoEmissione;
    }

    public void setFlgNoEmissione(Boolean flgNoEmissione) {
        this.flgNoEmissione = flgNoEmissione;
    }

    public Double getCaricoOri() {
        return caricoOri;
    }

    public void setCaricoOri(Double caricoOri) {
        this.caricoOri = caricoOri;
    }

    public Double getAddizionaleProvincialeOri() {
        return addizionaleProvincialeOri;
    }

    public void setAddizionaleProvincialeOri(Double addizionaleProvincialeOri) {
        this.addizionaleProvincialeOri = addizionaleProvincialeOri;
    }

    public Double getAddizionaleErarioOri() {
        return addizionaleErarioOri;
    }

    public void setAddizionaleErarioOri(Double addizionaleErarioOri) {
        this.addizionaleErarioOri = addizionaleErarioOri;
    }

    public Double getAddizionaleExEcaOri() {
        return addizionaleExEcaOri;
    }

    public void setAddizionaleExEcaOri(Double addizionaleExEcaOri) {
        this.addizionaleExEcaOri = addizionaleExEcaOri;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Double getImposta() {
        return imposta;
    }

    public void setImposta(Double imposta) {
        this.imposta = imposta;
    }

    public Double getCaricoOriArrotondato() {
        return caricoOriArrotondato;
    }

    public void setCaricoOriArrotondato(Double caricoOriArrotondato) {
        this.caricoOriArrotondato = caricoOriArrotondato;
    }

    public Boolean getFlgVoceIva() {
        return flgVoceIva;
    }

    public void setFlgVoceIva(Boolean flgVoceIva) {
        this.flgVoceIva = flgVoceIva;
    }

    public Date getDataEmissione() {
        return dataEmissione;
    }

    public void setDataEmissione(Date dataEmissione) {
        this.dataEmissione = dataEmissione;
    }

    public Integer getNumDocumento() {
        return numDocumento;
    }

    public void setNumDocumento(Integer numDocumento) {
        this.numDocumento = numDocumento;
    }

    public String getTipoDocumento() {
        return tipoDocumento;
    }

    public void setTipoDocumento(String tipoDocumento) {
        this.tipoDocumento = tipoDocumento;
    }

    public Double getImportoSospeso() {
        return importoSospeso;
    }

    public void setImportoSospeso(Double importoSospeso) {
        this.importoSospeso = importoSospeso;
    }

    public Date getDataNotifica() {
        return dataNotifica;
    }

    public void setDataNotifica(Date dataNotifica) {
        this.dataNotifica = dataNotifica;
    }

    public Integer getNumeratoreTempo() {
        return numeratoreTempo;
    }

    public void setNumeratoreTempo(Integer numeratoreTempo) {
        this.numeratoreTempo = numeratoreTempo;
    }

    public Integer getDenominatoreTempo() {
        return denominatoreTempo;
    }

    public void setDenominatoreTempo(Integer denominatoreTempo) {
        this.denominatoreTempo = denominatoreTempo;
    }

    public String getUnitaMisuraTempo() {
        return unitaMisuraTempo;
    }

    public void setUnitaMisuraTempo(String unitaMisuraTempo) {
        this.unitaMisuraTempo = unitaMisuraTempo;
    }

    public Double getArrotondamento() {
        return arrotondamento;
    }

    public void setArrotondamento(Double arrotondamento) {
        this.arrotondamento = arrotondamento;
    }

    public Double getCompensoEsattore() {
        return compensoEsattore;
    }

    public void setCompensoEsattore(Double compensoEsattore) {
        this.compensoEsattore = compensoEsattore;
    }

    public Double getRimborsoCompensoComune() {
        return rimborsoCompensoComune;
    }

    public void setRimborsoCompensoComune(Double rimborsoCompensoComune) {
        this.rimborsoCompensoComune = rimborsoCompensoComune;
    }

    public Double getRimborsoCompensoProvincia() {
        return rimborsoCompensoProvincia;
    }

    public void setRimborsoCompensoProvincia(Double rimborsoCompensoProvincia) {
        this.rimborsoCompensoProvincia = rimborsoCompensoProvincia;
    }

    public Integer getNumArticoloPartita() {
        return numArticoloPartita;
    }

    public void setNumArticoloPartita(Integer numArticoloPartita) {
        this.numArticoloPartita = numArticoloPartita;
    }

    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void selDetails() {
    }

    public void selAnagrafica() {
    }

    public void selCodTributo() {
    }

    public void selPosizioniContabili() {
    }

    public void selRuolo() {
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desAltroValore;
    }
}
