package it.normenix.suite.commonDataTypes.lib.mapper;

/** The instance that Mappers.getMapper(CdtMapper.class) hands out. */
public class CdtMapperImpl extends CdtMapper {
}
