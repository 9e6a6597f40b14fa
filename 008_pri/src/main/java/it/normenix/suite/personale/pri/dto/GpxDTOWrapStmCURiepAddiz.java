/*
 * Holds one person's row of the additional-tax summary: a display name, the Integer qtaAnno, and
 * three groups of three amounts, each group being gross, net tax and due tax with the same suffix
 * (Acc, Sac, Ar). Every field is a nullable boxed value read and written through plain accessors
 * with no checks. The class therefore computes nothing and keeps no link between the gross and tax
 * figures, so any total or difference must be worked out by the caller.
 */
package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * A row of the summary of the additional taxes of the CUs (ADDIZXCUD): its pkid and nominativo are the person's.
 */
public class GpxDTOWrapStmCURiepAddiz extends CdtDTOLogBase {

    private String nominativo;
    /**
     * qtaAnno is an Integer, so it is null when nothing sets it, and unboxing it into an int
     * without a check throws NullPointerException.
     */
    private Integer qtaAnno;
    private Double impLordoAcc;
    /**
     * The three fields ending in Acc are stored independently, and nothing here keeps
     * impImpostanettaAcc or impImpostadovutaAcc in any relation to impLordoAcc, so the figures are
     * only as consistent as whatever fills them; the same holds for the Sac and Ar groups.
     */
    private Double impImpostanettaAcc;
    private Double impImpostadovutaAcc;
    private Double impLordoSac;
    private Double impImpostanettaSac;
    private Double impImpostadovutaSac;
    private Double impLordoAr;
    private Double impImpostanettaAr;
    private Double impImpostadovutaAr;

    public String getNominativo() {
        return nominativo;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public Double getImpLordoAcc() {
        return impLordoAcc;
    }

    public void setImpLordoAcc(Double impLordoAcc) {
        this.impLordoAcc = impLordoAcc;
    }

    public Double getImpImpostanettaAcc() {
        return impImpostanettaAcc;
    }

    public void setImpImpostanettaAcc(Double impImpostanettaAcc) {
        this.impImpostanettaAcc = impImpostanettaAcc;
    }

    public Double getImpImpostadovutaAcc() {
        return impImpostadovutaAcc;
    }

    public void setImpImpostadovutaAcc(Double impImpostadovutaAcc) {
        this.impImpostadovutaAcc = impImpostadovutaAcc;
    }

    public Double getImpLordoSac() {
        return impLordoSac;
    }

    public void setImpLordoSac(Double impLordoSac) {
        this.impLordoSac = impLordoSac;
    }

    public Double getImpImpostanettaSac() {
        return impImpostanettaSac;
    }

    public void setImpImpostanettaSac(Double impImpostanettaSac) {
        this.impImpostanettaSac = impImpostanettaSac;
    }

    public Double getImpImpostadovutaSac() {
        return impImpostadovutaSac;
    }

    public void setImpImpostadovutaSac(Double impImpostadovutaSac) {
        this.impImpostadovutaSac = impImpostadovutaSac;
    }

    public Double getImpLordoAr() {
        return impLordoAr;
    }

    public void setImpLordoAr(Double impLordoAr) {
        this.impLordoAr = impLordoAr;
    }

    public Double getImpImpostanettaAr() {
        return impImpostanettaAr;
    }

    public void setImpImpostanettaAr(Double impImpostanettaAr) {
        this.impImpostanettaAr = impImpostanettaAr;
    }

    public Double getImpImpostadovutaAr() {
        return impImpostadovutaAr;
    }

    public void setImpImpostadovutaAr(Double impImpostadovutaAr) {
        this.impImpostadovutaAr = impImpostadovutaAr;
    }
}
