/* Stand-in for the backend library it.saga.*: a check of the addresses of the recipients of an application's documents. */
package it.saga.pubblici.pagamenti.destinatari;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import java.util.Date;
import javax.persistence.AttributeOverride;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/** A check of the addresses of the recipients of an application's documents, in the table that the callers' SQL names. */
@Entity
@Table(name = "PAG_CONTROLLO_IND_TEST")
@AttributeOverride(name = "pkid", column = @Column(name = "PKID"))
public class PagDACControlloIndirizziTest extends CdtDACPkBaseClass<PagDACControlloIndirizziTest> {

    private String appPrefix;
    @Column(name = "STATO")
    private Integer stato;
    private String desControllo;
    private String classeOggetto;
    private Integer numAnomalie;
    @Column(name = "DATA_INS")
    private Date dataIns;
    @Column(name = "ID_UTENTE_INS")
    private Long idUtenteIns;

    public String getAppPrefix() {
        return appPrefix;
    }

    public void setAppPrefix(String appPrefix) {
        this.appPrefix = appPrefix;
    }

    public Integer getStato() {
        return stato;
    }

    public void setStato(Integer stato) {
        this.stato = stato;
    }

    public String getDesControllo() {
        return desControllo;
    }

    public void setDesControllo(String desControllo) {
        this.desControllo = desControllo;
    }

    public String getClasseOggetto() {
        return classeOggetto;
    }

    public void setClasseOggetto(String classeOggetto) {
        this.classeOggetto = classeOggetto;
    }

    public Integer getNumAnomalie() {
        return numAnomalie;
    }

    public void setNumAnomalie(Integer numAnomalie) {
        this.numAnomalie = numAnomalie;
    }

    public Date getDataIns() {
        return dataIns;
    }

    public void setDataIns(Date dataIns) {
        this.dataIns = dataIns;
    }

    public Long getIdUtenteIns() {
        return idUtenteIns;
    }

    public void setIdUtenteIns(Long idUtenteIns) {
        this.idUtenteIns = idUtenteIns;
    }

    /** The stored check of that pkid; a failure of the database comes as a SagaException, as its callers expect. */
    @Override
    public CdtDACPkBaseClass<?> readServerSide(it.saga.library.authentication.AutCFGUserSession session, Object context, Long pkid)
            throws it.saga.library.messages.SagaException {
        return super.readServerSide(session, context, pkid);
    }

    /** Saves the check; a failure of the database comes as a SagaException, as its callers expect. */
    @Override
    public CdtDACPkBaseClass<?> saveServerSideEx(it.saga.library.authentication.AutCFGUserSession session, Object context)
            throws it.saga.library.messages.SagaException {
        try {
            return super.saveServerSideEx(session, context);
        } catch (java.rmi.RemoteException e) {
            throw new it.saga.library.messages.SagaException(e);
        }
    }

    /** The mailing workflow instance whose prints were checked. */
    private Long wkfInstance;

    public Long getWkfInstance() {
        return wkfInstance;
    }

    public void setWkfInstance(Long wkfInstance) {
        this.wkfInstance = wkfInstance;
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return desControllo;
    }
}
