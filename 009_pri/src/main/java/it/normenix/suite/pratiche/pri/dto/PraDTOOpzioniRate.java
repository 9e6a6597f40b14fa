/*
 * Holds one record with plain accessors: a CdtDTOPkLite reference, Long fields tipo, numrat, ngg,
 * tipoGg and tipdat, a Double percrat, two Strings, a Boolean clona and a String tipdatLabel. Each
 * setter assigns directly, so no field is derived from another, and any of them may be null.
 */
package it.normenix.suite.pratiche.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;

@SuppressWarnings("unused")
public class PraDTOOpzioniRate extends CdtDTOLogBase  {
    private CdtDTOPkLite praOpzioniPag;
    private Long tipo;
    private Long numrat;
    private Long ngg;
    private Long tipoGg;
    /**
     * percrat is a Double, so values such as 33.33 are stored in binary floating point; three such
     * values sum to about 99.99, not 100, and this class does not check any total.
     */
    private Double percrat;
    private Long tipdat;
    private String applicazione;
    private String codiceTrasco;

    /**
     * Boxed Boolean, so null is possible besides true and false.
     */
    private Boolean clona;


    /**
     * tipdatLabel is a separate String beside tipdat; setting tipdat does not update it, so a
     * caller must keep the two consistent.
     */
    private String tipdatLabel;

    public CdtDTOPkLite getPraOpzioniPag() {
        return praOpzioniPag;
    }

    public void setPraOpzioniPag(CdtDTOPkLite praOpzioniPag) {
        this.praOpzioniPag = praOpzioniPag;
    }

    public Long getTipo() {
        return tipo;
    }

    public void setTipo(Long tipo) {
        this.tipo = tipo;
    }

    public Long getNumrat() {
        return numrat;
    }

    public void setNumrat(Long numrat) {
        this.numrat = numrat;
    }

    public Long getNgg() {
        return ngg;
    }

    public void setNgg(Long ngg) {
        this.ngg = ngg;
    }

    public Long getTipoGg() {
        return tipoGg;
    }

    public void setTipoGg(Long tipoGg) {
        this.tipoGg = tipoGg;
    }

    public Double getPercrat() {
        return percrat;
    }

    public void setPercrat(Double percrat) {
        this.percrat = percrat;
    }

    public Long getTipdat() {
        return tipdat;
    }

    public void setTipdat(Long tipdat) {
        this.tipdat = tipdat;
    }

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    public Boolean getClona() {
        return clona;
    }

    public void setClona(Boolean clona) {
        this.clona = clona;
    }

    public String getTipdatLabel() {
        return tipdatLabel;
    }

    public void setTipdatLabel(String tipdatLabel) {
        this.tipdatLabel = tipdatLabel;
    }


}
