package it.normenix.suite.personale.pri.dto;

/**
 * A form of payment (GpxDACFormePag), as the CRUD connectors and the fund exports name it: the same fields as the
 * form of payment of the persons' panels (dto.custom.GpxDTOFormePag).
 */
public class GpxDTOFormePag extends it.normenix.suite.personale.pri.dto.custom.GpxDTOFormePag {
}
