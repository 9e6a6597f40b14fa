/* Stand-in for the backend library it.saga.*: the filter of the calculation and emission of the documents of an occupation. */
package it.saga.pubblici.osap;

import java.io.Serializable;

/** What the emission of the documents of an occupation considers and how it dates them. */
public class OsaFiltroCalcoloEdEmissioneDocCont implements Serializable {

    private Boolean flgConsideraCalcoliSospesi;
    private Boolean flgPagamentoImmediato;
    private Boolean flgDtOccup;
    private Boolean flgDtOccupIni;
    private Boolean flgScadTrfPers;
    private Integer annoMaxCalc;
    private OsaDACUtenze osaUtenza;

    public Boolean getFlgConsideraCalcoliSospesi() {
        return flgConsideraCalcoliSospesi;
    }

    public void setFlgConsideraCalcoliSospesi(Boolean flgConsideraCalcoliSospesi) {
        this.flgConsideraCalcoliSospesi = flgConsideraCalcoliSospesi;
    }

    public Boolean getFlgPagamentoImmediato() {
        return flgPagamentoImmediato;
    }

    public void setFlgPagamentoImmediato(Boolean flgPagamentoImmediato) {
        this.flgPagamentoImmediato = flgPagamentoImmediato;
    }

    public Boolean getFlgDtOccup() {
        return flgDtOccup;
    }

    public void setFlgDtOccup(Boolean flgDtOccup) {
        this.flgDtOccup = flgDtOccup;
    }

    public Boolean getFlgDtOccupIni() {
        return flgDtOccupIni;
    }

    public void setFlgDtOccupIni(Boolean flgDtOccupIni) {
        this.flgDtOccupIni = flgDtOccupIni;
    }

    public Boolean getFlgScadTrfPers() {
        return flgScadTrfPers;
    }

    public void setFlgScadTrfPers(Boolean flgScadTrfPers) {
        this.flgScadTrfPers = flgScadTrfPers;
    }

    public Integer getAnnoMaxCalc() {
        return annoMaxCalc;
    }

    public void setAnnoMaxCalc(Integer annoMaxCalc) {
        this.annoMaxCalc = annoMaxCalc;
    }

    public OsaDACUtenze getOsaUtenza() {
        return osaUtenza;
    }

    public void setOsaUtenza(OsaDACUtenze osaUtenza) {
        this.osaUtenza = osaUtenza;
    }
}
