/* Stand-in for the backend library it.saga.*: the rules of the communications of one pay item (kind V) or group of items (kind G) as the grid saves them, by group. Not an entity. */
package it.saga.pubblici.personale.dac;

import java.util.List;

public class GpxDACVoxRegComContainer {

    private String codTpvoce;
    private GpxDACVoce voce;
    private GpxDACValgrvox valgrvox;
    private List<GpxDACVoxRegComGroup> lstVoxRegComGroup;

    public String getCodTpvoce() {
        return codTpvoce;
    }

    public void setCodTpvoce(String codTpvoce) {
        this.codTpvoce = codTpvoce;
    }

    public GpxDACVoce getVoce() {
        return voce;
    }

    public void setVoce(GpxDACVoce voce) {
        this.voce = voce;
    }

    public GpxDACValgrvox getValgrvox() {
        return valgrvox;
    }

    public void setValgrvox(GpxDACValgrvox valgrvox) {
        this.valgrvox = valgrvox;
    }

    public List<GpxDACVoxRegComGroup> getLstVoxRegComGroup() {
        return lstVoxRegComGroup;
    }

    public void setLstVoxRegComGroup(List<GpxDACVoxRegComGroup> lstVoxRegComGroup) {
        this.lstVoxRegComGroup = lstVoxRegComGroup;
    }
}
