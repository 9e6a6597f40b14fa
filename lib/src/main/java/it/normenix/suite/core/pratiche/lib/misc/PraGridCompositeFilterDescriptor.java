/*
 * Holds one node of a grid's filter tree, which PraCoreUtils.condition turns into a where clause.
 * A node whose filters array is non-empty is a group that joins its children by logic, and its own
 * field, operator and value are then ignored. Any other node is a single condition built from
 * those three.
 */
package it.normenix.suite.core.pratiche.lib.misc;

/** A grid's filter: its conditions joined by logic ("and" or "or"). */
public class PraGridCompositeFilterDescriptor {

    private String logic;
    private PraGridCompositeFilterDescriptor[] filters;
    private String field;
    /**
     * Lower-cased before matching; null or an unknown name is treated as equality.
     */
    private String operator;
    private Object value;

    public String getLogic() {
        return logic;
    }

    public void setLogic(String logic) {
        this.logic = logic;
    }

    public PraGridCompositeFilterDescriptor[] getFilters() {
        return filters;
    }

    public void setFilters(PraGridCompositeFilterDescriptor[] filters) {
        this.filters = filters;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
