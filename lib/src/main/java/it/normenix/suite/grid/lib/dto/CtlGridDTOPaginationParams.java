package it.normenix.suite.grid.lib.dto;

import it.normenix.suite.grid.lib.utils.GridWarUtils;

/**
 * The page a grid asks for (skip rows, then take rows) and how it is sorted. getOrderBy turns the
 * sort into an HQL order by clause on the query's alias.
 */
public class CtlGridDTOPaginationParams {

    private Integer skip;
    private Integer take;
    private CtlGridDTOSortDescriptor[] sort;

    public Integer getSkip() {
        return skip;
    }

    public void setSkip(Integer skip) {
        this.skip = skip;
    }

    public Integer getTake() {
        return take;
    }

    public void setTake(Integer take) {
        this.take = take;
    }

    public CtlGridDTOSortDescriptor[] getSort() {
        return sort;
    }

    public void setSort(CtlGridDTOSortDescriptor[] sort) {
        this.sort = sort;
    }

    /** The order by clause of the sort, or an empty text when the grid is not sorted. */
    public String getOrderBy(String alias) {
        return getOrderBy(alias, null);
    }

    /**
     * " order by alias.field dir, ..." for the grid's sort; without one, " order by alias.defaultOrder"
     * (the default names its columns as the sort does: the first without the alias), or an empty text
     * when there is no default either.
     */
    public String getOrderBy(String alias, String defaultOrder) {
        StringBuilder orderBy = new StringBuilder();
        if (sort != null) {
            for (CtlGridDTOSortDescriptor column : sort) {
                if (column != null && column.getField() != null && GridWarUtils.isSortPath(column.getField().trim())) {
                    orderBy.append(orderBy.length() == 0 ? "" : ", ").append(alias).append('.').append(column.getField().trim());
                    orderBy.append("desc".equalsIgnoreCase(column.getDir()) ? " desc" : " asc");
                }
            }
        }
        if (orderBy.length() == 0 && defaultOrder != null && !defaultOrder.trim().isEmpty()) {
            orderBy.append(alias).append('.').append(defaultOrder.trim());
        }
        return orderBy.length() == 0 ? "" : " order by " + orderBy;
    }
}
