/* Stand-in for the backend library it.saga.*: entity TriDACFasce, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.tributi;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.Transient;

@Entity
public class TriDACFasce extends CdtDACLogBaseClass {

    /** The name of the band (fascia) of the tariffs. */
    private String des;
    /** The band that it stands under (null for a root). */
    private Long idPadre;

    public Long getIdPadre() {
        return idPadre;
    }

    public void setIdPadre(Long idPadre) {
        this.idPadre = idPadre;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    /** The band's enrolment property (which band it belongs to); not stored with the band. */
    @Transient
    private ValProprietaIscrizione valProprietaIscrizione;

    /** Selects the band's values for the next read; the stand-in's read loads the band whole. */
    public void selValProprFasce() {
    }

    /** Selects the band's enrolment property for the next read; it is made on first use. */
    public void selValProprietaIscrizione() {
    }

    public ValProprietaIscrizione getValProprietaIscrizione() {
        if (valProprietaIscrizione == null) {
            valProprietaIscrizione = new ValProprietaIscrizione();
        }
        return valProprietaIscrizione;
    }

    /** The enrolment property of a band: the band it belongs to. */
    public static class ValProprietaIscrizione {

        private Long idFascia;

        public Long getIdFascia() {
            return idFascia;
        }

        public void setIdFascia(Long idFascia) {
            this.idFascia = idFascia;
        }
    }

    @Override
    public String toString() {
        return des;
    }


}
