/* Stand-in for the backend library it.saga.*: entity ApeDACOncocn, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.List;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class ApeDACOncocn extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACContri contri;
    private String nprat;
    private Long desurbcc;
    private Double supn;
    private Double comqn;
    private Double inrn;
    private Double cosn;
    private Double pern;
    private Double pern1;
    private Double pern2;
    private Double pern3;
    private Double pern4;
    private Double iocos;
    private Double perrid;
    private Double coeffn;
    private Long idComputon;
    private Long computocc;
    private Long nuoris;
    private Long ccPf1;
    private Long ccPf2;
    private Long ccPf3;
    private Long ccPf4;
    private Double persan;
    private Long numeroRiga;
    private Double pern5;

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    public ApeDACContri getContri() {
        return contri;
    }

    public void setContri(ApeDACContri contri) {
        this.contri = contri;
    }

    public String getNprat() {
        return nprat;
    }

    public void setNprat(String nprat) {
        this.nprat = nprat;
    }

    public Long getDesurbcc() {
        return desurbcc;
    }

    public void setDesurbcc(Long desurbcc) {
        this.desurbcc = desurbcc;
    }

    public Double getSupn() {
        return supn;
    }

    public void setSupn(Double supn) {
        this.supn = supn;
    }

    public Double getComqn() {
        return comqn;
    }

    public void setComqn(Double comqn) {
        this.comqn = comqn;
    }

    public Double getInrn() {
        return inrn;
    }

    public void setInrn(Double inrn) {
        this.inrn = inrn;
    }

    public Double getCosn() {
        return cosn;
    }

    public void setCosn(Double cosn) {
        this.cosn = cosn;
    }

    public Double getPern() {
        return pern;
    }

    public void setPern(Double pern) {
        this.pern = pern;
    }

    public Double getPern1() {
        return pern1;
    }

    public void setPern1(Double pern1) {
        this.pern1 = pern1;
    }

    public Double getPern2() {
        return pern2;
    }

    public void setPern2(Double pern2) {
        this.pern2 = pern2;
    }

    public Double getPern3() {
        return pern3;
    }

    public void setPern3(Double pern3) {
        this.pern3 = pern3;
    }

    public Double getPern4() {
        return pern4;
    }

    public void setPern4(Double pern4) {
        this.pern4 = pern4;
    }

    public Double getIocos() {
        return iocos;
    }

    public void setIocos(Double iocos) {
        this.iocos = iocos;
    }

    public Double getPerrid() {
        return perrid;
    }

    public void setPerrid(Double perrid) {
        this.perrid = perrid;
    }

    public Double getCoeffn() {
        return coeffn;
    }

    public void setCoeffn(Double coeffn) {
        this.coeffn = coeffn;
    }

    public Long getIdComputon() {
        return idComputon;
    }

    public void setIdComputon(Long idComputon) {
        this.idComputon = idComputon;
    }

    public Long getComputocc() {
        return computocc;
    }

    public void setComputocc(Long computocc) {
        this.computocc = computocc;
    }

    public Long getNuoris() {
        return nuoris;
    }

    public void setNuoris(Long nuoris) {
        this.nuoris = nuoris;
    }

    public Long getCcPf1() {
        return ccPf1;
    }

    public void setCcPf1(Long ccPf1) {
        this.ccPf1 = ccPf1;
    }

    public Long getCcPf2() {
        return ccPf2;
    }

    public void setCcPf2(Long ccPf2) {
        this.ccPf2 = ccPf2;
    }

    public Long getCcPf3() {
        return ccPf3;
    }

    public void setCcPf3(Long ccPf3) {
        this.ccPf3 = ccPf3;
    }

    public Long getCcPf4() {
        return ccPf4;
    }

    public void setCcPf4(Long ccPf4) {
        this.ccPf4 = ccPf4;
    }

    public Double getPersan() {
        return persan;
    }

    public void setPersan(Double persan) {
        this.persan = persan;
    }

    public Long getNumeroRiga() {
        return numeroRiga;
    }

    public void setNumeroRiga(Long numeroRiga) {
        this.numeroRiga = numeroRiga;
    }

    public Double getPern5() {
        return pern5;
    }

    public void setPern5(Double pern5) {
        this.pern5 = pern5;
    }

    /** Kinds of work (nuoris): new building, renovation. */
    public static final Long NUORIS_NUOVO = 1L;
    public static final Long NUORIS_RISTRUTTURATO = 2L;
    /** How the construction cost is computed (computocc): by unit cost, by bill of quantities. */
    public static final Long CC_COMPUTOCC_COSTO_UNITARIO = 1L;
    public static final Long CC_COMPUTOCC_COMPUTO_METRICO = 2L;

    /** The rows of the surface classes shown with the row (not stored with it). */
    @SuppressWarnings("rawtypes")
    @Transient
    private List listaOncass;

    @SuppressWarnings("rawtypes")
    public List getListaOncass() {
        return listaOncass;
    }

    @SuppressWarnings("rawtypes")
    public void setListaOncass(List listaOncass) {
        this.listaOncass = listaOncass;
    }

    /** Whether the destination of use of the row (desurbcc) is residential: the stand-in codes it 1. */
    public boolean verificaSeResidenziale(AutCFGUserSession session) {
        return Long.valueOf(1L).equals(desurbcc);
    }

    /** The entity as its callers show it: its code. */
    @Override
    public String toString() {
        return nprat;
    }
}
