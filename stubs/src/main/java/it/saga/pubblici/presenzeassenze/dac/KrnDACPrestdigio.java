/* Stand-in for the backend library it.saga.*: a service of a day of a card: a justification's quantity calculated and confirmed (minutes, or days), between two times. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.GpxDACGiustif;
import it.saga.pubblici.personale.dac.GpxDACRaplav;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;

@Entity
public class KrnDACPrestdigio extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACCartellino cartellino;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGiustif giustif;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaValidita;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaOrainizio;

    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaOrafine;

    private Double qtaCalc;
    private Double qtaConf;
    private Double qtaCalcDec;
    private Double qtaConfDec;
    private Boolean flgComunconf;
    private Boolean flgGiorno;
    private Boolean flgInsautomatico;
    private String desNote;
    private String desInfoRiep;
    private Integer qtaAnno;
    private Integer qtaMese;

    public KrnDACCartellino getCartellino() {
        return cartellino;
    }

    public void setCartellino(KrnDACCartellino cartellino) {
        this.cartellino = cartellino;
    }

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
    }

    public GpxDACGiustif getGiustif() {
        return giustif;
    }

    public void setGiustif(GpxDACGiustif giustif) {
        this.giustif = giustif;
    }

    public Date getDtaValidita() {
        return dtaValidita;
    }

    public void setDtaValidita(Date dtaValidita) {
        this.dtaValidita = dtaValidita;
    }

    public Date getDtaOrainizio() {
        return dtaOrainizio;
    }

    public void setDtaOrainizio(Date dtaOrainizio) {
        this.dtaOrainizio = dtaOrainizio;
    }

    public Date getDtaOrafine() {
        return dtaOrafine;
    }

    public void setDtaOrafine(Date dtaOrafine) {
        this.dtaOrafine = dtaOrafine;
    }

    public Double getQtaCalc() {
        return qtaCalc;
    }

    public void setQtaCalc(Double qtaCalc) {
        this.qtaCalc = qtaCalc;
    }

    public Double getQtaConf() {
        return qtaConf;
    }

    public void setQtaConf(Double qtaConf) {
        this.qtaConf = qtaConf;
    }

    public Double getQtaCalcDec() {
        return qtaCalcDec;
    }

    public void setQtaCalcDec(Double qtaCalcDec) {
        this.qtaCalcDec = qtaCalcDec;
    }

    public Double getQtaConfDec() {
        return qtaConfDec;
    }

    public void setQtaConfDec(Double qtaConfDec) {
        this.qtaConfDec = qtaConfDec;
    }

    public Boolean getFlgComunconf() {
        return flgComunconf;
    }

    public void setFlgComunconf(Boolean flgComunconf) {
        this.flgComunconf = flgComunconf;
    }

    public Boolean getFlgGiorno() {
        return flgGiorno;
    }

    public void setFlgGiorno(Boolean flgGiorno) {
        this.flgGiorno = flgGiorno;
    }

    public Boolean getFlgInsautomatico() {
        return flgInsautomatico;
    }

    public void setFlgInsautomatico(Boolean flgInsautomatico) {
        this.flgInsautomatico = flgInsautomatico;
    }

    public String getDesNote() {
        return desNote;
    }

    public void setDesNote(String desNote) {
        this.desNote = desNote;
    }

    public String getDesInfoRiep() {
        return desInfoRiep;
    }

    public void setDesInfoRiep(String desInfoRiep) {
        this.desInfoRiep = desInfoRiep;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public Integer getQtaMese() {
        return qtaMese;
    }

    public void setQtaMese(Integer qtaMese) {
        this.qtaMese = qtaMese;
    }

    /** The calculated quantity in hours and tenths (minutes / 60, two decimals), or in days for a justification of days. */
    @Transient
    public Double getQtaCalcDecimi() {
        return decimi(qtaCalc);
    }

    /** The confirmed quantity in hours and tenths (minutes / 60, two decimals), or in days for a justification of days. */
    @Transient
    public Double getQtaConfDecimi() {
        return decimi(qtaConf);
    }

    private Double decimi(Double quantita) {
        if (quantita == null || (giustif != null && Boolean.TRUE.equals(giustif.getFlgGiorni()))) {
            return quantita;
        }
        return Math.round(quantita / 60 * 100) / 100.0;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desInfoRiep;
    }
}
