/* Stand-in for the backend library it.saga.*: a field of an entity, from which the conditions of a search on it are made. */
package it.saga.library.common;

import it.saga.library.expressions.ExpCriteria;
import it.saga.library.expressions.ExpQuery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** The field is a property path of the searched entity ("pkid", "enteaz.pkid"). */
public class CmnFieldDescriptor {

    private static final AtomicInteger SUBQUERIES = new AtomicInteger();

    private final Class<?> dacClass;
    private final String field;

    public CmnFieldDescriptor(Class<?> dacClass, String field) {
        this.dacClass = dacClass;
        this.field = field;
    }

    public Class<?> getDacClass() {
        return dacClass;
    }

    public String getField() {
        return field;
    }

    /** The field is one of the values that the subquery selects. */
    public ExpCriteria inList(ExpQuery query) {
        List<Object> params = new ArrayList<>();
        String sub = ExpCriteria.subquery(query, "sub" + SUBQUERIES.incrementAndGet() + "_", params);
        return new ExpCriteria(path() + " in " + sub, params);
    }

    /** The field is one of the values; none matches an empty list. */
    public ExpCriteria inList(Collection<?> values) {
        if (values.isEmpty()) {
            return new ExpCriteria("1 = 0", new ArrayList<>());
        }
        return new ExpCriteria(path() + " in (?)", new ArrayList<>(Arrays.asList((Object) new ArrayList<>(values))));
    }

    public ExpCriteria inList(Object[] values) {
        return inList(Arrays.asList(values));
    }

    public ExpCriteria equalsTo(Object value) {
        return value == null ? isNull() : compare("=", value);
    }

    public ExpCriteria isNull() {
        return new ExpCriteria(path() + " is null", new ArrayList<>());
    }

    public ExpCriteria lowerOrEqualThan(Object value) {
        return compare("<=", value);
    }

    public ExpCriteria greaterOrEqualThan(Object value) {
        return compare(">=", value);
    }

    private ExpCriteria compare(String op, Object value) {
        return new ExpCriteria(path() + " " + op + " ?", new ArrayList<>(Arrays.asList(value)));
    }

    private String path() {
        return "{alias}." + field;
    }

    public ExpCriteria isNotNull() {
        return new ExpCriteria(path() + " is not null", new ArrayList<>());
    }

    /** The field differs from the value; with no value, it is set. */
    public ExpCriteria notEqualsTo(Object value) {
        return value == null ? isNotNull() : compare("<>", value);
    }

    /** The field matches the pattern (% and _ as HQL's like reads them). */
    public ExpCriteria like(String pattern) {
        return compare("like", pattern);
    }

    /** The field is below the single value that the subquery selects. */
    public ExpCriteria lowerThan(ExpQuery query) {
        return compare("<", query);
    }

    /** The field is above the single value that the subquery selects. */
    public ExpCriteria greaterThan(ExpQuery query) {
        return compare(">", query);
    }

    private ExpCriteria compare(String op, ExpQuery query) {
        List<Object> params = new ArrayList<>();
        String sub = ExpCriteria.subquery(query, "sub" + SUBQUERIES.incrementAndGet() + "_", params);
        // In the subquery {alias.up} stands for the entity of the search.
        return new ExpCriteria(path() + " " + op + " " + sub.replace("{alias.up}", "{alias}"), params);
    }

    /** The field is like the pattern, whatever the case of its letters. */
    public ExpCriteria likeCaseUnsensitive(String pattern) {
        return new ExpCriteria("upper(" + path() + ") like ?", new ArrayList<>(Arrays.asList(pattern == null ? null : pattern.toUpperCase())));
    }
}
