package it.normenix.suite.commonDataTypes.lib.mapper;

/** The mappers' hooks under the common data types' full package name: the cdt library's own. */
public class CdtMapper extends it.normenix.suite.cdt.lib.mapper.CdtMapper {
}
