package it.normenix.suite.commonDataTypes.lib.mapper;

/** The DAC/DTO mapper under the common data types' full package name: the cdt library's own. */
public interface DacDtoMapper<DAC, DTO> extends it.normenix.suite.cdt.lib.mapper.DacDtoMapper<DAC, DTO> {
}
