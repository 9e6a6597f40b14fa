package it.normenix.suite.personale.pri.dto;

/**
 * A rule of accounting of a communicated pay item of a forecast budget: the same fields as the entity's rule, its
 * pay item (voxcom) being the budget's.
 */
public class GpxDTOContabvoxcedbp extends GpxDTOContabvoxced {
}
