/*
 * Maps a list of expense rows to DTOs with the plain list conversion from GpxMtSpeseAgMapperImpl,
 * then fills each DTO's expense description, the one value that needs the user session. A
 * SagaException raised while reading a description is turned into the exception
 * MsgExceptionHandler.handle returns.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOMtSpeseAg;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACMtSpeseAg;

import java.util.List;

import org.mapstruct.Mapper;

/**
 * MapStruct mapper between GpxDACMtSpeseAg and GpxDTOMtSpeseAg; its rows mapped for a session also get the description
 * of their expense.
 */
@Mapper(uses =
{
	CdtMapper.class,
	MsgMessagesMapper.class,
	GpxMtMissioneMapper.class
})
public abstract class GpxMtSpeseAgMapper implements DacDtoMapper<GpxDACMtSpeseAg, GpxDTOMtSpeseAg>
{
	public List<GpxDTOMtSpeseAg> toDTO(List<GpxDACMtSpeseAg> dacs, AutCFGUserSession session) throws WebException
	{
		List<GpxDTOMtSpeseAg> dtos = toDTO(dacs);
		try {
			// A null input list makes the plain conversion return null, so the loop is skipped and
			// null is returned.
			for (int i = 0; dtos != null && i < dtos.size(); i++) {
				// DTO i is paired with source row i, because the list conversion adds one DTO per
				// source row in source order.
				dtos.get(i).setDesSpesa(dacs.get(i).getDesSpesa(session));
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		return dtos;
	}
}
