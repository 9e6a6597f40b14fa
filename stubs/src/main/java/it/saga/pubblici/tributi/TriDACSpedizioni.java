/* Stand-in for the backend library it.saga.*: a mailing (spedizione) of the documents of an application. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import it.saga.pubblici.pagamenti.PagDACConcRuoli;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class TriDACSpedizioni extends CdtDACPkBaseClass<TriDACSpedizioni> {

    /** The kinds of mailing (tipoSpedizione): of the unpaid documents, of a roll of the compulsory collection. */
    public static final Integer _TIPO_SPEDIZIONE_INSOLUTI = 2;
    public static final Integer _TIPO_SPEDIZIONE_RUOLO_COATTIVO = 3;

    private String appPrefix;
    private String des;
    private Integer tipoSpedizione;
    /** The roll of the compulsory collection made from the mailing, when there is one. */
    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACConcRuoli ruoloCoattivo;

    private Long cod;
    /** The mailing that this one follows up (padre), and the first of their chain (radice). */
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACSpedizioni padre;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACSpedizioni radice;
    /** The office responsible for the mailing, and the manager and officer who sign it. */
    @ManyToOne(fetch = FetchType.LAZY)
    private it.saga.pubblici.organigramma.OrgDACOrganigramma respSpedizione;
    @ManyToOne(fetch = FetchType.LAZY)
    private it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica dirigente;
    @ManyToOne(fetch = FetchType.LAZY)
    private it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica funzionario;
    /** The act (its kind, number and date) that orders the mailing. */
    private Integer tipoAtto;
    private Integer numAtto;
    @javax.persistence.Temporal(javax.persistence.TemporalType.DATE)
    private java.util.Date dataAtto;

    /** Ask a read to load the relations and the text too; the stand-in reads them when they are first used. */
    public void selDirigente() {
    }

    public void selFunzionario() {
    }

    public void selPadre() {
    }

    public void selRespSpedizione() {
    }

    public void selRuoloCoattivo() {
    }

    public void sel4ToString() {
    }

    public Long getCod() {
        return cod;
    }

    public void setCod(Long cod) {
        this.cod = cod;
    }

    public TriDACSpedizioni getPadre() {
        return padre;
    }

    public void setPadre(TriDACSpedizioni padre) {
        this.padre = padre;
    }

    public TriDACSpedizioni getRadice() {
        return radice;
    }

    public void setRadice(TriDACSpedizioni radice) {
        this.radice = radice;
    }

    public it.saga.pubblici.organigramma.OrgDACOrganigramma getRespSpedizione() {
        return respSpedizione;
    }

    public void setRespSpedizione(it.saga.pubblici.organigramma.OrgDACOrganigramma respSpedizione) {
        this.respSpedizione = respSpedizione;
    }

    public it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica getDirigente() {
        return dirigente;
    }

    public void setDirigente(it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica dirigente) {
        this.dirigente = dirigente;
    }

    public it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica getFunzionario() {
        return funzionario;
    }

    public void setFunzionario(it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica funzionario) {
        this.funzionario = funzionario;
    }

    public Integer getTipoAtto() {
        return tipoAtto;
    }

    public void setTipoAtto(Integer tipoAtto) {
        this.tipoAtto = tipoAtto;
    }

    public Integer getNumAtto() {
        return numAtto;
    }

    public void setNumAtto(Integer numAtto) {
        this.numAtto = numAtto;
    }

    public java.util.Date getDataAtto() {
        return dataAtto;
    }

    public void setDataAtto(java.util.Date dataAtto) {
        this.dataAtto = dataAtto;
    }

    public Integer getTipoSpedizione() {
        return tipoSpedizione;
    }

    public void setTipoSpedizione(Integer tipoSpedizione) {
        this.tipoSpedizione = tipoSpedizione;
    }

    public PagDACConcRuoli getRuoloCoattivo() {
        return ruoloCoattivo;
    }

    public void setRuoloCoattivo(PagDACConcRuoli ruoloCoattivo) {
        this.ruoloCoattivo = ruoloCoattivo;
    }

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    @Override
    public String toString() {
        return des;
    }

    /** The stored row of that pkid; a failure of the backend comes as a SagaException, as the emissions' callers catch it. */
    @Override
    public it.saga.library.commonDataTypes.CdtDACPkBaseClass<?> readServerSide(it.saga.library.authentication.AutCFGUserSession session,
            Object context, Long pkid) throws it.saga.library.messages.SagaException {
        return super.readServerSide(session, context, pkid);
    }

    /** The count of the updates of the mailing, as the callers that point at it by pkid set it. */
    private Long countUpd;

    public Long getCountUpd() {
        return countUpd;
    }

    public void setCountUpd(Long countUpd) {
        this.countUpd = countUpd;
    }
}
