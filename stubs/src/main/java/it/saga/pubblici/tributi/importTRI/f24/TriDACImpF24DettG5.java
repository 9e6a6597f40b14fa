/* Stand-in for the backend library it.saga.*: entity TriDACImpF24DettG5, a G5 record of an imported F24 supply: the day the sums of a distribution (ripartizione) were credited to the entity. */
package it.saga.pubblici.tributi.importTRI.f24;

import it.saga.library.commonDataTypes.CdtBLGGenericDBOperation;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.localization.LocParameter;
import it.saga.library.messages.MsgDACMessage;
import it.saga.library.messages.SagaException;

import java.rmi.RemoteException;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class TriDACImpF24DettG5 extends CdtDACPkBaseClass<TriDACImpF24DettG5> {

    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACImpF24Test impF24Test;
    /** The distribution (its day and number) and the entity (its code) that the record credits. */
    @Temporal(TemporalType.TIMESTAMP)
    private Date dataRipartizione;
    private Integer progRipartizione;
    private Integer codEnte;
    @Temporal(TemporalType.DATE)
    private Date dataAccredito;

    /**
     * A warning when a distribution of an entity has more than one G5 record (a supply imported
     * twice): their lines cannot be told apart; null when there is none.
     */
    public MsgDACMessage controlG5AnomaliClientSide() throws SagaException {
        try {
            Integer doppi = CdtBeanBuilder.getBlg(CdtBLGGenericDBOperation.class).count(null,
                    "select count(g) from TriDACImpF24DettG5 g where exists (select g2 from TriDACImpF24DettG5 g2 where g2.pkid <> g.pkid"
                            + " and g2.dataRipartizione = g.dataRipartizione and g2.progRipartizione = g.progRipartizione and g2.codEnte = g.codEnte)",
                    new Object[0]);
            if (doppi == 0) {
                return null;
            }
            return new MsgDACMessage(MsgDACMessage.WARNING, TriFRMImpF24Vers.class, "warnG5Doppi", new LocParameter("num", doppi));
        } catch (RemoteException e) {
            throw new SagaException(e);
        }
    }

    public TriDACImpF24Test getImpF24Test() {
        return impF24Test;
    }

    public void setImpF24Test(TriDACImpF24Test impF24Test) {
        this.impF24Test = impF24Test;
    }

    public Date getDataRipartizione() {
        return dataRipartizione;
    }

    public void setDataRipartizione(Date dataRipartizione) {
        this.dataRipartizione = dataRipartizione;
    }

    public Integer getProgRipartizione() {
        return progRipartizione;
    }

    public void setProgRipartizione(Integer progRipartizione) {
        this.progRipartizione = progRipartizione;
    }

    public Integer getCodEnte() {
        return codEnte;
    }

    public void setCodEnte(Integer codEnte) {
        this.codEnte = codEnte;
    }

    public Date getDataAccredito() {
        return dataAccredito;
    }

    public void setDataAccredito(Date dataAccredito) {
        this.dataAccredito = dataAccredito;
    }
}
