package it.normenix.suite.indicegenerale.lib.mapper;

import org.mapstruct.Mapper;

/**
 * The mapper of the single registry's people, named in the uses of the mappers whose DTOs refer
 * to them; those references go through CdtMapper as CdtDTOPkLite.
 */
@Mapper
public abstract class An1Mapper {
}
