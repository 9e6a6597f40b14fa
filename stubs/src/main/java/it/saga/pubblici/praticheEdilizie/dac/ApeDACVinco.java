/* Stand-in for the backend library it.saga.*: entity ApeDACVinco, a constraint on a building practice. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.pubblici.pratiche.PraDACPratiche;
import java.util.Date;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class ApeDACVinco extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACPratiche pratica;

    public PraDACPratiche getPratica() {
        return pratica;
    }

    public void setPratica(PraDACPratiche pratica) {
        this.pratica = pratica;
    }

    private String nprat;

    public String getNprat() {
        return nprat;
    }

    public void setNprat(String nprat) {
        this.nprat = nprat;
    }

    private String vincur;

    public String getVincur() {
        return vincur;
    }

    public void setVincur(String vincur) {
        this.vincur = vincur;
    }

    private String natvin;

    public String getNatvin() {
        return natvin;
    }

    public void setNatvin(String natvin) {
        this.natvin = natvin;
    }

    private Date datvin;

    public Date getDatvin() {
        return datvin;
    }

    public void setDatvin(Date datvin) {
        this.datvin = datvin;
    }

    private Double supvin;

    public Double getSupvin() {
        return supvin;
    }

    public void setSupvin(Double supvin) {
        this.supvin = supvin;
    }

    private Long tipvin;

    public Long getTipvin() {
        return tipvin;
    }

    public void setTipvin(Long tipvin) {
        this.tipvin = tipvin;
    }

    private String nomnot;

    public String getNomnot() {
        return nomnot;
    }

    public void setNomnot(String nomnot) {
        this.nomnot = nomnot;
    }

    private String annot;

    public String getAnnot() {
        return annot;
    }

    public void setAnnot(String annot) {
        this.annot = annot;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return nprat;
    }
}
