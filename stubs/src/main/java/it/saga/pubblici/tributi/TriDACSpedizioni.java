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
        try {
            return super.readServerSide(session, context, pkid);
        } catch (java.rmi.RemoteException e) {
            throw new it.saga.library.messages.SagaException(e);
        }
    }
}
