/* Stand-in for the backend library it.saga.*: entity PraDACIntegrazioni, a request for more documents of a practice (the practice it belongs to; the other fields come with the jobs that use them). */
package it.saga.pubblici.pratiche;

import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import java.util.Date;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class PraDACIntegrazioni extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;

    public PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    private Long tipric;

    public Long getTipric() {
        return tipric;
    }

    public void setTipric(Long tipric) {
        this.tipric = tipric;
    }

    private Date datricef;

    public Date getDatricef() {
        return datricef;
    }

    public void setDatricef(Date datricef) {
        this.datricef = datricef;
    }

    private String flgSospende;

    public String getFlgSospende() {
        return flgSospende;
    }

    public void setFlgSospende(String flgSospende) {
        this.flgSospende = flgSospende;
    }

    private String flgAperta;

    public String getFlgAperta() {
        return flgAperta;
    }

    public void setFlgAperta(String flgAperta) {
        this.flgAperta = flgAperta;
    }

    private Date arridat;

    public Date getArridat() {
        return arridat;
    }

    public void setArridat(Date arridat) {
        this.arridat = arridat;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACSospensioni sospensione;

    public PraDACSospensioni getSospensione() {
        return sospensione;
    }

    public void setSospensione(PraDACSospensioni sospensione) {
        this.sospensione = sospensione;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }
}
