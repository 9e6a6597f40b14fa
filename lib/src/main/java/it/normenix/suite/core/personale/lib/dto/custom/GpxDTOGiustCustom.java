package it.normenix.suite.core.personale.lib.dto.custom;

/**
 * A justification of absence or presence as the personnel's screens handle it.
 */
public class GpxDTOGiustCustom extends GpxDTOGiustif {
}
