/* Stand-in for the backend library it.saga.*: the grid of a rates' table's instalments, the fields it shows that are not stored. */
package it.saga.pubblici.praticheEdilizie.plugin.pagination;

import it.saga.pubblici.praticheEdilizie.dac.ApeDACTabratAgg;

public final class ApeTabratAggPaginationPlugin {

    private ApeTabratAggPaginationPlugin() {
    }

    /** Marks the instalment that its rates' table keeps for the other amounts (tabratAggAI) as such. */
    public static void setGridFields(ApeDACTabratAgg dac) {
        if (dac == null) {
            return;
        }
        ApeDACTabratAgg altri = dac.getTabrat() == null ? null : dac.getTabrat().getTabratAggAI();
        dac.setAltriImporti(altri != null && altri.getPkid() != null && altri.getPkid().equals(dac.getPkid()));
    }
}
