/* Stand-in for the backend library it.saga.*: a period of calculation of the taxes. */
package it.saga.pubblici.tributi;

import javax.persistence.ManyToOne;
import javax.persistence.JoinColumn;
import javax.persistence.FetchType;
import javax.persistence.Column;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/** A period over which the taxes are calculated, from dataInizioPeriodo to dataFinePeriodo. */
@Entity
public class TriDACPeriodiCalcolo extends CdtDACLogBaseClass {
    @Column(name = "idServizio", insertable = false, updatable = false)
    private Long idServizio;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataCalcolo;
    @Column(name = "idFasce", insertable = false, updatable = false)
    private Long idFasce;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idFasce")
    private TriDACFasce fasce;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idServizio")
    private TriDACServizi servizio;
    private Integer stato;
    private Integer flgSimulazione;
    private Boolean flgSimulazione2;
    private Boolean flgSaveCalcoliZero;
    @Column(name = "idFasciaSpecifica", insertable = false, updatable = false)
    private Long idFasciaSpecifica;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idFasciaSpecifica")
    private TriDACFasce fasciaSpecifica;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataInizioPeriodoEffettivo;
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataFinePeriodoEffettivo;


    private String des;
    /** How the calculations of the period are emitted. */
    private Integer tipoEmiss;
    @Temporal(TemporalType.DATE)
    private Date dataInizioPeriodo;
    @Temporal(TemporalType.DATE)
    private Date dataFinePeriodo;

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public Date getDataInizioPeriodo() {
        return dataInizioPeriodo;
    }

    public void setDataInizioPeriodo(Date dataInizioPeriodo) {
        this.dataInizioPeriodo = dataInizioPeriodo;
    }

    public Date getDataFinePeriodo() {
        return dataFinePeriodo;
    }

    public void setDataFinePeriodo(Date dataFinePeriodo) {
        this.dataFinePeriodo = dataFinePeriodo;
    }

    @Override
    public String toString() {
        return des;
    }
    public Long getIdServizio() {
        return idServizio;
    }

    public void setIdServizio(Long idServizio) {
        this.idServizio = idServizio;
    }

    public Date getDataCalcolo() {
        return dataCalcolo;
    }

    public void setDataCalcolo(Date dataCalcolo) {
        this.dataCalcolo = dataCalcolo;
    }

    public Long getIdFasce() {
        return idFasce;
    }

    public void setIdFasce(Long idFasce) {
        this.idFasce = idFasce;
    }

    public TriDACFasce getFasce() {
        return fasce;
    }

    public void setFasce(TriDACFasce fasce) {
        this.fasce = fasce;
        if (fasce != null) {
            this.idFasce = fasce.getPkid();
        }
    }

    public TriDACServizi getServizio() {
        return servizio;
    }

    public void setServizio(TriDACServizi servizio) {
        this.servizio = servizio;
        if (servizio != null) {
            this.idServizio = servizio.getPkid();
        }
    }

    public Integer getStato() {
        return stato;
    }

    public void setStato(Integer stato) {
        this.stato = stato;
    }

    public Integer getFlgSimulazione() {
        return flgSimulazione;
    }

    public void setFlgSimulazione(Integer flgSimulazione) {
        this.flgSimulazione = flgSimulazione;
    }

    public Boolean getFlgSimulazione2() {
        return flgSimulazione2;
    }

    public void setFlgSimulazione2(Boolean flgSimulazione2) {
        this.flgSimulazione2 = flgSimulazione2;
    }

    public Boolean getFlgSaveCalcoliZero() {
        return flgSaveCalcoliZero;
    }

    public void setFlgSaveCalcoliZero(Boolean flgSaveCalcoliZero) {
        this.flgSaveCalcoliZero = flgSaveCalcoliZero;
    }

    public Long getIdFasciaSpecifica() {
        return idFasciaSpecifica;
    }

    public void setIdFasciaSpecifica(Long idFasciaSpecifica) {
        this.idFasciaSpecifica = idFasciaSpecifica;
    }

    public TriDACFasce getFasciaSpecifica() {
        return fasciaSpecifica;
    }

    public void setFasciaSpecifica(TriDACFasce fasciaSpecifica) {
        this.fasciaSpecifica = fasciaSpecifica;
        if (fasciaSpecifica != null) {
            this.idFasciaSpecifica = fasciaSpecifica.getPkid();
        }
    }

    public Date getDataInizioPeriodoEffettivo() {
        return dataInizioPeriodoEffettivo;
    }

    public void setDataInizioPeriodoEffettivo(Date dataInizioPeriodoEffettivo) {
        this.dataInizioPeriodoEffettivo = dataInizioPeriodoEffettivo;
    }

    public Date getDataFinePeriodoEffettivo() {
        return dataFinePeriodoEffettivo;
    }

    public void setDataFinePeriodoEffettivo(Date dataFinePeriodoEffettivo) {
        this.dataFinePeriodoEffettivo = dataFinePeriodoEffettivo;
    }

    public Integer getTipoEmiss() {
        return tipoEmiss;
    }

    public void setTipoEmiss(Integer tipoEmiss) {
        this.tipoEmiss = tipoEmiss;
    }

    /** The stored row of that pkid; a failure of the backend comes as a SagaException, as the calculations' callers catch it. */
    @Override
    public it.saga.library.commonDataTypes.CdtDACPkBaseClass<?> readServerSide(it.saga.library.authentication.AutCFGUserSession session,
            Object context, Long pkid) throws it.saga.library.messages.SagaException {
        return super.readServerSide(session, context, pkid);
    }

    /** The calculation periods of the service, as the cache of the periods holds them: every one stored, in order of start. */
    public java.util.List<TriDACPeriodiCalcolo> getPeriodiPerServizioFromCache(it.saga.library.authentication.AutCFGUserSession session, Long idServizio,
            boolean forceReload) throws it.saga.library.messages.SagaException, java.rmi.RemoteException {
        return new java.util.ArrayList<TriDACPeriodiCalcolo>(it.saga.library.commonDataTypes.CdtBeanBuilder.getBlg(TriBLGPeriodiCalcolo.class)
                .<TriDACPeriodiCalcolo>readCollection(session, "select p from TriDACPeriodiCalcolo p where p.idServizio = ? order by p.dataInizioPeriodo", idServizio).getList());
    }
}
