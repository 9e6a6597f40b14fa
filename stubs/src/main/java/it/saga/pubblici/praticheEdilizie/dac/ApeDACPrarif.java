/* Stand-in for the backend library it.saga.*: entity ApeDACPrarif, with the fields that the part's mappers and connectors use. */
package it.saga.pubblici.praticheEdilizie.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class ApeDACPrarif extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces conces;
    @ManyToOne(fetch = FetchType.LAZY)
    private ApeDACConces concesrif;
    private Long tiprif;

    public ApeDACConces getConces() {
        return conces;
    }

    public void setConces(ApeDACConces conces) {
        this.conces = conces;
    }

    public ApeDACConces getConcesrif() {
        return concesrif;
    }

    public void setConcesrif(ApeDACConces concesrif) {
        this.concesrif = concesrif;
    }

    public Long getTiprif() {
        return tiprif;
    }

    public void setTiprif(Long tiprif) {
        this.tiprif = tiprif;
    }

    /** Kind of reference (tiprif): the referenced practice derives from this one. */
    public static final Long TIPRIF_PRATICA_DERIVA_LA_PRESENTE = 1L;
}
