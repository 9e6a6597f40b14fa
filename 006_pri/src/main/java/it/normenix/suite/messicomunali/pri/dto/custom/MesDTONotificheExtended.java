/*
 * Extends the notification bean with extra state: discharge and deposit flags, deposit and
 * protocol numbers, a protocol date and an attached document. The copy constructor hands the base
 * notification to the parent constructor, and the fields declared here are then filled one by one
 * through their setters.
 */
package it.normenix.suite.messicomunali.pri.dto.custom;

import it.normenix.suite.core.documentale.lib.dto.DocDTODocumenti;
import it.normenix.suite.messicomunali.pri.dto.MesDTONotifiche;

import java.util.Date;

/** A notification with what the grids and the discharge form show beside it: whether it was discharged or deposited, and its protocols. */
public class MesDTONotificheExtended extends MesDTONotifiche {

    /**
     * Boxed Booleans, so null is distinct from FALSE for the discharge, first-discharge and
     * deposit flags.
     */
    private Boolean notificaScaricata;
    private Integer annoProtGen;
    private Boolean primoScarico;
    private Boolean notificaDepositata;
    private Integer numDeposito;
    private Integer annoDeposito;
    /**
     * numProt is a Long, while numDeposito and the two years are Integer; each is stored as given
     * with no range check.
     */
    private Long numProt;
    private Date dataProt;
    private DocDTODocumenti documento;

    /**
     * Leaves every field declared in this class null.
     */
    public MesDTONotificheExtended() {
    }

    /**
     * Passes dto to the MesDTONotifiche constructor and sets none of the fields declared in this
     * class, so they stay null until their setters run.
     */
    public MesDTONotificheExtended(MesDTONotifiche dto) {
        super(dto);
    }

    public Boolean getNotificaScaricata() {
        return notificaScaricata;
    }

    public void setNotificaScaricata(Boolean notificaScaricata) {
        this.notificaScaricata = notificaScaricata;
    }

    public Integer getAnnoProtGen() {
        return annoProtGen;
    }

    public void setAnnoProtGen(Integer annoProtGen) {
        this.annoProtGen = annoProtGen;
    }

    public Boolean getPrimoScarico() {
        return primoScarico;
    }

    public void setPrimoScarico(Boolean primoScarico) {
        this.primoScarico = primoScarico;
    }

    public Boolean getNotificaDepositata() {
        return notificaDepositata;
    }

    public void setNotificaDepositata(Boolean notificaDepositata) {
        this.notificaDepositata = notificaDepositata;
    }

    public Integer getNumDeposito() {
        return numDeposito;
    }

    public void setNumDeposito(Integer numDeposito) {
        this.numDeposito = numDeposito;
    }

    public Integer getAnnoDeposito() {
        return annoDeposito;
    }

    public void setAnnoDeposito(Integer annoDeposito) {
        this.annoDeposito = annoDeposito;
    }

    public Long getNumProt() {
        return numProt;
    }

    public void setNumProt(Long numProt) {
        this.numProt = numProt;
    }

    public Date getDataProt() {
        return dataProt;
    }

    public void setDataProt(Date dataProt) {
        this.dataProt = dataProt;
    }

    public DocDTODocumenti getDocumento() {
        return documento;
    }

    public void setDocumento(DocDTODocumenti documento) {
        this.documento = documento;
    }
}
