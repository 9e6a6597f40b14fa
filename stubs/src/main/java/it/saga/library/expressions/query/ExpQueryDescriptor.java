/* Stand-in for the backend library it.saga.*: a query described by its parts: entities, selection, criteria with their parameters, ordering. */
package it.saga.library.expressions.query;

import it.saga.library.expressions.ExpQuery;
import it.saga.library.messages.SagaException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A named part of a query. Its criteria are joined with "and"; a criterion's '?' take its
 * parameters in order. A criterion may offer a choice among the rows of a query,
 * "@CHOOSE(select s from X s where ...|field)@": it stands for "in (select s.field from X s where ...)".
 * An entity's alias may be written {alias}.
 */
public class ExpQueryDescriptor implements ExpQueryProvider {

    private static final Pattern CHOOSE = Pattern.compile("@CHOOSE\\(\\s*select\\s+(\\w+)\\s+(.*?)\\|(\\w+)\\)@", Pattern.DOTALL);

    private final String name;
    private final List<ExpEntity> entities = new ArrayList<>();
    private final List<String> selections = new ArrayList<>();
    private final List<String> criteria = new ArrayList<>();
    private final List<Object> params = new ArrayList<>();
    private final List<String> orderings = new ArrayList<>();
    private boolean hidden;

    public ExpQueryDescriptor(String name) {
        this.name = name;
    }

    /** A part described by the text given (what it asks, for the user) and named by name. */
    public ExpQueryDescriptor(String description, String name) {
        this(name);
    }

    public String getName() {
        return name;
    }

    public boolean isHidden() {
        return hidden;
    }

    /** Hides the part from the user (a criterion or selection that a form puts in, not one the user chose). */
    public ExpQueryDescriptor setHidden(boolean hidden) {
        this.hidden = hidden;
        return this;
    }

    public ExpQueryDescriptor addEntity(ExpEntity entity) {
        entities.add(entity);
        return this;
    }

    public ExpQueryDescriptor addEntity(Class<?> entityClass, String alias) {
        return addEntity(new ExpEntity(entityClass, alias));
    }

    public ExpQueryDescriptor addSelection(String selection) {
        selections.add(selection);
        return this;
    }

    public ExpQueryDescriptor addCriteria(String criterion, Object... values) {
        criteria.add(criterion);
        params.addAll(Arrays.asList(values));
        return this;
    }

    public ExpQueryDescriptor addOrdering(String ordering) {
        orderings.add(ordering);
        return this;
    }

    public List<ExpEntity> getEntities() {
        return entities;
    }

    public List<String> getSelections() {
        return selections;
    }

    public List<String> getCriteria() {
        return criteria;
    }

    public List<Object> getParams() {
        return params;
    }

    /** The parameters of the criteria, in order. */
    public List<Object> getParamsList() {
        return params;
    }

    public List<String> getOrderings() {
        return orderings;
    }

    /** The HQL query: select, from (entities and their joins), where (all criteria) and order by. */
    public ExpQuery buildQuery() throws SagaException {
        if (entities.isEmpty()) {
            throw new SagaException("La query " + name + " non ha entità");
        }
        StringBuilder from = new StringBuilder("from ");
        for (int i = 0; i < entities.size(); i++) {
            from.append(i == 0 ? "" : ", ").append(entities.get(i).toHQL());
        }
        StringBuilder where = new StringBuilder();
        for (String criterion : criteria) {
            where.append(where.length() == 0 ? "where (" : " and (").append(choose(joined(criterion)).replaceAll("\\{(\\w+)\\}", "$1")).append(')');
        }
        ExpQuery query = new ExpQuery(selections.isEmpty() ? "" : "select " + String.join(", ", selections).replaceAll("\\{(\\w+)\\}", "$1"), from.toString(),
                where.toString(), params.toArray());
        query.setOrderbyClause(orderings.isEmpty() ? "" : "order by " + String.join(", ", orderings));
        return query;
    }

    /** A path through a join of an entity ("{mez}.contestoUff.categoria" with contestoUff joined) goes through the join's alias, so that an outer join keeps its rows. */
    private String joined(String criterion) {
        for (ExpEntity entity : entities) {
            List<ExpEntityJoin> joins = new ArrayList<>(entity.getJoins());
            joins.sort((a, b) -> b.getPath().length() - a.getPath().length());
            for (ExpEntityJoin join : joins) {
                criterion = criterion.replace("{" + entity.getAlias() + "}." + join.getPath() + ".", join.getAlias() + ".");
            }
        }
        return criterion;
    }

    private static String choose(String criterion) {
        Matcher m = CHOOSE.matcher(criterion);
        StringBuffer out = new StringBuffer();
        while (m.find()) {
            m.appendReplacement(out, Matcher.quoteReplacement("in (select " + m.group(1) + "." + m.group(3) + " " + m.group(2).trim() + ")"));
        }
        m.appendTail(out);
        return out.toString();
    }
}
