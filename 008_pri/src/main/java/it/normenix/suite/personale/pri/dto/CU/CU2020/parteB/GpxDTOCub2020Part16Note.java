/*
 * Holds a cua reference and one GpxDTOCubcodnota2020 object. Unlike the other parts, it extends
 * CdtDTOLogBase instead of CdtDTOPkBase, so it inherits that base's members.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubcodnota2020;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part16NoteMapper;

@CdtDTOInfo(mapper = GpxCub2020Part16NoteMapper.class)
public class GpxDTOCub2020Part16Note extends CdtDTOLogBase {

    /**
     * setFull is called with false here too, so that method must be available through
     * CdtDTOLogBase as well.
     */
    public GpxDTOCub2020Part16Note() {
        setFull(false);
    }
    
    private CdtDTOPkLite cua; 
    public void setCua(CdtDTOPkLite cua) {
        this.cua = cua;
    }
    public CdtDTOPkLite getCua() {
        return cua;
    }

    /**
     * A single nested object, stored as given and null until set.
     */
    private GpxDTOCubcodnota2020 dacCubcodnota = null;
    public void setDacCubcodnota(GpxDTOCubcodnota2020 dacCubcodnota) {
        this.dacCubcodnota = dacCubcodnota;
    }
    public GpxDTOCubcodnota2020 getDacCubcodnota() {
        return this.dacCubcodnota;
    }
    
}
