package it.normenix.suite.core.personale.lib.dto;

/** A person of the personnel records, as the employment relationships and the registry forms carry it. */
public class GpxDTOPersona extends GpxDTOPersonaAbstract {
}
