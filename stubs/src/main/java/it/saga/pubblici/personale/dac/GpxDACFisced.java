/* Stand-in for the backend library it.saga.*: entity GpxDACFisced, the fiscal amounts of a pay slip by taxation, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.personale.dac;

import javax.persistence.Transient;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACFisced extends CdtDACLogBaseClass {

    /** The year and the kind of taxation, its taxable amount, gross tax, deduction, net and due tax, and its rates (the adjustment's and the ordinary one). */
    private Integer qtaAnno;
    private String codTipotass;
    private Double impImponibile;
    private Double impImpostalorda;
    private Double impDetrazione;
    private Double impImpostanetta;
    private Double prcTaxcong;
    private Double prcTax;
    private Double impImpostadovuta;

    public Integer getQtaAnno() {
        return qtaAnno;
    }

    public void setQtaAnno(Integer qtaAnno) {
        this.qtaAnno = qtaAnno;
    }

    public String getCodTipotass() {
        return codTipotass;
    }

    public void setCodTipotass(String codTipotass) {
        this.codTipotass = codTipotass;
    }

    public Double getImpImponibile() {
        return impImponibile;
    }

    public void setImpImponibile(Double impImponibile) {
        this.impImponibile = impImponibile;
    }

    public Double getImpImpostalorda() {
        return impImpostalorda;
    }

    public void setImpImpostalorda(Double impImpostalorda) {
        this.impImpostalorda = impImpostalorda;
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

    public Double getPrcTaxcong() {
        return prcTaxcong;
    }

    public void setPrcTaxcong(Double prcTaxcong) {
        this.prcTaxcong = prcTaxcong;
    }

    public Double getPrcTax() {
        return prcTax;
    }

    public void setPrcTax(Double prcTax) {
        this.prcTax = prcTax;
    }

    public Double getImpImpostadovuta() {
        return impImpostadovuta;
    }

    public void setImpImpostadovuta(Double impImpostadovuta) {
        this.impImpostadovuta = impImpostadovuta;
    }


    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCedolino cedolino;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTassloc tassloc;
    private Double impImponibnetto;

    public GpxDACCedolino getCedolino() {
        return cedolino;
    }

    public void setCedolino(GpxDACCedolino cedolino) {
        this.cedolino = cedolino;
    }

    public GpxDACTassloc getTassloc() {
        return tassloc;
    }

    public void setTassloc(GpxDACTassloc tassloc) {
        this.tassloc = tassloc;
    }

    public Double getImpImponibnetto() {
        return impImponibnetto;
    }

    public void setImpImponibnetto(Double impImponibnetto) {
        this.impImponibnetto = impImponibnetto;
    }

    /** Whether the taxation is an advance (stored as 1 or 0, as the queries compare it). */
    @org.hibernate.annotations.Type(type = "numeric_boolean")
    private Boolean flgAcconto;
    /** The kind of taxation, as the prints name it. */
    private String desTipotass;

    public Boolean getFlgAcconto() {
        return flgAcconto;
    }

    public void setFlgAcconto(Boolean flgAcconto) {
        this.flgAcconto = flgAcconto;
    }

    public String getDesTipotass() {
        return desTipotass;
    }

    public void setDesTipotass(String desTipotass) {
        this.desTipotass = desTipotass;
    }

    /** The taxation as the prints show it: its kind, an advance's named so. */
    @Transient
    public String getDesEstesa() {
        return Boolean.TRUE.equals(flgAcconto) ? "Acconto " + desTipotass : desTipotass;
    }

    /** The kind of taxation, as its local taxation names it. */
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACTipotass tipotass;
    /** The deductions and allowances of the taxation, which a save of the pay slip writes with it. */
    @Transient
    private GpxDACDetrdedced[] arrayDetrdedced;

    public GpxDACTipotass getTipotass() {
        return tipotass;
    }

    public void setTipotass(GpxDACTipotass tipotass) {
        this.tipotass = tipotass;
    }

    public GpxDACDetrdedced[] getArrayDetrdedced() {
        return arrayDetrdedced;
    }

    public void setArrayDetrdedced(GpxDACDetrdedced[] arrayDetrdedced) {
        this.arrayDetrdedced = arrayDetrdedced;
    }

    /** The entity as its callers show it: the kind of taxation's code and description. */
    @Override
    public String toString() {
        return codTipotass + " - " + desTipotass;
    }
}
