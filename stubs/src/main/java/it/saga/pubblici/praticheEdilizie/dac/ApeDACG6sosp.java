/* Stand-in for the backend library it.saga.*: entity ApeDACG6sosp, a suspension of a building practice. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.pubblici.pratiche.PraDACEsiti;
import it.saga.pubblici.pratiche.PraDACPratiche;
import java.util.Date;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class ApeDACG6sosp extends CdtDACLogBaseClass {

    /** The kinds of a stop of the terms (tipsos): a suspension, an interruption. */
    public static final Long SOSPENSIONE = 1L;
    public static final Long INTERRUZIONE = 2L;

    /** What stopped the terms (origine): a request for more documents, an opinion, a services conference. */
    public static final Long ORIGINE_INTEGRAZIONE = 1L;
    public static final Long ORIGINE_PARERE = 2L;
    public static final Long ORIGINE_CDS = 3L;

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

    @ManyToOne(fetch = FetchType.LAZY)
    private PraDACEsiti esito;

    public PraDACEsiti getEsito() {
        return esito;
    }

    public void setEsito(PraDACEsiti esito) {
        this.esito = esito;
    }

    private String nprat;

    public String getNprat() {
        return nprat;
    }

    public void setNprat(String nprat) {
        this.nprat = nprat;
    }

    private Long motsos;

    public Long getMotsos() {
        return motsos;
    }

    public void setMotsos(Long motsos) {
        this.motsos = motsos;
    }

    private Date inisos;

    public Date getInisos() {
        return inisos;
    }

    public void setInisos(Date inisos) {
        this.inisos = inisos;
    }

    private Long ggscad;

    public Long getGgscad() {
        return ggscad;
    }

    public void setGgscad(Long ggscad) {
        this.ggscad = ggscad;
    }

    private Date datsca;

    public Date getDatsca() {
        return datsca;
    }

    public void setDatsca(Date datsca) {
        this.datsca = datsca;
    }

    private String esiric;

    public String getEsiric() {
        return esiric;
    }

    public void setEsiric(String esiric) {
        this.esiric = esiric;
    }

    private Date finsos;

    public Date getFinsos() {
        return finsos;
    }

    public void setFinsos(Date finsos) {
        this.finsos = finsos;
    }

    private Long ggsosp;

    public Long getGgsosp() {
        return ggsosp;
    }

    public void setGgsosp(Long ggsosp) {
        this.ggsosp = ggsosp;
    }

    private String notsos;

    public String getNotsos() {
        return notsos;
    }

    public void setNotsos(String notsos) {
        this.notsos = notsos;
    }

    private Long origine;

    public Long getOrigine() {
        return origine;
    }

    public void setOrigine(Long origine) {
        this.origine = origine;
    }

    private Long eparec;

    public Long getEparec() {
        return eparec;
    }

    public void setEparec(Long eparec) {
        this.eparec = eparec;
    }

    private Long tipsos;

    public Long getTipsos() {
        return tipsos;
    }

    public void setTipsos(Long tipsos) {
        this.tipsos = tipsos;
    }

    private Long tipo;

    public Long getTipo() {
        return tipo;
    }

    public void setTipo(Long tipo) {
        this.tipo = tipo;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return nprat;
    }
}
