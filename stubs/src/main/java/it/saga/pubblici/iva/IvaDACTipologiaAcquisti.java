/* Stand-in for the backend library it.saga.*: a type of purchase. */
package it.saga.pubblici.iva;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;

@Entity
public class IvaDACTipologiaAcquisti extends CdtDACLogBaseClass {

    private String codiceTrasco;
    private String applicazione;
    private Long flgSignificato;
    private String des3;
    private String des2;
    private String des;
    private Long cod;

    public String getCodiceTrasco() {
        return codiceTrasco;
    }

    public void setCodiceTrasco(String codiceTrasco) {
        this.codiceTrasco = codiceTrasco;
    }

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    public Long getFlgSignificato() {
        return flgSignificato;
    }

    public void setFlgSignificato(Long flgSignificato) {
        this.flgSignificato = flgSignificato;
    }

    public String getDes3() {
        return des3;
    }

    public void setDes3(String des3) {
        this.des3 = des3;
    }

    public String getDes2() {
        return des2;
    }

    public void setDes2(String des2) {
        this.des2 = des2;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    @Override
    public String toString() {
        return des;
    }
}
