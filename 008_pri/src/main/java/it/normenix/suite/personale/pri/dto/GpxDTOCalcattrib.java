package it.normenix.suite.personale.pri.dto;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;

/**
 * Data holder for a calculation attribute (GpxDACCalcattrib) of a pay item: the pay item's DTO
 * carries one per kind (VQT, VDB, VMP) and a cross reference carries the full one.
 */
public class GpxDTOCalcattrib extends CdtDTOLogBase {
}
