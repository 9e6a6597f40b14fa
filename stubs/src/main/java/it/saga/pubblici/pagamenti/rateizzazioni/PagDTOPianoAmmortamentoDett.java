/* Stand-in for the backend library it.saga.*: an instalment of an amortisation plan. */
package it.saga.pubblici.pagamenti.rateizzazioni;

import java.util.Date;

/** An instalment of an amortisation plan: its number, due date, shares and total. */
public class PagDTOPianoAmmortamentoDett implements java.io.Serializable {

    private static final long serialVersionUID = 1L;

    private Integer num;
    private Date scadenza;
    private Double quotaCapitale;
    private Double quotaInteressi;
    private Double quotaAltriImp;
    private Double quotaEsente;
    private Double totale;

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public Date getScadenza() {
        return scadenza;
    }

    public void setScadenza(Date scadenza) {
        this.scadenza = scadenza;
    }

    public Double getQuotaCapitale() {
        return quotaCapitale;
    }

    public void setQuotaCapitale(Double quotaCapitale) {
        this.quotaCapitale = quotaCapitale;
    }

    public Double getQuotaInteressi() {
        return quotaInteressi;
    }

    public void setQuotaInteressi(Double quotaInteressi) {
        this.quotaInteressi = quotaInteressi;
    }

    public Double getQuotaAltriImp() {
        return quotaAltriImp;
    }

    public void setQuotaAltriImp(Double quotaAltriImp) {
        this.quotaAltriImp = quotaAltriImp;
    }

    public Double getQuotaEsente() {
        return quotaEsente;
    }

    public void setQuotaEsente(Double quotaEsente) {
        this.quotaEsente = quotaEsente;
    }

    public Double getTotale() {
        return totale;
    }

    public void setTotale(Double totale) {
        this.totale = totale;
    }
}
