/* Stand-in for the backend library it.saga.*: entity TriDACPeriodiErogati, a period in which a service is delivered, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import java.util.Date;

@Entity
public class TriDACPeriodiErogati extends CdtDACLogBaseClass {
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACCalTestata calTestata;


    @Column(name = "idServizio", insertable = false, updatable = false)
    private Long idServizio;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idServizio")
    private TriDACServizi servizio;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataMin;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataMax;
    private Long maxIscritti;
    private String des;
    private Long iscritti;
    private Long cessati;

    public Long getIdServizio() {
        return idServizio;
    }

    public void setIdServizio(Long idServizio) {
        this.idServizio = idServizio;
    }

    public TriDACServizi getServizio() {
        return servizio;
    }

    public void setServizio(TriDACServizi servizio) {
        this.servizio = servizio;
        if (servizio != null) {
            this.idServizio = servizio.getPkid();
        }
    }

    public Date getDataMin() {
        return dataMin;
    }

    public void setDataMin(Date dataMin) {
        this.dataMin = dataMin;
    }

    public Date getDataMax() {
        return dataMax;
    }

    public void setDataMax(Date dataMax) {
        this.dataMax = dataMax;
    }

    public Long getMaxIscritti() {
        return maxIscritti;
    }

    public void setMaxIscritti(Long maxIscritti) {
        this.maxIscritti = maxIscritti;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Long getIscritti() {
        return iscritti;
    }

    public void setIscritti(Long iscritti) {
        this.iscritti = iscritti;
    }

    public Long getCessati() {
        return cessati;
    }

    public void setCessati(Long cessati) {
        this.cessati = cessati;
    }
    public TriDACCalTestata getCalTestata() {
        return calTestata;
    }

    public void setCalTestata(TriDACCalTestata calTestata) {
        this.calTestata = calTestata;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return des;
    }
}
