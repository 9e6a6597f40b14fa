/* Stand-in for the backend library it.saga.*: a base query with the criteria added to it. */
package it.saga.library.expressions.query;

import it.saga.library.messages.SagaException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ExpQueryContainer {

    private final ExpQueryDescriptor base;
    private final List<ExpQueryDescriptor> criteria = new ArrayList<>();
    private final List<ExpQueryProvider> selections = new ArrayList<>();
    private Date referenceDate;
    private String referenceDateField;

    public ExpQueryContainer(ExpQueryDescriptor base) {
        this.base = base;
    }

    public void addCriteria(ExpQueryDescriptor[] descriptors) {
        for (ExpQueryDescriptor descriptor : descriptors) {
            criteria.add(descriptor);
        }
    }

    public void addCriteria(ExpQueryDescriptor descriptor) {
        criteria.add(descriptor);
    }

    /** The criterion of that name, null when there is none. */
    public ExpQueryDescriptor getCriteriaByName(String name) {
        for (ExpQueryDescriptor descriptor : criteria) {
            if (name.equals(descriptor.getName())) {
                return descriptor;
            }
        }
        return null;
    }

    /** Puts the part in the selection at that position. */
    public void addSelection(int index, ExpQueryProvider selection) {
        selections.add(index, selection);
    }

    /** The parts of the selection, in order: the list itself, which the caller may change. */
    public List<ExpQueryProvider> getSelectionElements() {
        return selections;
    }

    /** The date at which the rows of the first entity are in force (dataIni not after it, dataFin none or not before it). */
    public Date getReferenceDate() {
        return referenceDate;
    }

    public void setReferenceDate(Date referenceDate) {
        this.referenceDate = referenceDate;
    }

    /** The field of a form that gives the reference date, when it is not a fixed one. */
    public String getReferenceDateField() {
        return referenceDateField;
    }

    public void setReferenceDateField(String referenceDateField) {
        this.referenceDateField = referenceDateField;
    }

    /** Takes away the criteria of that name. */
    public void removeCriteriaByName(String name) {
        criteria.removeIf(descriptor -> name.equals(descriptor.getName()));
    }

    /**
     * One descriptor: the base one with every criterion and parameter of the others; an entity of
     * theirs whose alias the base does not have is added to the from clause, and the joins of each
     * alias are those of all its parts. The selection's parts
     * add what they select, after the base's; a reference date keeps the rows of the base's first
     * entity that are in force at it.
     */
    public ExpQueryDescriptor buildQueryDescriptor() throws SagaException {
        ExpQueryDescriptor all = new ExpQueryDescriptor(base.getName());
        List<String> aliases = new ArrayList<>();
        for (ExpEntity entity : base.getEntities()) {
            all.addEntity(new ExpEntity(entity.getEntityClass(), entity.getAlias()));
            aliases.add(entity.getAlias());
        }
        base.getSelections().forEach(all::addSelection);
        base.getOrderings().forEach(all::addOrdering);
        List<ExpQueryDescriptor> parts = new ArrayList<>();
        parts.add(base);
        parts.addAll(criteria);
        for (ExpQueryProvider selection : selections) {
            ExpQueryDescriptor part = (ExpQueryDescriptor) selection;
            part.getSelections().forEach(all::addSelection);
            parts.add(part);
        }
        if (referenceDate != null && !base.getEntities().isEmpty()) {
            String main = "{" + base.getEntities().get(0).getAlias() + "}";
            parts.add(new ExpQueryDescriptor("referenceDate").addCriteria(
                    main + ".dataIni <= ? and (" + main + ".dataFin is null or " + main + ".dataFin >= ?)", referenceDate, referenceDate));
        }
        for (ExpQueryDescriptor part : parts) {
            for (ExpEntity entity : part.getEntities()) {
                if (!aliases.contains(entity.getAlias())) {
                    all.addEntity(new ExpEntity(entity.getEntityClass(), entity.getAlias()));
                    aliases.add(entity.getAlias());
                }
                ExpEntity merged = all.getEntities().get(aliases.indexOf(entity.getAlias()));
                for (ExpEntityJoin join : entity.getJoins()) {
                    if (merged.getJoins().stream().noneMatch(j -> j.getPath().equals(join.getPath()))) {
                        merged.addJoin(join);
                    }
                }
            }
            for (String criterion : part.getCriteria()) {
                all.addCriteria(criterion);
            }
            all.getParams().addAll(part.getParams());
        }
        return all;
    }
}
