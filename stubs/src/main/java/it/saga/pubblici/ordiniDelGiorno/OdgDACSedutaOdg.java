/* Stand-in for the backend library it.saga.*: entity OdgDACSedutaOdg, an item of a sitting's agenda: the proposal discussed in the sitting. */
package it.saga.pubblici.ordiniDelGiorno;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class OdgDACSedutaOdg extends CdtDACLogBaseClass {

    /** The pkid of the proposal (OdgDACProposte). */
    private Long idProposta;

    /** The pkid of the sitting (OdgDACSeduta). */
    private Long idSeduta;

    @ManyToOne(fetch = FetchType.LAZY)
    private OdgDACOrgani organo;

    public Long getIdProposta() {
        return idProposta;
    }

    public void setIdProposta(Long idProposta) {
        this.idProposta = idProposta;
    }

    public Long getIdSeduta() {
        return idSeduta;
    }

    public void setIdSeduta(Long idSeduta) {
        this.idSeduta = idSeduta;
    }

    public OdgDACOrgani getOrgano() {
        return organo;
    }

    public void setOrgano(OdgDACOrgani organo) {
        this.organo = organo;
    }
}
