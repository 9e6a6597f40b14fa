/* Stand-in for the backend library it.saga.*: a group of rules of the communications of a pay item as the grid saves it: its permission, its information or kind of relationship and its rules (each by its CRUD). Not an entity. */
package it.saga.pubblici.personale.dac;

import it.saga.library.commonDataTypes.CdtDACPkBaseClass;

import java.util.List;

public class GpxDACVoxRegComGroup extends CdtDACPkBaseClass<GpxDACVoxRegComGroup> {

    private String codPermesso;
    private String codInfo;
    private GpxDACTprlav tprlav;
    private GpxDACTpmeta tpmeta;
    private List<GpxDACVoxRegCom> lstVoxRegCom;

    public String getCodPermesso() {
        return codPermesso;
    }

    public void setCodPermesso(String codPermesso) {
        this.codPermesso = codPermesso;
    }

    public String getCodInfo() {
        return codInfo;
    }

    public void setCodInfo(String codInfo) {
        this.codInfo = codInfo;
    }

    public GpxDACTprlav getTprlav() {
        return tprlav;
    }

    public void setTprlav(GpxDACTprlav tprlav) {
        this.tprlav = tprlav;
    }

    public GpxDACTpmeta getTpmeta() {
        return tpmeta;
    }

    public void setTpmeta(GpxDACTpmeta tpmeta) {
        this.tpmeta = tpmeta;
    }

    public List<GpxDACVoxRegCom> getLstVoxRegCom() {
        return lstVoxRegCom;
    }

    public void setLstVoxRegCom(List<GpxDACVoxRegCom> lstVoxRegCom) {
        this.lstVoxRegCom = lstVoxRegCom;
    }
}
