/* Stand-in for the backend library it.saga.*: entity PraDACOpzioniRate (an instalment of a payment option), with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.pratiche;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class PraDACOpzioniRate extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACOpzioniPag praOpzioniPag;
    private Long tipo;
    private Long numrat;
    private Long ngg;
    private Long tipoGg;
    private Double percrat;
    private Long tipdat;
    private String applicazione;
    private String codiceTrasco;

    public PraDACOpzioniPag getPraOpzioniPag() {
        return praOpzioniPag;
    }

    public void setPraOpzioniPag(PraDACOpzioniPag praOpzioniPag) {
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

    /** The entity as its callers show it: its praOpzioniPag. */
    @Override
    public String toString() {
        return String.valueOf(praOpzioniPag);
    }
}
