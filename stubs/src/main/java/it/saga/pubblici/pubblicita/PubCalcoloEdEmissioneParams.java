/* Stand-in for the backend library it.saga.*: what an emission of accounting documents of advertising takes. */
package it.saga.pubblici.pubblicita;

import it.saga.pubblici.tributi.TriDACSpedizioni;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

/** What an emission of documents takes: which calculations (tipoSelezione 1 all, 2 of the medium, 3 of its accounting position; the periods chosen), the dates and subject of the documents, the payment options. */
public class PubCalcoloEdEmissioneParams implements Serializable {

    private Boolean flgCop;
    private Boolean flgConsideraCalcoliSospesi;
    private Boolean flgConsideraCalcoliEsenti;
    private Date dataDoc;
    private Date dataReg;
    private String oggettoDoc;
    private TriDACSpedizioni spedizione;
    private Integer tipoEmissione;
    private Boolean flgScadDtMezzo;
    private List<PubDACOpzioniPagParAnn> listaOpzioniPagPubbPermanente;
    private List<PubDACOpzioniPagParAnn> listaOpzioniPagPubbTemporanea;
    private List<PubDACOpzioniPagParAnn> listaOpzioniPagAutorizzazione;
    private PubDACMezzi mezzo;
    private Integer tipoSelezione;
    private List<?> periodi;
    private PubDACParametriGenerali parGen;
    private Long daCodice;
    private Long aCodice;
    private Boolean flgPosizioneContabile;
    private Double tollSaveCalc;
    private PubDACGruppo gruppo;
    private PubDACCategorie categoria;
    private Integer tipoCalcolo;
    private Integer tipoPubblicita;
    private String daNominativo;
    private String aNominativo;

    public Boolean getFlgCop() {
        return flgCop;
    }

    public void setFlgCop(Boolean flgCop) {
        this.flgCop = flgCop;
    }

    public Boolean getFlgConsideraCalcoliSospesi() {
        return flgConsideraCalcoliSospesi;
    }

    public void setFlgConsideraCalcoliSospesi(Boolean flgConsideraCalcoliSospesi) {
        this.flgConsideraCalcoliSospesi = flgConsideraCalcoliSospesi;
    }

    public Boolean getFlgConsideraCalcoliEsenti() {
        return flgConsideraCalcoliEsenti;
    }

    public void setFlgConsideraCalcoliEsenti(Boolean flgConsideraCalcoliEsenti) {
        this.flgConsideraCalcoliEsenti = flgConsideraCalcoliEsenti;
    }

    public Date getDataDoc() {
        return dataDoc;
    }

    public void setDataDoc(Date dataDoc) {
        this.dataDoc = dataDoc;
    }

    public Date getDataReg() {
        return dataReg;
    }

    public void setDataReg(Date dataReg) {
        this.dataReg = dataReg;
    }

    public String getOggettoDoc() {
        return oggettoDoc;
    }

    public void setOggettoDoc(String oggettoDoc) {
        this.oggettoDoc = oggettoDoc;
    }

    public TriDACSpedizioni getSpedizione() {
        return spedizione;
    }

    public void setSpedizione(TriDACSpedizioni spedizione) {
        this.spedizione = spedizione;
    }

    public Integer getTipoEmissione() {
        return tipoEmissione;
    }

    public void setTipoEmissione(Integer tipoEmissione) {
        this.tipoEmissione = tipoEmissione;
    }

    public Boolean getFlgScadDtMezzo() {
        return flgScadDtMezzo;
    }

    public void setFlgScadDtMezzo(Boolean flgScadDtMezzo) {
        this.flgScadDtMezzo = flgScadDtMezzo;
    }

    public List<PubDACOpzioniPagParAnn> getListaOpzioniPagPubbPermanente() {
        return listaOpzioniPagPubbPermanente;
    }

    public void setListaOpzioniPagPubbPermanente(List<PubDACOpzioniPagParAnn> listaOpzioniPagPubbPermanente) {
        this.listaOpzioniPagPubbPermanente = listaOpzioniPagPubbPermanente;
    }

    public List<PubDACOpzioniPagParAnn> getListaOpzioniPagPubbTemporanea() {
        return listaOpzioniPagPubbTemporanea;
    }

    public void setListaOpzioniPagPubbTemporanea(List<PubDACOpzioniPagParAnn> listaOpzioniPagPubbTemporanea) {
        this.listaOpzioniPagPubbTemporanea = listaOpzioniPagPubbTemporanea;
    }

    public List<PubDACOpzioniPagParAnn> getListaOpzioniPagAutorizzazione() {
        return listaOpzioniPagAutorizzazione;
    }

    public void setListaOpzioniPagAutorizzazione(List<PubDACOpzioniPagParAnn> listaOpzioniPagAutorizzazione) {
        this.listaOpzioniPagAutorizzazione = listaOpzioniPagAutorizzazione;
    }

    public PubDACMezzi getMezzo() {
        return mezzo;
    }

    public void setMezzo(PubDACMezzi mezzo) {
        this.mezzo = mezzo;
    }

    public Integer getTipoSelezione() {
        return tipoSelezione;
    }

    public void setTipoSelezione(Integer tipoSelezione) {
        this.tipoSelezione = tipoSelezione;
    }

    public List<?> getPeriodi() {
        return periodi;
    }

    public void setPeriodi(List<?> periodi) {
        this.periodi = periodi;
    }

    public PubDACParametriGenerali getParGen() {
        return parGen;
    }

    public void setParGen(PubDACParametriGenerali parGen) {
        this.parGen = parGen;
    }

    public Long getDaCodice() {
        return daCodice;
    }

    public void setDaCodice(Long daCodice) {
        this.daCodice = daCodice;
    }

    public Long getACodice() {
        return aCodice;
    }

    public void setACodice(Long aCodice) {
        this.aCodice = aCodice;
    }

    public Boolean getFlgPosizioneContabile() {
        return flgPosizioneContabile;
    }

    public void setFlgPosizioneContabile(Boolean flgPosizioneContabile) {
        this.flgPosizioneContabile = flgPosizioneContabile;
    }

    public Double getTollSaveCalc() {
        return tollSaveCalc;
    }

    public void setTollSaveCalc(Double tollSaveCalc) {
        this.tollSaveCalc = tollSaveCalc;
    }

    public PubDACGruppo getGruppo() {
        return gruppo;
    }

    public void setGruppo(PubDACGruppo gruppo) {
        this.gruppo = gruppo;
    }

    public PubDACCategorie getCategoria() {
        return categoria;
    }

    public void setCategoria(PubDACCategorie categoria) {
        this.categoria = categoria;
    }

    public Integer getTipoCalcolo() {
        return tipoCalcolo;
    }

    public void setTipoCalcolo(Integer tipoCalcolo) {
        this.tipoCalcolo = tipoCalcolo;
    }

    public Integer getTipoPubblicita() {
        return tipoPubblicita;
    }

    public void setTipoPubblicita(Integer tipoPubblicita) {
        this.tipoPubblicita = tipoPubblicita;
    }

    public String getDaNominativo() {
        return daNominativo;
    }

    public void setDaNominativo(String daNominativo) {
        this.daNominativo = daNominativo;
    }

    public String getANominativo() {
        return aNominativo;
    }

    public void setANominativo(String aNominativo) {
        this.aNominativo = aNominativo;
    }
}
