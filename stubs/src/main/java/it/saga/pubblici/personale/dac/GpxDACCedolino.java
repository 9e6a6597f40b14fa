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

    /** The filed print of the pay slip in the person's file, none before it is filed. */
    @ManyToOne(fetch = FetchType.LAZY)
    private it.saga.library.gestioneDocumentale.flows.DocDACDocumenti docdocumenti;
    /** The state of filing: A filed, P filed and published to the employee; none before it is filed. */
    private String codStatoarc;
    private Date dtaArchiviazione;
    /** The day the filed print was last sent by e-mail. */
    private Date dtaInvioMail;
    /** The day and key under which the pay slip was sent to an external document system. */
    private Date dtaInvioDocExt;
    private String codKeyDocExt;
    /** The category of the family allowance of the pay slip. */
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACCatasf catasf;

    /** Asks a read to load the filed document too; it is read when it is first used. */
    public void selDocdocumenti() {
    }

    public it.saga.library.gestioneDocumentale.flows.DocDACDocumenti getDocdocumenti() {
        return docdocumenti;
    }

    public void setDocdocumenti(it.saga.library.gestioneDocumentale.flows.DocDACDocumenti docdocumenti) {
        this.docdocumenti = docdocumenti;
    }

    public String getCodStatoarc() {
        return codStatoarc;
    }

    public void setCodStatoarc(String codStatoarc) {
        this.codStatoarc = codStatoarc;
    }

    public Date getDtaArchiviazione() {
        return dtaArchiviazione;
    }

    public void setDtaArchiviazione(Date dtaArchiviazione) {
        this.dtaArchiviazione = dtaArchiviazione;
    }

    public Date getDtaInvioMail() {
        return dtaInvioMail;
    }

    public void setDtaInvioMail(Date dtaInvioMail) {
        this.dtaInvioMail = dtaInvioMail;
    }

    public Date getDtaInvioDocExt() {
        return dtaInvioDocExt;
    }

    public String getCodKeyDocExt() {
        return codKeyDocExt;
    }

    public GpxDACCatasf getCatasf() {
        return catasf;
    }

    /** Whether the calculation leaves the pay slip alone (S) or not (N). */
    private String codBloccocalc;
    /** Whether the net goes to the heirs (D) or not (N), and the net that goes to them. */
    private String codEredita;
    private Double impNettoxeredi;
    /**
     * The pay items, taxations and contributions (of the employee, C; of the entity, O) that a save of the pay slip
     * writes with it (GpxBLGCedolino.save); not kept on the pay slip itself.
     */
    @javax.persistence.Transient
    private GpxDACVoxced[] arrayVoxced;
    @javax.persistence.Transient
    private GpxDACFisced[] arrayFisced;
    @javax.persistence.Transient
    private GpxDACSocced[] arraySoccedC;
    @javax.persistence.Transient
    private GpxDACSocced[] arraySoccedO;

    public String getCodBloccocalc() {
        return codBloccocalc;
    }

    public void setCodBloccocalc(String codBloccocalc) {
        this.codBloccocalc = codBloccocalc;
    }

    public String getCodEredita() {
        return codEredita;
    }

    public void setCodEredita(String codEredita) {
        this.codEredita = codEredita;
    }

    public Double getImpNettoxeredi() {
        return impNettoxeredi;
    }

    public void setImpNettoxeredi(Double impNettoxeredi) {
        this.impNettoxeredi = impNettoxeredi;
    }

    public GpxDACVoxced[] getArrayVoxced() {
        return arrayVoxced;
    }

    public void setArrayVoxced(GpxDACVoxced[] arrayVoxced) {
        this.arrayVoxced = arrayVoxced;
    }

    public GpxDACFisced[] getArrayFisced() {
        return arrayFisced;
    }

    public void setArrayFisced(GpxDACFisced[] arrayFisced) {
        this.arrayFisced = arrayFisced;
    }

    public GpxDACSocced[] getArraySoccedC() {
        return arraySoccedC;
    }

    public void setArraySoccedC(GpxDACSocced[] arraySoccedC) {
        this.arraySoccedC = arraySoccedC;
    }

    public GpxDACSocced[] getArraySoccedO() {
        return arraySoccedO;
    }

    public void setArraySoccedO(GpxDACSocced[] arraySoccedO) {
        this.arraySoccedO = arraySoccedO;
    }

    /** The entity as its callers show it: the run that made it. */
    @Override
    public String toString() {
        return elab == null ? null : elab.toString();
    }
}
