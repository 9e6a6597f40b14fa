/*
 * Extends GpxDTOCub2020Part8AltriDati with five more fields: four Double amounts and one Boolean
 * flag. Every field inherited from that class is kept as is, and the new fields only have plain
 * getters and setters. The CdtDTOInfo annotation names GpxCub2021Part8AltriDatiMapper as the
 * mapper for this subclass.
 */
package it.normenix.suite.personale.pri.dto.CU.CU2021.parteB;

import it.normenix.suite.cdt.lib.annotations.CdtDTOInfo;
import it.normenix.suite.personale.pri.dto.CU.CU2020.parteB.GpxDTOCub2020Part8AltriDati;
import it.normenix.suite.personale.pri.mapper.CU.CU2021.parteB.GpxCub2021Part8AltriDatiMapper;

@CdtDTOInfo(mapper = GpxCub2021Part8AltriDatiMapper.class)
public class GpxDTOCub2021Part8AltriDati extends GpxDTOCub2020Part8AltriDati {

    /**
     * These added amounts start as null, so an unset value reads as null rather than 0.0.
     */
    private Double imp475;
    private Double imp476;
    /**
     * A boxed Boolean, so null, true and false are all possible values and unboxing null throws
     * NullPointerException.
     */
    private Boolean flg478;
    private Double imp479;
    private Double imp480;

    /**
     * Runs the inherited constructor first, then passes false to the inherited setFull.
     */
    public GpxDTOCub2021Part8AltriDati() {
        super();
        setFull(false);
    }

    public void setImp475(Double imp475) {
        this.imp475 = imp475;
    }

    public Double getImp475() {
        return imp475;
    }

    public void setImp476(Double imp476) {
        this.imp476 = imp476;
    }

    public Double getImp476() {
        return imp476;
    }

    public void setFlg478(Boolean flg478) {
        this.flg478 = flg478;
    }

    public Boolean getFlg478() {
        return flg478;
    }

    public void setImp479(Double imp479) {
        this.imp479 = imp479;
    }

    public Double getImp479() {
        return imp479;
    }

    public void setImp480(Double imp480) {
        this.imp480 = imp480;
    }

    public Double getImp480() {
        return imp480;
    }

}
