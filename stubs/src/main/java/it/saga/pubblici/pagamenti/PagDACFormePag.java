/* Stand-in for the backend library it.saga.*: a form of payment of a person of the registry. */
package it.saga.pubblici.pagamenti;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class PagDACFormePag extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private PagDACTipiPag tipoPag;
    @ManyToOne(fetch = FetchType.LAZY)
    private An1DACAnagrafeUnica nominativo;
    private String des;

    public An1DACAnagrafeUnica getNominativo() {
        return nominativo;
    }

    public void setNominativo(An1DACAnagrafeUnica nominativo) {
        this.nominativo = nominativo;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public PagDACTipiPag getTipoPag() {
        return tipoPag;
    }

    public void setTipoPag(PagDACTipiPag tipoPag) {
        this.tipoPag = tipoPag;
    }

    /** The bank branch of the debtor's account. */
    @javax.persistence.ManyToOne
    private PagDACBancheFiliali banca;
    /** The IBAN of the debtor's account. */
    private String coordinateIBAN;
    /** The prefix of the application whose payments use the form. */
    private String applicazione;

    public PagDACBancheFiliali getBanca() {
        return banca;
    }

    public void setBanca(PagDACBancheFiliali banca) {
        this.banca = banca;
    }

    public String getCoordinateIBAN() {
        return coordinateIBAN;
    }

    public void setCoordinateIBAN(String coordinateIBAN) {
        this.coordinateIBAN = coordinateIBAN;
    }

    public String getApplicazione() {
        return applicazione;
    }

    public void setApplicazione(String applicazione) {
        this.applicazione = applicazione;
    }

    /** Asks a read to load the relation too; the stand-in reads it when it is first used. */
    public void selTipoPag() {
    }

    public void selNominativo() {
    }

    public void selBanca() {
    }

    /** The entity as its callers show it: its description. */
    @Override
    public String toString() {
        return des;
    }
}
