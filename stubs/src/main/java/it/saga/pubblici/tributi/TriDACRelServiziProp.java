/* Stand-in for the backend library it.saga.*: entity TriDACRelServiziProp, a property that a service asks of its enrolments, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;


@Entity
public class TriDACRelServiziProp extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "idServizio")
    private TriDACServizi servizio;
    @ManyToOne(fetch = FetchType.LAZY)
    private TriDACDefProprieta defProprieta;
    @Column(name = "idServizio", insertable = false, updatable = false)
    private Long idServizio;
    private Long idProprieta;

    public TriDACServizi getServizio() {
        return servizio;
    }

    public void setServizio(TriDACServizi servizio) {
        this.servizio = servizio;
        if (servizio != null) {
            this.idServizio = servizio.getPkid();
        }
    }

    public TriDACDefProprieta getDefProprieta() {
        return defProprieta;
    }

    public void setDefProprieta(TriDACDefProprieta defProprieta) {
        this.defProprieta = defProprieta;
    }

    public Long getIdServizio() {
        return idServizio;
    }

    public void setIdServizio(Long idServizio) {
        this.idServizio = idServizio;
    }

    public Long getIdProprieta() {
        return idProprieta;
    }

    public void setIdProprieta(Long idProprieta) {
        this.idProprieta = idProprieta;
    }

    /** The entity as its callers show it: its servizio and defProprieta. */
    @Override
    public String toString() {
        return servizio + " - " + defProprieta;
    }
}
