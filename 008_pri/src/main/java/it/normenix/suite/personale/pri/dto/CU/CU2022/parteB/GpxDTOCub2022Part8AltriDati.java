/*
 * Extends the 2020 GpxDTOCub2020Part8AltriDati class, keeping all of its members and adding two
 * nullable amounts, imp475 and imp476, with direct accessors. The constructor calls setFull(false)
 * after the superclass constructor has run.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2022.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part8AltriDati;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part8AltriDatiMapper;

@CdtDTOInfo(mapper = GpxCub2021Part8AltriDatiMapper.class)
public class GpxDTOCub2022Part8AltriDati extends GpxDTOCub2020Part8AltriDati {
    /**
     * Boxed Double that defaults to null; unboxing it while unset throws a NullPointerException.
     */
    private Double imp475;

    public void setImp475(Double imp475) {
        this.imp475 = imp475;
    }

    public Double getImp475() {
        return this.imp475;
    }


    private Double imp476;

    public void setImp476(Double imp476) {
        this.imp476 = imp476;
    }

    public Double getImp476() {
        return this.imp476;
    }

    /**
     * Calls setFull with false after the superclass constructor has finished, so this value is the
     * one set last.
     */
    public GpxDTOCub2022Part8AltriDati() {
        setFull(false);
    }
}
