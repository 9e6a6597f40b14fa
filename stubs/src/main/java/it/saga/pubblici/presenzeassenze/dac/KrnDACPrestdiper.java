/* Stand-in for the backend library it.saga.*: a service of the period of a card: a justification's quantity calculated and confirmed (minutes, or days), with its hh.mm forms. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.GpxDACGiustif;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class KrnDACPrestdiper extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACCartellino cartellino;

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGiustif giustif;

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACErrore errore;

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

    public GpxDACGiustif getGiustif() {
        return giustif;
    }

    public void setGiustif(GpxDACGiustif giustif) {
        this.giustif = giustif;
    }

    public KrnDACErrore getErrore() {
        return errore;
    }

    public void setErrore(KrnDACErrore errore) {
        this.errore = errore;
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

    public String getDesInfoRiep() {
        return desInfoRiep;
    }

    public void setDesInfoRiep(String desInfoRiep) {
        this.desInfoRiep = desInfoRiep;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desInfoRiep;
    }
}
