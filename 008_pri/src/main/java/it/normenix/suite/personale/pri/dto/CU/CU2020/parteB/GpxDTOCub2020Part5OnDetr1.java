/*
 * Holds nullable Double amounts, a CdtDTOPkLite reference and two arrays of row DTOs, of types
 * GpxDTOCubonedetr2020 and GpxDTOCubredest2020. Each field has a getter and setter pair that
 * assigns or returns it unchanged. The annotation links the type to GpxCub2020Part5OnDetr1Mapper,
 * and the constructor clears the full flag inherited from CdtDTOPkBase. The arrays are stored as
 * given, not copied, so this holder and its caller share the same elements.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2020.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubonedetr2020;
import it.normenix.suite.personale.pri.dto.CU.CU2020.GpxDTOCubredest2020;
import it.normenix.suite.personale.pri.mapper.CU.CU2020.parteB.GpxCub2020Part5OnDetr1Mapper;

@CdtDTOInfo (mapper = GpxCub2020Part5OnDetr1Mapper.class)
public class GpxDTOCub2020Part5OnDetr1 extends CdtDTOPkBase {

    // Clears the inherited full flag at creation; no setter in this class changes it afterwards.
    public GpxDTOCub2020Part5OnDetr1 () {
        setFull(false);
    }

    private CdtDTOPkLite cua;
    public void setCua (CdtDTOPkLite cua) {
        this.cua = cua;
    }

    public CdtDTOPkLite getCua () {
        return this.cua;
    }

    /**tipo campo: importo */
    private Double imp361;

    public void setImp361 (Double imp361) {
        this.imp361 = imp361;
    }

    public Double getImp361 () {
        return this.imp361;
    }

    /**tipo campo: importo */
    private Double imp362;

    public void setImp362 (Double imp362) {
        this.imp362 = imp362;
    }

    public Double getImp362 () {
        return this.imp362;
    }

    /**tipo campo: importo */
    private Double imp363;

    public void setImp363 (Double imp363) {
        this.imp363 = imp363;
    }

    public Double getImp363 () {
        return this.imp363;
    }

    /**tipo campo: importo */
    private Double imp364;

    public void setImp364 (Double imp364) {
        this.imp364 = imp364;
    }

    public Double getImp364 () {
        return this.imp364;
    }

    /**tipo campo: importo */
    private Double imp365;

    public void setImp365 (Double imp365) {
        this.imp365 = imp365;
    }

    public Double getImp365 () {
        return this.imp365;
    }

    /**tipo campo: importo */
    private Double imp366;

    public void setImp366 (Double imp366) {
        this.imp366 = imp366;
    }

    public Double getImp366 () {
        return this.imp366;
    }

    /**tipo campo: importo */
    private Double imp367;

    public void setImp367 (Double imp367) {
        this.imp367 = imp367;
    }

    public Double getImp367 () {
        return this.imp367;
    }

    /**tipo campo: importo */
    private Double imp368;

    public void setImp368 (Double imp368) {
        this.imp368 = imp368;
    }

    public Double getImp368 () {
        return this.imp368;
    }

    /**tipo campo: importo */
    private Double imp369;

    public void setImp369 (Double imp369) {
        this.imp369 = imp369;
    }

    public Double getImp369 () {
        return this.imp369;
    }

    /**tipo campo: importo */
    private Double imp370;

    public void setImp370 (Double imp370) {
        this.imp370 = imp370;
    }

    public Double getImp370 () {
        return this.imp370;
    }

    /**tipo campo: importo */
    private Double imp371;

    public void setImp371 (Double imp371) {
        this.imp371 = imp371;
    }

    public Double getImp371 () {
        return this.imp371;
    }

    /**tipo campo: importo */
    private Double imp372;

    public void setImp372 (Double imp372) {
        this.imp372 = imp372;
    }

    public Double getImp372 () {
        return this.imp372;
    }

    /**tipo campo: importo */
    private Double imp373;

    public void setImp373 (Double imp373) {
        this.imp373 = imp373;
    }

    public Double getImp373 () {
        return this.imp373;
    }

    /**tipo campo: importo */
    private Double imp374;

    public void setImp374 (Double imp374) {
        this.imp374 = imp374;
    }

    public Double getImp374 () {
        return this.imp374;
    }

    /**tipo campo: importo */
    private Double imp379;

    public void setImp379 (Double imp379) {
        this.imp379 = imp379;
    }

    public Double getImp379 () {
        return this.imp379;
    }

    /**tipo campo: importo */
    private Double imp380;

    public void setImp380 (Double imp380) {
        this.imp380 = imp380;
    }

    public Double getImp380 () {
        return this.imp380;
    }

    // Starts null rather than as an empty array, so code looping over getArrayCubonedetr() must
    // check for null first or it throws NullPointerException.
    private GpxDTOCubonedetr2020[] arrayCubonedetr=null;
    // Keeps the caller's array object itself: replacing an element in that array afterwards
    // changes what getArrayCubonedetr returns, and the same holds the other way round.
    public void setArrayCubonedetr (GpxDTOCubonedetr2020[] arrayCubonedetr) {
        this.arrayCubonedetr = arrayCubonedetr;
    }

    public GpxDTOCubonedetr2020[] getArrayCubonedetr () {
        return this.arrayCubonedetr;
    }

    // Also starts null. A zero-length array passed to the setter is kept as given, so a caller can
    // still tell an empty list (length 0) from one that was never set (null).
    private GpxDTOCubredest2020[] arrayCubredest=null;
    public void setArrayCubredest (GpxDTOCubredest2020[] arrayCubredest) {
        this.arrayCubredest = arrayCubredest;
    }

    public GpxDTOCubredest2020[] getArrayCubredest () {
        return this.arrayCubredest;
    }

}
