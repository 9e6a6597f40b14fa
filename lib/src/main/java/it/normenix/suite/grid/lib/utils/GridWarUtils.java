package it.normenix.suite.grid.lib.utils;

import it.normenix.suite.grid.lib.dto.CtlGridDTOSortDescriptor;
import it.saga.library.commonDataTypes.CdtDACQuery;

/** Helpers of the grids' searches. */
public final class GridWarUtils {

    private GridWarUtils() {
    }

    /** Whether a grid's sort field is a property path (names joined by dots), the only text that goes in an order by. */
    public static boolean isSortPath(String field) {
        return field != null && field.matches("[A-Za-z_][A-Za-z0-9_.]*");
    }

    /**
     * Puts the grid's sort (its fields on the query's alias, ".asString" of a reference dropped) in the query's order:
     * before the order the query had when first is true (that order then only breaks ties), in its place otherwise.
     * No sort leaves the query's order as it was. Only a field named as a path and a direction asc or desc go in.
     */
    public static void mergeQueryWithSortDescriptor(CdtDACQuery query, CtlGridDTOSortDescriptor[] sort, String alias, boolean first) {
        if (sort == null || sort.length == 0) {
            return;
        }
        StringBuilder order = new StringBuilder();
        for (CtlGridDTOSortDescriptor descriptor : sort) {
            if (descriptor == null || !isSortPath(descriptor.getField())) {
                continue;
            }
            if (order.length() > 0) {
                order.append(", ");
            }
            order.append(alias).append('.').append(descriptor.getField().replace(".asString", ""));
            if (descriptor.getDir() != null && descriptor.getDir().trim().matches("(?i)asc|desc")) {
                order.append(' ').append(descriptor.getDir());
            }
        }
        if (order.length() == 0) {
            return;
        }
        String previous = query.getOrderBy();
        if (first && previous != null && !previous.trim().isEmpty()) {
            order.append(", ").append(previous);
        }
        query.setOrderBy(order.toString());
    }
}
