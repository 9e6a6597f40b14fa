/*
 * Declares a mapper between GpxDACMtfascextipo and GpxDTOMtfascextipo whose body is empty. All of
 * its behaviour comes from DacDtoMapper and from the CdtMapper and MsgMessagesMapper classes it
 * lists in uses.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtfascextipo;
import it.saga.pubblici.personale.dac.GpxDACMtfascextipo;

import org.mapstruct.Mapper;

@Mapper(uses = {
		CdtMapper.class
		,MsgMessagesMapper.class
})
public abstract class GpxMtfascextipoMapper implements DacDtoMapper<GpxDACMtfascextipo, GpxDTOMtfascextipo>{}
