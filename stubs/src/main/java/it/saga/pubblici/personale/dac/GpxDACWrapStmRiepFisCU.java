/* Stand-in for the backend library it.saga.*: a row of the summary of a person's tax data of the CU, per entity and payroll year (a view). */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class GpxDACWrapStmRiepFisCU extends CdtDACLogBaseClass {

    private Long idEnteaz;
    private Long idAnagunica;
    private String nominativo;
    private Integer qtaAnnoelab;
    private Double impLordo;
    private Double impImpostaLorda;
    private Double impDetrazione;
    private Double impImpostanetta;
    private Integer qtaGgPrd;
    private Integer qtaGgRtd;
    private Integer qtaGgPen;
    private Integer qtaGgP75;
    private Integer qtaGgAut;
    private Integer qtaGgUltDetraz;
    private Double impDetrFam;
    private Double impDetrLavoroDip;
    private Double impDetrLavoroTempoDet;
    private Double impDetrPensionati;
    private Double impDetrPensOver75;
    private Double impDetrAut;
    private Double impDetrUltDetraz;

    public Long getIdEnteaz() {
        return idEnteaz;
    }

    public void setIdEnteaz(Long idEnteaz) {
        this.idEnteaz = idEnteaz;
    }

    public Long getIdAnagunica() {
        return idAnagunica;
    }

    public void setIdAnagunica(Long idAnagunica) {
        this.idAnagunica = idAnagunica;
    }

    public String getNominativo() {
        return nominativo;
    }

    public void setNominativo(String nominativo) {
        this.nominativo = nominativo;
    }

    public Integer getQtaAnnoelab() {
        return qtaAnnoelab;
    }

    public void setQtaAnnoelab(Integer qtaAnnoelab) {
        this.qtaAnnoelab = qtaAnnoelab;
    }

    public Double getImpLordo() {
        return impLordo;
    }

    public void setImpLordo(Double impLordo) {
        this.impLordo = impLordo;
    }

    public Double getImpImpostaLorda() {
        return impImpostaLorda;
    }

    public void setImpImpostaLorda(Double impImpostaLorda) {
        this.impImpostaLorda = impImpostaLorda;
    }

    public Double getImpDetrazione() {
        return impDetrazione;
    }

    public void setImpDetrazione(Double impDetrazione) {
        this.impDetrazione = impDetrazione;
    }

    public Double getImpImpostanetta() {
        return impImpostanetta;
    }

    public void setImpImpostanetta(Double impImpostanetta) {
        this.impImpostanetta = impImpostanetta;
    }

    public Integer getQtaGgPrd() {
        return qtaGgPrd;
    }

    public void setQtaGgPrd(Integer qtaGgPrd) {
        this.qtaGgPrd = qtaGgPrd;
    }

    public Integer getQtaGgRtd() {
        return qtaGgRtd;
    }

    public void setQtaGgRtd(Integer qtaGgRtd) {
        this.qtaGgRtd = qtaGgRtd;
    }

    public Integer getQtaGgPen() {
        return qtaGgPen;
    }

    public void setQtaGgPen(Integer qtaGgPen) {
        this.qtaGgPen = qtaGgPen;
    }

    public Integer getQtaGgP75() {
        return qtaGgP75;
    }

    public void setQtaGgP75(Integer qtaGgP75) {
        this.qtaGgP75 = qtaGgP75;
    }

    public Integer getQtaGgAut() {
        return qtaGgAut;
    }

    public void setQtaGgAut(Integer qtaGgAut) {
        this.qtaGgAut = qtaGgAut;
    }

    public Integer getQtaGgUltDetraz() {
        return qtaGgUltDetraz;
    }

    public void setQtaGgUltDetraz(Integer qtaGgUltDetraz) {
        this.qtaGgUltDetraz = qtaGgUltDetraz;
    }

    public Double getImpDetrFam() {
        return impDetrFam;
    }

    public void setImpDetrFam(Double impDetrFam) {
        this.impDetrFam = impDetrFam;
    }

    public Double getImpDetrLavoroDip() {
        return impDetrLavoroDip;
    }

    public void setImpDetrLavoroDip(Double impDetrLavoroDip) {
        this.impDetrLavoroDip = impDetrLavoroDip;
    }

    public Double getImpDetrLavoroTempoDet() {
        return impDetrLavoroTempoDet;
    }

    public void setImpDetrLavoroTempoDet(Double impDetrLavoroTempoDet) {
        this.impDetrLavoroTempoDet = impDetrLavoroTempoDet;
    }

    public Double getImpDetrPensionati() {
        return impDetrPensionati;
    }

    public void setImpDetrPensionati(Double impDetrPensionati) {
        this.impDetrPensionati = impDetrPensionati;
    }

    public Double getImpDetrPensOver75() {
        return impDetrPensOver75;
    }

    public void setImpDetrPensOver75(Double impDetrPensOver75) {
        this.impDetrPensOver75 = impDetrPensOver75;
    }

    public Double getImpDetrAut() {
        return impDetrAut;
    }

    public void setImpDetrAut(Double impDetrAut) {
        this.impDetrAut = impDetrAut;
    }

    public Double getImpDetrUltDetraz() {
        return impDetrUltDetraz;
    }

    public void setImpDetrUltDetraz(Double impDetrUltDetraz) {
        this.impDetrUltDetraz = impDetrUltDetraz;
    }
}
