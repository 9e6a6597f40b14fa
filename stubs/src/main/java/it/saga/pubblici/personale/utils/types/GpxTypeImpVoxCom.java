/* Stand-in for the backend library it.saga.*: a communicated pay item built by an import, with the key of the row of the attendance system that it comes from. */
package it.saga.pubblici.personale.utils.types;

import it.saga.pubblici.personale.dac.GpxDACVoxcom;

public class GpxTypeImpVoxCom {

    private final GpxDACVoxcom voxcom;
    private final String idVoxExt;

    public GpxTypeImpVoxCom(GpxDACVoxcom voxcom, String idVoxExt) {
        this.voxcom = voxcom;
        this.idVoxExt = idVoxExt;
    }

    public GpxDACVoxcom getVoxcom() {
        return voxcom;
    }

    public String getIdVoxExt() {
        return idVoxExt;
    }
}
