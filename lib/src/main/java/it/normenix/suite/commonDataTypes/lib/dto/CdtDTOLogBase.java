package it.normenix.suite.commonDataTypes.lib.dto;

/** The log base DTO under the common data types' full package name: the cdt library's own. */
public class CdtDTOLogBase extends it.normenix.suite.cdt.lib.dto.CdtDTOLogBase {
}
