/* Stand-in for the backend library it.saga.*: a base query with the criteria added to it. */
package it.saga.library.expressions.query;

import it.saga.library.messages.SagaException;

import java.util.ArrayList;
import java.util.List;

public class ExpQueryContainer {

    private final ExpQueryDescriptor base;
    private final List<ExpQueryDescriptor> criteria = new ArrayList<>();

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

    /** Takes away the criteria of that name. */
    public void removeCriteriaByName(String name) {
        criteria.removeIf(descriptor -> name.equals(descriptor.getName()));
    }

    /**
     * One descriptor: the base one with every criterion and parameter of the others; an entity of
     * theirs whose alias the base does not have is added to the from clause.
     */
    public ExpQueryDescriptor buildQueryDescriptor() throws SagaException {
        ExpQueryDescriptor all = new ExpQueryDescriptor(base.getName());
        List<String> aliases = new ArrayList<>();
        for (ExpEntity entity : base.getEntities()) {
            all.addEntity(entity);
            aliases.add(entity.getAlias());
        }
        base.getSelections().forEach(all::addSelection);
        base.getOrderings().forEach(all::addOrdering);
        List<ExpQueryDescriptor> parts = new ArrayList<>();
        parts.add(base);
        parts.addAll(criteria);
        for (ExpQueryDescriptor part : parts) {
            for (ExpEntity entity : part.getEntities()) {
                if (!aliases.contains(entity.getAlias())) {
                    all.addEntity(entity);
                    aliases.add(entity.getAlias());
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
