package it.normenix.suite.personale.pri.mapper;

/** The pay slips to credit: the pay slips' mapping, GpxCedolinoMapperImpl's. */
public class GpxAccreditiCedolinoMapperImpl extends GpxCedolinoMapperImpl implements GpxAccreditiCedolinoMapper {
}
