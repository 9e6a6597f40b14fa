/* Stand-in for the backend library it.saga.*: a condition of a search, a field compared with a value (or a list of values) by an operator. */
package it.saga.pubblici.personale.utils.types;

public class GpxTypeParamsForQuery {

    /** The comparisons a condition makes: equal, greater or equal, less or equal, among. */
    public enum GpxFilterOperatorForParams {
        UGUALE("="), MAGGUGUALE(">="), MINUGUALE("<="), IN("in");

        private final String hql;

        GpxFilterOperatorForParams(String hql) {
            this.hql = hql;
        }

        public String getHql() {
            return hql;
        }
    }

    private final String strField;
    private final Object value;
    private final GpxFilterOperatorForParams operator;

    public GpxTypeParamsForQuery(String strField, Object value, GpxFilterOperatorForParams operator) {
        this.strField = strField;
        this.value = value;
        this.operator = operator;
    }

    public String getStrField() {
        return strField;
    }

    public Object getValue() {
        return value;
    }

    public GpxFilterOperatorForParams getOperator() {
        return operator;
    }
}
