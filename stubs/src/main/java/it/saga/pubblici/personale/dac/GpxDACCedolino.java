/* Stand-in for the backend library it.saga.*: entity GpxDACCedolino, a pay slip of an employment in a payroll run, with the fields that the part's connectors use. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class GpxDACCedolino extends CdtDACLogBaseClass {

    /** The pay slip's totals (competences, deductions, social and fiscal deductions, roundings of the previous and this pay slip, net), as the payroll engine wrote them. */
    private Double impCompetenze;
    private Double impTrattenute;
    private Double impTrsoc;
    private Double impTrfisc;
    private Double impArrprec;
    private Double impArratt;
    private Double impNetto;

    public Double getImpCompetenze() {
        return impCompetenze;
    }

    public void setImpCompetenze(Double impCompetenze) {
        this.impCompetenze = impCompetenze;
    }

    public Double getImpTrattenute() {
        return impTrattenute;
    }

    public void setImpTrattenute(Double impTrattenute) {
        this.impTrattenute = impTrattenute;
    }

    public Double getImpTrsoc() {
        return impTrsoc;
    }

    public void setImpTrsoc(Double impTrsoc) {
        this.impTrsoc = impTrsoc;
    }

    public Double getImpTrfisc() {
        return impTrfisc;
    }

    public void setImpTrfisc(Double impTrfisc) {
        this.impTrfisc = impTrfisc;
    }

    public Double getImpArrprec() {
        return impArrprec;
    }

    public void setImpArrprec(Double impArrprec) {
        this.impArrprec = impArrprec;
    }

    public Double getImpArratt() {
        return impArratt;
    }

    public void setImpArratt(Double impArratt) {
        this.impArratt = impArratt;
    }

    public Double getImpNetto() {
        return impNetto;
    }

    public void setImpNetto(Double impNetto) {
        this.impNetto = impNetto;
    }

    /** Asks a read to load the relationship too; it is read when it is first used. */
    public void selRaplav() {
    }

    /** The stored pay slip of that pkid, read from the client side with its relations (read when first used). */
    public GpxDACCedolino readConTuttiJoinClientSide(Long pkid) throws it.saga.library.messages.SagaException {
        return (GpxDACCedolino) readServerSide(null, null, pkid);
    }


    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACElab elab;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACRaplav raplav;
    /** 2 once the pay slip is closed. */
    private String codStato;
    private Date dtaElab;
    /** The first and last progressive number of the INAIL validation, and its date. */
    private Integer numProgrvidini;
    private Integer numProgrvidfin;
    private Date dtaVid;
    /** Where the pay slip is shown from (V: the view of the pay slips); not stored. */
    @javax.persistence.Transient
    private String visFromMenu;

    public GpxDACElab getElab() {
        return elab;
    }

    public void setElab(GpxDACElab elab) {
        this.elab = elab;
    }

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public void setRaplav(GpxDACRaplav raplav) {
        this.raplav = raplav;
    }

    public String getCodStato() {
        return codStato;
    }

    public void setCodStato(String codStato) {
        this.codStato = codStato;
    }

    public Date getDtaElab() {
        return dtaElab;
    }

    public void setDtaElab(Date dtaElab) {
        this.dtaElab = dtaElab;
    }

    public Integer getNumProgrvidini() {
        return numProgrvidini;
    }

    public void setNumProgrvidini(Integer numProgrvidini) {
        this.numProgrvidini = numProgrvidini;
    }

    public Integer getNumProgrvidfin() {
        return numProgrvidfin;
    }

    public void setNumProgrvidfin(Integer numProgrvidfin) {
        this.numProgrvidfin = numProgrvidfin;
    }

    public Date getDtaVid() {
        return dtaVid;
    }

    public void setDtaVid(Date dtaVid) {
        this.dtaVid = dtaVid;
    }

    public String getVisFromMenu() {
        return visFromMenu;
    }

    public void setVisFromMenu(String visFromMenu) {
        this.visFromMenu = visFromMenu;
    }

    /** Asks a read to load the elab too; the stand-in reads each relation when it is first used. */
    public void selElab() {
    }
}
