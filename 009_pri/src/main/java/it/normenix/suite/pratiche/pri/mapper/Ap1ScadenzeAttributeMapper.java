/*
 * Converts scheduling attribute objects to DTOs and back, with an optional user session attached
 * first. The session-taking toDTO overloads store the session in a field and then delegate to the
 * plain toDTO, which copies the fields and then runs the forward after-mapping hook. That hook
 * passes the stored session to the nested flat record before a separate lite mapper converts it.
 * Because the session lives in an instance field, the hook always sees whichever session was
 * stored last on this mapper.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.Ap1DTOScadenzeAttribute;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonPratiche.misc.Ap1ScadenzeAttribute;
import it.saga.library.workflow.WkfDACToDo;

import java.util.List;

import org.mapstruct.AfterMapping;
import org.mapstruct.Mapper;
import org.mapstruct.MappingTarget;
import org.mapstruct.factory.Mappers;

@Mapper(uses={ CdtMapper.class, MsgMessagesMapper.class })
public abstract class Ap1ScadenzeAttributeMapper implements DtoMapper<Ap1ScadenzeAttribute, Ap1DTOScadenzeAttribute> {
	// Used only by the reverse hook, to resolve a lite to-do back into a WkfDACToDo; the forward
	// hook calls the static CdtMapper.toCdtDTOPkLite instead.
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	// Written by both session-taking overloads and read only in the forward hook; if just the
	// plain toDTO overloads are called, it keeps its previous value, or null if none was ever set.
	private AutCFGUserSession session = null;
	
	@SuppressWarnings("unchecked")
	public Ap1DTOScadenzeAttribute toDTO(AutCFGUserSession session, Ap1ScadenzeAttribute anySource) throws WebException {
		this.session = session;
		return this.toDTO(anySource);
	}

	@SuppressWarnings("unchecked")
	public List<Ap1DTOScadenzeAttribute> toDTO(AutCFGUserSession session, List<Ap1ScadenzeAttribute> anySource) throws WebException {
		this.session = session;
		return this.toDTO(anySource);
	}

	@AfterMapping
	public void calledWithSourceAndTarget(
			Ap1ScadenzeAttribute anySource,
			@MappingTarget Ap1DTOScadenzeAttribute target) throws WebException {
		PraPraticheFlatScadenzarioLiteMapper mapper =
				Mappers.getMapper(PraPraticheFlatScadenzarioLiteMapper.class);
		// The session is placed on the flat record before the lite mapper converts it, and the
		// DTO's own pkid and idPratica are taken from that flat record; with no flat record, all
		// four stay unset.
		if(anySource.getFlat() != null) {
			anySource.getFlat().setUserSession(this.session);
			target.setFlatLite(mapper.toDTO(anySource.getFlat()));
			target.setPkid(anySource.getFlat().getPkid());
			target.setIdPratica(anySource.getFlat().getIdPratica());
		}
		if(anySource.getTodo() != null) target.setTodoLite(CdtMapper.toCdtDTOPkLite(anySource.getTodo()));
	}
	
	@AfterMapping
	public void calledWithSourceAndTarget(
			Ap1DTOScadenzeAttribute anySource,
			@MappingTarget Ap1ScadenzeAttribute target) throws WebException {
		PraPraticheFlatScadenzarioLiteMapper mapper =
				Mappers.getMapper(PraPraticheFlatScadenzarioLiteMapper.class);
		// A null lite value leaves the matching target field untouched rather than clearing it.
		if(anySource.getFlatLite() != null)
			target.setFlat(mapper.toDAC(anySource.getFlatLite()));
		if(anySource.getTodoLite() != null)
			target.setTodo((WkfDACToDo) cdtMapper.resolve(anySource.getTodoLite(), WkfDACToDo.class));
	}
}
