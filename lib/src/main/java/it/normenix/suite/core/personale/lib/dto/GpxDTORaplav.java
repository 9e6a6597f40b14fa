package it.normenix.suite.core.personale.lib.dto;

/** An employment relationship of the personnel records, with its person. */
public class GpxDTORaplav extends GpxDTORaplavAbstract<GpxDTOPersona> {
}
