/*
 * Wraps a cua reference and two single nested 2022 DTOs, dacCubts and dacCubrimp, without any
 * amounts of its own. Each accessor assigns or returns the reference directly.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubrimp2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubts2022;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part9ReddImpostaMapper;

@CdtDTOInfo(mapper = GpxCub2021Part9ReddImpostaMapper.class)
public class GpxDTOCub2022Part9ReddImposta extends CdtDTOPkBase {


    private CdtDTOPkLite cua;

    public void setCua(CdtDTOPkLite cua) {
        this.cua = cua;
    }

    public CdtDTOPkLite getCua() {
        return this.cua;
    }


    /**
     * Null until its setter is called. The setter keeps the caller's object rather than a copy, so
     * changes made to that object later are visible here.
     */
    private GpxDTOCubts2022 dacCubts = null;

    public void setDacCubts(GpxDTOCubts2022 dac) {
        this.dacCubts = dac;
    }

    public GpxDTOCubts2022 getDacCubts() {
        return this.dacCubts;
    }


    private GpxDTOCubrimp2022 dacCubrimp = null;

    public void setDacCubrimp(GpxDTOCubrimp2022 dac) {
        this.dacCubrimp = dac;
    }

    public GpxDTOCubrimp2022 getDacCubrimp() {
        return this.dacCubrimp;
    }


    /**
     * Calls the inherited setFull with false on every construction.
     */
    public GpxDTOCub2022Part9ReddImposta() {
        setFull(false);
    }
}
