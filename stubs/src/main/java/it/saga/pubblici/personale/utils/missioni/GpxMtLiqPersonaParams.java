/* Stand-in for the backend library it.saga.*: what a liquidation of a person's missions is asked for: its incurred expenses, additional information and advances, the relationship they are paid to, and the run of the payroll (or month and year of the external payroll) they go to; for items already liquidated, the run they leave. */
package it.saga.pubblici.personale.utils.missioni;

import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACMtMissInfoAgg;
import it.saga.pubblici.personale.dac.GpxDACMtMissione;
import it.saga.pubblici.personale.dac.GpxDACMtSpesesost;
import it.saga.pubblici.personale.dac.GpxDACRaplav;

import java.util.List;

public class GpxMtLiqPersonaParams {

    private final List<GpxDACMtSpesesost> spese;
    private final List<GpxDACMtMissInfoAgg> infoAgg;
    private final List<GpxDACMtMissione> anticipi;
    private final GpxDACRaplav raplav;
    private GpxDACElab elab;
    private GpxDACElab elabOld;
    private Integer meseLiqExt;
    private Integer annoLiqExt;
    private boolean liquidate;

    /** Items to liquidate in a run of the payroll. */
    public GpxMtLiqPersonaParams(List<GpxDACMtSpesesost> spese, List<GpxDACMtMissInfoAgg> infoAgg, List<GpxDACMtMissione> anticipi, GpxDACRaplav raplav,
            GpxDACElab elab) {
        this.spese = spese;
        this.infoAgg = infoAgg;
        this.anticipi = anticipi;
        this.raplav = raplav;
        this.elab = elab;
    }

    /** Items liquidated in the run elabOld, moved to the run elab (none: taken out of the liquidation). */
    public GpxMtLiqPersonaParams(List<GpxDACMtSpesesost> spese, List<GpxDACMtMissInfoAgg> infoAgg, List<GpxDACMtMissione> anticipi, GpxDACRaplav raplav,
            GpxDACElab elab, GpxDACElab elabOld, boolean liquidate) {
        this(spese, infoAgg, anticipi, raplav, elab);
        this.elabOld = elabOld;
        this.liquidate = liquidate;
    }

    /** Items to liquidate in a month of a year of the external payroll. */
    public GpxMtLiqPersonaParams(List<GpxDACMtSpesesost> spese, List<GpxDACMtMissInfoAgg> infoAgg, List<GpxDACMtMissione> anticipi, GpxDACRaplav raplav,
            Integer meseLiqExt, Integer annoLiqExt) {
        this(spese, infoAgg, anticipi, raplav, (GpxDACElab) null);
        this.meseLiqExt = meseLiqExt;
        this.annoLiqExt = annoLiqExt;
    }

    /** Items liquidated in the external payroll, moved to that month and year (none: taken out of the liquidation). */
    public GpxMtLiqPersonaParams(List<GpxDACMtSpesesost> spese, List<GpxDACMtMissInfoAgg> infoAgg, List<GpxDACMtMissione> anticipi, GpxDACRaplav raplav,
            Integer meseLiqExt, Integer annoLiqExt, boolean liquidate) {
        this(spese, infoAgg, anticipi, raplav, meseLiqExt, annoLiqExt);
        this.liquidate = liquidate;
    }

    public List<GpxDACMtSpesesost> getSpese() {
        return spese;
    }

    public List<GpxDACMtMissInfoAgg> getInfoAgg() {
        return infoAgg;
    }

    public List<GpxDACMtMissione> getAnticipi() {
        return anticipi;
    }

    public GpxDACRaplav getRaplav() {
        return raplav;
    }

    public GpxDACElab getElab() {
        return elab;
    }

    public GpxDACElab getElabOld() {
        return elabOld;
    }

    public Integer getMeseLiqExt() {
        return meseLiqExt;
    }

    public Integer getAnnoLiqExt() {
        return annoLiqExt;
    }

    public boolean isLiquidate() {
        return liquidate;
    }
}
