package it.normenix.suite.cdt.lib.mapper;

/** The instance that Mappers.getMapper(CdtMapper.class) hands out; the hooks are CdtMapper's own. */
public class CdtMapperImpl extends CdtMapper {
}
