/* Stand-in for the backend library it.saga.*: a condition made HQL on an alias, with its parameters in the order of its '?'. */
package it.saga.library.expressions;

import java.util.List;

public class ExpHQLCarrier {

    private final String hql;
    private final Object[] parameters;

    public ExpHQLCarrier(String hql, List<Object> parameters) {
        this.hql = hql;
        this.parameters = parameters == null ? new Object[0] : parameters.toArray();
    }

    public String getHQL() {
        return hql;
    }

    public Object[] getParameters() {
        return parameters;
    }

    /** The condition's HQL, as a where clause takes it. */
    @Override
    public String toString() {
        return hql;
    }
}
