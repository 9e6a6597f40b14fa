/* Stand-in for the backend library it.saga.*: entity ApeDACPag, an instalment to pay of a building practice's charges (the payment document that asks for it, the charge or policy it is for). */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.pubblici.pagamenti.PagDACDocTestata;
import java.util.Date;
import javax.persistence.Transient;
import javax.persistence.ManyToOne;
import javax.persistence.FetchType;
import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;

@Entity
public class ApeDACPag extends CdtDACLogBaseClass {

    /** Whether the instalment's due date is provisional (scadenzeProv). */
    public static final Long DATA_PROVVISORIA_NO = 0L;
    public static final Long DATA_PROVVISORIA_SI = 1L;

    /** The kind of an instalment (tipo) that balances what was paid against what is due. */
    public static final Long CONGUAGLIO = 1L;

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACDocTestata pagdoc;

    public PagDACDocTestata getPagdoc() {
        return pagdoc;
    }

    public void setPagdoc(PagDACDocTestata pagdoc) {
        this.pagdoc = pagdoc;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACPolizza polizza;

    public ApeDACPolizza getPolizza() {
        return polizza;
    }

    public void setPolizza(ApeDACPolizza polizza) {
        this.polizza = polizza;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACContri contri;

    public ApeDACContri getContri() {
        return contri;
    }

    public void setContri(ApeDACContri contri) {
        this.contri = contri;
    }

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACTabratAgg tabratAgg;

    public ApeDACTabratAgg getTabratAgg() {
        return tabratAgg;
    }

    public void setTabratAgg(ApeDACTabratAgg tabratAgg) {
        this.tabratAgg = tabratAgg;
    }

    private Long scadenzeProv;

    public Long getScadenzeProv() {
        return scadenzeProv;
    }

    public void setScadenzeProv(Long scadenzeProv) {
        this.scadenzeProv = scadenzeProv;
    }

    private Long numeroRiga;

    public Long getNumeroRiga() {
        return numeroRiga;
    }

    public void setNumeroRiga(Long numeroRiga) {
        this.numeroRiga = numeroRiga;
    }

    private Double totImporto;

    public Double getTotImporto() {
        return totImporto;
    }

    public void setTotImporto(Double totImporto) {
        this.totImporto = totImporto;
    }

    private Double totPagato;

    public Double getTotPagato() {
        return totPagato;
    }

    public void setTotPagato(Double totPagato) {
        this.totPagato = totPagato;
    }

    private Boolean flgCustom;

    public Boolean getFlgCustom() {
        return flgCustom;
    }

    public void setFlgCustom(Boolean flgCustom) {
        this.flgCustom = flgCustom;
    }

    private Long tipo;

    public Long getTipo() {
        return tipo;
    }

    public void setTipo(Long tipo) {
        this.tipo = tipo;
    }

    @Transient
    private boolean skipDeletePagDoc;

    public boolean isSkipDeletePagDoc() {
        return skipDeletePagDoc;
    }

    public void setSkipDeletePagDoc(boolean skipDeletePagDoc) {
        this.skipDeletePagDoc = skipDeletePagDoc;
    }

    /** The payment document (pagdoc), as its other callers name it. */
    public PagDACDocTestata getPagDoc() {
        return pagdoc;
    }

    /** Sets what was paid of the instalment from its payment document, as stored. */
    public void initTotPagato(it.saga.library.authentication.AutCFGUserSession session) throws it.saga.library.messages.SagaException {
        try {
            setTotPagato(it.saga.pubblici.praticheEdilizie.plugin.pagination.ApePagSpesistrPaginationPlugin.getTotPagato(session, getPagdoc()));
        } catch (java.rmi.RemoteException e) {
            throw new it.saga.library.messages.SagaException(e);
        }
    }

    /** The entity as its callers show it: its conces and pagdoc. */
    @Override
    public String toString() {
        return conces + " - " + pagdoc;
    }
}
