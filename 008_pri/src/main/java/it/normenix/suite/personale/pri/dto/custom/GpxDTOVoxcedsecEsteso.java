package it.normenix.suite.personale.pri.dto.custom;

/**
 * A pay item of a pay slip's secondary line, shown in its grid as the pay slip's own items are.
 */
public class GpxDTOVoxcedsecEsteso extends GpxDTOVoxcedEsteso {
}
