/*
 * An empty concrete subclass that inherits every mapping from GpxMtSpesesostMapper.
 */
package it.normenix.suite.personale.pri.mapper;

public class GpxMtSpesesostMapperImpl extends GpxMtSpesesostMapper {

}
