package it.normenix.suite.cdt.lib.dto;

import it.normenix.suite.cdt.lib.annotations.CdtDTOSubset;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * A DTO that collects, for one entity, several subset DTOs (its fields marked CdtDTOSubset), each
 * mapped from and onto the same entity by its own mapper. Its pkid is the entity's.
 */
public class CdtDTOCollector extends CdtDTOBase {

    private Long pkid;

    @Override
    public Long getPkid() {
        return pkid;
    }

    @Override
    public void setPkid(Long pkid) {
        this.pkid = pkid;
    }

    /** The fields of the collector's class (and of its superclasses) that hold a subset. */
    public static List<Field> subsetFields(Class<?> collectorClass) {
        List<Field> fields = new ArrayList<Field>();
        for (Class<?> c = collectorClass; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(CdtDTOSubset.class)) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }
}
