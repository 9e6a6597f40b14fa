/* Stand-in for the backend library it.saga.*: entity GpxDACCfcorso, a training course of an entity: its code, description, year and progressives, its length in a unit of time, its kinds and currency; it carries its filters, requirements and contact persons when it is saved with them. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.valutazione.dac.ValDACProgetto;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACCfcorso extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEnteaz enteaz;
    /** Who commissions the course, its kind of cost and its cost, as the training prints read them. */
    private String desCommittente;
    private String desTipocosto;
    private Double impCosto;
    private String codCorso;
    private String desCorso;
    private Integer qtaAnno;
    private String codUnitatempo;
    private Double qtaDurataCorso;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCfenteerog cfenteerog;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTpprovv tpprovv;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCftpcorso cftpcorso;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCfmtddid cfmtddid;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCftema cftema;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACValuta valuta;
    @ManyToOne(fetch = FetchType.LAZY)
    private ValDACProgetto valprogetto;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCftpvereff cftpvereff;
    private Integer qtaProgr;
    private Integer qtaProgranno;
    @Transient
    private GpxDACCffiltri[] arrayCffiltri;
    @Transient
    private GpxDACCfreqcon[] arrayCfreqconR;
    @Transient
    private GpxDACCfreqcon[] arrayCfreqconC;
    @Transient
    private GpxDACCfreqcon[] arrayCfreqconN;
    @Transient
    private GpxDACCfrefxcorso[] arrayCfrefxcorso;
    @Transient
    private GpxDACCfrefxcorso[] arrayCfrefxcorsoR;

    public GpxDACEnteaz getEnteaz() {
        return enteaz;
    }

    public void setEnteaz(GpxDACEnteaz enteaz) {
        this.enteaz = enteaz;
    }

    public String getCodCorso() {
        return codCorso;
    }

    public void setCodCorso(String codCorso) {
        this.codCorso = codCorso;
    }

    public String getDesCorso() {
        return desCorso;
    }

    public void setDesCorso(String desCorso) {
        this.desCorso = desCorso;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public String getCodUnitatempo() {
        return codUnitatempo;
    }

    public void setCodUnitatempo(String codUnitatempo) {
        this.codUnitatempo = codUnitatempo;
    }

    public Double getQtaDurataCorso() {
        return qtaDurataCorso;
    }

    public void setQtaDurataCorso(Double qtaDurataCorso) {
        this.qtaDurataCorso = qtaDurataCorso;
    }

    public GpxDACCfenteerog getCfenteerog() {
        return cfenteerog;
    }

    public void setCfenteerog(GpxDACCfenteerog cfenteerog) {
        this.cfenteerog = cfenteerog;
    }

    public GpxDACTpprovv getTpprovv() {
        return tpprovv;
    }

    public void setTpprovv(GpxDACTpprovv tpprovv) {
        this.tpprovv = tpprovv;
    }

    public GpxDACCftpcorso getCftpcorso() {
        return cftpcorso;
    }

    public void setCftpcorso(GpxDACCftpcorso cftpcorso) {
        this.cftpcorso = cftpcorso;
    }

    public GpxDACCfmtddid getCfmtddid() {
        return cfmtddid;
    }

    public void setCfmtddid(GpxDACCfmtddid cfmtddid) {
        this.cfmtddid = cfmtddid;
    }

    public GpxDACCftema getCftema() {
        return cftema;
    }

    public void setCftema(GpxDACCftema cftema) {
        this.cftema = cftema;
    }

    public GpxDACValuta getValuta() {
        return valuta;
    }

    public void setValuta(GpxDACValuta valuta) {
        this.valuta = valuta;
    }

    public ValDACProgetto getValprogetto() {
        return valprogetto;
    }

    public void setValprogetto(ValDACProgetto valprogetto) {
        this.valprogetto = valprogetto;
    }

    public GpxDACCftpvereff getCftpvereff() {
        return cftpvereff;
    }

    public void setCftpvereff(GpxDACCftpvereff cftpvereff) {
        this.cftpvereff = cftpvereff;
    }

    public Integer getQtaProgr() {
        return qtaProgr;
    }

    public void setQtaProgr(Integer qtaProgr) {
        this.qtaProgr = qtaProgr;
    }

    public Integer getQtaProgranno() {
        return qtaProgranno;
    }

    public void setQtaProgranno(Integer qtaProgranno) {
        this.qtaProgranno = qtaProgranno;
    }

    public GpxDACCffiltri[] getArrayCffiltri() {
        return arrayCffiltri;
    }

    public void setArrayCffiltri(GpxDACCffiltri[] arrayCffiltri) {
        this.arrayCffiltri = arrayCffiltri;
    }

    public GpxDACCfreqcon[] getArrayCfreqconR() {
        return arrayCfreqconR;
    }

    public void setArrayCfreqconR(GpxDACCfreqcon[] arrayCfreqconR) {
        this.arrayCfreqconR = arrayCfreqconR;
    }

    public GpxDACCfreqcon[] getArrayCfreqconC() {
        return arrayCfreqconC;
    }

    public void setArrayCfreqconC(GpxDACCfreqcon[] arrayCfreqconC) {
        this.arrayCfreqconC = arrayCfreqconC;
    }

    public GpxDACCfreqcon[] getArrayCfreqconN() {
        return arrayCfreqconN;
    }

    public void setArrayCfreqconN(GpxDACCfreqcon[] arrayCfreqconN) {
        this.arrayCfreqconN = arrayCfreqconN;
    }

    public GpxDACCfrefxcorso[] getArrayCfrexfcorso() {
        return arrayCfrefxcorso;
    }

    public void setArrayCfrefxcorso(GpxDACCfrefxcorso[] arrayCfrefxcorso) {
        this.arrayCfrefxcorso = arrayCfrefxcorso;
    }

    public GpxDACCfrefxcorso[] getArrayCfrexfcorsoR() {
        return arrayCfrefxcorsoR;
    }

    public void setArrayCfrefxcorsoR(GpxDACCfrefxcorso[] arrayCfrefxcorsoR) {
        this.arrayCfrefxcorsoR = arrayCfrefxcorsoR;
    }

    @Override
    public String toString() {
        return codCorso + " - " + desCorso;
    }
}
