package it.normenix.suite.core.personale.lib.dto;

/** A period of an event of a forecast budget. */
public class GpxDTOPerevpersbp extends GpxDTOPerevpersAbstract {
}
