/* Stand-in for the backend library it.saga.*: what the takeover of an advertising medium by a new holder is handed. */
package it.saga.pubblici.pubblicita;

import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.PagDACPosizioniContabili;
import it.saga.pubblici.pratiche.PraDACPratiche;
import it.saga.pubblici.protocollo.ProDACProtocollo;

import java.util.Date;

/**
 * The new holder (subentrante, or the accounting position to take over with), the date of effect,
 * the declaration of the takeover (its date, protocol, declarant), its reason, and whether the new
 * medium keeps the authorisation and the pratica of the old one.
 */
public class PubSubentroParams {

    private Integer anno;
    private Date dataDich;
    private Date dataEffSubentro;
    private Date dataProtDich;
    private String numProtDich;
    private ProDACProtocollo protDich;
    private An1DACAnagrafeUnica dichiarante;
    private An1DACAnagrafeUnica subentrante;
    private PagDACPosizioniContabili posizioneContabileSubentrante;
    private PraDACPratiche pratica;
    private Boolean flgCallEsterna;
    private Boolean flgMantieniAutor;
    private Boolean flgMantieniPratica;
    private Boolean flgTemporanea;
    private String motivo;

    public Integer getAnno() {
        return anno;
    }

    public void setAnno(Integer anno) {
        this.anno = anno;
    }

    public Date getDataDich() {
        return dataDich;
    }

    public void setDataDich(Date dataDich) {
        this.dataDich = dataDich;
    }

    public Date getDataEffSubentro() {
        return dataEffSubentro;
    }

    public void setDataEffSubentro(Date dataEffSubentro) {
        this.dataEffSubentro = dataEffSubentro;
    }

    public Date getDataProtDich() {
        return dataProtDich;
    }

    public void setDataProtDich(Date dataProtDich) {
        this.dataProtDich = dataProtDich;
    }

    public String getNumProtDich() {
        return numProtDich;
    }

    public void setNumProtDich(String numProtDich) {
        this.numProtDich = numProtDich;
    }

    public ProDACProtocollo getProtDich() {
        return protDich;
    }

    public void setProtDich(ProDACProtocollo protDich) {
        this.protDich = protDich;
    }

    public An1DACAnagrafeUnica getDichiarante() {
        return dichiarante;
    }

    public void setDichiarante(An1DACAnagrafeUnica dichiarante) {
        this.dichiarante = dichiarante;
    }

    public An1DACAnagrafeUnica getSubentrante() {
        return subentrante;
    }

    public void setSubentrante(An1DACAnagrafeUnica subentrante) {
        this.subentrante = subentrante;
    }

    public PagDACPosizioniContabili getPosizioneContabileSubentrante() {
        return posizioneContabileSubentrante;
    }

    public void setPosizioneContabileSubentrante(PagDACPosizioniContabili posizioneContabileSubentrante) {
        this.posizioneContabileSubentrante = posizioneContabileSubentrante;
    }

    public PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    public Boolean getFlgCallEsterna() {
        return flgCallEsterna;
    }

    public void setFlgCallEsterna(Boolean flgCallEsterna) {
        this.flgCallEsterna = flgCallEsterna;
    }

    public Boolean getFlgMantieniAutor() {
        return flgMantieniAutor;
    }

    public void setFlgMantieniAutor(Boolean flgMantieniAutor) {
        this.flgMantieniAutor = flgMantieniAutor;
    }

    public Boolean getFlgMantieniPratica() {
        return flgMantieniPratica;
    }

    public void setFlgMantieniPratica(Boolean flgMantieniPratica) {
        this.flgMantieniPratica = flgMantieniPratica;
    }

    public Boolean getFlgTemporanea() {
        return flgTemporanea;
    }

    public void setFlgTemporanea(Boolean flgTemporanea) {
        this.flgTemporanea = flgTemporanea;
    }

    public String getMotivo() {
        return motivo;
    }

    public void setMotivo(String motivo) {
        this.motivo = motivo;
    }
}
