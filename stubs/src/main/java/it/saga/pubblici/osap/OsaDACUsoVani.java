/* Stand-in for the backend library it.saga.*: a building's use by a position of an occupation of public space, from its start to dataFin (open when null). */
package it.saga.pubblici.osap;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;
import it.saga.library.territorio.TerDACImmobili;
import java.util.Date;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class OsaDACUsoVani extends CdtDACPkBaseClass<OsaDACUsoVani> {

    @ManyToOne(fetch = FetchType.LAZY)
    private OsaDACPosUtenze posizioneUtenza;
    @ManyToOne(fetch = FetchType.LAZY)
    private TerDACImmobili immobile;
    @Temporal(TemporalType.DATE)
    private Date dataFin;
}
