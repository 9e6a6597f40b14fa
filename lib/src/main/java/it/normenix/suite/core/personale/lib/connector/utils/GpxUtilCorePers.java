package it.normenix.suite.core.personale.lib.connector.utils;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

import java.util.List;

/**
 * Helpers shared by the personnel parts.
 */
public class GpxUtilCorePers {

    /** The pkids of the rows, in their order, as query parameters. */
    public static Object[] getListOfPkidFromDTO(List<CdtDTOLogBase> rows) {
        Object[] pkids = new Object[rows.size()];
        for (int i = 0; i < pkids.length; i++) {
            pkids[i] = rows.get(i).getPkid();
        }
        return pkids;
    }
}
