/*
 * Describes one column of the objects grid that a connector returns from
 * getGridOggettiColumnsConfig. Every field starts null and nothing here checks or fills them, so
 * the connector sets each one it needs.
 */
package it.normenix.suite.core.tributi.lib.accentratoreprovvedimento;

/** A column of a grid: its viewer (type), title, field of the rows, width, and how a number shows. */
public class TriDTOGridColumnConfig {

    private String type;
    private String title;
    /**
     * Names the key of the row maps that getOggetti returns, since those rows are keyed by the
     * fields of the grid's columns.
     */
    private String field;
    private Integer width;
    private Boolean sortable;
    /**
     * isCurrency, isDecimal and digitAfterSeparator describe how a number in this column shows.
     */
    private Boolean isCurrency;
    private Boolean isDecimal;
    private Integer digitAfterSeparator;
    private Boolean aggregationSum;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public Integer getWidth() {
        return width;
    }

    public void setWidth(Integer width) {
        this.width = width;
    }

    public Boolean getSortable() {
        return sortable;
    }

    public void setSortable(Boolean sortable) {
        this.sortable = sortable;
    }

    public Boolean getIsCurrency() {
        return isCurrency;
    }

    public void setIsCurrency(Boolean isCurrency) {
        this.isCurrency = isCurrency;
    }

    public Boolean getIsDecimal() {
        return isDecimal;
    }

    public void setIsDecimal(Boolean isDecimal) {
        this.isDecimal = isDecimal;
    }

    public Integer getDigitAfterSeparator() {
        return digitAfterSeparator;
    }

    public void setDigitAfterSeparator(Integer digitAfterSeparator) {
        this.digitAfterSeparator = digitAfterSeparator;
    }

    public Boolean getAggregationSum() {
        return aggregationSum;
    }

    public void setAggregationSum(Boolean aggregationSum) {
        this.aggregationSum = aggregationSum;
    }
}
