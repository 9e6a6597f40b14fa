/* Stand-in for the backend library it.saga.*: the telematic file of an entity's single certifications (CU) from 2022; a plain stand-in, as GpxBLGExportCU, over the 2022 certifications. */
package it.saga.pubblici.personale.impl;

public class GpxBLGExportCU2022 extends GpxBLGExportCU {

    @Override
    protected String entitaCua() {
        return "GpxDACCua2022";
    }
}
