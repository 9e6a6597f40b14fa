/* Stand-in for the backend library it.saga.*: entity KrnDACExportdet, the link between a row exported by the attendance system and the communicated pay item its import made. */
package it.saga.pubblici.presenzeassenze.dac;

import it.saga.library.commonDataTypes.CdtDACLogBaseClass;
import it.saga.pubblici.personale.dac.GpxDACVoxcom;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.ManyToOne;

@Entity
public class KrnDACExportdet extends CdtDACLogBaseClass {

    @ManyToOne(fetch = FetchType.LAZY)
    private KrnDACExport export;
    @ManyToOne(fetch = FetchType.LAZY)
    private GpxDACVoxcom voxcom;

    public KrnDACExport getExport() {
        return export;
    }

    public void setExport(KrnDACExport export) {
        this.export = export;
    }

    public GpxDACVoxcom getVoxcom() {
        return voxcom;
    }

    public void setVoxcom(GpxDACVoxcom voxcom) {
        this.voxcom = voxcom;
    }
}
