/* Stand-in for the backend library it.saga.*: a search: the entity it looks in, its quick filter and its conditions. */
package it.saga.library.search;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.controls.grid.CtlGridColumnDescriptor;
import it.saga.library.expressions.ExpCriteria;

/**
 * The system criteria are the search's own conditions, which the part's builder sets; the user
 * criteria are those of the one who searches. The search gives the rows of the entity that meet both.
 */
public class SchSearchInfo {

    private String entity;
    private String snifFilter;
    private ExpCriteria systemCriteria;
    private ExpCriteria userCriteria;
    private CtlGridColumnDescriptor[] viewColumns;

    /** The entity searched, by its name ("GpxDACPersona") as HQL names it. */
    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public String getSnifFilter() {
        return snifFilter;
    }

    public void setSnifFilter(String snifFilter) {
        this.snifFilter = snifFilter;
    }

    public ExpCriteria getSystemCriteria() {
        return systemCriteria;
    }

    public void setSystemCriteria(ExpCriteria systemCriteria) {
        this.systemCriteria = systemCriteria;
    }

    public ExpCriteria getUserCriteria() {
        return userCriteria;
    }

    public void setUserCriteria(ExpCriteria userCriteria) {
        this.userCriteria = userCriteria;
    }

    public CtlGridColumnDescriptor[] getViewColumns() {
        return viewColumns;
    }

    public void setViewColumns(CtlGridColumnDescriptor[] viewColumns) {
        this.viewColumns = viewColumns;
    }

    private String searchTitle;
    private boolean autoSelect;
    private boolean autoCancel;

    /** A search of the entity of the record. */
    public static SchSearchInfo extractSearchInfo(AutCFGUserSession session, Object dac) {
        SchSearchInfo info = new SchSearchInfo();
        info.setEntity(dac.getClass().getSimpleName());
        return info;
    }

    /** Adds a condition of the one who searches to those already given (both must hold). */
    public void addUserCriteria(ExpCriteria criteria) {
        userCriteria = userCriteria == null ? criteria : userCriteria.and(criteria);
    }

    /** Adds a condition of the system to those already given (both must hold). */
    public void addSystemCriteria(ExpCriteria criteria) {
        systemCriteria = systemCriteria == null ? criteria : systemCriteria.and(criteria);
    }

    /** The title shown above the search. */
    public String getSearchTitle() {
        return searchTitle;
    }

    public void setSearchTitle(String searchTitle) {
        this.searchTitle = searchTitle;
    }

    /** Whether a search with one result picks it without asking. */
    public boolean isAutoSelect() {
        return autoSelect;
    }

    public void setAutoSelect(boolean autoSelect) {
        this.autoSelect = autoSelect;
    }

    /** Whether a search with no result closes without asking. */
    public boolean isAutoCancel() {
        return autoCancel;
    }

    public void setAutoCancel(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    /** How the results are sorted, column by column. */
    private it.saga.library.controls.grid.CtlGridSortDescriptor[] sorting;

    /** The plug-ins of the results' grid. */
    private final java.util.List<Object> plugins = new java.util.ArrayList<>();

    public it.saga.library.controls.grid.CtlGridSortDescriptor[] getSorting() {
        return sorting;
    }

    public void setSorting(it.saga.library.controls.grid.CtlGridSortDescriptor[] sorting) {
        this.sorting = sorting;
    }

    public void addPlugin(Object plugin) {
        plugins.add(plugin);
    }

    public java.util.List<Object> getPlugins() {
        return plugins;
    }
}
