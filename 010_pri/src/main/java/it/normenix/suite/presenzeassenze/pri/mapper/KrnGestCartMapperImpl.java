package it.normenix.suite.presenzeassenze.pri.mapper;

/**
 * The implementation that Mappers.getMapper finds for KrnGestCartMapper.
 */
public class KrnGestCartMapperImpl extends KrnGestCartMapper {
}
