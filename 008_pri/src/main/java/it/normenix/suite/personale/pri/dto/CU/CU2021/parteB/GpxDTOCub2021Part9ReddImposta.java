/*
 * Groups two nested objects, a GpxDTOCubts2021 and a GpxDTOCubrimp2021, together with a cua
 * reference, each reached through a plain getter and setter. It has no amounts of its own, and the
 * CdtDTOInfo annotation names GpxCub2021Part9ReddImpostaMapper as its mapper class.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubrimp2021;
import it.normenix.suite.personale.pri.dto.CU.CU2021.GpxDTOCubts2021;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part9ReddImpostaMapper;

@CdtDTOInfo(mapper = GpxCub2021Part9ReddImpostaMapper.class)
public class GpxDTOCub2021Part9ReddImposta  extends CdtDTOPkBase {
    private CdtDTOPkLite cua;

    /**
     * Both nested objects are null until set, so callers must check for null before reading any
     * field of either one.
     */
    private GpxDTOCubts2021 dacCubts = null;
    private GpxDTOCubrimp2021 dacCubrimp = null;

    public GpxDTOCub2021Part9ReddImposta() {
        super();
        setFull(false);
    }

    public void setCua(CdtDTOPkLite cua) {this.cua = cua;}
    public CdtDTOPkLite getCua() {return cua;}

    /**
     * Stores the given reference without copying, so the nested object is shared with whoever
     * passed it in.
     */
    public void setDacCubts(GpxDTOCubts2021 dacCubts) {this.dacCubts = dacCubts;}

    public GpxDTOCubts2021 getDacCubts() {return dacCubts;}

    public void setDacCubrimp(GpxDTOCubrimp2021 dacCubrimp) {this.dacCubrimp = dacCubrimp;}

    public GpxDTOCubrimp2021 getDacCubrimp() {return dacCubrimp;}
}
