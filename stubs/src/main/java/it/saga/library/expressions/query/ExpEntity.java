/* Stand-in for the backend library it.saga.*: an entity of a query built from descriptors, with its alias and joins. */
package it.saga.library.expressions.query;

import java.util.ArrayList;
import java.util.List;

public class ExpEntity {

    private final Class<?> entityClass;
    private final String alias;
    private final List<ExpEntityJoin> joins = new ArrayList<>();

    public ExpEntity(Class<?> entityClass, String alias) {
        this.entityClass = entityClass;
        this.alias = alias;
    }

    public ExpEntity addJoin(ExpEntityJoin join) {
        joins.add(join);
        return this;
    }

    /** An inner join of the path, its alias the entity's and the path's ("cal_mezzo"). */
    public ExpEntity addJoin(String path) {
        return addJoin(path, false);
    }

    /** A join of the path, left outer when outer is true. */
    public ExpEntity addJoin(String path, boolean outer) {
        return addJoin(new ExpEntityJoin(path, outer, false, alias + "_" + path.replace('.', '_')));
    }

    public Class<?> getEntityClass() {
        return entityClass;
    }

    public String getAlias() {
        return alias;
    }

    public List<ExpEntityJoin> getJoins() {
        return joins;
    }

    /**
     * The entity and its joins as HQL from-clause text. A join's path starts at the entity, or at
     * an earlier join's path ("formaPag.tipoPag" after "formaPag" joins from that join's alias).
     */
    public String toHQL() {
        StringBuilder hql = new StringBuilder(entityClass.getName()).append(' ').append(alias);
        List<ExpEntityJoin> done = new ArrayList<>();
        for (ExpEntityJoin join : joins) {
            String path = alias + "." + join.getPath();
            for (ExpEntityJoin before : done) {
                if (join.getPath().startsWith(before.getPath() + ".")) {
                    path = before.getAlias() + join.getPath().substring(before.getPath().length());
                }
            }
            hql.append(join.isOuter() ? " left outer join " : " inner join ").append(join.isFetch() ? "fetch " : "")
                    .append(path).append(' ').append(join.getAlias());
            done.add(join);
        }
        return hql.toString();
    }
}
