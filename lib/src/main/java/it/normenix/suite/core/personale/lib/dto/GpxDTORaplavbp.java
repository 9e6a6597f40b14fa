package it.normenix.suite.core.personale.lib.dto;

/** An employment relationship of a forecast budget of the personnel costs, with its person. */
public class GpxDTORaplavbp extends GpxDTORaplavAbstract<GpxDTOPersonabp> {
}
