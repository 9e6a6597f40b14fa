/*
 * Holds one record of numbered amounts as a plain data carrier: a cua reference, eighteen nullable
 * Double amounts and two arrays of nested 2022 detail DTOs. Each member is a field with a getter
 * and setter that read or write it directly, with no checks, defaults or derived values. The class
 * extends CdtDTOPkBase, and its constructor calls the inherited setFull(false), so any state
 * beyond these fields is held in that base class.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkBase;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubonedetr2022;
import it.normenix.suite.personale.pri.dto.CU.CU2022.GpxDTOCubredest2022;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part5OnDetr1Mapper;

/**
 * The annotation names the mapper class from the CU2021 package as the mapper for this 2022 DTO.
 */
@CdtDTOInfo(mapper = GpxCub2021Part5OnDetr1Mapper.class)
public class GpxDTOCub2022Part5OnDetr1 extends CdtDTOPkBase {


    /**
     * Reference of type CdtDTOPkLite, stored exactly as passed to setCua and null until then.
     */
    private CdtDTOPkLite cua;

    public void setCua(CdtDTOPkLite cua) {
        this.cua = cua;
    }

    public CdtDTOPkLite getCua() {
        return this.cua;
    }


    /**
     * Amounts use the boxed Double, so null means no value was set, which is distinct from 0.0.
     * Code that unboxes one of these, for example in arithmetic, must check for null first or it
     * gets a NullPointerException.
     */
    private Double imp361;

    public void setImp361(Double imp361) {
        this.imp361 = imp361;
    }

    public Double getImp361() {
        return this.imp361;
    }


    private Double imp362;

    public void setImp362(Double imp362) {
        this.imp362 = imp362;
    }

    public Double getImp362() {
        return this.imp362;
    }


    private Double imp363;

    public void setImp363(Double imp363) {
        this.imp363 = imp363;
    }

    public Double getImp363() {
        return this.imp363;
    }


    private Double imp364;

    public void setImp364(Double imp364) {
        this.imp364 = imp364;
    }

    public Double getImp364() {
        return this.imp364;
    }


    private Double imp365;

    public void setImp365(Double imp365) {
        this.imp365 = imp365;
    }

    public Double getImp365() {
        return this.imp365;
    }


    private Double imp366;

    public void setImp366(Double imp366) {
        this.imp366 = imp366;
    }

    public Double getImp366() {
        return this.imp366;
    }


    private Double imp367;

    public void setImp367(Double imp367) {
        this.imp367 = imp367;
    }

    public Double getImp367() {
        return this.imp367;
    }


    private Double imp368;

    public void setImp368(Double imp368) {
        this.imp368 = imp368;
    }

    public Double getImp368() {
        return this.imp368;
    }


    private Double imp369;

    public void setImp369(Double imp369) {
        this.imp369 = imp369;
    }

    public Double getImp369() {
        return this.imp369;
    }


    private Double imp370;

    public void setImp370(Double imp370) {
        this.imp370 = imp370;
    }

    public Double getImp370() {
        return this.imp370;
    }


    private Double imp371;

    public void setImp371(Double imp371) {
        this.imp371 = imp371;
    }

    public Double getImp371() {
        return this.imp371;
    }


    private Double imp372;

    public void setImp372(Double imp372) {
        this.imp372 = imp372;
    }

    public Double getImp372() {
        return this.imp372;
    }


    private Double imp373;

    public void setImp373(Double imp373) {
        this.imp373 = imp373;
    }

    public Double getImp373() {
        return this.imp373;
    }


    private Double imp374;

    public void setImp374(Double imp374) {
        this.imp374 = imp374;
    }

    public Double getImp374() {
        return this.imp374;
    }


    private Double imp375;

    public void setImp375(Double imp375) {
        this.imp375 = imp375;
    }

    public Double getImp375() {
        return this.imp375;
    }


    private Double imp376;

    public void setImp376(Double imp376) {
        this.imp376 = imp376;
    }

    public Double getImp376() {
        return this.imp376;
    }


    /**
     * Numbering jumps from imp376 to imp381, so the amounts 377 to 380 have no field in this
     * class.
     */
    private Double imp381;

    public void setImp381(Double imp381) {
        this.imp381 = imp381;
    }

    public Double getImp381() {
        return this.imp381;
    }


    private Double imp382;

    public void setImp382(Double imp382) {
        this.imp382 = imp382;
    }

    public Double getImp382() {
        return this.imp382;
    }


    /**
     * Starts as null rather than an empty array, so readers must handle both null and a
     * zero-length array.
     */
    private GpxDTOCubonedetr2022[] arrayCubonedetr = null;

    /**
     * Keeps the caller's array reference without copying it. Later changes to that array's
     * elements are therefore visible through getArrayCubonedetr, and changes made through the
     * getter's result are visible to the caller.
     */
    public void setArrayCubonedetr(GpxDTOCubonedetr2022[] array) {
        this.arrayCubonedetr = array;
    }

    public GpxDTOCubonedetr2022[] getArrayCubonedetr() {
        return this.arrayCubonedetr;
    }


    /**
     * Same contract as arrayCubonedetr: null by default, and the setter stores the array reference
     * without copying it.
     */
    private GpxDTOCubredest2022[] arrayCubredest = null;

    public void setArrayCubredest(GpxDTOCubredest2022[] array) {
        this.arrayCubredest = array;
    }

    public GpxDTOCubredest2022[] getArrayCubredest() {
        return this.arrayCubredest;
    }


    /**
     * Each new instance calls the inherited setFull with false before any setter can run.
     */
    public GpxDTOCub2022Part5OnDetr1() {
        setFull(false);
    }
}
