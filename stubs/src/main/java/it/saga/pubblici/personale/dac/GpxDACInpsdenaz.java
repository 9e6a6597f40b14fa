/* Stand-in for the backend library it.saga.*: the company part (DenAz) of a monthly UNIEMENS return: the employer's record of the month. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Persistence entity for a company's monthly record, linked lazily to its GpxDACUniemens, with
 * plain getters and setters that store values without checks. It holds codMatricolaaz, two
 * timestamps, counts, debit and credit totals, the month and year, export and delete flags and
 * tipoComposizione. tipoComposizione starts null and is not compared with
 * TIPO_COMPOSIZIONE_COMPLETA anywhere in this class. toString returns codMatricolaaz.
 */
@Entity
public class GpxDACInpsdenaz extends CdtDACLogBaseClass {

    /** The kind of composition (tipoComposizione) that exports the company part whole, with its individual returns. */
    public static final Integer TIPO_COMPOSIZIONE_COMPLETA = 1;

    private String codMatricolaaz;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaEsec;
    private Boolean flgTrattquotalav;
    private Integer qtaLav;
    private Integer qtaForzaaz;
    private Integer qtaDenind;
    private Double impTotadeb;
    private Double impTotacred;
    private Integer qtaAnnoden;
    private Integer qtaMeseden;
    private Boolean flgEsporta;
    private Boolean flgElimina;
    private Integer tipoComposizione;
    private String codTiporegolarizz;
    private String codEnteredattore;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dtaAtto;
    private String codIdatto;
    private String codIdinvioattoinps;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACUniemens uniemens;

    public String getCodMatricolaaz() {
        return codMatricolaaz;
    }

    public void setCodMatricolaaz(String codMatricolaaz) {
        this.codMatricolaaz = codMatricolaaz;
    }

    public Date getDtaEsec() {
        return dtaEsec;
    }

    public void setDtaEsec(Date dtaEsec) {
        this.dtaEsec = dtaEsec;
    }

    public Boolean getFlgTrattquotalav() {
        return flgTrattquotalav;
    }

    public void setFlgTrattquotalav(Boolean flgTrattquotalav) {
        this.flgTrattquotalav = flgTrattquotalav;
    }

    public Integer getQtaLav() {
        return qtaLav;
    }

    public void setQtaLav(Integer qtaLav) {
        this.qtaLav = qtaLav;
    }

    public Integer getQtaForzaaz() {
        return qtaForzaaz;
    }

    public void setQtaForzaaz(Integer qtaForzaaz) {
        this.qtaForzaaz = qtaForzaaz;
    }

    public Integer getQtaDenind() {
        return qtaDenind;
    }

    public void setQtaDenind(Integer qtaDenind) {
        this.qtaDenind = qtaDenind;
    }

    public Double getImpTotadeb() {
        return impTotadeb;
    }

    public void setImpTotadeb(Double impTotadeb) {
        this.impTotadeb = impTotadeb;
    }

    public Double getImpTotacred() {
        return impTotacred;
    }

    public void setImpTotacred(Double impTotacred) {
        this.impTotacred = impTotacred;
    }

    public Integer getQtaAnnoden() {
        return qtaAnnoden;
    }

    public void setQtaAnnoden(Integer qtaAnnoden) {
        this.qtaAnnoden = qtaAnnoden;
    }

    public Integer getQtaMeseden() {
        return qtaMeseden;
    }

    public void setQtaMeseden(Integer qtaMeseden) {
        this.qtaMeseden = qtaMeseden;
    }

    public Boolean getFlgEsporta() {
        return flgEsporta;
    }

    public void setFlgEsporta(Boolean flgEsporta) {
        this.flgEsporta = flgEsporta;
    }

    public Boolean getFlgElimina() {
        return flgElimina;
    }

    public void setFlgElimina(Boolean flgElimina) {
        this.flgElimina = flgElimina;
    }

    public Integer getTipoComposizione() {
        return tipoComposizione;
    }

    public void setTipoComposizione(Integer tipoComposizione) {
        this.tipoComposizione = tipoComposizione;
    }

    public String getCodTiporegolarizz() {
        return codTiporegolarizz;
    }

    public void setCodTiporegolarizz(String codTiporegolarizz) {
        this.codTiporegolarizz = codTiporegolarizz;
    }

    public String getCodEnteredattore() {
        return codEnteredattore;
    }

    public void setCodEnteredattore(String codEnteredattore) {
        this.codEnteredattore = codEnteredattore;
    }

    public Date getDtaAtto() {
        return dtaAtto;
    }

    public void setDtaAtto(Date dtaAtto) {
        this.dtaAtto = dtaAtto;
    }

    public String getCodIdatto() {
        return codIdatto;
    }

    public void setCodIdatto(String codIdatto) {
        this.codIdatto = codIdatto;
    }

    public String getCodIdinvioattoinps() {
        return codIdinvioattoinps;
    }

    public void setCodIdinvioattoinps(String codIdinvioattoinps) {
        this.codIdinvioattoinps = codIdinvioattoinps;
    }

    public GpxDACUniemens getUniemens() {
        return uniemens;
    }

    public void setUniemens(GpxDACUniemens uniemens) {
        this.uniemens = uniemens;
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return codMatricolaaz;
    }
}
