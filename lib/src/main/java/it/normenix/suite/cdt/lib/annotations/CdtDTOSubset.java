package it.normenix.suite.cdt.lib.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field of a CdtDTOCollector that holds one subset of the collector's entity: a DTO whose
 * class names (CdtDTOInfo) the mapper between the entity and that subset.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface CdtDTOSubset {
}
