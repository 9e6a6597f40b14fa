/* Stand-in for the backend library it.saga.*: a payroll run of a pay group under a contract of an entity. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;

@Entity
public class GpxDACElab extends CdtDACLogBaseClass implements it.saga.library.controls.CtlComboBoxElement {

    /** The value date of the run (the date its pay slips are paid on). */
    private java.util.Date dtaValuta;

    public java.util.Date getDtaValuta() {
        return dtaValuta;
    }

    public void setDtaValuta(java.util.Date dtaValuta) {
        this.dtaValuta = dtaValuta;
    }


    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACGrppaga grppaga;
    /** The month of contribution of the run, as the monthly return's prints read it. */
    private Integer qtaMesecontr;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACEntecontr entecontr;
    private String codStatoelab;
    private String desElab;
    /** desElab again, under the name the CU prints' queries give it (read only). */
    @javax.persistence.Column(name = "desElab", insertable = false, updatable = false)
    private String deselab;
    /** The description in the second and third language. */
    private String desElab2;
    private String desElab3;
    /** The year of the run, its fiscal month and the month of its fixed items, as the queries read them. */
    private Integer qtaAnnoelab;
    private Integer qtaMesefisc;
    private Integer qtaMesefisse;
    /** The fixed year and the last fixed month of the run: 0 when none is set. */
    private Integer qtaAnnofisse = 0;
    private Integer qtaMesefisseult = 0;
    /** The run's progressive within its year. */
    private Integer qtaProgelab;

    public GpxDACGrppaga getGrppaga() {
        return grppaga;
    }

    public void setGrppaga(GpxDACGrppaga grppaga) {
        this.grppaga = grppaga;
    }

    public GpxDACEntecontr getEntecontr() {
        return entecontr;
    }

    public void setEntecontr(GpxDACEntecontr entecontr) {
        this.entecontr = entecontr;
    }

    public String getCodStatoelab() {
        return codStatoelab;
    }

    public void setCodStatoelab(String codStatoelab) {
        this.codStatoelab = codStatoelab;
    }

    public String getDesElab() {
        return desElab;
    }

    public void setDesElab(String desElab) {
        this.desElab = desElab;
    }

    public Integer getQtaAnnoelab() {
        return qtaAnnoelab;
    }

    public void setQtaAnnoelab(Integer qtaAnnoelab) {
        this.qtaAnnoelab = qtaAnnoelab;
    }

    public Integer getQtaMesefisc() {
        return qtaMesefisc;
    }

    public void setQtaMesefisc(Integer qtaMesefisc) {
        this.qtaMesefisc = qtaMesefisc;
    }

    public Integer getQtaMesefisse() {
        return qtaMesefisse;
    }

    public void setQtaMesefisse(Integer qtaMesefisse) {
        this.qtaMesefisse = qtaMesefisse;
    }

    public Integer getQtaProgelab() {
        return qtaProgelab;
    }

    public void setQtaProgelab(Integer qtaProgelab) {
        this.qtaProgelab = qtaProgelab;
    }

    /** The run as the grids show it: its year, progressive and description. */
    @Transient
    public String getDesEstesa() {
        return qtaAnnoelab + "/" + qtaProgelab + (desElab == null ? "" : " " + desElab);
    }

    /** The run as its descriptions show it (getDesEstesa). */
    @Override
    public String toString() {
        return getDesEstesa();
    }

    /** The run as an element of a combo box: itself, shown as its descriptions show it. */
    @Override
    public Object getComboValue() {
        return this;
    }

    @Override
    public String getComboDescription() {
        return toString();
    }

    /** The description, as the prints read it. */
    public String getDeselab() {
        return desElab;
    }

    /** Asks a read to load the contract and the pay group too; the stand-in reads them when they are first used. */
    public void selEntecontr() {
    }

    public void selGrppaga() {
    }

    public String getDeselab2() {
        return desElab2;
    }

    public void setDeselab2(String desElab2) {
        this.desElab2 = desElab2;
    }

    public String getDeselab3() {
        return desElab3;
    }

    public void setDeselab3(String desElab3) {
        this.desElab3 = desElab3;
    }

    /** Asks a read to load the run's contract, pay group and other details too; they are read when first used. */
    public void selDetails() {
    }

    public Integer getQtaAnnofisse() {
        return qtaAnnofisse;
    }

    public void setQtaAnnofisse(Integer qtaAnnofisse) {
        this.qtaAnnofisse = qtaAnnofisse;
    }

    public Integer getQtaMesefisseult() {
        return qtaMesefisseult;
    }

    public void setQtaMesefisseult(Integer qtaMesefisseult) {
        this.qtaMesefisseult = qtaMesefisseult;
    }

    /** The message that the run prints on its pay slips. */
    private String desMsgced;

    public String getDesMsgced() {
        return desMsgced;
    }

    public void setDesMsgced(String desMsgced) {
        this.desMsgced = desMsgced;
    }

    /** The run's options of calculation: the contributive and fiscal adjustments, the fiscal deductions of the fixed periods, the separate taxation of previous years. */
    private Boolean flgCongcontr;
    private Boolean flgCongfisc;
    private Boolean flgDetrfiscperfix;
    private Boolean flgSepanniprec;

    public Boolean getFlgCongcontr() {
        return flgCongcontr;
    }

    public void setFlgCongcontr(Boolean flgCongcontr) {
        this.flgCongcontr = flgCongcontr;
    }

    public Boolean getFlgCongfisc() {
        return flgCongfisc;
    }

    public void setFlgCongfisc(Boolean flgCongfisc) {
        this.flgCongfisc = flgCongfisc;
    }

    public Boolean getFlgDetrfiscperfix() {
        return flgDetrfiscperfix;
    }

    public void setFlgDetrfiscperfix(Boolean flgDetrfiscperfix) {
        this.flgDetrfiscperfix = flgDetrfiscperfix;
    }

    public Boolean getFlgSepanniprec() {
        return flgSepanniprec;
    }

    public void setFlgSepanniprec(Boolean flgSepanniprec) {
        this.flgSepanniprec = flgSepanniprec;
    }

    /** Two runs are the same when they have the same pkid, whichever read gave them; one not stored yet is only itself. */
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof GpxDACElab && getPkid() != null && getPkid().equals(((GpxDACElab) other).getPkid());
    }

    @Override
    public int hashCode() {
        return getPkid() == null ? System.identityHashCode(this) : getPkid().hashCode();
    }
}
