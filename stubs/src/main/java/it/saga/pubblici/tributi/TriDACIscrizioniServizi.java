/* Stand-in for the backend library it.saga.*: the enrolment of a person (fruitore) to a service. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;

@Entity
public class TriDACIscrizioniServizi extends CdtDACLogBaseClass {

    @Column(name = "idAnagrafica", insertable = false, updatable = false)
    private Long idAnagrafica;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idAnagrafica")
    private An1DACAnagrafeUnica anagrafica;
    @Column(name = "idServizio", insertable = false, updatable = false)
    private Long idServizio;
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idServizio")
    private TriDACServizi servizio;

    public Long getIdAnagrafica() {
        return idAnagrafica;
    }

    public void setIdAnagrafica(Long idAnagrafica) {
        this.idAnagrafica = idAnagrafica;
    }

    public An1DACAnagrafeUnica getAnagrafica() {
        return anagrafica;
    }

    public void setAnagrafica(An1DACAnagrafeUnica anagrafica) {
        this.anagrafica = anagrafica;
    }

    public Long getIdServizio() {
        return idServizio;
    }

    public void setIdServizio(Long idServizio) {
        this.idServizio = idServizio;
    }

    public TriDACServizi getServizio() {
        return servizio;
    }

    public void setServizio(TriDACServizi servizio) {
        this.servizio = servizio;
    }

    @Override
    public String toString() {
        return anagrafica == null ? "" : anagrafica.toString();
    }
}
