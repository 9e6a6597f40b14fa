/* Stand-in for the backend library it.saga.*: entity GpxDACSocced, a social security contribution of a pay slip (of the employee or of the entity), with the fields that the part's connectors use. */
package it.saga.pubblici.personale.dac;

import javax.persistence.Transient;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACSocced extends CdtDACLogBaseClass {


    /** The qualification and assignment of its position, its last taxable amount, deduction and minimum with its periods and kind, and its rates (the adjustment's and the ordinary one). */
    private String desQualsogg;
    private String codAssegnato;
    private Double impImponibultimo;
    private Double impTrattenuta;
    private Double impMinimale;
    private Double prcMaxcong;
    private Double prcMax;
    private Double qtaPerminimale;
    private String codTpminimale;

    public String getDesQualsogg() {
        return desQualsogg;
    }

    public void setDesQualsogg(String desQualsogg) {
        this.desQualsogg = desQualsogg;
    }

    public String getCodAssegnato() {
        return codAssegnato;
    }

    public void setCodAssegnato(String codAssegnato) {
        this.codAssegnato = codAssegnato;
    }

    public Double getImpImponibultimo() {
        return impImponibultimo;
    }

    public void setImpImponibultimo(Double impImponibultimo) {
        this.impImponibultimo = impImponibultimo;
    }

    public Double getImpTrattenuta() {
        return impTrattenuta;
    }

    public void setImpTrattenuta(Double impTrattenuta) {
        this.impTrattenuta = impTrattenuta;
    }

    public Double getImpMinimale() {
        return impMinimale;
    }

    public void setImpMinimale(Double impMinimale) {
        this.impMinimale = impMinimale;
    }

    public Double getPrcMaxcong() {
        return prcMaxcong;
    }

    public void setPrcMaxcong(Double prcMaxcong) {
        this.prcMaxcong = prcMaxcong;
    }

    public Double getPrcMax() {
        return prcMax;
    }

    public void setPrcMax(Double prcMax) {
        this.prcMax = prcMax;
    }

    public Double getQtaPerminimale() {
        return qtaPerminimale;
    }

    public void setQtaPerminimale(Double qtaPerminimale) {
        this.qtaPerminimale = qtaPerminimale;
    }

    public String getCodTpminimale() {
        return codTpminimale;
    }

    public void setCodTpminimale(String codTpminimale) {
        this.codTpminimale = codTpminimale;
    }


    /** The pay slip, the qualification at a position and the contribution it is of; its taxable amount and year of competence. */
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCedolino cedolino;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACQualxpos qualxpos;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACContrib contrib;
    private Double impImponibprimo;
    private Integer qtaAnnocomp;

    /** D for the employee's share, else the entity's. */
    private String codTiposociale;
    private String codIstituto;
    private String codContributo;
    private String desContributo;
    private Date dtaInizio;
    private Date dtaFine;

    public String getCodTiposociale() {
        return codTiposociale;
    }

    public void setCodTiposociale(String codTiposociale) {
        this.codTiposociale = codTiposociale;
    }

    public String getCodIstituto() {
        return codIstituto;
    }

    public void setCodIstituto(String codIstituto) {
        this.codIstituto = codIstituto;
    }

    public String getCodContributo() {
        return codContributo;
    }

    public void setCodContributo(String codContributo) {
        this.codContributo = codContributo;
    }

    public String getDesContributo() {
        return desContributo;
    }

    public void setDesContributo(String desContributo) {
        this.desContributo = desContributo;
    }

    public Date getDtaInizio() {
        return dtaInizio;
    }

    public void setDtaInizio(Date dtaInizio) {
        this.dtaInizio = dtaInizio;
    }

    public Date getDtaFine() {
        return dtaFine;
    }

    public void setDtaFine(Date dtaFine) {
        this.dtaFine = dtaFine;
    }
    public GpxDACCedolino getCedolino() {
        return cedolino;
    }

    public void setCedolino(GpxDACCedolino cedolino) {
        this.cedolino = cedolino;
    }

    public GpxDACQualxpos getQualxpos() {
        return qualxpos;
    }

    public void setQualxpos(GpxDACQualxpos qualxpos) {
        this.qualxpos = qualxpos;
    }

    public GpxDACContrib getContrib() {
        return contrib;
    }

    public void setContrib(GpxDACContrib contrib) {
        this.contrib = contrib;
    }

    public Double getImpImponibprimo() {
        return impImponibprimo;
    }

    public void setImpImponibprimo(Double impImponibprimo) {
        this.impImponibprimo = impImponibprimo;
    }

    public Integer getQtaAnnocomp() {
        return qtaAnnocomp;
    }

    public void setQtaAnnocomp(Integer qtaAnnocomp) {
        this.qtaAnnocomp = qtaAnnocomp;
    }

    /** The contribution as the prints show it: its institute's code and its description. */
    @Transient
    public String getDesEstesa() {
        return codIstituto + " - " + desContributo;
    }

    /** The rule of contribution the amounts were calculated by. */
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRegcont regcont;
    /** Whether the contribution is calculated as an adjustment over the year, and the deduction it has reached so far then. */
    private Boolean flgCalconguaglio;
    private Double impTrattprogcong;
    /** The shares of the pay items in the contribution, which a save of the pay slip writes with it. */
    @Transient
    private GpxDACDetsocced[] arrayDettSocced;

    public GpxDACRegcont getRegcont() {
        return regcont;
    }

    public void setRegcont(GpxDACRegcont regcont) {
        this.regcont = regcont;
    }

    public Boolean getFlgCalconguaglio() {
        return flgCalconguaglio;
    }

    public void setFlgCalconguaglio(Boolean flgCalconguaglio) {
        this.flgCalconguaglio = flgCalconguaglio;
    }

    public Double getImpTrattprogcong() {
        return impTrattprogcong;
    }

    public void setImpTrattprogcong(Double impTrattprogcong) {
        this.impTrattprogcong = impTrattprogcong;
    }

    public GpxDACDetsocced[] getArrayDettSocced() {
        return arrayDettSocced;
    }

    public void setArrayDettSocced(GpxDACDetsocced[] arrayDettSocced) {
        this.arrayDettSocced = arrayDettSocced;
    }

    /** The entity as its callers show it: the contribution's code and description. */
    @Override
    public String toString() {
        return codContributo + " - " + desContributo;
    }
}
