/*
 * MapStruct mapper between ApeDACPag and ApeDTOPag, which adds two boolean views to the generated
 * field mapping.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOPag;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACPag;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class })
public abstract class ApePagMapper implements DacDtoMapper<ApeDACPag, ApeDTOPag> {

    // Runs after generated mapping. Each flag is true only on a constant match, so a null source
    // field gives false.
    @AfterMapping
    public void calledWithSourceAndTarget(ApeDACPag anySource, @MappingTarget ApeDTOPag target) throws WebException {
        target.setScadenzeProvBoolean(ApeDACPag.DATA_PROVVISORIA_SI.equals(anySource.getScadenzeProv()));
        target.setTipoBoolean(ApeDACPag.CONGUAGLIO.equals(anySource.getTipo()));
	}

    // In the reverse direction a null or false flag writes DATA_PROVVISORIA_NO, and a tipo that is
    // not true becomes null.
    @AfterMapping
    public void calledWithSourceAndTarget(ApeDTOPag anySource, @MappingTarget ApeDACPag target) throws WebException {
        target.setScadenzeProv(Boolean.TRUE.equals(anySource.getScadenzeProvBoolean()) ? ApeDACPag.DATA_PROVVISORIA_SI : ApeDACPag.DATA_PROVVISORIA_NO);
        target.setTipo(Boolean.TRUE.equals(anySource.getTipoBoolean()) ? ApeDACPag.CONGUAGLIO : null);
	}

}
